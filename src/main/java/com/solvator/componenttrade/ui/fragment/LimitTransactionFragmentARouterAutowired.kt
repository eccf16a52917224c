/*
 * Copies a LimitTransactionFragment's arguments into its fields, "symbolName" into symbolName and
 * "type" into orderType, keeping each field's current value when its key is absent. The target's
 * arguments must be set before inject runs.
 */
package com.solvator.componenttrade.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LimitTransactionFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LimitTransactionFragment
        substitute.symbolName = substitute.arguments!!.getString("symbolName", substitute.symbolName)
        substitute.orderType = substitute.arguments!!.getInt("type", substitute.orderType)
    }
}
