/*
 * Fills the launch fields of AddEmailActivity from its intent when ARouter injects it. The string
 * fields read the extras bundle with each field's current value as the default. The int nation
 * field comes through getIntExtra with its current value as the default, so the fields must be
 * given their defaults before inject runs.
 */
package com.selveria.componentuser.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `AddEmailActivity$$ARouter$$Autowired` : ISyringe {
  /**
   * This is looked up on every inject call, but none of the fields set below use it.
   */
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws for any other target, so this injector only serves AddEmailActivity.
    target as AddEmailActivity
    // When there are no extras, or a key is absent, each field keeps its declared default, such as
    // "" or 0.
    target.mobile = if (null == target.intent.extras) target.mobile else
        target.intent.extras!!.getString("mobile", target.mobile)
    // getIntExtra already copes with missing extras, so no null check is needed on this line.
    target.nation = target.intent.getIntExtra("nation", target.nation)
    target.verificationCode = if (null == target.intent.extras) target.verificationCode else
        target.intent.extras!!.getString("verificationCode", target.verificationCode)
    target.countryCode = if (null == target.intent.extras) target.countryCode else
        target.intent.extras!!.getString("countryCode", target.countryCode)
    target.parentInviteString = if (null == target.intent.extras) target.parentInviteString else
        target.intent.extras!!.getString("parentInviteString", target.parentInviteString)
  }
}
