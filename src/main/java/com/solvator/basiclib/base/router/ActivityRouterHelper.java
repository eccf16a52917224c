package com.solvator.basiclib.base.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.wildfirechat.model.Conversation;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvator.basiclib.R;
import com.solvator.basiclib.application.FollowMeApp;
import com.solvator.basiclib.data.viewmodel.MaxcoBlogDetailModel;
import com.solvator.basiclib.data.viewmodel.MaxcoCommonOrderDetailModel;
import com.solvator.basiclib.data.viewmodel.MaxcoScreenShotResponse;
import com.solvator.basiclib.net.model.kvb.model.KWebViewImageBean;

/**
 * Static wrappers that build ARouter postcards for app routes. Each extra key must match what the
 * target screen reads. Renaming a key here without changing the target drops that value without
 * any error.
 */
public class ActivityRouterHelper {

    /**
     * Shared by every caller of openLogin. It is a plain static, so calls from different threads
     * are not coordinated.
     */
    private static long lastNavigationTime = 0;

    public static void openBlogDetail(Activity activity, MaxcoBlogDetailModel model, int requestCode) {
        // Only a null activity is guarded. A null model throws on the first getter.
        if (activity == null) {
            return;
        }
        Postcard postcard = ARouter.getInstance()
                .build("/social/detailWebActivity")
                .withInt("mBlogId", model.getBlogId())
                .withInt("mSourceId", model.getSourceId())
                .withString("mSourcePage", model.getPageSource())
                .withBoolean("mComment", model.getComment())
                .withString("mTitle", model.getTitle())
                .withParcelable("blogInfo", model.getBlogInfo())
                .withBoolean("isShowTitleBar", model.isShowTitleBar());
        // NEW_TASK is needed when the caller is not tied to an existing task.
        if (model.isNewTask()) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The requestCode overload starts the screen for a result, so the result comes back to
        // this activity.
        postcard.navigation(activity, requestCode);
    }

    public static void openAccountPerformance() {
        ARouter.getInstance()
                .build("/trade/account/performance")
                .navigation();
    }

    /**
     * Despite its name, this only logs out through the application instance.
     */
    public static void setAppSetting(boolean isCallLogout) {
        FollowMeApp.instance.logout(isCallLogout);

    }

    public static void openAccountDetail() {
        ARouter.getInstance()
                .build("/trade/account_detail")
                .navigation();
    }

    public static void openActivityList() {

        ARouter.getInstance()
                .build("/home/activity/activity/list")
                .navigation();
    }

    public static void openAnalystViews(Activity context, int analystId) {
        ARouter.getInstance()
                .build("/social/analyst_views")
                .withInt("analystId", analystId)
                .navigation(context);
    }

    public static void openAddEmail(String mobile, int nation, String verificationCode, String countryCode, String parentInviteString) {
        ARouter.getInstance()
                .build("/user/add_email")
                .withString("mobile", mobile)
                .withInt("nation", nation)
                .withString("verificationCode", verificationCode)
                .withString("countryCode", countryCode)
                .withString("parentInviteString", parentInviteString)
                .navigation();
    }

    public static void openAnnouncementList() {
        ARouter.getInstance()
                .build("/home/activity/announcement/list")
                .navigation();
    }

    public static void openApplyAccount(Activity activity, NavCallback callback) {
        ARouter.getInstance()
                .build("/user/ApplyAccountActivity")
                .navigation(activity, callback);
    }

    public static void openBuzzOrderDetail(Activity activity, MaxcoCommonOrderDetailModel data, int typeOfPage, int requestCode) {
        // Adds the order model under the key "bean" through withObject, so it travels as a
        // serialized string.
        ARouter.getInstance()
                .build("/trade/buzz_order_detail")
                .withObject("bean", data)
                .withInt("typeOfPage", typeOfPage)
                .navigation(activity, requestCode);
    }

    public static void openChangeEmail(Activity activity, int requestCode) {
        ARouter.getInstance()
                .build("/user/change_email")
                .navigation(activity, requestCode);

    }

