/*
 * Wraps an optional original object with a fixed item type, so a multi-type list adapter can
 * choose a layout from itemType. The mutable display fields below are filled in after
 * construction. Only original and mItemType take part in data-class equals, hashCode, toString and
 * copy, so two items that differ only in body fields compare equal. Serialization succeeds only if
 * original is itself serializable.
 */
package com.solvator.basiclib.data.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * maxco账户列表中的item实体
 */
data class MaxcoAccountManageItemViewModel<T>(val original: T?, val mItemType: Int) : MultiItemEntity, Serializable {

    companion object{
        const val TYPE_HEAD = 0x00000040

        const val APPLY_ACCOUNT = 0x00000010//已申请账户

        const val NORMAL_ACCOUNT = 0x00000020//已申请账户，仅已申请显示，其他可忽略

        const val DEMO_ACCOUNT = 0x00000030//模拟账户

        const val ERROR_ACCOUNT = 0x00000050//账户显示状态为0

        const val INVALID_ACCOUNT = 0x00000060//账户显示状态为1

        const val VERIFY_FAIL_ACCOUNT = 0x00000070//账户显示状态为2

    }

    //用来标识顺位
    var index:String = ""

    //用来显示用户名
    var title: CharSequence = ""

    var accountType:Int = 0

    //经纪商名
    var brokerName: String = ""

    /**
     * This is the numeric net value, kept apart from the text netValue below; the two names differ
     * only in case.
     */
    var NetValue:Double = 0.0

    //文字的形式显示金额
    var netValue: CharSequence = ""

    //展示信号组个数
    var subCount: CharSequence = ""

    //文字形式展示收益率
    var inCome: CharSequence = ""

    //账号状态描述
    var status: CharSequence = ""

    //group的head上文案
    var headType: CharSequence = ""

    //是否是交易员，UI显示标准同“信号组列表”
    var isTrader = false

    var brokerId = 3

    //是否MAM账户
    var isMAM = false

    //当前账户是否正在跟单状态
    var isUse = false

    //是否可以解绑
    var isCanUnBind = false

    //策略描述
    var strategyDescription: CharSequence = ""

    //仅用于跟单页面  对应跟单MT4账户的id
    var appId = -1
    //对应的MT4账户
    var MT4Account = ""

    // 跟随收益
    var followProfit = 0.0

    /**
     * 剩余使用天数
     */
    var daysToExpire = 0
    
    /**
     * Returns the constructor's mItemType unchanged.
     */
    override val itemType: Int get() {
        return mItemType
    }
}
