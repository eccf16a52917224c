/*
 * Shows a bottom sheet of share targets that slides up over the caller, reads what to share from
 * the launching intent and carries out the chosen target. The static start methods put the payload
 * either under CONTENT_PARAMETER keys or as one "model" parcelable. onCreate inflates the binding
 * and only then calls readIntent, which fills the fields and reshapes the widget. The sheet height
 * is measured on the first layout pass and kept in viewHeight, which both slide animations and the
 * alpha listeners use. Item clicks go to onShareItemClick, and onShareResult can post a delayed
 * blog request, then return the outcome to the caller and dismiss.
 */
package com.solvator.basiclib.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.solvator.basiclib.R;
import com.solvator.basiclib.base.router.ActivityRouterHelper;
import com.solvator.basiclib.data.viewmodel.MaxcoChatContactDataModel;
import com.solvator.basiclib.data.viewmodel.MaxcoParamModel;
import com.solvator.basiclib.data.viewmodel.MaxcoShareModel;
import com.solvator.basiclib.databinding.ActivityShareBinding;
import com.solvator.basiclib.im.message.FMImageMessageContent;
import com.solvator.basiclib.manager.HttpManager;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.basiclib.net.model.basemodel.Response;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoShareCustomModel;
import com.solvator.basiclib.sdkwrap.ShareWrap;
import com.solvator.basiclib.utils.MultiLanguageUtil;
import com.solvator.basiclib.utils.RxUtils;
import com.solvator.basiclib.utils.ToastUtils;
import com.solvator.basiclib.utils.dynamic.DynamicStringsActivity;
import com.solvator.basiclib.utils.dynamic.internal.DynamicStringsUtils;
import com.solvator.basiclib.widget.share.MaxcoCommonShareWidget;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 分享弹框
 */
public class ShareActivity extends DynamicStringsActivity {

    /**
     * Intent extra key written by several start methods and read in both branches of readIntent;
     * when true, the widget's IM item is hidden.
     */
    private static final String hideImKey = "is_hide_im";
    private ActivityShareBinding binding;
    /**
     * Measured height of contentLayout in pixels, zero until the first layout pass. It is the
     * slide distance and the divisor for the alpha fade.
     */
    private int viewHeight;

    /**
     * Share payload. It comes from CONTENT_PARAMETER to CONTENT_PARAMETER_4, is replaced by
     * fillFromMap when a custom model exists, and by selectPlatform in platform-list mode.
     */
    private String shareUrl;
    private String shareContent;
    private String shareTitle;
    private String shareImage;
    // 分享类型，为 1 且有图片时直接分享图片
    private int shareType = 2;
    // 特定平台分享
    private SparseArray<MaxcoShareModel> platformModels;
    // 平台列表
    private List<Integer> platformList;
    // 分享列表模式，-1 为指定平台模式
    private int listMode;

    /**
     * Text posted through shareBlog after a share reports result code 2; read from
     * CONTENT_PARAMETER_8.
     */
    private String blogContent;

    /**
     * A value of 102 stops the delayed blog request in onShareResult; -1 when the extra is absent.
     */
    private int blockType;
    private int sourceType;
    private int sourcePage; // 分享来源页面

    private boolean hideIm = false;
    private boolean requireLogin = false; // 为 true 时分享不检查登录


