/*
 * Builds system share sheets for text and images, and asks a social API for short links and brand
 * QR codes before sharing the result. The network methods put a request body into
 * HttpManager.socialApi and map the Response to a URL with a helper that falls back to the
 * caller's URL. The work runs on the IO scheduler, and results arrive on the main thread, where
 * shareText or a CallBack is invoked. The rest of the class maps share platforms between the
 * widget's ShareName enum, the AuthType integers, an older numbering and lowercase name strings.
 */
package com.solvator.basiclib.sdkwrap;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.StringDef;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.solvator.basiclib.R;
import com.solvator.basiclib.callback.CallBack;
import com.solvator.basiclib.config.Config;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.manager.HttpManager;
import com.solvator.basiclib.net.model.basemodel.Response;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoBrandQrCodeBody;
import com.solvator.basiclib.net.model.newmodel.request.ShortLinkRequest;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoBrandShareQrCodeResponse;
import com.solvator.basiclib.utils.RxUtils;
import com.solvator.basiclib.utils.ToastUtils;
import com.solvator.basiclib.widget.share.MaxcoCommonShareWidget;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Every member is static and no field holds state, so each call stands alone and needs nothing set
 * up first.
 */
public class ShareWrap {


    /**
     * Serves as the onNext consumer of fetchShortLink. It is declared to throw Exception so it
     * fits the RxJava consumer lambda.
     */
    private static void invokeCallBack(CallBack<String> callBack, String shortUrl)
            throws Exception {
        callBack.onCallBack(shortUrl);
    }

    /**
     * Runs for any error from the request or the map step and hands back the untouched
     * templateUrl, so the caller always gets some URL. The throwable is ignored.
     */
    private static void fallbackCallBack(final CallBack<String> callBack, String templateUrl,
            Throwable throwable) throws Exception {
        callBack.onCallBack(templateUrl);
    }

    /**
     * Uses the server's data only when the response is non-null, its data is non-null and
     * isSuccess() is true. For example, a response with data "x" but isSuccess() false still
     * yields originalUrl.
     */
    private static String extractShortLink(String originalUrl, Response<String> response)
            throws Exception {
        if (null == response || null == response.getData() || !response.isSuccess()) {
            return originalUrl;
        }
        return response.getData();
    }

    /**
     * Uses the same three-part test as extractShortLink and serves shareShortLinkResult's map
     * step.
     */
    private static String extractResponseUrl(String originalUrl, Response<String> response)
            throws Exception {
        if (null == response || null == response.getData() || !response.isSuccess()) {
            return originalUrl;
        }
        return response.getData();
    }

    /**
     * A share id is also required: an empty or null getShareId() returns originalUrl. Otherwise
     * the id is appended to one of two fixed bases, chosen by
     * Config.BaseUrlManager.isTestOrDemoEnv().
     */
    private static String buildShareQrUrl(String originalUrl, Response<MaxcoBrandShareQrCodeResponse> response)
            throws Exception {
        if (null == response || null == response.getData() || !response.isSuccess()
                || TextUtils.isEmpty(response.getData().getShareId())) {
            return originalUrl;
        }
        if (Config.BaseUrlManager.isTestOrDemoEnv()) {
            return "https://betaqrcode.sharelink.example/" + response.getData().getShareId();
        } else {
            return "https://q.sharelink.example/" + response.getData().getShareId();
        }
    }

    /**
     * Opens the chooser before it reports the URL. Both steps run on the main thread because of
     * observeOn upstream.
     */
    private static void shareAndCallBack(Context context,
            String titleStr,String contentStr,
            CallBack<String> callBack,
            String shortLinkUrl) throws Exception {
        shareText(context,titleStr,contentStr,shortLinkUrl);
        callBack.onCallBack(shortLinkUrl);
    }

    /**
     * On error, shares the original template URL and reports it, so the user still gets a share
     * sheet.
     */
    private static void shareAndCallBackOnError(Context context,
            String titleStr,String contentStr,
            String fallbackUrl,
            CallBack<String> callBack,
            Throwable throwable) throws Exception {
        shareText(context,titleStr,contentStr,fallbackUrl);
        callBack.onCallBack(fallbackUrl);
    }

