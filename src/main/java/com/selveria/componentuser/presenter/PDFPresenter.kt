/*
 * Downloads a PDF from a URL into the app's external pictures directory and reports either the
 * saved File or a failure message to the View. The request is enqueued through
 * FirebasePerfOkHttpClient on OkHttpUtils.okHttpClientEmpty, and every View call from its
 * callbacks is posted with AndroidSchedulers.mainThread(). The observable from
 * withViewLoadingDialog is built before the request but subscribed only after the request ends,
 * either on failure or once the response is handled.
 */
package com.selveria.componentuser.presenter

import com.blankj.utilcode.util.PathUtils
import com.selveria.componentuser.R
import com.solvator.basiclib.expand.kotlin.addTo
import com.solvator.basiclib.expand.kotlin.subscribeOnMainThread
import com.solvator.basiclib.expand.kotlin.withViewLoadingDialog
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.mvp.base.IView
import com.solvator.basiclib.mvp.base.WPresenter
import com.solvator.basiclib.net.api.impl.UserNetService
import com.solvator.basiclib.utils.okhttp.OkHttpUtils
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * Class: [PDFPresenter]
 */
class PDFPresenter @Inject constructor(
    private val mNetService: UserNetService
) : WPresenter<PDFPresenter.View>() {

    interface View : IView {
        fun downLoadPDFSuccess(pdfFile: File?)
        fun downLoadPDFFailed(message: String?)
    }

    fun downloadPdf(pdfUrl: String) {
        val observable = Observable.just("")
        val loadingDialogObservable = observable.withViewLoadingDialog(view)

        val request = Request.Builder()
            .url(pdfUrl)
            .build()
        val call = OkHttpUtils.okHttpClientEmpty.newCall(request)
        // The callback runs on an OkHttp worker thread, not the main thread, so what touches the
        // view is posted to the main thread.
        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                AndroidSchedulers.mainThread().scheduleDirect {
                    view?.downLoadPDFFailed(ResUtils.getString(R.string.user_pdf_preview_failed))
                }
                // subscribeOnMainThread gives a nullable result, so the disposable is added to
                // compositeDisposable only when one is returned.
                loadingDialogObservable.subscribeOnMainThread().subscribe()?.let {
                    it.addTo(compositeDisposable)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val buf = ByteArray(2048)
                var ips: InputStream? = null
                var fos: FileOutputStream? = null
                val destDir: String = PathUtils.getExternalAppPicturesPath()
                // the last path segment of the URL, or a timestamp name when there is no "/"
                val name: String = pdfUrl.substringAfterLast("/", (System.currentTimeMillis() / 1000).toString() + ".pdf")
                val destFile = File(destDir, name)
                try {
                    // A null body throws here and, like the status check below, lands in the catch
                    // block, which deletes any partial file and reports failure.
                    ips = response.body()!!.byteStream()
                    // An error status carries an error page, not the PDF.
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code())
                    response.body()!!.contentLength()
                    fos = FileOutputStream(destFile)
                    var len: Int
                    // Copies up to 2048 bytes per pass until read returns -1 at the end of the
                    // stream.
                    while (ips.read(buf).also { len = it } != -1) {
                        fos.write(buf, 0, len)
                    }
                    fos.flush()

                    AndroidSchedulers.mainThread().scheduleDirect { view?.downLoadPDFSuccess(destFile) }
                } catch (e: Exception) {
                    // Removing the file on any exception means no truncated or empty PDF is left
                    // behind under this name for a later download.
                    if (destFile.exists()) {
                        destFile.delete()
                    }
                    AndroidSchedulers.mainThread().scheduleDirect {
                        view?.downLoadPDFFailed(ResUtils.getString(R.string.user_pdf_preview_failed))
                    }
                } finally {
                    // The finally block runs on both the success and failure paths, so the loading
                    // observable is subscribed once per response. Both streams are then closed,
                    // and any close errors are ignored.
                    loadingDialogObservable.subscribeOnMainThread().subscribe()
                        ?.let {
                            it.addTo(compositeDisposable)
                        }
                    try {
                        ips?.close()
                    } catch (e: IOException) {
                    }
                    try {
                        if (fos != null) fos.close()
                    } catch (e: IOException) {
                    }
                }
            }
        })
    }
}
