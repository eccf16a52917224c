/*
 * Copies routing extras from the launching intent into a WebViewDetailActivity's autowired fields;
 * ARouter calls inject with the activity as the target.
 */
package com.solvator.basiclib.webview

import android.os.Parcelable
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solvator.basiclib.net.model.kvb.model.KWebViewImageBean

// ARouter 通过类名反射加载此注入器
class `WebViewDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // title, time and content keep their current values when the intent has no extras or lacks
        // the key, because getString falls back to the field itself.
        val substitute = target as WebViewDetailActivity
        substitute.title = if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!
            .getString("title", substitute.title)
        substitute.time = if (null == substitute.intent.extras) substitute.time else substitute.intent.extras!!
            .getString("time", substitute.time)
        substitute.content = if (null == substitute.intent.extras) substitute.content else substitute.intent.extras!!
            .getString("content", substitute.content)
        // imageBean is read without that fallback, so a missing extra sets it to null.
        substitute.imageBean = substitute.intent.getParcelableExtra<Parcelable>("imageBean") as KWebViewImageBean?
    }
}
