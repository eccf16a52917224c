/*
 * Fills a SetPasswordActivity's fields from its launch intent when ARouter injects it. email,
 * verifyCode and country are read as strings from the extras bundle, and type as an int from the
 * intent. Every read passes the field's current value as its default.
 */
package com.selveria.componentuser.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the intent extras into the activity's fields, keeping each field's default when its key
 * is absent.
 */
class `SetPasswordActivity$$ARouter$$Autowired`: ISyringe{

   private var serializationService: SerializationService? = null
override fun inject(target:  Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not a SetPasswordActivity.
        val substitute = target as SetPasswordActivity
// If there is no extras bundle, the safe call gives null and the elvis keeps the current value. A
// missing key returns the default that getString was passed.
substitute.email = substitute.intent.extras?.getString("email",substitute.email)?:substitute.email
substitute.verifyCode = substitute.intent.extras?.getString("verifyCode",substitute.verifyCode)?:substitute.verifyCode
// getIntExtra has no null case, so a missing type falls back to the current value, TYPE_REGISTER
// by default.
substitute.type = substitute.intent.getIntExtra("type", substitute.type)
substitute.country = substitute.intent.extras?.getString("country",substitute.country)?:substitute.country 	}}