    /**
     * Error path for shareBrandQrCode: the raw link action is shared instead of the QR link, and
     * no callback is made.
     */
    private static void shareOnError(Context context, String titleStr, String contentStr,
            String sourceUrl, Throwable throwable) throws Exception {
        shareText(context,titleStr,contentStr,sourceUrl);
    }

    /**
     * Success path for shareBrandQrCode; it only shares and makes no callback.
     */
    private static void shareTextQuietly(Context context, String titleStr, String contentStr,
            String shareMessageUrl) throws Exception {
        shareText(context,titleStr,contentStr,shareMessageUrl);
    }


    /**
     *  复制链接到剪切板并分享文本
     */
    public static void copyAndShare(Context context,String titleStr,String contentStr,String shortUrl) {
        // The clipboard is set before the toast and the chooser, so the link stays copied even if
        // the user dismisses the chooser.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label",shortUrl));
        ToastUtils.show(ResUtils.getString2(R.string.basic_copy));

        shareText(context,titleStr,contentStr,shortUrl);
    }


    /**
     * Only resolves the URL and shares nothing. The returned Disposable is not kept, so the
     * CheckResult lint is suppressed.
     */
    @SuppressLint("CheckResult")
    public static void fetchShortLink(Context context,String templateUrl,int columnId,CallBack<String> callBack){
        ShortLinkRequest body = new ShortLinkRequest();
        body.setUrl(templateUrl);
        body.setColumnId(columnId);

        // The map runs on the IO scheduler because observeOn comes after it. The callback then
        // runs on the main thread.
        HttpManager.socialApi.shortLink(body)
                .map(response -> extractShortLink(templateUrl,response))
                .subscribeOn(RxUtils.getSchedulerIO()).observeOn(AndroidSchedulers.mainThread()).subscribe(shortUrl ->
                        invokeCallBack(callBack, shortUrl), throwable ->
                        fallbackCallBack(callBack, templateUrl, throwable));
    }


    /**
     *短链生成器
     *
     * @param context 上下文
     * @param templateUrl 原地址
     * @param callBack 结果回调
     */
    @SuppressLint("CheckResult")
    public static void shareShortLinkResult(Context context,String titleStr, String contentStr, String templateUrl,int columnId,CallBack<String> callBack) {

        ShortLinkRequest body = new ShortLinkRequest();
        body.setUrl(templateUrl);
        body.setColumnId(columnId);

        // Same pipeline as fetchShortLink, but both outcomes also open the share chooser through
        // shareAndCallBack or shareAndCallBackOnError.
        HttpManager.socialApi.shortLink(body)
                .map(response -> extractResponseUrl(templateUrl,response))
                .subscribeOn(RxUtils.getSchedulerIO()).observeOn(AndroidSchedulers.mainThread()).subscribe(shortUrl ->
                        shareAndCallBack(context,titleStr,contentStr,callBack, shortUrl), throwable ->
                        shareAndCallBackOnError(context, titleStr,contentStr,templateUrl, callBack, throwable));
    }


