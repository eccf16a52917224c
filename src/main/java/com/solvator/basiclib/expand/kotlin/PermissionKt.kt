/*
 * Wraps Android permission and photo flows as extensions. One part is a dialog that sends the user
 * to this app's system settings page. Another is a set of rationale checks that return true if any
 * given permission needs an explanation. The last part is camera and gallery requests started with
 * startActivityForResult. pickImage uses request code 103, which getPickedImageFile checks when
 * the caller forwards its onActivityResult arguments. captureImage uses 104 and returns the target
 * file's Uri at once, so the caller must keep it until that result arrives.
 */
package com.solvator.basiclib.expand.kotlin

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.PathUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.utils.FileUtil
import com.solvator.widget.dialog.MessageDialogBuilder

import java.io.File


/**
 * 显示用户拒绝授权，需要跳转设置页面设置授权
 *
 * @param message 提示语
 * @param cancelable 是否可取消
 */
fun Context.showNeverAskPermissionDialog(message: String, cancelable: Boolean = true) {
    val executeContext = this
    MessageDialogBuilder(executeContext)
            .setMessage(message)
            .setCancelable(cancelable)
            .setCanceledOnTouchOutside(cancelable)
            .addAction(R.string.cancel) { dialog, _ ->
                run { dialog.dismiss() }
            }
            .addAction(R.string.sure) { dialog, _ ->
                run {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // A package-scheme Uri built from this context's packageName makes the
                    // settings screen open on this app's own details page.
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                    dialog.dismiss()
                }
            }.create().show()
}


/**
 * 判断是否需要给用户提示此权限是做什么的
 *
 * @param permissions 权限名
 */
fun Fragment.shouldShowRationaleForFragment(vararg permissions: String): Boolean {
    // Stops at the first permission whose rationale should be shown and returns true; an empty
    // vararg yields false.
    permissions.forEach {
        if (shouldShowRequestPermissionRationale(it)) {
            return true
        }
    }
    return false
}

/**
 * 判断是否需要给用户提示此权限是做什么的
 *
 * @param permissions 权限名
 */
fun Activity.shouldShowRationale(vararg permissions: String): Boolean {
    // Same any-match rule as the Fragment version, checked through ActivityCompat for this
    // Activity.
    permissions.forEach {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, it)) {
            return true
        }
    }
    return false
}


/**
 * 拍照获取照片
 */
fun Activity.captureImage(photoName: String): Uri? {

    // 外部存储可用时才拍照
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        try {
            val path = PathUtils.getExternalAppCachePath()
            val file = File(path, photoName)
            // From API 24 (SDK_INT above M), the camera app gets a content Uri from FileProvider,
            // because a file-scheme Uri shared with another app is rejected there. Older versions
            // pass the plain file Uri.
            val photoUri: Uri =
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        FileProvider.getUriForFile(this, "com.solvator.followme.provider", file)
                    } else {
                        Uri.fromFile(file)
                    }
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra("orientation", 0)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            intent.putExtra("android.intent.extra.screenOrientation", false)
            startActivityForResult(intent, 104)
            // The caller gets the file-scheme Uri of the cache file, not the Uri handed to the
            // camera. That file is where the photo lands once request 104 returns.
            return Uri.fromFile(file)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
    return null
}

/**
 * 获取选择后的照片
 */
fun Activity.getPickedImageFile(requestCode: Int, resultCode: Int, data: Intent?): File? {
    // Only a successful result for request 103 with a non-null data Uri yields a File, and its
    // path comes from FileUtil.getRealFilePath. Any other result, including a cancelled pick,
    // returns null.
    if (resultCode == Activity.RESULT_OK && requestCode == 103 && data != null && data.data != null) {
        return File(FileUtil.getRealFilePath(this, data.data))
    }
    return null
}

/**
 * 选择照片
 */
fun Activity.pickImage() {
    try {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // Code 103 must match the check in getPickedImageFile. If no app can handle the pick
        // intent, the exception is caught and nothing happens.
        startActivityForResult(intent, 103)
    } catch (e: ActivityNotFoundException) {
    }
}
