// Stand-in for the wildfirechat client's cn.wildfirechat.remote.OnRecallMessageListener (the library is not served).
// Called on the main thread.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

public interface OnRecallMessageListener {
    void onRecallMessage(Message message);
}
