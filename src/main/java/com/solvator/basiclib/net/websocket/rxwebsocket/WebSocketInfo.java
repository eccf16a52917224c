/*
 * Carries one WebSocket event as a value: an open or not-open flag, a text frame, a binary frame
 * or a close marker, together with the socket it came from. Each package-private constructor fills
 * one kind of payload, and ofClose builds an instance with only the closed flag set. The
 * subscribers test opened, then text, then bytes, then closed, and the first match decides the
 * event type.
 */
package com.solvator.basiclib.net.websocket.rxwebsocket;

import androidx.annotation.Nullable;

import okhttp3.WebSocket;

import okio.ByteString;

/**
 * @ClassName WebSocketInfo
 * @Description 用于封装WebSocket 事件 CLosed BYTES TEXT OPEN 处理
 */
public class WebSocketInfo {

    private  boolean closed;
    private WebSocket socket;
    private String text;
    private ByteString bytes;
    private boolean opened;

    /**
     * A close event carries no socket, so getSocket returns null for it.
     */
    static WebSocketInfo ofClose(){
        WebSocketInfo info=new WebSocketInfo();
        info.closed=true;
        return info;
    }

    public void setSocket(WebSocket socket) {
        this.socket = socket;
    }

    @Nullable
    public ByteString getBytes() {
        return bytes;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public WebSocket getSocket() {
        return socket;
    }

    /**
     * websocket正常连接断开。
     */
    public boolean isClosed() {
        return closed;
    }

    /**
     * 返回webSocket连接是否建立。
     */
    public boolean isOpened() {
        return opened;
    }

    public void setBytes(ByteString bytes) {
        this.bytes = bytes;
    }

    public void setText(String text) {
        this.text = text;
    }

    private WebSocketInfo() {

    }

    /**
     * When b is false, no flag or payload is set, so both subscribers' onNext match nothing and
     * call no hook for it.
     */
    WebSocketInfo(WebSocket webSocket, boolean b) {
        this.socket=webSocket;
        this.opened=b;
    }

    WebSocketInfo(WebSocket webSocket, String t) {
        this.socket=webSocket;
        this.text=t;
    }

    WebSocketInfo(WebSocket webSocket, ByteString t) {
        this.socket=webSocket;
        this.bytes=t;
    }
}
