/*
 * Copies the routing extras into BuzzLimitOrderDetailActivity: "typeOfPage" becomes pageType,
 * keeping its current value when absent, and "bean" is parsed into orderDetail.
 */
package com.solvator.componenttrade.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solvator.basiclib.data.viewmodel.MaxcoCommonOrderDetailModel

class `BuzzLimitOrderDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        (target as BuzzLimitOrderDetailActivity).apply {
            pageType = getIntent().getIntExtra("typeOfPage", pageType)
            // Without a registered SerializationService the order model cannot be parsed.
            // orderDetail then stays null and only an error is logged.
            if(serializationService!=null){
                orderDetail=serializationService!!.parseObject<MaxcoCommonOrderDetailModel>(
                    getIntent().getStringExtra("bean"), object : TypeWrapper<MaxcoCommonOrderDetailModel>() {}.type
                )

            }else{
                Log.e("ARouter::", "You want automatic inject the field 'bean' in class 'BuzzLimitOrderDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
            }
        }

    }
}