    /**
     * 分享文本
     */
    public static void shareText(Context strMore,String title,String title2, String result){
        // The text joins up to three parts, each followed by a newline, and skips null or empty
        // parts. For example, title "A", title2 "" and result "u" give "A\nu\n". The chooser title
        // is the first argument alone.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        StringBuilder builder = new StringBuilder();
        appendNonEmpty(builder, title);
        appendNonEmpty(builder, title2);
        appendNonEmpty(builder, result);
        intent.putExtra(Intent.EXTRA_TEXT,builder.toString());
        strMore.startActivity(Intent.createChooser(intent, title));
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so neither adds a blank line.
     */
    private static void appendNonEmpty(StringBuilder builder, String value) {
        if (!TextUtils.isEmpty(value)) {
            builder.append(value).append("\n");
        }
    }


    /**
     * Maps widget enum values to AuthType codes. Enum values without a case fall through to -1,
     * which equals AuthType.UNKNOWN. A null shareName throws NullPointerException at the switch.
     */
    public static int toSdkPlatformId(MaxcoCommonShareWidget.ShareName shareName){
        switch (shareName){
            case QQZONE:
                return AuthType.QZONE;
            case QQ:
                return AuthType.QQ;
            case SINA:
                return AuthType.SINA;
            case WECHAT:
                return AuthType.WECHAT;

            // WECHAT_ZONE maps to AuthType.WECHAT_ZONE, which is 21.
            case WECHAT_ZONE:
                return AuthType.WECHAT_ZONE;
            case FACEBOOK:
                return AuthType.FACEBOOK;
            case TELEGRAM:
                return AuthType.TELEGRAM;
            case WHATSAPP:
                return AuthType.WHATSAPP;
            case FACEBOOK_MESSAGER:
                return AuthType.FACEBOOK_MESSENGER;
            case LINE:
                return AuthType.LINE;
            case EMAIL:
                //邮件传的是19
                return AuthType.WEIBO;
            case MESSAGE:
                //短信传的是20
                return AuthType.MESSAGE;
            default:
                break;
        }
        return -1;
    }



    /**
     * sdk 解析出来的平台类型 转化成 通用转化类型
     * @see com.solvator.basiclib.widget.share.MaxcoCommonShareWidget.ShareName
     * @param shareName sdk 解析出来的平台类型
     * @return 转化成 通用转化类型
     */
    public static int toLegacyPlatformId(MaxcoCommonShareWidget.ShareName shareName) {
        // Produces the older numbering: 1–4 and 7–13. convertPlatformCode turns these numbers back
        // into AuthType codes.
        switch (shareName) {
            case QQZONE:
                return 1;
            case QQ:
                return 2;
            case SINA:
                return 3;
            case WECHAT:
                return 4;
            case FACEBOOK:
                return 7;
            case TELEGRAM:
                return 8;
            case WHATSAPP:
                return 9;
            case FACEBOOK_MESSAGER:
                return 10;
            case LINE:
                return 11;
            case EMAIL:
                return 12;
            case MESSAGE:
                return 13;
            default:
                break;
        }
        // WECHAT_ZONE and any other value without a case end here as 5. convertPlatformCode's
        // default sends 5 to AuthType.WECHAT_ZONE, so WECHAT_ZONE round-trips.
        return 5;
    }


    /**
     * 分享图片
     */
    public static void shareImage(Context context,String path){

        File imageFile = new File(path);
        // A missing file shows the failure toast and starts nothing.
        if (!imageFile.exists()) {
            ToastUtils.show(context.getString(R.string.share_failed));
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", imageFile);
            new ShareCompat.IntentBuilder(context)
                    .setType("image/*")
                    .addStream(uri)
                    .setChooserTitle(ResUtils.getString2(R.string.share_image))
                    .startChooser();
        } else {
            /**************************** 分享图片  ****************************/
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile));
            shareIntent.setType("image/*");
            // Launch sharing dialog for image
            Intent chooser = Intent.createChooser(shareIntent, ResUtils.getString2(R.string.share_image));
            // The chooser starts only if some activity can handle the plain send intent. Otherwise
            // the method returns silently.
            if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(chooser);
            }
        }
    }


    /******************************** start 分享到qq 自带分享---分享无回调  **********************************************/

    public static void shareToQq(Context context,String url){
        // Names the target component explicitly and then wraps the intent in a chooser.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.setType("text/plain");
        // The try also covers the cast to Activity. A non-Activity context or a missing target
        // component ends in the catch and is only printed.
        try {
            intent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
            intent = Intent.createChooser(intent, "选择分享途径");
            if (intent == null) {
                return;
            }
            ((Activity) context).startActivityForResult(intent, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks the API for a brand QR link whose action is subject, then shares title, title2 and the
     * resulting URL. If the request fails, subject itself is shared.
     */
    public static void shareBrandQrCode(Context context,String title,String title2, String subject, String imageUrl) {
        final String linkAction = subject;
        MaxcoBrandQrCodeBody body = new MaxcoBrandQrCodeBody();
        body.linkType = 7;
        body.linkAction = linkAction;
        body.enabled = "1";
        body.linkExpired = "0";
        // The timestamp suffix gives each request its own name, down to the millisecond.
        body.name = "app分享-" + System.currentTimeMillis();

        // Results are shared on the main thread. The pipeline's Disposable is discarded, as in the
        // other network methods.
        HttpManager.socialApi.getBrandQrCode(body)
                .map(response -> buildShareQrUrl(linkAction, response))
                .subscribeOn(RxUtils.getSchedulerIO())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        sourceUrl -> shareTextQuietly(context, title, title2, sourceUrl),
                        throwable -> shareOnError(context, title, title2, linkAction, throwable)
                );
    }


    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static void cleanup(Activity activity) {
    }


    /**
     * 1 为 QQ，2 为微信，其余按新浪处理
     */
    public static void authorize(@NonNull Activity activity, int authType,
            AuthResultListener listener) {
        // The caller's code 1 means QQ and 2 means WeChat. Every other value, including 0 and
        // negatives, is treated as Sina before being handed to authorizeImpl.
        int authTypeToUse;
        switch (authType) {
            case 1:
                authTypeToUse = AuthType.QQ;
                break;
            case 2:
                authTypeToUse = AuthType.WECHAT;
                break;
            default:
                authTypeToUse = AuthType.SINA;
                break;
        }
        authorizeImpl(activity, authTypeToUse, listener);
    }

    /**
     * 将分享平台type 转成分享平台上的名称
     * @param platformCode 分享平台type
     * @return 分享平台上的名称
     */
    public static @PlatformName String getPlatformName(int platformCode) {
        // Codes not listed, such as SINA, WEIBO and UNKNOWN, all return "weibo".
        if (AuthType.QQ == platformCode) {
            return PlatformNameOfNode.QQ;
        } else if (AuthType.WECHAT == platformCode) {
            return PlatformNameOfNode.WECHAT;
        } else if (AuthType.WECHAT_ZONE == platformCode) {
            return PlatformNameOfNode.MOMENTS;
        } else if(AuthType.QZONE == platformCode){
            return PlatformNameOfNode.QZONE;
       }else if(AuthType.FACEBOOK == platformCode){
           return PlatformNameOfNode.FACEBOOK;
        }else if(AuthType.LINE == platformCode){
            return PlatformNameOfNode.LINE;
        }else {
         return PlatformNameOfNode.WEIBO;
        }
    }

    /**
     * 将通用平台编号转成 {@link AuthType} 平台编号
     * @param platformCode 通用平台编号
     * @return {@link AuthType} 平台编号
     */
    public static int convertPlatformCode(int platformCode) {
        // Reverses toLegacyPlatformId. For example, 11 becomes AuthType.LINE (18), and 12 becomes
        // AuthType.WEIBO (19).
        int resultCode;
        switch (platformCode) {
            case 1:
                resultCode = AuthType.QZONE;
            break;
            case 2:
                resultCode = AuthType.QQ;
            break;
            case 3:
                resultCode = AuthType.SINA;
            break;
            case 4:
                resultCode = AuthType.WECHAT;
                break;
            case 7:
                resultCode = AuthType.FACEBOOK;
                break;
            case 8:
                resultCode = AuthType.TELEGRAM;
                break;
            case 9:
                resultCode = AuthType.WHATSAPP;
                break;
            case 10:
                resultCode = AuthType.FACEBOOK_MESSENGER;
                break;
            case 11:
                resultCode = AuthType.LINE;
                break;
            case 12:
                resultCode = AuthType.WEIBO;
                break;
            case 13:
                resultCode = AuthType.MESSAGE;
                break;
            default:
                // Legacy codes with no case, such as 5, or negative numbers, all
                // become AuthType.WECHAT_ZONE.
                resultCode = AuthType.WECHAT_ZONE;
            break;
        }
        return resultCode;
    }

    public static void authorizeImpl(@NonNull Activity activity,
            @OAuthType int authType,
            AuthResultListener listener) {
    }

    /**
     * Has source retention, so this is a lint check only and values are not checked at runtime.
     */
    @IntDef({AuthType.UNKNOWN,AuthType.SINA,AuthType.TWITTER, AuthType.QQ, AuthType.WECHAT
            , AuthType.QZONE ,AuthType.WECHAT_ZONE,AuthType.FACEBOOK ,AuthType.TELEGRAM ,AuthType.LINE , AuthType.WEIBO,AuthType.MESSAGE,AuthType.OTHER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OAuthType {
    }

    public interface AuthType {
        int UNKNOWN = -1;
        int SINA = 0;
        int QQ = 1;
        int WECHAT = 2;
        int QZONE = 11;
        int WECHAT_ZONE = 21;
        int TWITTER = 12;
        int FACEBOOK = 13;
        int TELEGRAM = 15;
        int WHATSAPP = 16;
        int FACEBOOK_MESSENGER = 17;
        int WEIBO = 19;
        int LINE = 18;
        int MESSAGE = 20;
        int OTHER = 14;
    }

    /**
     * Limits AuthResultBean.resultCode to the AuthResultCode values at lint time.
     */
    @IntDef({AuthResultCode.SUCCESS, AuthResultCode.FAILURE, AuthResultCode.CANCEL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResultCode {

    }

    public interface ShareResultListener {
        /**
         * 分享结果回调
         */
        boolean result(int requestCode,int resultCode);
    }

    /**
     * Receives one AuthResultBean per authorization attempt.
     */
    public interface AuthResultListener {
        void result(AuthResultBean authResultBean);
    }

    /**
     * Allowed string values for getPlatformName's return value and for
     * AuthResultBean.nodejsNeedPlatName.
     */
    @StringDef({PlatformNameOfNode.QQ, PlatformNameOfNode.WECHAT, PlatformNameOfNode.WEIBO,PlatformNameOfNode.MOMENTS,PlatformNameOfNode.GOOGLE,PlatformNameOfNode.QZONE,PlatformNameOfNode.TWITTER,PlatformNameOfNode.FACEBOOK,
            PlatformNameOfNode.LINE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlatformName {
    }

    public interface AuthResultCode {
        int SUCCESS = 1;
        int FAILURE = 2;
        int CANCEL = 3;
    }

    /**
     * A mutable holder with public fields. The nickName, avatarUrl and weibo token fields start as
     * "", while the other strings start as null.
     */
    public static class AuthResultBean {
        public String platformName;
        public String weiboAccessToken = "";
        public String weiboRefreshToken = "";
        public String weiboExpiration = "";

        @OAuthType
        public int authType;
        @ResultCode
        public int resultCode;
        @PlatformName
        public String nodejsNeedPlatName;
        /**
         *     授权错误原因
         */
        public String errorMessage;
        public String extraInfo;

        public String nickName = "";

        public String avatarUrl = "";
        public String gender;
        public String userId;
        public String platFormToken;
        public String province;
        public String city;


        /**
         * Sets only resultCode. authType stays 0, which equals AuthType.SINA.
         */
        private AuthResultBean(int resultCode) {
            this.resultCode = resultCode;
        }


        public AuthResultBean() {
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("AuthResultBean{");
            sb.append("resultCode=").append(resultCode);
            sb.append(", authType=").append(authType);
            sb.append(", platformName='").append(platformName).append('\'');
            sb.append(", nodejsNeedPlatName='").append(nodejsNeedPlatName).append('\'');
            sb.append(", nickName='").append(nickName).append('\'');
            sb.append(", avatarUrl='").append(avatarUrl).append('\'');
            sb.append(", gender='").append(gender).append('\'');
            sb.append(", userId='").append(userId).append('\'');
            sb.append(", platFormToken='").append(platFormToken).append('\'');
            sb.append(", province='").append(province).append('\'');
            sb.append(", city='").append(city).append('\'');
            sb.append(", weibo_accessToken='").append(weiboAccessToken).append('\'');
            sb.append(", weibo_RefreshToken='").append(weiboRefreshToken).append('\'');
            sb.append(", weibo_expiration='").append(weiboExpiration).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }


    /**
     * Lowercase names returned by getPlatformName. Only QQ, WECHAT, MOMENTS, QZONE, FACEBOOK, LINE
     * and WEIBO are produced there.
     */
    public interface PlatformNameOfNode {
        String QQ = "qq";
        String WECHAT = "wechat";
        String WEIBO = "weibo";
        String MOMENTS = "moments";
        String GOOGLE = "google";
        String QZONE = "qzone";
        String FACEBOOK = "facebook";
        String TWITTER = "twitter";
        String LINE = "line";
    }
}
