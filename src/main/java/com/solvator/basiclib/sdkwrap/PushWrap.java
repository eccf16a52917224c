/*
 * Gets the Firebase Cloud Messaging token and registers it with, or removes it from, the backend
 * for this device. initPush initializes Firebase and asks for the token asynchronously. On success
 * the token is cached in the static field and registered; on failure a toast is shown. syncToken,
 * which enablePush also uses, builds a request from the token, a platform code and the Android ID,
 * and runs only for a logged-in user with a non-empty token. Requests run on the IO scheduler, and
 * their results are only logged. trackEvent sends a tracking request with a track id and an event
 * code.
 */
package com.solvator.basiclib.sdkwrap;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.solvator.basiclib.R;
import com.solvator.basiclib.application.FollowMeApp;
import com.solvator.basiclib.manager.HttpManager;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.basiclib.net.model.basemodel.BaseResponse;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoPushTokenRequest;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoPushTrackRequest;
import com.solvator.basiclib.utils.LogUtils;
import com.solvator.basiclib.utils.RxUtils;
import com.solvator.basiclib.utils.ToastUtils;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * 推送相关的接口（Firebase）。
 */
public class PushWrap {

    /**
     * Stays empty until Firebase returns a token or setToken is called; while it is empty,
     * syncToken sends nothing unless a token is passed in.
     */
    public static String token = "";

    /**
     * token和deviceId 进行绑定或解绑
     */
    public static void enablePush(boolean enable) {
        // Passing null makes syncToken fall back to the cached token, so calling this before the
        // Firebase token arrives sends nothing.
        syncToken(enable, null);
        LogUtils.d("PushWrap enablePush:" + enable);
    }

    public static String getToken() {
        return token;
    }

    public static void initPush() {
        FirebaseApp.initializeApp(FollowMeApp.instance);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(PushWrap::onFirebaseTokenTask);
    }

    /**
     * On failure the cached token is left unchanged and no retry is made here.
     */
    private static void onFirebaseTokenTask(Task task) {
        if (!task.isSuccessful()) {  //Google Play Services
            ToastUtils.show(R.string.google_server_connect_tips);
        } else {
            // The raw Task type makes getResult return Object, hence the cast to String.
            token = (String) task.getResult();
            syncToken(true, token);
        }
    }

    private static ObservableSource<BaseResponse> registerOrCancel(MaxcoPushTokenRequest request, Boolean aBoolean) throws Exception {
        // true selects the register call and false the cancel call; the call is made inside
        // flatMap, so it runs on the scheduler given to subscribeOn.
        return aBoolean ? HttpManager.socialApi.pushTokenRegister(request)
                : HttpManager.socialApi.pushTokenCancel(request);
    }

    private static void logRegisterSuccess(BaseResponse o) throws Exception {
        Log.d("regDeviceTokenSuccess: ", o == null ? null : o.toString());
    }

    public static void setToken(String token) {
        PushWrap.token = token;
    }

    @SuppressLint("CheckResult")
    public static void syncToken(boolean enable, String tk) {
        if (!UserManager.isLoggedIn()) {
            return;
        }
        // Example: with a cached "" and a null tk, the method returns; with a non-empty tk, tk is
        // used even when a cached token exists.
        if (TextUtils.isEmpty(getToken()) && TextUtils.isEmpty(tk)) {
            return;
        }
        String t = TextUtils.isEmpty(tk) ? getToken() : tk;
        if (TextUtils.isEmpty(t)) {
            Log.e("dcfx error", "token empty!");
            return;
        }
        MaxcoPushTokenRequest tokenRequest = new MaxcoPushTokenRequest();
        tokenRequest.setToken(t);
        tokenRequest.setPlatform(3);
        tokenRequest.setDeviceId(DeviceUtils.getAndroidID());
        // Wrapping enable in Observable.just delays the API call until subscription, which puts it
        // on the IO scheduler; the returned Disposable is dropped, which is why CheckResult is
        // suppressed.
        Observable.just(enable)
                .flatMap((aBoolean) -> registerOrCancel(tokenRequest, aBoolean))
                .subscribeOn(RxUtils.getSchedulerIO())
                .subscribe(PushWrap::logRegisterSuccess, Throwable::printStackTrace);
    }

    @SuppressLint("CheckResult")
    public static void trackEvent(String token, String trackId, int event) {
        MaxcoPushTrackRequest trackRequest = new MaxcoPushTrackRequest();
        trackRequest.setTrackId(trackId);
        trackRequest.setEvent(event);
        // The request carries only trackId and event; a successful result goes to the empty
        // onTrackResult, and errors are only printed.
        HttpManager.socialApi.pushTrack(trackRequest)
                .subscribeOn(RxUtils.getSchedulerIO())
                .subscribe(PushWrap::onTrackResult, Throwable::printStackTrace);
    }

    private static void onTrackResult(BaseResponse baseResponse) throws Exception {


    }

}