    /**
     * Moves the sheet from viewHeight down to 0 over 300 ms while updateAlphaForIn fades it in. It
     * needs viewHeight already measured, so it is only called from the layout listener.
     */
    private void slideIn() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.shareContainer, "translationY", viewHeight, 0);
        animator.addUpdateListener(ShareActivity.this::updateAlphaForIn);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Reverse of slideIn. The activity finishes only in onAnimationEnd, so it stays on screen for
     * the whole 300 ms slide.
     */
    private void slideOut() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.shareContainer, "translationY", 0, viewHeight);
        animator.addUpdateListener(ShareActivity.this::updateAlphaForOut);
        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Lets the sheet and dimmed background draw under the status bar.
     */
    private void setTranslucentStatus() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * With a known height the sheet slides out at once. Otherwise it waits for the first layout so
     * the slide has a real distance and the alpha division has a nonzero divisor.
     */
    private void dismiss() {
        if (viewHeight != 0) {
            slideOut();
        } else {
            binding.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                @TargetApi(19)
                public void onGlobalLayout() {
                    // Removed first so the listener runs only once; a later layout pass would
                    // otherwise start another slide-out.
                    binding.contentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    viewHeight = binding.contentLayout.getMeasuredHeight();
                    slideOut();
                }
            });
        }
    }

    /**
     * Only startShareModels and startShareModelsForResult put -1 under CONTENT_PARAMETER_7; the
     * default is 0.
     */
    private boolean isPlatformListMode() {
        return listMode == -1;
    }

    /**
     * Reads one of two exclusive intent forms. Without "model" it reads the separate extras with
     * defaults (shareType 2, listMode 0, blockType, sourceType and sourcePage -1). With "model" it
     * reads only the custom model. hideIm is read in both cases. It calls binding.shareWidget, so
     * binding must be set first.
     */
    private void readIntent() {
        Intent intent = getIntent();
        if (!intent.hasExtra("model")) {
            shareUrl = intent.getStringExtra("CONTENT_PARAMETER");
            shareContent = intent.getStringExtra("CONTENT_PARAMETER_2");
            shareTitle = intent.getStringExtra("CONTENT_PARAMETER_3");
            shareImage = intent.getStringExtra("CONTENT_PARAMETER_4");
            shareType = intent.getIntExtra("CONTENT_PARAMETER_5", 2);
            listMode = intent.getIntExtra("CONTENT_PARAMETER_7", 0);
            blockType = intent.getIntExtra("CONTENT_PARAMETER_14", -1);
            sourceType = intent.getIntExtra("CONTENT_PARAMETER_15", -1);
            sourcePage = intent.getIntExtra("CONTENT_PARAMETER_10", -1);
            blogContent = intent.getStringExtra("CONTENT_PARAMETER_8");
            requireLogin = intent.getBooleanExtra("CONTENT_PARAMETER_9", false);
            // Null when the extra is absent, which the check below allows for.
            platformList = intent.getIntegerArrayListExtra("CONTENT_PARAMETER_11");


            // Indexes the launched models by platform id for selectPlatform. If two models share a
            // platform, the later one wins.
            if (isPlatformListMode()) {
                platformModels = new SparseArray<>();
                Parcelable[] models = intent.getParcelableArrayExtra("CONTENT_PARAMETER_6");
                for (Parcelable p: models) {
                    MaxcoShareModel model = (MaxcoShareModel) p;
                    int platform = model.getPlatform();
                    platformModels.put(platform, model);
                }
            }

            // The widget keeps its default items unless a non-empty platform list was passed.
            if (platformList != null && !platformList.isEmpty()) {
                binding.shareWidget.initPlatForm(platformList);
            }
        } else {
            customModel = intent.getParcelableExtra("model");
            // Type 10003 rebuilds the widget with only copy link and others. clearAll must come
            // before addItem, and build after.
            if (customModel.getType() == 10003) {
                binding.shareWidget.clearAll();
                binding.shareWidget.addItem(MaxcoCommonShareWidget.ShareName.COPY_LINK);
                binding.shareWidget.addItem(MaxcoCommonShareWidget.ShareName.OTHERS);
                binding.shareWidget.build();
            }
        }

        hideIm = intent.getBooleanExtra(hideImKey, false);
        if (hideIm) {
            binding.shareWidget.hideIm();
        }
    }

    /**
     * Copies the four keys shareUrl, content, title and image. A missing key sets that field to
     * null, and a null map leaves every field unchanged.
     */
    private void fillFromMap(Map<String,String> map) {
        if (map != null) {
            shareUrl = map.get("shareUrl");
            shareContent = map.get("content");
            shareTitle = map.get("title");
            shareImage = map.get("image");
        }
    }

    /**
     * The measured height is not known during onCreate, so the slide-in waits for the first global
     * layout. The listener removes itself, stores the height and starts slideIn.
     */
    private void slideInOnLayout() {
        binding.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @TargetApi(19)
            public void onGlobalLayout() {
                binding.contentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                viewHeight = binding.contentLayout.getMeasuredHeight();
                slideIn();
            }
        });
    }

    /**
     * Touching outside the sheet and pressing cancel both go through the animated dismiss.
     */
    private void bindListeners() {
        binding.outsideView.setOnClickListener(this::onDismissClick);
        binding.cancelView.setOnClickListener(this::onCloseClick);
        binding.shareWidget.setOnItemClickListener(this::onShareItemClick);
    }


    /**
     * The animated value is the current translationY, so alpha is 1 minus translationY divided by
     * viewHeight. Example: viewHeight 600 and value 150 give 0.25, so alpha is 0.75. Sliding from
     * 0 to 600 fades the sheet out.
     */
    private void updateAlphaForOut(ValueAnimator animator) {
        if (animator.getAnimatedValue() instanceof Float) {
            float percentage = ((float)animator.getAnimatedValue()) / viewHeight;
            binding.contentLayout.setAlpha(1 - percentage);
        }
    }

    /**
     * Same formula as updateAlphaForOut. Here the value falls from viewHeight to 0, so alpha rises
     * from 0 to 1.
     */
    private void updateAlphaForIn(ValueAnimator animator) {
        if (animator.getAnimatedValue() instanceof Float) {
            float percentage = ((float)animator.getAnimatedValue()) / viewHeight;
            binding.contentLayout.setAlpha(1 - percentage);
        }
    }

    private void onDismissClick(View v) {
        dismiss();
    }

    /**
     * When requireLogin is false, a logged-out user is sent to login and nothing is shared. OTHERS
     * is handled here and every other item goes to onShareItemSelected.
     */
    private void onShareItemClick(View v, MaxcoCommonShareWidget.ShareName shareName) {
        if (!requireLogin) {
            if (!UserManager.isLoggedIn()) {
                ActivityRouterHelper.openLoginDefault();
                return;
            }
        }
        // A custom model first overrides shareType and the payload. Type 1 with a non-empty image
        // shares only the image; anything else passes title, content, url and image to
        // shareBrandQrCode.
        if (shareName == MaxcoCommonShareWidget.ShareName.OTHERS) {
            if (customModel != null) {
                shareType = customModel.getShareType();
                fillFromMap(customModel.getParams());
            }
            if (shareType == 1 && !TextUtils.isEmpty(shareImage)) {
                ShareWrap.shareImage(ShareActivity.this, shareImage);
            } else {
                ShareWrap.shareBrandQrCode(ShareActivity.this, shareTitle, shareContent, shareUrl, shareImage);
            }
        } else {
            onShareItemSelected(shareName);
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * The timer tick is ignored. The platform id is turned into a name by
     * ShareWrap.getPlatformName before the call.
     */
    private ObservableSource<Response<String>> requestShareBlog(int platform, Long aLong) throws Exception {
        return HttpManager.socialApi
                .shareBlog(ShareWrap.getPlatformName(platform), blogContent);
    }

    private static void handleResponse(Response response) throws Exception {
        // 返回结果无需处理
    }

    @interface ShareType {
    }

    /**
     * The title and content arguments go to CONTENT_PARAMETER_3 and CONTENT_PARAMETER_2, in the
     * reverse order of the parameters. The system transition is turned off only when the caller is
     * an Activity, so the sheet's own slide is the only animation.
     */
    public static void startShareWithExtra(Context context, String url, String shareTitle, String shareContext, String imgUrl, String blogContent) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("CONTENT_PARAMETER", url);
        intent.putExtra("CONTENT_PARAMETER_2", shareContext);
        intent.putExtra("CONTENT_PARAMETER_3", shareTitle);
        intent.putExtra("CONTENT_PARAMETER_4", imgUrl);

        intent.putExtra("CONTENT_PARAMETER_8", blogContent);

        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity)context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Same as startShareWithExtra without blog content, so no blog request follows and shareType
     * takes the default 2.
     */
    public static void startShareBasic(Context context, String url, String shareTitle, String shareContext, String imgUrl) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("CONTENT_PARAMETER", url);
        intent.putExtra("CONTENT_PARAMETER_2", shareContext);
        intent.putExtra("CONTENT_PARAMETER_3", shareTitle);
        intent.putExtra("CONTENT_PARAMETER_4", imgUrl);

        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity)context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Replaces the incoming override with the base context's current configuration and keeps only
     * its uiMode, so day or night mode is kept and other overridden fields are dropped. A null
     * override is passed through unchanged.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {

        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * When dynamic strings need an update, the context is wrapped with them first. The language
     * wrapper is applied outermost in both branches.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        if (DynamicStringsUtils.isNeedUpdate(newBase)){
            Context context = dynamicStrings(newBase).wrap(newBase);
            super.attachBaseContext(MultiLanguageUtil.INSTANCE.attachBaseContext(context));
        }else {
            super.attachBaseContext(MultiLanguageUtil.INSTANCE.attachBaseContext(newBase));
        }
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to ShareWrap so a share target that finished through an activity
        // result can report back.
        ShareWrap.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The result code is RESULT_OK whatever the share outcome; the real outcome goes in the
     * "resultCode" extra together with "platform". The dismiss animation then finishes the
     * activity, which delivers the result.
     */
    private void finishWithResult(int platform, int resultCode) {
        Intent intent = new Intent();
        intent.putExtra("platform", platform);
        intent.putExtra("resultCode", resultCode);
        setResult(RESULT_OK, intent);
        dismiss();
    }

    /**
     * Example: result code 2, non-empty blogContent and blockType -1 start the delayed request,
     * and since 2 is not 3 the result is also returned and the sheet closes. A 10003 custom model
     * keeps the sheet open. Returns false only in platform-list mode.
     */
    @SuppressLint("CheckResult")
    private boolean onShareResult(int platform, int resultCode) {
        // 结果码为 2 且有博客内容时，延时一秒调用 shareBlog
        if (resultCode == 2 && !TextUtils.isEmpty(blogContent) && blockType != 102) {
            // Fire-and-forget: the response is ignored and errors are only printed.
            Observable.timer(1, TimeUnit.SECONDS)
                    .flatMap(aLong -> requestShareBlog(platform, aLong))
                    .subscribeOn(RxUtils.getSchedulerIO())
                    .subscribe(ShareActivity::handleResponse, Throwable::printStackTrace);
        }
        // 结果码不为 3 时回传结果并关闭弹框
        if (resultCode != 3) {
            if (customModel == null || customModel.getType() != 10003) {
                // Posted to the UI thread because finishWithResult starts view animations.
                runOnUiThread(()-> finishWithResult(platform, resultCode));
            }
        }
        return !isPlatformListMode();
    }

    /**
     * Method reference that lets ShareWrap report a platform and result code to onShareResult.
     */
    @SuppressLint("CheckResult")
    private ShareWrap.ShareResultListener resultListener = this::onShareResult;

    @SuppressLint("CheckResult")
    public static void openPlatformShare(Context context, MaxcoShareModel shareModel, int resultCode) {
        // A null model does nothing.
        if (shareModel == null) {
            return;
        }
        // For platform 6, a logged-out user is sent to login.
        if (shareModel.getPlatform() == 6) {
            if (!UserManager.isLoggedIn()) {
                ActivityRouterHelper.openLoginDefault();
                return;
            }
            if (TextUtils.isEmpty(resultCode + "")) {
                if (!TextUtils.isEmpty(shareModel.getImage())) {
                    return;
                }
            }
        }
    }

    /**
     * Adds shareType, so type 1 with an image shares only the image, and the hideIm flag.
     */
    public static void startShareWithMode(
            Context context, final String url,
            String title, String content,
            String imageUrl, int shareType, boolean hideIm) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("CONTENT_PARAMETER", url);
        intent.putExtra("CONTENT_PARAMETER_2", content);
        intent.putExtra("CONTENT_PARAMETER_3", title);
        intent.putExtra("CONTENT_PARAMETER_4", imageUrl);
        intent.putExtra("CONTENT_PARAMETER_5", shareType);
        intent.putExtra(hideImKey, hideIm);

        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity)context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Like startShareWithMode without shareType, so readIntent uses the default 2.
     */
    public static void startShareHideIm(
            Context context,
            final String url,
            String title,
            String content,
            String imageUrl,
            boolean hideIm) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("CONTENT_PARAMETER", url);
        intent.putExtra("CONTENT_PARAMETER_2", content);
        intent.putExtra("CONTENT_PARAMETER_3", title);
        intent.putExtra("CONTENT_PARAMETER_4", imageUrl);
        intent.putExtra(hideImKey, hideIm);

        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity)context).overridePendingTransition(0, 0);
        }
    }

    /**
     * -1 under CONTENT_PARAMETER_7 switches on platform-list mode. No url or title extras are
     * sent, because selectPlatform takes the payload from the chosen model.
     */
    public static void startShareModels(Context context, MaxcoShareModel[] models) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("CONTENT_PARAMETER_6", models);
        intent.putExtra("CONTENT_PARAMETER_7", -1);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity)context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Also sets the source page and the login flag read by onShareItemClick.
     */
    public static void startShareWithSource(Context context,
                                            final String url, String title, String content,
                                            String imageUrl, boolean hideIm, int sourcePage, boolean requireLogin) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("CONTENT_PARAMETER", url);
        intent.putExtra("CONTENT_PARAMETER_2", content);
        intent.putExtra("CONTENT_PARAMETER_3", title);
        intent.putExtra("CONTENT_PARAMETER_4", imageUrl);
        intent.putExtra("CONTENT_PARAMETER_10", sourcePage);
        intent.putExtra("CONTENT_PARAMETER_9", requireLogin);
        intent.putExtra(hideImKey, hideIm);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity)context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Platform-list mode with a result; the caller must be an Activity to receive
     * finishWithResult's intent.
     */
    public static void startShareModelsForResult(Activity activity, MaxcoShareModel[] models, int requestCode) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra("CONTENT_PARAMETER_6", models);
        intent.putExtra("CONTENT_PARAMETER_7", -1);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * A non-Activity context falls back to startActivity, so no result comes back. platList limits
     * which items the widget shows.
     */
    public static void startShareForResult(Context context, String url, String title, String content, String image,
                                           int shareType, ArrayList<Integer> platList, int requestCode) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("CONTENT_PARAMETER", url);
        intent.putExtra("CONTENT_PARAMETER_2", content);
        intent.putExtra("CONTENT_PARAMETER_3", title);
        intent.putExtra("CONTENT_PARAMETER_4", image);
        intent.putExtra("CONTENT_PARAMETER_5", shareType);

        intent.putIntegerArrayListExtra("CONTENT_PARAMETER_11", platList);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(0, 0);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * In platform-list mode, copies the chosen model's type and payload over the fields; otherwise
     * it does nothing. The platform must be one of the launched models.
     */
    private void selectPlatform(int platform) {
        if (isPlatformListMode()) {
            MaxcoShareModel model = platformModels.get(platform);
            shareType = model.getType();
            shareTitle = model.getTitle();
            shareImage = model.getImage();
            shareUrl = model.getUrl();
            shareContent = model.getText();
        }
    }

    /**
     * Set only when launched with startCustomShare, otherwise null. Its type (10001 to 10004)
     * chooses the behaviour in readIntent, onShareResult and onShareItemSelected.
     */
    private MaxcoShareCustomModel customModel; //自定义平台

    /**
     * Only a 10003 custom model builds the go_where entry, filled with the widget's name for the
     * item.
     */
    private void reportShareClick(MaxcoCommonShareWidget.ShareName shareName) {
        if (customModel != null && customModel.getType() == 10003) {
            Map<String, String> params = new HashMap<>();
            params.put("go_where", binding.shareWidget.getShareNameByType(shareName));
        }
    }


    /**
     * The "model" extra makes readIntent skip every CONTENT_PARAMETER extra.
     */
    public static void startCustomShare(Context context, MaxcoShareCustomModel model, boolean hideIm) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra(hideImKey, hideIm);
        intent.putExtra("model", model);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity)context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Dispatches on the chosen item. IM builds a chat model from a custom model and closes at
     * once. COPY_LINK copies shareUrl and keeps the sheet open. Any other item is turned into a
     * legacy platform id for selectPlatform.
     */
    public void onShareItemSelected(MaxcoCommonShareWidget.ShareName shareName) {
        MaxcoChatContactDataModel model = null;
        if (shareName == MaxcoCommonShareWidget.ShareName.OTHERS) {
            if (customModel != null) {
                shareType = customModel.getShareType();
                fillFromMap(customModel.getParams());
            }
            if (shareType == 1 && !TextUtils.isEmpty(shareImage)) {
                ShareWrap.shareImage(this, shareImage);
            } else {
                ShareWrap.shareBrandQrCode(this, shareTitle, shareContent, shareUrl, shareImage);
            }
        } else if (shareName == MaxcoCommonShareWidget.ShareName.IM) {
            if (customModel == null) {
                if (blockType != 102 && TextUtils.isEmpty(blogContent)) {
                    TextUtils.isEmpty(shareImage);
                }
            } else if (customModel.getType() == 10001) {
                // Stays empty when the 10001 model has no params. The 10002 branch reads its
                // params directly, so they must be present.
                String symbolId = "";
                if (customModel.getParams() != null) {
                    symbolId = customModel.getParams().get("showSymbol");
                }
                model = new MaxcoChatContactDataModel(108, symbolId, "", "");
                MaxcoParamModel params = new MaxcoParamModel();
                params.setParams(customModel.getParams());
                model.setParamsModel(params);
            } else if (customModel.getType() == 10002) {
                model =
                        new MaxcoChatContactDataModel(107, customModel.getParams().get("topicId"),
                                customModel.getParams().get("image"), customModel.getParams().get("title"));
                MaxcoParamModel params = new MaxcoParamModel();
                params.setParams(customModel.getParams());
                model.setParamsModel(params);
            } else if (customModel.getType() != 10004 && customModel.getShareType() == 1) {
                new FMImageMessageContent(customModel.getParams().get("image"));
            }
            // Closes with no slide-out, unlike dismiss.
            finish();
        } else if (shareName == MaxcoCommonShareWidget.ShareName.COPY_LINK) {
            if (customModel != null) {
                shareType = customModel.getShareType();
                fillFromMap(customModel.getParams());
            }
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies shareUrl after any custom-model override, so a 10003 model's shareUrl entry
            // is the copied link.
            ClipData clip = ClipData.newPlainText("sharelink", shareUrl);
            cmb.setPrimaryClip(clip);
            ToastUtils.show(R.string.copy_success);
        } else {
            if (customModel != null) {
                shareType = customModel.getShareType();
                fillFromMap(customModel.getParams());
            }
            // The custom-model fields are applied first; selectPlatform then overrides them only
            // in platform-list mode.
            selectPlatform(ShareWrap.toLegacyPlatformId(shareName));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the system open animation so only the sheet slides.
        overridePendingTransition(0, 0);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);
        // Needs the binding from the line above because it reconfigures binding.shareWidget.
        readIntent();
        setTranslucentStatus();
        // Registered before the first layout so the measured height is captured before the slide
        // starts.
        slideInOnLayout();
        bindListeners();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whatever ShareWrap holds for this activity after the base teardown.
        ShareWrap.cleanup(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back plays the slide-out instead of finishing at once; returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Turns off the system exit animation so it does not run over the slide-out.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
