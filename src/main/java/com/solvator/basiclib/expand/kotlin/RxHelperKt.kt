/*
 * Extension helpers that adapt RxJava streams for Android screens. They move subscription and
 * observation between the IO scheduler from RxUtils and the main thread, cut a Response stream
 * short at the first failure, and tie a loading dialog to a stream's lifetime. Each dialog helper
 * builds its dialog when called, keeps it non-cancelable for two seconds, shows it on subscribe
 * and dismisses it in doFinally. Cancelling the dialog pushes into a BehaviorSubject that ends the
 * stream through takeUntil. bindUntilDestroy stops a stream at the DESTROY event of the
 * RxLifecycle activity and fragment types it recognizes.
 */
package com.solvator.basiclib.expand.kotlin

import android.app.Activity
import android.text.TextUtils

import androidx.annotation.StringRes

import com.solvator.basiclib.expand.qmui.FmQMUITipDialog
import com.solvator.basiclib.expand.qmui.createTipDialog
import com.solvator.basiclib.expand.qmui.showTime
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.net.model.basemodel.Response
import com.solvator.basiclib.utils.RxUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.RxActivity
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.trello.rxlifecycle2.components.support.RxFragment
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

/**
 * IO线程
 */
fun <T> Observable<T>?.subscribeOnIoNullable() = this?.subscribeOn(RxUtils.getSchedulerIO())

fun <T> Observable<T>.subscribeOnMainThread(): Observable<T> = this.subscribeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.subscribeIoObserveMain(): Single<T> = this.subscribeOn(RxUtils.getSchedulerIO())
        .observeOn(AndroidSchedulers.mainThread())

/**
 * The receiver is non-null, so subscribeOnIoNullable always returns a value here; the nullable
 * return type only carries over from that helper.
 */
fun <T> Observable<T>.subscribeIoObserveMainNullable(): Observable<T>? = this.subscribeOnIoNullable()?.observeOnMainThread()

/**
 * 转在UI线程
 */
fun <T> Observable<T>.observeOnMainThread(): Observable<T> = this.observeOn(AndroidSchedulers.mainThread())

/**
 * 转在IO线程
 */
fun <T> Observable<T>.observeOnIo() = this.observeOn(RxUtils.getSchedulerIO())

/**
 * 判断是否成功后，进行相应操作，若不成功展示失败msg
 */
fun <T> Observable<Response<T>>.takeWhileSuccess(view: IView?) = takeWhile { response ->
    if (!response.isSuccess && !TextUtils.isEmpty(response.message)) {
        // A failure with a null or empty message ends the stream without telling the view
        // anything.
        view?.showMessage(response.message)
    }
    // takeWhile completes the stream at the first failed Response and does not emit it, so
    // downstream sees only successful responses.
    response.isSuccess
}

/**
 * A stringRes of 0 gives the dialog an empty message. With a null view or context, no dialog is
 * made and only the takeUntil wrapper remains, whose subject then never emits.
 */
fun <T> Observable<T>.withViewLoadingDialog(view: IView?, @StringRes stringRes: Int = 0): Observable<T> {
    //根据传参判断是否生成Dialog
    val dialog: FmQMUITipDialog? = view?.context?.let { it.createTipDialog(if (stringRes == 0) "" else ResUtils.getString(stringRes), 1) }
    dialog?.setCancelable(false)
    dialog?.setCanceledOnTouchOutside(false)
    dialog?.showTime(Long.MAX_VALUE)
    //两秒后才允许取消Dialog
    if (dialog != null) {
        // The two-second timer starts when this method is called, not when the returned stream is
        // subscribed. It is composed with the context's bindToLifecycle transformer.
        Observable.timer(2L, TimeUnit.SECONDS)
                .compose(view?.context?.bindToLifecycle<Long>())
                .subscribe({
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(true)
                }, { e -> e.printStackTrace() })
    }
    // Cancelling emits true into this subject. takeUntil then ends the stream, and that disposal
    // reaches doFinally, which dismisses the dialog.
    val dialogCancelSubject = BehaviorSubject.create<Boolean>()
    //取消Dialog时结束请求
    dialog?.setOnCancelListener { dialogCancelSubject.onNext(true) }
    // doOnSubscribe and doFinally sit upstream of takeUntil, so the dialog is dismissed on
    // completion, on error, on disposal, or when a cancel cuts the stream.
    return this.doOnSubscribe { dialog?.show() }
            .doFinally { dialog?.dismiss() }
            .takeUntil(dialogCancelSubject)
}


