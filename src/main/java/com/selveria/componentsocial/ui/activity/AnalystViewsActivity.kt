package com.selveria.componentsocial.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.SocialActivityAnalystViewsBinding
import com.selveria.componentsocial.di.component.ActivityComponent
import com.selveria.componentsocial.di.other.MActivity
import com.selveria.componentsocial.model.datamodel.AnalystDataModel
import com.selveria.componentsocial.mvp.presenter.AnalystPresenter
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.manager.GlideApp
import com.solvator.basiclib.manager.PermissionManager
import com.solvator.basiclib.sdkwrap.ShareWrap
import com.solvator.basiclib.utils.ToastUtils
import org.joda.time.DateTime

/**
 * 分析师观点页面
 */
@Route(path = "/social/analyst_views", name = "分析师观点页面")
    class AnalystViewsActivity : MActivity<AnalystPresenter, SocialActivityAnalystViewsBinding>(),
    AnalystPresenter.View {

    private var imageUrl: String = ""
    @JvmField
    @Autowired
    var analystId: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.social_activity_analyst_views;
    }

    override fun initEventAndData() {
        presenter.loadAnalystDetail(analystId)
        mBinding.backImageV.setThrottledClick { finish() }
        mBinding.ivShare.setThrottledClick {
            // Android 13 and later split storage access into media permissions; earlier versions
            // still need the external storage pair.
            val permissions: ArrayList<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayListOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                )
            } else {
                arrayListOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }

            PermissionManager.getInstance().requestPermissions(getActivityInstance(), permissions, { permissionBeans ->
                if (permissionBeans) {
                    // The timestamp names the saved file, so two shares in the same second write
                    // to the same path.
                    val date = DateTime.now().toString("yyyyMMddHHmmsss")
                    val filePath =
                        PathUtils.getExternalAppPicturesPath() + "/share/analystViews/${date}.jpg"
                    // Captures the whole window, not just the content layout, so whatever is on
                    // screen at the click goes into the shared image.
                    ImageUtils.save(
                        ImageUtils.view2Bitmap(window.decorView),
                        filePath,
                        Bitmap.CompressFormat.JPEG
                    )
                    ShareWrap.shareImage(
                        this@AnalystViewsActivity, filePath
                    )
                } else {
                    // Denial only shows a toast; nothing is saved or shared.
                    ToastUtils.show(ResUtils.getString2(com.solvator.basiclib.R.string.permission_deny_message))
                }
            }, {
            }, {
            })

        }

        mBinding.ivAnalyst.setThrottledClick {
            // The image URL stays empty until the detail has loaded, so taps before then do
            // nothing.
            if (!TextUtils.isEmpty(imageUrl)) {
                val imageUrls: ArrayList<String> = ArrayList()
                imageUrls.add(imageUrl)
                ServiceBridgeManager.photoBridge?.loadBigPic(this, 0, imageUrls)
            }
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onAnalystViewsFailed(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message)
        }
    }

    override fun getOffset(offset: Int) {
    }

    override fun onAnalystViewsSuccess(it: MutableList<AnalystDataModel>, refresh: Boolean) {
    }

    override fun onAnalystDetailSuccess(it: AnalystDataModel?) {
        // A null detail leaves the loading and error layouts as they were.
        if (it!=null){
            mBinding.loadingLayout.visibility = View.GONE
            mBinding.errorLayout.visibility = View.GONE
            mBinding.contentLayout.visibility = View.VISIBLE
            mBinding.bottomLayout.visibility = View.VISIBLE
            imageUrl = it.imageUrl
            mBinding.tvSymbol.text = it.symbol
            mBinding.iconsView.setIcons(it.icons, it.symbol,3)
            // A trend of -1 shows the neutral icon and 1 shows the up icon; every other value,
            // including 0, shows the down icon.
            when(it.trend){
                -1->{
                    mBinding.trendNoneIcon.visibility = View.VISIBLE
                    mBinding.trendDownIcon.visibility = View.GONE
                    mBinding.trendUpIcon.visibility = View.GONE
                }
                1->{
                    mBinding.trendUpIcon.visibility = View.VISIBLE
                    mBinding.trendDownIcon.visibility = View.GONE
                    mBinding.trendNoneIcon.visibility = View.GONE
                }
                else->{
                    mBinding.trendDownIcon.visibility = View.VISIBLE
                    mBinding.trendNoneIcon.visibility = View.GONE
                    mBinding.trendUpIcon.visibility = View.GONE
                }
            }
            mBinding.tvTitle.text = it.title
            mBinding.tvTime.text = it.time
            // Content arrives as HTML markup and is rendered as styled text.
            mBinding.tvContent.text = Html.fromHtml(it.content)
            mBinding.contentContainer.visibility = View.VISIBLE
            GlideApp.with(this@AnalystViewsActivity)
                .asBitmap()
                .load(it.imageUrl)
                .apply(
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                )
                .into(object : CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        //计算出图片的宽比高比
                        val width = resource.width
                        val height = resource.height
                        // The view width is the screen width minus the x40 margin on both sides,
                        // and the height keeps the image ratio. For example, a 1080-pixel screen
                        // with a 40-pixel margin gives 1000, so an 800×600 image becomes 750 high.
                        // Integer division rounds down, and a zero-width bitmap would throw.
                        val measuredHeight = height * (ScreenUtils.getScreenWidth() - ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x40) * 2) / width
                        val params = mBinding.ivAnalyst.layoutParams
                        // The new size is written into the existing layout params object, and
                        // setting the bitmap afterwards triggers the layout pass that applies it.
                        params.height = measuredHeight
                        params.width = ScreenUtils.getScreenWidth() - ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x40) * 2
                        mBinding.ivAnalyst.setImageBitmap(resource)
                    }
                    // Nothing is released here; the bitmap stays on the view.
                    override fun onLoadCleared(placeholder: Drawable?) {}

                })
        }
    }
}
