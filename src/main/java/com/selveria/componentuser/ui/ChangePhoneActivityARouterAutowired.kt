/*
 * Copies the "twoCode" and "isVerify" intent extras onto a ChangePhoneActivity, keeping each
 * field's current value when its extra is absent; the cast throws if target is any other type.
 */
package com.selveria.componentuser.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChangePhoneActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChangePhoneActivity

        substitute.twoCode = substitute.intent.extras?.getString("twoCode", substitute.twoCode) ?: substitute.twoCode
        substitute.isVerify = substitute.intent.getBooleanExtra("isVerify", substitute.isVerify)

    }
}
