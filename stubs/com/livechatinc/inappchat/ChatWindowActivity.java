// Stand-in for LiveChat's ChatWindowActivity (com.livechatinc.inappchat), which ChatService opens
// with an Intent (extra KEY_GROUP_ID). The LiveChat service cannot be reached from here, so this
// is a plain, empty Activity.
package com.livechatinc.inappchat;

import android.app.Activity;

public class ChatWindowActivity extends Activity {
}
