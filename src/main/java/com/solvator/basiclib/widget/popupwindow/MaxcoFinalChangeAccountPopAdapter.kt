/*
 * Binds the rows of an account-switching popup list, picking one of three layouts from
 * item.itemKind (0, 1 or 3). Rows of kind 0 and 1 show an account number, a server group, a check
 * icon and a net value, and they share setCommonDataView and the two refresh helpers. Tapping an
 * unchecked row swaps its check box for a progress bar, then passes the item and both views to the
 * listener. Kind 3 rows ignore the item and show the global UserManager.accountStatus instead. The
 * net value is the live UserMarginStateManager.orderDataChange figure for a checked row when one
 * exists, and the account equity otherwise.
 */
package com.solvator.basiclib.widget.popupwindow

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.R
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.expand.glide.BannerTransformation
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setVisible
import com.solvator.basiclib.manager.GlideApp
import com.solvator.basiclib.manager.KUrlManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.manager.UserMarginStateManager
import com.solvator.basiclib.net.model.newmodel.viewmodel.MaxcoChangeAccountModel
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.StringUtils
import com.solvator.quickadapter.MultiAdapterWrap

/**
 * Each itemKind value must have a layout registered in init and a branch in convert. Any other
 * kind gets neither.
 */
class MaxcoFinalChangeAccountPopAdapter(list: List<MaxcoChangeAccountModel>) :
    MultiAdapterWrap<MaxcoChangeAccountModel, BaseViewHolder>(list) {

    /**
     * The progress bar and check box are handed over so the receiver can switch them back, for
     * example by calling the same visibility changes when its work ends.
     */
    interface OnCheckedChangeListener {
        fun onCheckedChanged(item: MaxcoChangeAccountModel, isChecked: Boolean, pbRefreshing: ProgressBar, checkBox: CheckBox?)
    }

    /**
     * Only kinds 0, 1 and 3 are registered, matching the three branches of convert.
     */
    init {
        addItemType(0, R.layout.item_change_normal_account)
        addItemType(1, R.layout.item_change_demo_account)
        addItemType(3, R.layout.item_change_account_fake)
    }

    /**
     * If this is null, tapping still shows the progress bar, but nothing else happens.
     */
    var setOnCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * Rows are recycled, so each branch sets its click listener again on every bind, capturing the
     * current item rather than the one bound before.
     */
    override fun convert(holder: BaseViewHolder, item: MaxcoChangeAccountModel) {
        when (item.itemKind) {
            0 -> {
                val bean = item.account
                val avatar = holder.getView<ImageView>(R.id.iv_avatar)
                // Every real-account row loads the same local mipmap and uses the default account
                // icon as both placeholder and error drawable.
                GlideApp.with(avatar)
                    .load(R.mipmap.icon_dc_real_account)
                    .apply(
                        RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(ResUtils.getDrawable2(R.mipmap.ic_mtaccount_default))
                            .placeholder(ResUtils.getDrawable2(R.mipmap.ic_mtaccount_default))
                            .transform(BannerTransformation(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x8)))
                    )
                    .into(avatar)

                val pbRefreshing = holder.getView<ProgressBar>(R.id.pb_refreshing)
                val tvNetValueTitle = holder.getView<TextView>(R.id.tv_netvalue_title)
                val cbCheck = holder.getView<CheckBox>(R.id.cb_check)
                val tvNetValue = holder.getView<TextView>(R.id.tv_normal_netvalue)
                val tvHasExpire = holder.getView<TextView>(R.id.tv_has_expire)
                val groupEquity = holder.getView<Group>(R.id.group_equity)
                // Exactly one of the two is visible. The equity group shows for status 1, and the
                // expire label shows for every other status.
                groupEquity.setVisible(item.account.status == 1)
                tvHasExpire.setVisible(item.account.status != 1)
                setCommonDataView(cbCheck, tvNetValue, item)

                // The first match wins, so an account with status 2 that is also read-only shows
                // the disabled text, not the read-only text.
                when {
                    item.account.status == 1 -> tvNetValueTitle.text = ResUtils.getString2(R.string.jingzhi)
                    item.account.status == 2 -> {
                        tvHasExpire.setTextColor(ResUtils.getColor(R.color.color_d43542))
                        tvHasExpire.text = ResUtils.getString2(R.string.disabled)
                    }
                    item.account.readonly -> {
                        tvHasExpire.setTextColor(ResUtils.getColor(R.color.color_e09d16))
                        tvHasExpire.text = ResUtils.getString2(R.string.read_only)
                    }
                }

                // A null mTGroup becomes an empty string, and the same group text fills both the
                // server name and the account type.
                holder.setText(R.id.tv_account, "A/C ${bean.mTAccount}")
                    .setText(R.id.tv_server_name, bean.mTGroup ?:"")
                    .setText(R.id.tv_account_type, bean.mTGroup ?:"")

                // isSelected decides spinner versus check box, so a row that is still selected
                // keeps its spinner after being rebound.
                if (item.isSelected) {
                    startImageViewRefreshing(pbRefreshing, cbCheck)
                } else {
                    stopImageViewRefreshing(pbRefreshing, cbCheck)
                }

                holder.getView<ConstraintLayout>(R.id.cl_parent).setOnClickListener {
                    // Only unchecked rows react. Since !item.isChecked is true here, the listener
                    // always receives isChecked = true.
                    if (!item.isChecked) {
                        startImageViewRefreshing(pbRefreshing, cbCheck)
                        setOnCheckedChangeListener?.onCheckedChanged(item, !item.isChecked, pbRefreshing, cbCheck)
                    }
                }
            }
            // Demo rows have no avatar and show the account number in tv_broker_name.
            1 -> {
                val bean = item.account
                holder.setText(R.id.tv_broker_name, "A/C ${bean.mTAccount}")
                val pbRefreshing = holder.getView<ProgressBar>(R.id.pb_refreshing)
                val cbCheck = holder.getView<CheckBox>(R.id.cb_check)
                val tvDemoNetValue = holder.getView<TextView>(R.id.tv_demo_netvalue)
                val tvHasExpire = holder.getView<TextView>(R.id.tv_has_expire)
                val tvNetValueTitle = holder.getView<TextView>(R.id.tv_netvalue_title)
                holder.setText(R.id.tv_server_name, bean.mTGroup ?:"")
                if (item.isSelected) {
                    startImageViewRefreshing(pbRefreshing, cbCheck)
                } else {
                    stopImageViewRefreshing(pbRefreshing, cbCheck)
                }
                setCommonDataView(cbCheck, tvDemoNetValue, item)
                // INVISIBLE keeps the net value's space in the layout while the title collapses
                // with GONE. Non-expired rows also reset the title text.
                if (bean.isExpired) {
                    tvHasExpire.setVisibility(View.VISIBLE)
                    tvDemoNetValue.setVisibility(View.INVISIBLE)
                    tvNetValueTitle.setVisibility(View.GONE)
                } else {
                    tvHasExpire.setVisibility(View.GONE)
                    tvDemoNetValue.setVisibility(View.VISIBLE)
                    tvNetValueTitle.setVisibility(View.VISIBLE)
                    tvNetValueTitle.text = ResUtils.getString2(R.string.jingzhi)
                }

                holder.getView<ConstraintLayout>(R.id.cl_parent).setOnClickListener {
                    if (!item.isChecked) {
                        startImageViewRefreshing(pbRefreshing, cbCheck)
                        setOnCheckedChangeListener?.onCheckedChanged(item, !item.isChecked, pbRefreshing, cbCheck)
                    }
                }
            }
            // This row reads the global account status, not the item's own data.
            3 -> {
                val tvStatus = holder.getView<TextView>(R.id.tv_status)
                val clParent = holder.getView<ConstraintLayout>(R.id.cl_parent)
                val accountStatus = UserManager.accountStatus
                when (accountStatus) {
                    // Statuses 2, 3 and 4 show the processing text, and 6 and 8 show the rejected
                    // text. Both groups open the open-account web page on tap.
                    2, 3, 4 -> {
                        tvStatus.setTextColor(ResUtils.getColor(R.color.color_e09d16))
                        tvStatus.text = ResUtils.getString2(R.string.trade_account_pop_processing)
                        clParent.setOnClickListener { ActivityRouterHelper.openWebPage(KUrlManager.getOpenAccountUrl()) }
                    }
                    6, 8 -> {
                        tvStatus.setTextColor(ResUtils.getColor(R.color.color_d43542))
                        tvStatus.text = ResUtils.getString2(R.string.trade_account_pop_rejected)
                        clParent.setOnClickListener { ActivityRouterHelper.openWebPage(KUrlManager.getOpenAccountUrl()) }
                    }
                    else -> {
                        tvStatus.text = ""
                        clParent.setOnClickListener { }
                    }
                }
            }
        }
    }

    /**
     * Sets the check icon from isChecked, then picks the figure shown as net value. Example: for a
     * checked row with isVisible false and orderDataChange.netValue 1234.5, 1234.5 is formatted.
     * If netValue is 0.0, orderDataChange is null, or the row is unchecked, item.account.equity is
     * formatted instead.
     */
    private fun setCommonDataView(checkBox: CheckBox?, tvNetValue: TextView?, item: MaxcoChangeAccountModel) {
        checkBox?.setButtonDrawable(
            if (item.isChecked) {
                ResUtils.getDrawable2(R.mipmap.ic_account_checked)
            } else {
                ResUtils.getDrawable2(R.mipmap.ic_account_default)
            }
        )
        val orderDataChange = UserMarginStateManager.orderDataChange

        if (item.isChecked && orderDataChange != null && orderDataChange.netValue != 0.0 && !item.isVisible) {
            tvNetValue?.text = StringUtils.getChangeAccountNetValueTextStyle(
                DoubleUtil.setCommaDouble(orderDataChange.netValue),
                15, 12, context, true, false
            )
            // Returning here stops the equity text below from overwriting the live value.
            return
        }

        tvNetValue?.text = StringUtils.getChangeAccountNetValueTextStyle(
            DoubleUtil.setCommaDouble(item.account.equity),
            15, 12, context, true, false
        )
    }

    /**
     * INVISIBLE rather than GONE keeps the check box's space, so the row does not shift while the
     * spinner shows.
     */
    private fun startImageViewRefreshing(pbRefreshing: ProgressBar, checkBox: CheckBox?) {
        pbRefreshing.setVisibility(View.VISIBLE)
        checkBox?.setVisibility(View.INVISIBLE)
    }

    /**
     * Reverses startImageViewRefreshing. The progress bar stays in the layout but is hidden.
     */
    private fun stopImageViewRefreshing(pbRefreshing: ProgressBar, checkBox: CheckBox?) {
        pbRefreshing.setVisibility(View.INVISIBLE)
        checkBox?.setVisibility(View.VISIBLE)
    }
}
