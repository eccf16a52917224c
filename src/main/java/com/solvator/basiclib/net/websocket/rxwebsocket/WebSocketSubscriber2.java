/*
 * Gives the same per-event dispatch as WebSocketSubscriber, but as a Reactive Streams Subscriber,
 * so the stream is cancelled through a stored Subscription instead of a Disposable. cancel calls
 * onCancel and then subscription.cancel. onComplete logs an error-level line and calls onFinish
 * only after an open event. onSubscribe is not final here, so a subclass that overrides it must
 * still store the Subscription, or cancel will do nothing.
 */
package com.solvator.basiclib.net.websocket.rxwebsocket;

import com.solvator.basiclib.utils.LogUtils;

import okhttp3.WebSocket;

import okio.ByteString;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class WebSocketSubscriber2 implements Subscriber<WebSocketInfo> {

    private boolean opened;
    protected Subscription subscription;
    public final void cancel(){
        if(subscription !=null){
            onCancel();
            subscription.cancel();
        }
    }
    @Override
    public final void onNext(@io.reactivex.annotations.NonNull WebSocketInfo info) {
        // The first set field wins in the order opened, text, bytes, closed, and an info with
        // nothing set is dropped.
        if(info.isOpened()){
            opened=true;
            onOpen(info.getSocket());
        }else if(info.getText() !=null){
            onText(info.getText());
        }else if(info.getBytes() !=null){
            onBytes(info.getBytes());
        }else if(info.isClosed()){
            onClosed();
        }
    }

    @Override
    public final void onComplete() {
        LogUtils.e("WebSocketSubscriber2 onComplete！");
        if(opened){
            onFinish();
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        subscription=s;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }


    protected void onFinish() {
    }

    protected void onText(@io.reactivex.annotations.NonNull String s) {
    }

    protected void onBytes(@io.reactivex.annotations.NonNull ByteString bytes) {
    }

    protected void onOpen(@io.reactivex.annotations.NonNull WebSocket webSocket) {
    }

    protected void onCancel() {
    }

    /**
     * 接收到websocket服务端 正常关闭连接了。
     */
    protected void onClosed(){

    }
}
