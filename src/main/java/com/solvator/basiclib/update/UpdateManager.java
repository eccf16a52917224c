/*
 * Shows the update dialog and answers its buttons. The update button opens the stored download URL
 * through an ACTION_VIEW intent, and the ignore button starts an account refresh on
 * UpdateAndOpenAccountManager. showDialog must run before update so that downloadUrl is set;
 * setForceUpdate only passes its flag on to the dialog.
 */
package com.solvator.basiclib.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.PathUtils;
import com.solvator.basiclib.manager.UpdateAndOpenAccountManager;
import com.solvator.basiclib.net.api.SocialApi;

public class UpdateManager implements NoticeUpdateDialog.IUpdateListener {

    public static final int NOTIFICATION_ID = 10006;
    public static final String DOWNLOAD_DIR = PathUtils.getExternalAppCachePath() + "/appupdate/";
    private final int connectTimeout = 30;
    private final int readTimeout = 30;

    private RemoteViews remoteViews;
    private Notification notification;
    private NotificationManager notificationManager;
    private Context context;

    private String downloadUrl;
    private boolean cancelled = false;

    private NoticeUpdateDialog noticeDialog;
    private int progress;
    private boolean forceUpdate;
    private static final int UPDATE_MODE_SOFT = 1;
    private static final int UPDATE_MODE_HARD = 2;
    private String fileName;
    private String fileHash;
    private SocialApi socialApi;
    private String versionName;

    /**
     * Any exception from parsing the URL or starting the activity, for example when no app handles
     * it, is caught and printed, so it never reaches the caller.
     */
    public static void openBrowser(Context context, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One dialog is created per manager and reused by every showDialog call, with this object
     * registered as its listener.
     */
    public UpdateManager(Context context) {
        this.context = context;
        noticeDialog = new NoticeUpdateDialog(context);
        noticeDialog.setUpdateListener(this);
    }

    /**
     * Stores the download details for later clicks. Title, content and version reach the dialog
     * here; file name and hash are just kept on this object.
     */
    public void showDialog(String title, String content, String versionName, String url, String fileName, String fileHash
    ) {
        this.downloadUrl = url;
        this.fileName = fileName;
        this.fileHash = fileHash;
        this.versionName = versionName;
        noticeDialog.setUpdateTitle(title);
        noticeDialog.setUpdateContent(content);
        noticeDialog.setVersion(versionName);
        noticeDialog.show();
    }

    /**
     * Runs after the ignore button has already closed the dialog.
     */
    @Override
    public void dismiss() {
        UpdateAndOpenAccountManager.INSTANCE.refreshAccounts();
    }

    /**
     * Called before the dialog is first shown, this only stores the flag in the dialog, and
     * onCreate then hides the ignore button.
     */
    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        noticeDialog.setForceUpdate(forceUpdate);
    }

    /**
     * Uses the URL from the latest showDialog call; before any such call it is still null.
     */
    @Override
    public void update() {
        openBrowser(context, downloadUrl);
    }

}