/**
 * 绑定生命周期，销毁时取消订阅
 */
fun <T> bindUntilDestroy(lifecycleProvider: LifecycleProvider<*>?): ObservableTransformer<T, T>? = ObservableTransformer { obs ->
    bindLifecycleDestroy(lifecycleProvider, obs)
}


/**
 * 添加生命周期对应销毁
 */
private fun <T> bindLifecycleDestroy(provider: LifecycleProvider<*>?, observable: Observable<T>): ObservableSource<T> {
    // Any other provider, including null, returns the stream unchanged, so it is not disposed on
    // destroy.
    when (provider) {
        is RxAppCompatActivity -> return observable.compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
        is RxActivity -> return observable.compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
        is RxFragmentActivity -> return observable.compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
        is RxFragment -> return observable.compose(provider.bindUntilEvent(FragmentEvent.DESTROY))
        else -> return observable
    }
}


/**
 * Lets the caller give the element type at the call site when binding to a specific ActivityEvent.
 */
fun <T> RxAppCompatActivity.bindUntilActivityEvent(event: ActivityEvent): LifecycleTransformer<T> = this.bindUntilEvent<T>(event)


fun <T> Observable<T>.withTransformLoadingDialog(view: IView?, @StringRes stringRes: Int = 0): Observable<T> {
    //根据传参判断是否生成Dialog
    val dialog: FmQMUITipDialog? = view?.context?.let { it.createTipDialog(if (stringRes == 0) "" else ResUtils.getString(stringRes), 1) }
    // The timer here starts whenever view is non-null, even if no dialog was made; the null-safe
    // calls inside then do nothing.
    if (view != null) {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.showTime(Long.MAX_VALUE)
        //两秒后才允许取消Dialog
        Observable.timer(2L, TimeUnit.SECONDS)
                .compose(view.context?.bindToLifecycle<Long>())
                .subscribe({
                    dialog?.setCancelable(true)
                    dialog?.setCanceledOnTouchOutside(true)
                }, { e -> e.printStackTrace() })
    }
    val dialogCancelSubject = BehaviorSubject.create<Boolean>()
    //取消Dialog时结束请求
    dialog?.setOnCancelListener { dialogCancelSubject.onNext(true) }
    return this.doOnSubscribe { dialog?.show() }
            .doFinally { dialog?.dismiss() }
            .takeUntil(dialogCancelSubject)
}


/**
 * 添加Disposable到请求集合中
 */
fun Disposable.addTo(b: CompositeDisposable): Disposable {
    // Returns the same Disposable, so the call can end a subscribe chain while registering it for
    // bulk disposal.
    b.add(this)
    return this
}


/**
 * 订阅时显示加载框，结束时关闭
 */
fun <T> Observable<T>.withActivityLoadingDialog(activity: Activity?, @StringRes stringRes: Int = 0): Observable<T> {
    //根据传参判断是否生成Dialog
    val dialog: FmQMUITipDialog? = activity?.let { it.createTipDialog(if (stringRes == 0) "" else ResUtils.getString(stringRes), 1) }
    // A null activity means no dialog is made; stringRes 0 gives an empty message, as in the
    // view-based helpers.
    dialog?.setCancelable(false)
    dialog?.setCanceledOnTouchOutside(false)
    dialog?.showTime(Long.MAX_VALUE)
    //两秒后才允许取消Dialog
    Observable.timer(2L, TimeUnit.SECONDS)
            .subscribe({
                // Runs two seconds after this method is called; this timer is not composed with
                // any lifecycle binding.
                dialog?.setCancelable(true)
                dialog?.setCanceledOnTouchOutside(true)
            }, { e -> e.printStackTrace() })
    val dialogCancelSubject = BehaviorSubject.create<Boolean>()
    //取消Dialog时结束请求
    dialog?.setOnCancelListener { dialogCancelSubject.onNext(true) }
    return this.doOnSubscribe { dialog?.show() }
            .doFinally { dialog?.dismiss() }
            .takeUntil(dialogCancelSubject)
}
