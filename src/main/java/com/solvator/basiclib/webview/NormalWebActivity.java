package com.solvator.basiclib.webview;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvator.basiclib.R;
import com.solvator.basiclib.base.router.ActivityRouterHelper;
import com.solvator.basiclib.databinding.ActivityNormalWebBinding;
import com.solvator.basiclib.di.BaseComponentHelper;
import com.solvator.basiclib.mvp.base.NormalWebPresenter;
import com.solvator.basiclib.utils.AreaCodeUtil;
import com.solvator.basiclib.widget.popupwindow.ChooseRegionPop;
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * A plain web page opened through "/base/normalWebActivity". The extras are the ones
 * ActivityRouterHelper puts in: mUrl, mTitle, mCode, isShowTitleBar, background, isShowShare,
 * mShareTitle, mShareContent and isToSplash. A page of the app's own host talks to the app
 * through the "drive" JavaScript interface, which is the injected NormalWebPresenter.
 */
@Route(path = "/base/normalWebActivity")
public class NormalWebActivity extends M_WebActivity<NormalWebPresenter, ActivityNormalWebBinding>
        implements NormalWebPresenter.View {

    /** Set by NormalWebActivity_MembersInjector, so it is package-visible. */
    @Inject
    NormalWebPresenter presenter;

    String mUrl;
    String mTitle;
    String mCode;
    boolean isShowTitleBar;
    String background;
    boolean isShowShare;
    String mShareTitle;
    String mShareContent;
    boolean isToSplash;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_web;
    }

    /**
     * The base class asks for the presenter during onCreate, before initViews, so injection
     * happens here on first use.
     */
    @Override
    public NormalWebPresenter createPresenter() {
        if (presenter == null) {
            BaseComponentHelper.INSTANCE.getAppComponent().inject(this);
        }
        return presenter;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("mUrl");
        mTitle = intent.getStringExtra("mTitle");
        mCode = intent.getStringExtra("mCode");
        isShowTitleBar = intent.getBooleanExtra("isShowTitleBar", false);
        background = intent.getStringExtra("background");
        isShowShare = intent.getBooleanExtra("isShowShare", false);
        mShareTitle = intent.getStringExtra("mShareTitle");
        mShareContent = intent.getStringExtra("mShareContent");
        isToSplash = intent.getBooleanExtra("isToSplash", false);
        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
        }
    }

    @Override
    public void initEventAndData() {
        if (!TextUtils.isEmpty(background)) {
            try {
                getBinding().webView.setBackgroundColor(Color.parseColor(background));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        initWebView(getBinding().webView, null, new WebListener() {
        });
        if (presenter != null) {
            getBinding().webView.addJavascriptInterface(presenter, "drive");
        }
        if (!TextUtils.isEmpty(mUrl)) {
            exposeBridgeFor(mUrl);
            getBinding().webView.loadUrl(mUrl);
        }
    }

    /**
     * The "drive" object, like the base's bridge, is there only for pages of the app's own host.
     */
    @Override
    protected void exposeBridgeFor(String url) {
        super.exposeBridgeFor(url);
        if (presenter != null && isLocalUrl(url == null ? "" : url)) {
            getBinding().webView.addJavascriptInterface(presenter, "drive");
        } else {
            getBinding().webView.removeJavascriptInterface("drive");
        }
    }

    /**
     * Opens the region list; the chosen dialling code goes back to the page through the presenter.
     */
    @Override
    public void toChooseAreaCode() {
        ChooseRegionPop pop = new ChooseRegionPop(this,
                AreaCodeUtil.INSTANCE.getListNewInstance(R.raw.countries)).addHotData();
        pop.setPopOnClickListener(bean -> {
            if (presenter != null) {
                presenter.emitCountryCode(String.valueOf(bean.getCode()));
            }
            return Unit.INSTANCE;
        });
        new XPopup.Builder(this).moveUpToKeyboard(false).asCustom(pop.setSearchAreaCode(true)).show();
    }

    /**
     * A page opened from a notification (isToSplash) goes through the splash screen when closed,
     * so the app starts normally.
     */
    @Override
    public void finish() {
        if (isToSplash) {
            ActivityRouterHelper.openSplash(this);
        }
        super.finish();
    }
}
