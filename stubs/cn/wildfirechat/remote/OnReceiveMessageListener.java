// Stand-in for the wildfirechat client's cn.wildfirechat.remote.OnReceiveMessageListener (the library is not served).
// Called on the main thread.
package cn.wildfirechat.remote;

import java.util.List;

import cn.wildfirechat.message.Message;

public interface OnReceiveMessageListener {
    void onReceiveMessage(List<Message> messages, boolean hasMore);
}
