/*
 * Fetches the strings file for the current language and swaps it in. getDynamicStringXml puts the
 * MD5 of the file on disk into the request URL and runs download on the IO scheduler. download
 * streams the body to a temporary file and moves it over the old one. On the main thread, a true
 * result marks an update and reloads the local strings before the listener is told.
 */
package com.solvator.basiclib.utils.dynamic

import android.app.Activity
import com.solvator.basiclib.config.Config
import com.solvator.basiclib.manager.HttpManager
import com.solvator.basiclib.utils.MultiLanguageUtil
import com.solvator.basiclib.utils.dynamic.internal.DynamicStringsUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest

/**
 * 下载当前语言的动态文案（strings.xml）：请求带上已有文件的 hash，服务端有新版本时返回新文件，
 * 保存后立即生效。
 */
object DynamicManagerHelper {

    interface OnDownloadListener {
        fun onProgress(percent: Int)

        fun onSuccess(file: File)

        fun onFail()
    }

    fun getDynamicStringXml(activity: Activity?, listener: OnDownloadListener?) {
        // Without an activity the application instance is used; if that is also null, the call
        // returns and the listener is never called.
        val context = activity?.applicationContext ?: DynamicStringsApplication.getInstance() ?: return
        val file = File(DynamicStringsUtils.getDynamicStringRootPath(), DynamicStringsUtils.FILES_NAME)
        Observable.fromCallable {
            // The !! calls throw if a URL cannot be parsed, and fromCallable routes that to the
            // error handler and so to onFail.
            val fixed = HttpUrl.parse(String.format(
                DynamicStringsUtils.DYNAMIC_STRING_URL,
                MultiLanguageUtil.currentLanguage,
                fileHash(file)
            ))!!
            // Asked of the configured API domain, as the other calls are, with the path and query of
            // DYNAMIC_STRING_URL.
            val url = HttpUrl.parse(Config.getNodeServerUrl2())!!.newBuilder()
                .encodedPath(fixed.encodedPath()).encodedQuery(fixed.encodedQuery()).build().toString()
            // Progress arrives on the IO thread, so each value is posted to the main thread
            // separately.
            download(url, file) { percent ->
                AndroidSchedulers.mainThread().scheduleDirect { listener?.onProgress(percent) }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updated ->
                if (updated) {
                    DynamicStringsUtils.putIsNeedUpdate(context, "true")
                    DynamicStringsUtils.loadLocalStrings(context)
                    listener?.onSuccess(file)
                } else {
                    listener?.onFail()
                }
            }, {
                it.printStackTrace()
                listener?.onFail()
            })
    }

    /**
     * Downloads [url] into [file]; false when the server has nothing newer (no body).
     */
    private fun download(url: String, file: File, progress: (Int) -> Unit): Boolean {
        // The shared client from HttpManager is reused when it is set; otherwise a default
        // OkHttpClient is created for this call.
        val client = HttpManager.okHttpClient ?: OkHttpClient()
        client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                return false
            }
            val total = body.contentLength()
            // A zero length means there is no newer file, so the current one stays; an unknown
            // length (-1) still downloads but reports no progress.
            if (total == 0L) {
                return false
            }
            file.parentFile?.mkdirs()
            // Writing to a .download sibling first means an interrupted transfer never replaces
            // the existing file with a partial one.
            val temp = File(file.parentFile, file.name + ".download")
            var read = 0L
            body.byteStream().use { input ->
                FileOutputStream(temp).use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val count = input.read(buffer)
                        if (count < 0) break
                        output.write(buffer, 0, count)
                        read += count
                        if (total > 0) progress((read * 100 / total).toInt())
                    }
                }
            }
            if (read == 0L) {
                temp.delete()
                return false
            }
            // If the rename fails, the temp file is copied over the target and then deleted; the
            // result is true only when both steps succeed.
            return temp.renameTo(file) || (temp.copyTo(file, true).exists() && temp.delete())
        }
    }

    /** MD5 of the file held, or "" when there is none. */
    private fun fileHash(file: File): String {
        // An empty hash goes into the URL when no file exists yet.
        if (!file.isFile) return ""
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val count = input.read(buffer)
                if (count < 0) break
                digest.update(buffer, 0, count)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
