/*
 * Sets up the chat client once per process and routes its events to system notifications or in-app
 * toasts. getInstance hands out one shared object, and init stores the Application, builds an
 * app-wide ViewModelProvider, connects with the id and token saved in SharedPreferences, and
 * watches the process lifecycle. That same object is registered as the receive, recall and
 * connection listener. The isInBackground flag, set by the lifecycle observer, decides which path
 * a message takes. init must run before getAppScopeViewModel or any callback, since they read
 * fields that init sets.
 */
package com.solvator.componentchat.newim.config;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnConnectionStatusChangeListener;
import cn.wildfirechat.remote.OnRecallMessageListener;
import cn.wildfirechat.remote.OnReceiveMessageListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.solvator.basiclib.base.router.ActivityRouterHelper;
import com.solvator.basiclib.event.MaxcoUserStatusChangeEvent;
import com.solvator.basiclib.im.ChatManagerHolder;
import com.solvator.basiclib.utils.LogUtils;
import com.solvator.basiclib.widget.ImToastManager;
import com.solvator.componentchat.newim.model.viewmodel.AppScopeViewModel;
import com.solvator.componentchat.newim.ui.activity.ConversationActivity;
import com.solvator.componentchat.newim.utils.UIUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * Entry point of the IM UI kit: initializes the chat client and dispatches message notifications.
 */
public class WfcUIKit implements OnReceiveMessageListener, OnRecallMessageListener, OnConnectionStatusChangeListener {
    /**
     * Created in init and null before it, so getAppScopeViewModel needs init to have run first.
     */
    private static ViewModelProvider viewModelProvider;

    private static WfcUIKit CONFIG;
    /**
     * Compared with the shared retry counter using <=, so counts 0 through 3 each trigger a
     * reconnect: four attempts before a status of 1 resets the count.
     */
    private static int maxLoginRetries = 3;
    private Application application;
    private ViewModelStore viewModelStore;
    /**
     * Starts true, so messages arriving before the first ON_START take the notification path.
     */
    private boolean isInBackground = true;

    /**
     * Get a ViewModel that is bound to the entire application. Make sure not to hold a View instance or reference to its context.
     * The model class must be a subclass of AppScopeViewModel.
     */
    public static <T extends ViewModel> T getAppScopeViewModel(@NonNull Class<T> modelClass) {
        // Checked on the Class object, so a wrong type fails at once and no instance is created.
        if (!AppScopeViewModel.class.isAssignableFrom(modelClass)) {
            throw new IllegalArgumentException("the model class should be subclass of AppScopeViewModel");
        }
        return viewModelProvider.get(modelClass);
    }

    private WfcUIKit() {
    }

    public static WfcUIKit getInstance() {
        if (CONFIG == null) {
            synchronized (WfcUIKit.class) {
                if (CONFIG == null) {
                    CONFIG = new WfcUIKit();
                }
            }
        }
        return CONFIG;
    }

