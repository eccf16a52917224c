package com.solvator.componenttrade.ui.activity

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel
import com.solvator.basiclib.databinding.ActivityThemeAndAttentionBinding
import com.solvator.basiclib.event.MaxcoSocketOnConnectEvent
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.manager.socketio.NewAppSocket
import com.solvator.basiclib.mvp.base.EPresenter
import com.solvator.basiclib.net.websocket.FMWebSocketSubscriber
import com.solvator.basiclib.utils.ToastUtils
import com.solvator.basiclib.widget.popupwindow.xpop.SimpleCallback
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup
import com.solvator.componenttrade.R
import com.solvator.componenttrade.di.component.ActivityComponent
import com.solvator.componenttrade.di.other.MActivity
import com.solvator.componenttrade.widget.OrderTradePopup
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**+
 * 商品交易界面
 */
@Route(path = "/trade/symbol_order", name = "下单操作页面")
class SymbolOrderActivity : MActivity<EPresenter, ActivityThemeAndAttentionBinding>() {

    /**
     * Filled by ARouter from the route extras; an empty or unknown name makes the screen close at
     * once.
     */
    @Autowired
    @JvmField
    var symbolName = ""

    /**
     * Trade type handed to the popup; defaults to 1 when the route gives none.
     */
    @Autowired
    @JvmField
    var type = 1

    override fun getLayoutId(): Int = com.solvator.basiclib.R.layout.activity_theme_and_attention

    /**
     * Shows a toast when the symbol is not in the current symbol map, and returns null so the
     * caller can close.
     */
    private fun findSymbolModel(): MaxcoBaseSymbolModel? {
        val model = OnlineOrderDataManager.getInstance().getSymbolMap()[symbolName]
        if (model == null) {
            ToastUtils.show(ResUtils.getString(R.string.trade_no_find_symbol_incurrentbroker))
        }
        return model
    }

    private fun subscribeSymbol() {
        // Skips subscribing when no symbol name is set; the socket observer may also be null and
        // is then skipped.
        if (symbolName.isNotEmpty()) {
            NewAppSocket.Manager.getInstance().observer?.run {
                FMWebSocketSubscriber.subscribeSymbols(this, listOf(symbolName))
            }
        }
    }

    override fun initEventAndData() {
        ImmersionBar.with(this).autoDarkModeEnable(false).transparentStatusBar().navigationBarColor(com.solvator.basiclib.R.color.color_232324).fitsSystemWindows(true)
                .keyboardEnable(true).init()

        // Finishes and returns before any popup is built when the symbol is unknown.
        findSymbolModel() ?: let {
            finish()
            return
        }

        val popup = OrderTradePopup(this, supportFragmentManager)
        XPopup.Builder(this).moveUpToKeyboard(true).isMoveUpHalfOfKeyboard(false).isAutoFocusFixHidePopBug(true)
                .setPopupCallback(object : SimpleCallback() {
                    // Back dismisses the popup instead of the activity; onDismiss then finishes,
                    // so both paths close through one place.
                    override fun onBackPressed(): Boolean {
                        popup.dismiss()
                        return true
                    }

                    // The activity exists only to host the popup, so any dismissal, including a
                    // touch outside, ends it.
                    override fun onDismiss() {
                        finish()
                    }
                }).dismissOnTouchOutside(true).asCustom(popup.setTradeType(type)
                        .setSymbolName(symbolName)).show()
    }

    /**
     * The exit animation is applied after every finish call so each close looks the same.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(com.solvator.basiclib.R.anim.not, com.solvator.basiclib.R.anim.translate_alpha_push_out)
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun useEventBus(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Resubscribes the symbol whenever the socket reports a connection, so quotes resume after a
     * reconnect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MaxcoSocketOnConnectEvent) {
        subscribeSymbol()
    }
}