    /**
     * isVerify is a boxed Boolean passed to withBoolean. A null value throws on unboxing.
     */
    public static void openChangePhone(String twoCode,Boolean isVerify, Activity activity, int requestCode) {
        ARouter.getInstance()
                .build("/user/change_phone")
                .withString("twoCode", twoCode)
                .withBoolean("isVerify", isVerify)
                .navigation(activity, requestCode);
    }

    public static void openChat(Conversation conversation, Context context) {
        ARouter.getInstance()
                .build("/chat/chat")
                .withParcelable("conversation", conversation)
                .navigation(context);
    }

    /**
     * No context is given, so ARouter falls back to its own context.
     */
    public static void openChatFromCurrent(Conversation conversation) {
        ARouter.getInstance()
                .build("/chat/chat")
                .withParcelable("conversation", conversation)
                .navigation();
    }

    public static void openChooseRegion(Context activity) {
        ARouter.getInstance()
                .build("/user/ChooseRegionActivity")
                .navigation(activity);
    }

    public static void openContactDetail() {
        ARouter.getInstance()
                .build("/user/ContactDetailActivity")
                .navigation();
    }

    public static void openTopicGather(Context context, int id, String title) {
        ARouter.getInstance()
                .build("/social/topicgather")
                .withInt("id", id)
                .withString("source", title)
                .navigation(context);
    }

    /**
     * The caller's argument names differ from the extra keys. masterId goes to "targetUserId",
     * myAccountType to "userType", and myAccountCurrency to "type". brokerId and subBrokerId go to
     * "myBrokerId" and "subscribeBrokerId".
     */
    public static void openFollowDetail(Context context, int subscribeId, int masterId, int accountIndex, int myAccountIndex
            , int myAccountType, String myAccountCurrency, int brokerId, int subBrokerId) {
        ARouter.getInstance()
                .build("/followtraders/follow_detail")
                .withInt("subId", subscribeId)
                .withInt("targetUserId", masterId)
                .withInt("subscribeAccountIndex", accountIndex)
                .withInt("myAccountIndex", myAccountIndex)
                .withInt("userType", myAccountType)
                .withString("type", myAccountCurrency)
                .withInt("myBrokerId", brokerId)
                .withInt("subscribeBrokerId", subBrokerId)
                .navigation(context);
    }

    public static void openGuide(Activity activity, NavCallback callback) {
        ARouter.getInstance()
                .build("/user/guideActivity")
                .navigation(activity, callback);
    }

    public static void openLastLogin(Context context) {
        ARouter.getInstance()
                .build("/user/LastLoginActivity")
                .navigation(context);
    }

    public static void openHistoryOrders() {
        ARouter.getInstance()
                .build("/trade/history_order")
                .navigation();
    }

    public static void openHistoryActivities() {
        ARouter.getInstance()
                .build("/social/history_activity")
                .navigation();
    }

    public static void openWebPage(String content) {
        ARouter.getInstance()
                .build("/base/activity/web")
                .withString("url", content)
                .navigation();

    }

    public static void openChooseLanguage(Activity activity) {
        ARouter.getInstance()
                .build("/user/ChooseLanguageActivity")
                .navigation(activity);
    }

    public static void openLoginDefault() {
        openLogin(null);
    }

    public static void openLastLoginWithCallback(Context context, NavCallback callback) {
        ARouter.getInstance()
                .build("/user/LastLoginActivity")
                .navigation(context, callback);
    }

    /**
     * Repeated calls within 1000 ms are dropped. For example, if the last open was at t=5000, any
     * call up to t=6000 does nothing, and the first call after that opens the screen. The check
     * and the update are separate reads of the clock.
     */
    public static void openLogin(Context context) {

        // 一秒内只允许打开一次登录页
        if (System.currentTimeMillis() > (lastNavigationTime + 1000L)) {
            // The timestamp is stored before navigating, so a failed navigation still blocks
            // retries for one second.
            lastNavigationTime = System.currentTimeMillis();
            ARouter.getInstance()
                    .build("/user/LoginActivity").withTransition(R.anim.not, R.anim.not)
                    .navigation(context);
        }

    }

    public static void openLoginInfo() {
        ARouter.getInstance()
                .build("/user/LoginInfoActivity")
                .navigation();
    }

