/*
 * Wraps Retrofit RxJava observables so that requests use the schedulers from
 * RxUtils.applySchedulers, stop when the bound activity or fragment is destroyed, and report to a
 * ResponseCallback. requestWithLifecycle passes only each Response's data to onSuccess, and
 * requestResponse passes the whole Response. request applies scheduling without any lifecycle
 * binding. parseThrowable turns an HTTP error body into a BaseResponse with Gson for callers that
 * need the server's error fields.
 */
package com.solvator.basiclib.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvator.basiclib.callback.ResponseCallback;
import com.solvator.basiclib.net.model.basemodel.BaseResponse;
import com.solvator.basiclib.net.model.basemodel.Response;
import com.solvator.basiclib.utils.RxUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.RxActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.HttpException;

/**
 * 网络请求生命周期管理类
 *
 */

public class BaseBusinessImpl implements BaseBusiness {

  @SuppressWarnings("unchecked")
  private static ObservableSource bindLifecycleUntilDestroy(LifecycleProvider lifecycleProvider,
      Observable source) {

    // Only these activity classes and the support RxFragment are matched. Any other provider,
    // including null, gets the source back unchanged.
    if (lifecycleProvider instanceof RxAppCompatActivity
        || lifecycleProvider instanceof RxActivity
        || lifecycleProvider instanceof RxFragmentActivity) {
      source = source.compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY));
    } else if (lifecycleProvider instanceof RxFragment) {
      source = source.compose(((RxFragment) lifecycleProvider)
          .bindUntilEvent(FragmentEvent.DESTROY));
    }

    return source;
  }

  @SuppressWarnings("unchecked")
  private static ObservableSource bindLifecycleAndSchedule(LifecycleProvider lifecycleProvider,
      Observable source) {

    if (lifecycleProvider instanceof RxAppCompatActivity
        || lifecycleProvider instanceof RxActivity
        || lifecycleProvider instanceof RxFragmentActivity) {
      source = source.compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY));
    } else if (lifecycleProvider instanceof RxFragment) {
      source = source.compose(((RxFragment) lifecycleProvider)
          .bindUntilEvent(
              FragmentEvent.DESTROY));
    }

    // Same lifecycle binding as bindLifecycleUntilDestroy, with the scheduler transformer applied
    // last.
    return source.compose(RxUtils.applySchedulers());
  }

  private static void dispatchSuccess(ResponseCallback responseCallback, Response response)
      throws Exception {
    responseCallback.onSuccess(response.getData());
  }

  private static void dispatchFailure(ResponseCallback responseCallback, Throwable throwable)
      throws Exception {
    // The stack trace is printed before the callback, so the failure is logged even if onFail
    // throws.
    throwable.printStackTrace();
    responseCallback.onFail(throwable);
  }

  @SuppressWarnings("unchecked")
  private static void dispatchResponse(ResponseCallback responseCallback, Response response)
      throws Exception {
    responseCallback.onSuccess(response.getData());
  }

  protected <T> ObservableTransformer<T, T> bindWithSchedulers(LifecycleProvider lifecycleProvider) {
    return src -> bindLifecycleAndSchedule(lifecycleProvider, src);
  }

  protected <T> ObservableTransformer<T, T> bindLifecycle(LifecycleProvider lifecycleProvider) {
    return src -> bindLifecycleUntilDestroy(lifecycleProvider, src);
  }

  @SuppressWarnings("WeakerAccess")
  @NonNull
  protected LifecycleTransformer resolveLifecycleTransformer(LifecycleProvider provider) {
    LifecycleTransformer transformer;

    try {
      // Binding to the fragment destroy event is tried first. If that throws, the provider is
      // bound to the activity destroy event instead.
      transformer = provider.bindUntilEvent(FragmentEvent.DESTROY);
    } catch (Exception e) {
      transformer = provider.bindUntilEvent(ActivityEvent.DESTROY);
    }

    return transformer;
  }

  protected boolean isResponseSuccess(BaseResponse response) {
    return response.isSuccess();
  }

  protected <T> void requestWithLifecycle(LifecycleProvider lifecycleProvider,
      Observable<Response<T>> source, ResponseCallback<T> responseCallback) {

    // Each Response passes the non-null provider filter and is cut off at the provider's destroy
    // event. Its data then reaches onSuccess, and errors go through dispatchFailure.
    source
        .compose(RxUtils.applySchedulers())
        .filter(response -> isProviderAlive(lifecycleProvider, response))
        .compose(resolveLifecycleTransformer(lifecycleProvider))
        .subscribe(response -> dispatchSuccess(responseCallback, (Response) response),
            e -> dispatchFailure(responseCallback, (Throwable) e));
  }

  protected <T> void requestResponse(LifecycleProvider lifecycleProvider,
      Observable<Response<T>> source,
      ResponseCallback<Response<T>> responseCallback) {

    source
        .compose(RxUtils.applySchedulers())
        .filter(response -> isProviderActive(lifecycleProvider, response))
        .compose(bindLifecycle(lifecycleProvider))
        .subscribe(responseCallback::onSuccess, responseCallback::onFail);
  }

  protected <T> void request(Observable<Response<T>> source,
      ResponseCallback<T> responseCallback) {

    // No lifecycle binding is applied, so the callback runs even after the screen that started the
    // request is gone.
    source
        .compose(RxUtils.applySchedulers())
        .subscribe(response -> dispatchResponse(responseCallback, response),
            responseCallback::onFail);
  }

  /**
   * 根据服务器返回的错误实体解析异常，
   * 非HttpException或解析失败时返回null
   */
  @Nullable @Override
  public BaseResponse parseThrowable(Throwable e) {

    if (e instanceof HttpException) {

      HttpException exception = (HttpException) e;
      retrofit2.Response<?> httpErrorResponse = exception.response();
      // The error body is read once through string(). Anything thrown here, including a missing
      // body or malformed JSON, is caught and leads to null.
      ResponseBody messageBody = httpErrorResponse.errorBody();

      try {

        String errorJson = messageBody.string();
        Gson gson = new Gson();
        return gson.fromJson(errorJson, BaseResponse.class);
      } catch (Exception e1) {
        e1.printStackTrace();
      }
    }

    return null;
  }

  private static boolean isProviderAlive(LifecycleProvider lifecycleProvider,
      Response response) throws Exception {
    // Only checks for a non-null provider. The response is not inspected, so every response passes
    // while a provider is given.
    return lifecycleProvider != null;
  }

  @SuppressWarnings("unchecked")
  private static boolean isProviderActive(LifecycleProvider lifecycleProvider, Response response)
      throws
      Exception {
    return lifecycleProvider != null;
  }

}
