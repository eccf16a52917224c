/*
 * Runs a one-shot presenter round trip: onCreate reads the token query parameter from the intent's
 * data URI and passes it to getQrcodeGroup, and the presenter reports back through qrcodeFailed or
 * qrcodeGroupSuccess. Every path, including a missing token, ends in finish.
 */
package com.solvator.basiclib.activity;

import android.net.Uri;
import android.text.TextUtils;

import com.solvator.basiclib.R;
import com.solvator.basiclib.base.BaseActivity;
import com.solvator.basiclib.base.router.ActivityRouterHelper;
import com.solvator.basiclib.mvp.presenter.CommonImHandlerContract;
import com.solvator.basiclib.mvp.presenter.CommonImHandlerPresenter;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoTeamInfoModel;

import cn.wildfirechat.model.Conversation;

/**
 * Handles a group's QR link (maxcoapp://im/group?token=..., handed to the system by
 * WebviewUrlHelper.openUrl): asks the server for the group the token belongs to and opens its chat.
 * The screen itself shows nothing and closes once the answer is in.
 */
public class CommonImHandlerActivity extends BaseActivity<CommonImHandlerContract.Presenter>
        implements CommonImHandlerContract.View {

    @Override
    public CommonImHandlerContract.Presenter createPresenter() {
        return new CommonImHandlerPresenter(this);
    }

    @Override
    protected Object getContentViewOrResId() {
        return R.layout.activity_common_im_handler;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri link = getIntent().getData();
        String token = link == null ? null : link.getQueryParameter("token");
        // TextUtils.isEmpty catches both a missing parameter (null) and one given with no value,
        // e.g. "?token=" yields "", so no request is sent in either case.
        if (TextUtils.isEmpty(token)) {
            finish();
            return;
        }
        getPresenter().getQrcodeGroup(token);
    }

    @Override
    public void qrcodeFailed() {
        finish();
    }

    @Override
    public void qrcodeGroupSuccess(String link, MaxcoTeamInfoModel teamInfoModel) {
        if (teamInfoModel != null) {
            // The team id becomes the conversation target as a string, e.g. 42 gives "42".
            ActivityRouterHelper.openChat(new Conversation(Conversation.ConversationType.Group,
                    String.valueOf(teamInfoModel.getId())), this);
        }
        // finish runs even when the model is null, so a success without data closes the screen
        // just as a failure does.
        finish();
    }
}
