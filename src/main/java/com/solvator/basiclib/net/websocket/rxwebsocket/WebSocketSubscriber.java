/*
 * Turns an RxJava Observer of WebSocketInfo into per-event hooks that subclasses override.
 * onSubscribe stores the Disposable so that cancel can call onCancel and then dispose the stream.
 * onNext picks the first of opened, text, bytes or closed that is set and calls the matching hook.
 * onComplete calls onFinish only if an open event arrived earlier. onError only prints the stack
 * trace unless it is overridden.
 */
package com.solvator.basiclib.net.websocket.rxwebsocket;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.WebSocket;

import okio.ByteString;

/**
 * @ClassName WebSocketSubscriber
 * @Description websocket 的订阅者，用于处理WebSocket订阅发布关系，WebSocket的各个事件处理都按入参在onNext中回调
 */
public abstract class WebSocketSubscriber implements Observer<WebSocketInfo> {

    private boolean opened;
    protected Disposable disposable;
    /**
     * Does nothing before onSubscribe has run, because disposable is still null then, and onCancel
     * is not called in that case; otherwise onCancel runs before dispose.
     */
    public final void cancel(){
        if(disposable!=null){
            onCancel();
            disposable.dispose();
        }
    }
    @Override
    public final void onNext(@io.reactivex.annotations.NonNull WebSocketInfo info) {
        // The order of checks matters: an info with opened set and text present reaches only
        // onOpen.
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
        // If the stream completes without an open event, for example after a failed connect,
        // onFinish is skipped.
        if(opened){
            onFinish();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        disposable=d;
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
