/*
 * Reacts to a verification-code response that asks for a captcha. The response must have failed
 * with code 2000024 and must carry data. From there, ticketCheck either opens a web verification
 * screen through the router with CAPTCHA_REQUEST_CODE, or runs the NetEase captcha SDK with a dark
 * theme. Only the SDK path invokes callBack, passing it the validate token. The web path never
 * calls callBack here.
 */
package com.selveria.componentuser.manager

import android.app.Activity
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.net.model.basemodel.Response
import com.solvator.basiclib.net.model.newmodel.response.MaxcoVerifyCodeResponse
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener

object TicketManager {

    const val CAPTCHA_REQUEST_CODE = 10001

    const val TYPE_ROUTER = 0
    const val TYPE_SDK = 1

    const val NETEASE_PROVIDER = "Netease"
    const val GOOGLE_PROVIDER = "Google"

    /**
     * 通用验证码
     */
    fun ticketCheck(
        activity: Activity, response: Response<MaxcoVerifyCodeResponse>, callBack: (String) -> Unit
    ) {
        // Any other response, including a successful one, one with null data or one with a
        // different code, returns without doing anything.
        if (!response.isSuccess && response.data != null && response.code == 2000024) {
            // A recaptchaType of 0 selects the web screen, which receives the secret and the
            // action. Any other value selects the SDK.
            if (response.data.extend.recaptchaType == 0) {
                ActivityRouterHelper.openVerifyWeb(
                    activity,
                    CAPTCHA_REQUEST_CODE,
                    response.data.extend.recaptchaSecret,
                    response.data.extend.action
                )
            } else {
                // The SDK path uses the same recaptchaSecret as its captchaId.
                val captchaConfiguration =
                    CaptchaConfiguration.Builder().captchaId(response.data.extend.recaptchaSecret)
                        .listener(object : CaptchaListener {
                            override fun onValidate(
                                result: String, validate: String, msg: String
                            ) {
                                // callBack fires only when the result string is "true" and the
                                // token is non-empty. A failed validation, a close, an error or
                                // the ready event produces no call.
                                if (result == "true" && validate.isNotEmpty()) {
                                    callBack.invoke(validate)
                                }
                            }

                            override fun onClose(closeType: Captcha.CloseType) {

                            }

                            override fun onError(code: Int, msg: String) {

                            }

                            override fun onReady() {

                            }

                        }).theme(CaptchaConfiguration.Theme.DARK).build(activity)

                //创建验证管理器
                val captcha = Captcha.getInstance()
                //初始化配置信息并开始验证
                captcha.init(captchaConfiguration).validate()
            }
        }
    }
}
