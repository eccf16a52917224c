package com.selveria.componentuser.model

/**
 * 描述:我的
 */
data class MineViewModel(
    val avatarUrl: String,//头像
    val account: String,//昵称
    val showAccountRole: Boolean,//是否显示账户类型
    val accountRoleRes: Int,// 账户类型
    val tagList: List<String>,//标签list
    val weibo: CharSequence,// 动态
    val fans: CharSequence,// 粉丝
    val attention: CharSequence, // 关注
    val showCurrency: Boolean, // 是否显示货币
    val rewardPool: CharSequence,// 奖励池币
    val inviteReward: CharSequence,// 邀请奖励币
    val coupon: CharSequence,// 优惠券
    val collection: CharSequence,// 收藏
    val newFansCount: Int = 0,//新增粉丝
    val registerArea: String = ""//注册区域
)