    private void initChatManager(Application application) {
        String defaultHost;
        if (com.solvator.basiclib.config.Config.BaseUrlManager.isTestOrDemoEnv()) {
            defaultHost = "im.beta.example";
        } else {
            defaultHost = Config.IM_HOST;
        }
        ChatManager.init(application, defaultHost);

        // Any exception while registering listeners or connecting is printed and swallowed, so
        // init still goes on to register the lifecycle observer.
        try {
            ChatManagerHolder.chatManager = ChatManager.Instance();
            ChatManagerHolder.chatManager.startLog();
            ChatManagerHolder.chatManager.addOnReceiveMessageListener(this);
            ChatManagerHolder.chatManager.addRecallMessageListener(this);
            ChatManagerHolder.chatManager.addConnectionChangeListener(this);

            String userId = SPUtils.getInstance().getString("im_wildfirechat_id", "");
            String token = SPUtils.getInstance().getString("im_wildfirechat_token", "");
            // Connects only when both saved values are non-empty; otherwise no connection is
            // started here.
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
                LogUtils.e("fire-- 进入APP使用存储的token开始连接:" + userId + "host===" + defaultHost);
                ChatManagerHolder.chatManager.connect(userId, token);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns Unit so it can serve as the toast's click callback.
     */
    private Unit openConversation(Message message) {
        ActivityRouterHelper.openChat(message.conversation, application);
        return null;
    }

    /**
     * 获取Application
     */
    public Application getApplication() {
        return application;
    }

    /**
     * The host must initialize when the app is launched, because it is used to register the message, recall and connection status listeners
     *
     * @param application Application
     */
    public void init(Application application) {
        this.application = application;
        // UIUtils reads the Application from this static field.
        UIUtils.application = application;
        // This object owns the store and does not clear it, so view models from it live as long as
        // the process.
        viewModelStore = new ViewModelStore();
        viewModelProvider = new ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(application));
        initChatManager(application);

        // Get the process life cycle owner. There is a lifecycle dispatch that can be seen as a merged state for all the activities in the application.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                isInBackground = true;
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                WfcNotificationManager.getInstance().onAppForeground(application);
                isInBackground = false;
            }
        });
        LogUtils.e("fire--WfcUIKit", "init end");
    }

    @Override
    public void onConnectionStatusChange(int status) {
        LogUtils.e("fire--onConnectionStatusChange===" + status);

        // Statuses of -3 or lower trigger a reconnect while the counter is within maxLoginRetries.
        if (status <= -3) {
            if (ChatManagerHolder.INSTANCE.getCount() <= maxLoginRetries) {
                ChatManagerHolder.INSTANCE.setCount(ChatManagerHolder.INSTANCE.getCount() + 1);
                new MaxcoUserStatusChangeEvent(1).loginIm();// 重连
            }
        }

        // A status of 1 resets the counter, so later failures get a fresh set of retries.
        if (status == 1) {
            ChatManagerHolder.INSTANCE.setCount(0);
        }
    }

    @Override
    public void onRecallMessage(Message message) {
        // Recalls only produce a notification while the app is in the background; in the
        // foreground they are ignored here.
        if (isInBackground) {
            WfcNotificationManager.getInstance().handleRecallMessage(application, message);
        }
    }

    @Override
    public void onReceiveMessage(List<Message> messages, boolean hasMore) {
        long now = System.currentTimeMillis();
        long delta = ChatManager.Instance().getServerDeltaTime();
        LogUtils.e("WfcUIKit  onReceiveMessage ==" + messages.size());
        // In the background a notification goes out unless muted because a PC client is online; in
        // the foreground a toast may be shown instead.
        if (isInBackground && !ChatManager.Instance().isMuteNotificationWhenPcOnline()) {
            // The filtering works on a copy, so the list passed in by the caller is left
            // unchanged.
            List<Message> list = new ArrayList<>(messages);
            Iterator<Message> iterator = list.iterator();
            while (iterator.hasNext()) {
                Message m = iterator.next();
                // keep only persisted messages received within the last 10 seconds
                if (m.content.getPersistFlag() != PersistFlag.No_Persist && (now - (m.serverTime - delta) <= 10 * 1000)) {
                    continue;
                }
                iterator.remove();
            }
            WfcNotificationManager.getInstance().handleReceiveMessage(application, list);
        } else if (!isInBackground) {
            // A flag turns off foreground toasts, and none are shown while a conversation screen
            // is on top.
            if (!ChatManagerHolder.INSTANCE.getInnerImNotification()) {
                return;
            }
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity instanceof ConversationActivity) {
                return;
            }

            // latest message not sent by the current user
            Message msg = null;
            // Walking backwards, the first non-Send message is the newest incoming one; a batch of
            // only sent messages leaves msg null.
            for (int i = messages.size() - 1; i >= 0; i--) {
                Message candidate = messages.get(i);
                if (candidate.direction != MessageDirection.Send) {
                    msg = candidate;
                    break;
                }
            }

            if (msg == null) {
                return;
            }

            // The lambda needs an effectively final copy, because msg is reassigned in the loop.
            Message target = msg;
            ImToastManager.INSTANCE
                    .message(msg)
                    .click(() -> openConversation(target))
                    .show();
        }
    }
}