    /**
     * Only the account is passed on. password and isAutoLogin are not put into the postcard.
     */
    public static void openLoginWithAccount(Context context, String email, String password, Boolean isAutoLogin) {
        ARouter.getInstance()
                .build("/user/LoginActivity")
                .withString("account", email)
                .withTransition(R.anim.translate_alpha_push_in, R.anim.not)
                .navigation(context);
    }

    public static void openMainTab(Context context, int position) {
        ARouter.getInstance()
                .build("/app/mainActivity")
                .withInt("tabIndex", position)
                .navigation(context);
    }

    public static void openMainTabSub(Context context, int tabPosition, int subPosition) {
        ARouter.getInstance()
                .build("/app/mainActivity")
                .withInt("tabIndex", tabPosition)
                .withInt("subIndex", subPosition)
                .navigation(context);
    }

    /**
     * Extras go in as a prepared Bundle instead of with-calls. Note the key spelling
     * "isScreensShot", which the target must match.
     */
    public static void openScreenShot(Context context, MaxcoScreenShotResponse data, boolean isEnable) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("response", data);
        bundle.putBoolean("isScreensShot", isEnable);
        ARouter.getInstance()
                .build("/app/screenshot")
                .with(bundle)
                .navigation(context);
    }

    public static void openMessageActivity(Context context) {
        ARouter.getInstance()
                .build("/chat/messagea_ctivity")
                .navigation(context);
    }

    public static void openMainTabWithCallback(Context context, int position, NavCallback callback) {
        ARouter.getInstance()
                .build("/app/mainActivity")
                .withInt("tabIndex", position)
                .navigation(context, callback);
    }
    /**
     * CLEAR_TOP returns to an existing main activity and finishes the screens above it in the
     * task.
     */
    public static void openMainHome(Context context,NavCallback callback) {
        ARouter.getInstance()
                .build("/app/mainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context,callback);
    }

    public static void openMainCustomUrl(Context context, String customUrl, NavCallback callback) {

        ARouter.getInstance()
                .build("/app/mainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withString("customUrl", customUrl)
                .navigation(context,callback);
    }

    public static void openMessageSetting(Activity activity) {
        ARouter.getInstance()
                .build("/user/MessageSettingActivity")
                .navigation(activity);
    }

    public static void openOpenAccountWeb(Context context) {
        ARouter.getInstance()
                .build("/user/open_account_web")
                .navigation(context);
    }

    public static void openPdfPreview(String preview) {
        ARouter.getInstance()
                .build("/user/PDFPreviewActivity")
                .withString("pdfUrl", preview)
                .navigation();
    }

    public static void openOpenAccountUrl(String customUrl) {
        ARouter.getInstance()
                .build("/user/open_account_web")
                .withString("url", customUrl)
                .navigation();
    }

    public static void openRegister(Context context) {
        ARouter.getInstance()
                .build("/user/register")
                .withTransition(R.anim.translate_alpha_push_in, R.anim.not)
                .navigation(context);
    }

    public static void openSavedActivities() {
        ARouter.getInstance()
                .build("/social/saved_activity")
                .navigation();
    }

    /**
     * The splash screen is started with NEW_TASK, so a non-activity context works here.
     */
    public static void openSplash(Context context) {
        ARouter.getInstance()
                .build("/app/splashActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(context);
    }

    public static void openSetPassword(String email, String verifyCode, int type, String countryCode, Activity activity, int resultCode) {
        ARouter.getInstance().build("/user/SetPasswordActivity")
                .withString("email", email).withString("verifyCode", verifyCode)
                .withInt("type", type).withString("country", countryCode)
                .navigation(activity, resultCode);
    }

    public static void openSearchActivity() {
        ARouter.getInstance()
                .build("/social/search_activity")
                .navigation();
    }

    public static void openSettings(Activity context) {
        ARouter.getInstance().build("/user/SettingActivity").navigation(context);
    }

    public static void openSplashCustomUrl(Context context, String customUrl, NavCallback callback) {
        ARouter.getInstance()
                .build("/app/splashActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("customUrl", customUrl)
                .navigation(context, callback);
    }

    public static void openSuggestionFeedback(Context context) {
        ARouter.getInstance()
                .build("/user/suggestionfeedback")
                .navigation(context);
    }

    public static void openSymbolInstrumentDetail(Activity context, String data) {
        ARouter.getInstance()
                .build("/trade/symbol_instrument_detail")
                .withString("selectSymbol", data)
                .navigation(context);
    }

    public static void openSymbolOrder(String data, int type) {
        ARouter.getInstance()
                .build("/trade/symbol_order")
                .withString("symbolName", data)
                .withInt("type", type)
                .navigation();
    }

    public static void openAnnouncement(String data) {
        ARouter.getInstance()
                .build("/app/system/announce")
                .withString("content", data)
                .navigation();
    }

    public static void openTagActivity() {
        // The tag name is a fixed literal, not taken from any argument.
        ARouter.getInstance()
                .build("/social/tag_activity")
                .withString("tagName", "#USDDDDDDDDD")
                .navigation();
    }

    public static void openSymbolTrade(Context context, String selectSymbol, String activityKey) {

        // A null or empty symbol opens nothing.
        if (TextUtils.isEmpty(selectSymbol)) {
            return;
        }

        ARouter.getInstance()
                .build("/trade/symbol_trade")
                .withString("selectSymbol", selectSymbol)
                .withString("key", activityKey)
                .withTransition(R.anim.translate_alpha_push_in, R.anim.not)
                .navigation(context);
    }

    public static void openTraderDetailByUser(Context context, int userId) {
        // The wrappers below fill the unused parameters with defaults: -1 for user id, account
        // index and broker, 0 for tab, and "" for strings.
        openTraderDetail(context, "", userId, -1, -1, 0, "", "");
    }

    public static void openTraderDetailWithAccount(Context context, int userId, int accountIndex) {
        openTraderDetail(context, "", userId, -1, -1, accountIndex, "", "");
    }

    public static void openTraderDetailWithSource(Context context, int userId, String source) {
        openTraderDetail(context, "", userId, -1, -1, 0, source, "");
    }

    public static void openTraderDetailByNick(Context context, String nickName) {
        openTraderDetail(context, nickName, -1, -1, -1, 0, "", "");
    }

    /**
     * brokerId is accepted but never put into the postcard. accountType is sent under
     * "subTabType".
     */
    public static void openTraderDetail(Context context, String nickName, int userId, int accountIndex, int brokerId, int tabIndex, String source, String accountType) {
        ARouter.getInstance()
                .build("/followtraders/traderdetail")
                .withString("nickName", nickName)
                .withInt("mUserId", userId)
                .withInt("accountIndex", accountIndex)
                .withInt("tabIndex", tabIndex)
                .withString("subTabType", accountType)
                .withString("source", source)
                .navigation(context);
    }

    public static void openTraderDetailTab(Context context, String nickName, int userId, int accountIndex, int brokerId, int tabIndex, String source) {
        openTraderDetail(context, nickName, userId, accountIndex, brokerId, tabIndex, source, "");
    }

    public static void openTraderDetailSub(Context context, String nickName, int userId, int tabIndex, int sndTabIndex, String accountType) {
        // tabIndex fills the accountIndex slot and sndTabIndex fills tabIndex. The argument order
        // here differs from openTraderDetail's.
        openTraderDetail(context, nickName, userId, tabIndex, -1, sndTabIndex, "", accountType);
    }

    public static void openTraderDetailSource(Context context, String nickName, String source) {
        openTraderDetail(context, nickName, -1, -1, -1, 0, source, "");
    }

    public static void openChatByUid(String uid, int type) {
        // Type 0 is a single chat and type 1 is a group chat; other types do nothing. For a single
        // chat, the id is cut from the first "uid_" onward. For example, "abc_uid_42" becomes
        // "uid_42". A type 0 uid without "uid_" opens nothing.
        if (type == 0 && !TextUtils.isEmpty(uid) && uid.contains("uid_")) {
            int index = uid.indexOf("uid_");
            String notifyId = uid.substring(index);
            openChatFromCurrent(new Conversation(Conversation.ConversationType.Single, notifyId));
        } else if (type == 1) {
            // Group ids are passed as given, even when null or empty.
            openChatFromCurrent(new Conversation(Conversation.ConversationType.Group, uid));
        }
    }

    public static void openVerifyPhone(int nation, String twoCode, String mobile) {
        ARouter.getInstance().build("/user/verify_phone")
                .withInt("nation", nation)
                .withString("twoCode", twoCode)
                .withString("mobile", mobile)
                .navigation();
    }

    public static void openVerifyWeb(Activity context, int requestCode, String siteKey, String action) {
        ARouter.getInstance().build("/user/verify_web")
                .withString("siteKey", siteKey)
                .withString("action", action)
                .navigation(context, requestCode);
    }

    public static void openWalletManage() {
        ARouter.getInstance().build("/trade/account/wallet/manage")
                .navigation();
    }


    public static void openNormalWeb(String url, String title, Boolean isNewTask, Context context, Boolean isShowTitleBar) {
        Postcard postcardS2 = ARouter.getInstance()
                .build("/base/normalWebActivity")
                .withString("mUrl", url)
                .withString("mTitle", title)
                .withBoolean("isShowTitleBar", isShowTitleBar);
        // isNewTask and isShowTitleBar are boxed. A null isNewTask throws here, and the same holds
        // in the similar methods below.
        if (isNewTask) {
            postcardS2.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        postcardS2.navigation(context);
    }

    public static void openWebDetail(String title, String time, String context, KWebViewImageBean imageBean) {
        ARouter.getInstance()
                .build("/base/activity/web/detail")
                .withString("title", title)
                .withString("time", time)
                .withString("content", context)
                .withParcelable("imageBean", imageBean)
                .navigation();
    }

    public static void openNormalWebShare(String url, String title, String shareTitle, String shareContent, Boolean isNewTask, Context context, Boolean isShowTitleBar, String backgroundColor) {
        Postcard postcardS2 = ARouter.getInstance()
                .build("/base/normalWebActivity")
                .withString("mUrl", url)
                .withString("mTitle", title)
                .withBoolean("isShowTitleBar", isShowTitleBar)
                .withString("background", backgroundColor)
                .withBoolean("isShowShare", true)
                .withString("mShareTitle", shareTitle) // Need to share the title of the page
                .withString("mShareContent", shareContent); // Need to share the content of the page
        // The share title and content reach the page only through these extras. isShowShare is
        // always true on this route.
        if (isNewTask) {
            postcardS2.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        postcardS2.navigation(context);
    }

    public static void openNormalWebForResult(String url, String title, Boolean isNewTask, Context context, Boolean isShowTitleBar, String backgroundColor, int requestCode) {
        Postcard postcardS2 = ARouter.getInstance()
                .build("/base/normalWebActivity")
                .withString("mUrl", url)
                .withString("mTitle", title)
                .withBoolean("isShowTitleBar", isShowTitleBar)
                .withString("background", backgroundColor);
        if (isNewTask) {
            postcardS2.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A result is requested only with an Activity and a positive requestCode. Otherwise the
        // page opens as a plain navigation and no result comes back.
        if (context instanceof Activity && requestCode > 0) {
            postcardS2.navigation((Activity) context, requestCode);
        } else {
            postcardS2.navigation(context);
        }
    }

    public static void openVerify(Context context, String action, String email, String twoCode, String mobile, boolean isEmailLogin) {

        ARouter.getInstance()
                .build("/user/verify")
                .withString("action", action)
                .withString("email", email)
                .withString("twoCode", twoCode)
                .withString("mobile", mobile)
                .withBoolean("isEmailLogin", isEmailLogin)
                .navigation(context);
    }

    public static void openNormalWebWithCode(String url, String title, String code, Boolean isNewTask, Context context, Boolean isShowTitleBar, String backgroundColor) {
        Postcard postcardS3 = ARouter.getInstance()
                .build("/base/normalWebActivity")
                .withString("mUrl", url)
                .withString("mCode", code)
                .withString("mTitle", title)
                .withBoolean("isShowTitleBar", isShowTitleBar)
                .withString("background", backgroundColor);
        if (isNewTask) {
            postcardS3.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        postcardS3.navigation(context);
    }

    public static void openVerifyEmail(String email) {

        ARouter.getInstance()
                .build("/user/verify_email")
                .withString("email", email)
                .navigation();
    }

}
