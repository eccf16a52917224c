// Stand-in for the wildfirechat client's cn.wildfirechat.remote.SendMessageCallback (the library is not served).
// onPrepare comes once the message is stored, then onSuccess or onFail; all on the main thread.
package cn.wildfirechat.remote;

public interface SendMessageCallback {
    void onSuccess(long messageUid, long timestamp);

    void onFail(int errorCode);

    void onPrepare(long messageId, long savedTime);
}
