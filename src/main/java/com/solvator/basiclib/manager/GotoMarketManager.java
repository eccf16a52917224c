/*
 * Opens the current app's Play Store listing through a view intent, and shows a toast instead of
 * crashing when no activity can handle it.
 */
package com.solvator.basiclib.manager;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.solvator.basiclib.R;
import com.solvator.basiclib.utils.ToastUtils;

public class GotoMarketManager {

    public GotoMarketManager() {
    }

    /**
     * FLAG_ACTIVITY_NEW_DOCUMENT needs API 21. The annotation only quiets lint and does not guard
     * older devices at run time.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void openMarketPage(Context context) {
        // The URI is built from the running app's own package name.
        Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + AppUtils.getAppPackageName());
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        // 这里存在一个极端情况就是有些用户浏览器下载功能被禁用
        // 关闭了Google Market 并且没有安装浏览器
        // 这里需要捕获异常并提示用户
        it.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(it);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(R.string.you_not_install_appstore);
        }
    }

}
