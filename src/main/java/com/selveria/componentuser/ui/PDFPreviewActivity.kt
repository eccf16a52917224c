/*
 * Downloads a PDF from the URL that ARouter injects into pdfUrl and shows it in pdfView. initData
 * starts the download through the presenter, which calls back downLoadPDFSuccess with the file or
 * downLoadPDFFailed with a message.
 */
package com.selveria.componentuser.ui

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.selveria.componentuser.R
import com.selveria.componentuser.base.component.ActivityComponent
import com.selveria.componentuser.base.other.MActivity
import com.selveria.componentuser.databinding.UserActivityPdfPreviewBinding
import com.selveria.componentuser.presenter.PDFPresenter
import com.solvator.basiclib.utils.ToastUtils
import java.io.File
import kotlin.jvm.JvmField

@Route(name = "PDF预览", path = "/user/PDFPreviewActivity")
class PDFPreviewActivity :
    MActivity<PDFPresenter, UserActivityPdfPreviewBinding>(), PDFPresenter.View {

    override fun getLayoutId(): Int {
        return R.layout.user_activity_pdf_preview
    }

    /**
     * JvmField exposes a plain field so Autowired injection can set it; if the route gives no URL,
     * no download starts and the viewer stays empty.
     */
    @JvmField
    @Autowired
    var pdfUrl: String? = null

    override fun initData() {
        pdfUrl?.let {
            presenter.downloadPdf(it)
        }
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun downLoadPDFSuccess(pdfFile: File?) {
        binding.pdfView.fromFile(pdfFile).load()
    }

    override fun downLoadPDFFailed(message: String?) {

       // A null message shows no toast.
       message?.let {
           ToastUtils.show(it)
       }
    }

}
