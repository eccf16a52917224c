/*
 * Extension and top-level helpers shared by the UI layer for Glide image loading, colouring and
 * iconising signed price or profit values, visibility, typefaces, click throttling with login
 * gating, and building styled text. The Glide loaders all follow one path: build RequestOptions,
 * pick a request manager from a Fragment, Activity or Context, or fall back to the ImageView
 * itself, load the source, then apply the options into the view. The click helpers each keep their
 * own last-click time in a closure, so every call installs a fresh, independent throttle. The DIN
 * typeface is loaded lazily once from application assets and shared by the functions that read the
 * cached value.
 */
@file:JvmName("ViewHelperKt")

package com.solvator.basiclib.expand.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.solvator.basiclib.R
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.base.router.ActivityRouterHelper
import com.solvator.basiclib.expand.glide.GlideCircleTransformWithBorder
import com.solvator.basiclib.expand.glide.GlideCircleTransformation
import com.solvator.basiclib.expand.glide.RoundBorderCrop
import com.solvator.basiclib.expand.glide.RoundColorMaskTransformation
import com.solvator.basiclib.expand.glide.RoundedCornersTransformation
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.GlideApp
import com.solvator.basiclib.manager.PermissionManager
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.StringUtils
import com.solvator.basiclib.utils.ToastUtils
import com.solvator.basiclib.utils.parseToDouble

import java.io.File


// 权限检查
fun Activity.checkFanPermission(
        permissionList: List<String>,
        message: String = ResUtils.getString2(R.string.permission_deny_message),
        callback: () -> Unit = {}
) {
    // Only the all-granted result is handled here: the callback runs when every permission is
    // granted, otherwise the message is toasted; the two trailing empty lambdas ignore the
    // library's other outcomes.
    PermissionManager.instance.requestPermissions(this,
            permissionList, { isGrantAll ->

        if (isGrantAll) {
            callback()
        } else ToastUtils.show(message)
    }, {}, {})
}



/**
 * Maps an account role to a certification icon resource; role 0 and any unlisted role return -1,
 * so callers must check for -1 before using it as a resource id.
 */
fun getCertificationIcon(accountRole: Int):  Int = when (accountRole) {
    1 -> R.mipmap.ic_certification_official
    2, 3, 4 -> R.mipmap.ic_certification
    5 -> R.mipmap.icon_lvv
    6 -> R.mipmap.icon_huangv
    else -> -1
}

/**
 * Created on first access from the application's assets and reused afterwards, so the font file is
 * read at most once per process.
 */
private val typefaceCache: Lazy<Typeface> = lazy {
    Typeface.createFromAsset(
        FollowMeApp.instance.getApp().assets,
        "fonts/dinot_medium_ttf.ttf"
    )
}

val View.isVisible get() = visibility == View.VISIBLE

/**
 * Requires the view's context to be an Activity; any other context, such as a wrapper, makes the
 * cast throw ClassCastException.
 */
val View.inflater: LayoutInflater
    get() = (this.context as Activity).layoutInflater

fun ImageView.loadImage(
    image: Any?,
    bind: Any?,
    isUserSelf: Boolean = false,
    isCache: Boolean = true
) {
    loadBorderedImage(image, bind, isUserSelf, isCache)
}

@SuppressLint("CheckResult")
fun ImageView.loadBorderedImageWithPlaceholder(
    image: Any?,
    bind: Any?,
    isUserSelf: Boolean = false,
    isCache: Boolean = true,
    broderColor: Int = -1,
    broderWith: Int = -1,
    placeholder: Int = R.mipmap.icon_login_default
) {
    // Circle crop comes first, then the mask or border transforms are added on top of it.
    var options = RequestOptions().circleCrop()
    // semi-transparent black mask, optionally on top of a border
    options = if (broderColor == -1 || broderWith == -1) {
        // Without both a border colour and width, only the mask is drawn, with alpha 13 out of
        // 255.
        options.transform(
                RoundColorMaskTransformation(
                        Color.argb(
                                13,
                                0,
                                0,
                                0
                        )
                )
        )
    } else {
        // The border colour is a colour resource id resolved here, unlike loadCircleImage, which
        // takes an already resolved colour int.
        options.transforms(
                RoundBorderCrop(ResUtils.getColor(broderColor), broderWith),
                RoundColorMaskTransformation(
                        Color.argb(
                                13,
                                0,
                                0,
                                0
                        ), broderWith
                )
        )

    }
    // With isCache false, both disk and memory caches are bypassed, so every load fetches fresh.
    options =
            options.placeholder(placeholder).diskCacheStrategy(
                    if (isCache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE
            ).skipMemoryCache(!isCache)

    // The signature becomes part of Glide's cache key: for the user's own avatar it changes only
    // when the stored avatar change value changes; for others it is the day count since the epoch
    // (e.g. 172,800,000 ms gives "2"), so cached avatars refresh once per UTC day.
    options = options.signature(
            ObjectKey(
                    if (isUserSelf) SPUtils.getInstance().getString("avatar_change_date", "") else
                        (System.currentTimeMillis() / 1000 / 60 / 60 / 24).toString()
            )
    )
    // Order matters because FragmentActivity is an Activity and an Activity is a Context; a
    // Fragment is not a Context; anything else binds the request to this view's lifecycle.
    val glideApp =
            when (bind) {
                is Fragment -> GlideApp.with(bind)
                is FragmentActivity -> GlideApp.with(bind)
                is android.app.Activity -> GlideApp.with(bind)
                is Context -> GlideApp.with(bind)
                else -> GlideApp.with(this)
            }

    // Each branch smart-casts so Kotlin resolves Glide's typed load overload; the else branch,
    // including null, goes to the Object overload.
    val request =
            when (image) {
                is String -> glideApp.load(image)
                is Bitmap -> glideApp.load(image)
                is Drawable -> glideApp.load(image)
                is Uri -> glideApp.load(image)
                is File -> glideApp.load(image)
                else -> glideApp.load(image)
            }
    request.apply(options).into(this)
}

fun ImageView.loadBorderedImage(
    image: Any?,
    bind: Any?,
    isUserSelf: Boolean = false,
    isCache: Boolean = true,
    broderColor: Int = -1,
    broderWith: Int = -1
) {
    // Same as the placeholder variant but always uses the default login avatar placeholder.
    loadBorderedImageWithPlaceholder(image, bind, isUserSelf, isCache, broderColor, broderWith, R.mipmap.icon_login_default)
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        // INVISIBLE keeps the view's layout space, unlike setVisibleIfTrue, which uses GONE.
        View.INVISIBLE
    }
}



@SuppressLint("CheckResult")
fun ImageView.loadCircleImage(
    url: Any?,
    context: Any?,
    placeholder: Int = R.mipmap.followme_v2_my_head_h,
    borderWidth: Int = 0,
    borderColor: Int = ResUtils.getColor(R.color.white)
) {
    // Any exception while building or starting the request is only printed, leaving the view with
    // whatever it showed before.
    try {
        var options = RequestOptions().centerCrop()

        // A positive width selects the bordered circle transform; zero or negative gives a plain
        // circle.
        options = if(borderWidth>0){
            options.transform(GlideCircleTransformWithBorder(
                    borderWidth,
                    borderColor)
            )

        }else {
            options.transform(GlideCircleTransformation())
        }
        options = options.placeholder(placeholder).error(placeholder)
        // Hardware bitmaps cannot have their pixels read by custom transformations, so they are
        // disallowed; dontAnimate drops the crossfade.
        options = options.dontAnimate().disallowHardwareConfig()
        val glideApp = when (context) {
            is Fragment -> GlideApp.with(context)
            is FragmentActivity -> GlideApp.with(context)
            is android.app.Activity -> GlideApp.with(context)
            is Context -> GlideApp.with(context)
            else -> GlideApp.with(this)
        }
        val request = when (url) {
            is String -> glideApp.asBitmap().load(url)
            is Bitmap -> glideApp.asBitmap().load(url)
            is Drawable -> glideApp.asBitmap().load(url)
            is Uri -> glideApp.asBitmap().load(url)
            is File -> glideApp.asBitmap().load(url)
            else -> glideApp.asBitmap().load(url)
        }
         // Decoding prefers the 16-bit RGB_565 format to halve memory compared with ARGB_8888
         // where the image allows it.
         request.format(DecodeFormat.PREFER_RGB_565).apply(options).into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@SuppressLint("CheckResult")
fun ImageView.loadCenterCrop(
        url: Any?,
        context: Any?,
        placeholder: Int = R.drawable.bg_blog_image1
) {
    try {
        // Unlike the circle and rounded loaders, no decode format is forced here, so Glide's
        // default is used.
        var options = RequestOptions().centerCrop()

        options = options.placeholder(placeholder).error(placeholder)
        options = options.dontAnimate().disallowHardwareConfig()
        val glideApp = when (context) {
            is Fragment -> GlideApp.with(context)
            is FragmentActivity -> GlideApp.with(context)
            is android.app.Activity -> GlideApp.with(context)
            is Context -> GlideApp.with(context)
            else -> GlideApp.with(this)
        }
        val request = when (url) {
            is String -> glideApp.asBitmap().load(url)
            is Bitmap -> glideApp.asBitmap().load(url)
            is Drawable -> glideApp.asBitmap().load(url)
            is Uri -> glideApp.asBitmap().load(url)
            is File -> glideApp.asBitmap().load(url)
            else -> glideApp.asBitmap().load(url)
        }
        request.apply(options).into(this)

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@SuppressLint("CheckResult")
fun ImageView.loadRoundedImage(
        url: Any?,
        context: Any?,
        placeholder: Int = R.mipmap.followme_v2_my_head_h,
        roundingRadius: Int = ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x10),
        cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,
        maskColor: Int = Color.TRANSPARENT
) {
    try {
        var options = RequestOptions().centerCrop()
        // Corner radius and which corners are rounded come from the caller; the zero argument is
        // passed straight to the transformation as given.
        options =
                options.transform(
                        RoundedCornersTransformation(
                                roundingRadius,
                                0,
                                cornerType,
                                maskColor
                        )
                ).placeholder(placeholder).error(placeholder)

        options = options.dontAnimate().disallowHardwareConfig()
        val glideApp = when (context) {
            is Fragment -> GlideApp.with(context)
            is FragmentActivity -> GlideApp.with(context)
            is android.app.Activity -> GlideApp.with(context)
            is Context -> GlideApp.with(context)
            else -> GlideApp.with(this)
        }
        val request = when (url) {
            is String -> glideApp.asBitmap().load(url)
            is Bitmap -> glideApp.asBitmap().load(url)
            is Drawable -> glideApp.asBitmap().load(url)
            is Uri -> glideApp.asBitmap().load(url)
            is File -> glideApp.asBitmap().load(url)
            else -> glideApp.asBitmap().load(url)
        }
        request.format(DecodeFormat.PREFER_RGB_565).apply(options).into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun TextView.setTextStyle(context: Context, style: Int = 0) {
}

fun setProfitText(textView: TextView?, floatProfit: Double) {
    // The colour is chosen from the value after DoubleUtil.format2 and parsing back, so it follows
    // the formatted figure rather than the raw double; zero and positive share the same colour.
    val ree = DoubleUtil.format2(floatProfit).parseToDouble()
    val profit = when {
        ree>0 ->
            ResUtils.getColor(R.color.color_00b397)
        ree==0.0 ->
            ResUtils.getColor(R.color.color_00b397)
        else ->
            ResUtils.getColor(R.color.color_f13645)
    }
    textView?.setTextColor(profit)
    // The displayed text is formatted from the raw value by a separate DoubleUtil helper and set
    // bold.
    textView?.text = SpanUtils().append(DoubleUtil.addDollarUnitOf2DecimalAndSetCommaWithSpace(floatProfit)).setBold().create()

}

/**
 * Sets the text colour as a side effect and returns the matching arrow; zero counts as up.
 */
fun View.getExchangeDrawable(textView: TextView?, exchange: Double): Drawable? {
    val img1: Drawable?
    if (exchange >= 0) {
        textView?.setTextColor(ResUtils.getColor(R.color.color_00b397))
        img1 = ResUtils.getDrawable2(R.mipmap.ic_price_up)
    } else {
        textView?.setTextColor(ResUtils.getColor(R.color.color_d43542))
        img1 = ResUtils.getDrawable2(R.mipmap.ic_price_down)
    }
    return img1
}

/**
 * Zero counts as rising; the falling colour here is color_d43542.
 */
fun View.getExchangeColor( exchange: Double): Int {
    return if (exchange >= 0) {
        ResUtils.getColor(R.color.color_00b397)

    } else {
        ResUtils.getColor(R.color.color_d43542)
    }

}

/**
 * Negative values use color_f13645 here, a different resource from getExchangeColor's falling
 * colour.
 */
fun TextView.setExchangeTextColor( exchange: Double) {
    if (exchange >= 0) {
        setTextColor( ResUtils.getColor(R.color.color_00b397))
    } else {
        setTextColor(ResUtils.getColor(R.color.color_f13645))
    }
}

fun View.getExchangeIcon( exchange: Double): Drawable? {
    return if (exchange >= 0) {
        ResUtils.getDrawable2(R.mipmap.ic_price_up)

    } else {
        ResUtils.getDrawable2(R.mipmap.ic_price_down)
    }

}
/**
 * Reuses the lazily created shared typeface instead of reading the asset again.
 */
fun TextView.setDinTypeface() {
    typeface = typefaceCache.value
}

fun TextView.setDinTypefaceFromContext(context: Context) {
    // Reads the font file from the given context's assets on every call; nothing is cached.
    typeface = Typeface.createFromAsset(context.assets, "fonts/dinot_medium_ttf.ttf")
}

fun getTypefaceCache(): Typeface{
    return typefaceCache.value
}

// 设置View的可见性 true为show,false为hide
fun View.setVisibleIfTrue(visible: Boolean?) {
    // Only an explicit true shows the view; false and null both remove it from layout with GONE.
    visibility = if(visible == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * A distinct JVM name keeps this Java-callable form from clashing with the extension of the same
 * name.
 */
@JvmName("setVisibleIfTrueOf")
fun setVisibleIfTrue(view: View, visible: Boolean?) {
    view.setVisibleIfTrue(visible)
}

/**
 * Role 0 hides the view; roles 1 to 6 show it with their icon; any other role makes it visible
 * without changing its current drawable.
 */
fun setAccountRoleIcon( accountRole: Int,
                        imageView:ImageView) {
    when (accountRole) {
        0 -> imageView.visibility = View.GONE
        1 -> {
            imageView.setImageDrawable(ResUtils.getDrawable2(R.mipmap.ic_certification_official))
            imageView.visibility = View.VISIBLE
        }

        2, 3, 4 -> {
            imageView.visibility = View.VISIBLE
            imageView.setImageDrawable(ResUtils.getDrawable2(R.mipmap.ic_certification))
        }
        5 -> {
            imageView.visibility = View.VISIBLE
            imageView.setImageDrawable(ResUtils.getDrawable2(R.mipmap.icon_lvv))
        }
        6 -> {
            imageView.visibility = View.VISIBLE
            imageView.setImageDrawable(ResUtils.getDrawable2(R.mipmap.icon_huangv))
        }

        else -> {
            imageView.visibility = View.VISIBLE
        }
    }
}

//加粗
fun setBoldIfNotEmpty(view: TextView?, str: String) {


    // TextUtils.isEmpty treats an empty string as not present, giving normal weight.
    if (TextUtils.isEmpty(str)) {
        view?.setTypeface(null, Typeface.NORMAL)
    } else {
        view?.setTypeface(null, Typeface.BOLD)
    }
}
/**
 * [setOnClickListener]有限制的点击方法
 *
 * @param during 不允许重复点击的时间
 */
fun View.setThrottledClick(during: Long = 1000, listener: (view: View) -> Unit) {
    // Starts at 0, so the first click always passes; each call to this function gets its own
    // counter.
    var lastClickTime = 0L
    // With during 1000, a click at t=5000 fires, one at t=5800 is ignored, and one at t=6001
    // fires, since the check is strictly greater.
    setOnClickListener { view ->
        if (System.currentTimeMillis() > lastClickTime + during) {
            lastClickTime = System.currentTimeMillis()
            listener(view)
        }
    }
}



/**
 * [setOnClickListener]登录中间页跳转的时候检查是否跳转中间页
 *
 * @param during 不允许重复点击的时间
 */
fun View?.setThrottledClickIfPresent(during: Long = 1000, listener: (view: View) -> Unit) {
    var lastClickTime = 0L
    // A null receiver installs nothing; when logged out, the throttled click opens the default
    // login route without a context.
    this?.setOnClickListener { view ->
        if (System.currentTimeMillis() > lastClickTime + during) {
            lastClickTime = System.currentTimeMillis()
            if (UserManager.isLoggedIn) {
                listener(view)
            } else {
                ActivityRouterHelper.openLoginDefault()
            }
        }
    }
}

/**
 * [View.setOnClickListener]扩展函数，若已登录则执行方法，未登录则跳转到登录页
 * @param during 不允许重复点击的时间
 * @param listener 执行体
 */
fun View.setOnClickWithIfLogin(
        during: Long = 1000,
        listener: (view: View) -> Unit
) {
    // The throttle is checked first, so a logged-out tap also starts the wait window; the
    // logged-out path opens login with this view's context.
    setThrottledClick(during) {
        if (UserManager.isLoggedIn) {
            listener(this)
        } else {
            ActivityRouterHelper.openLogin(context)
        }
    }
}
fun View.setOnClickWithIfLogin(
        during: Long = 1000,
        listener: View.OnClickListener
) {
    // Adapts a Java OnClickListener to the lambda form so both share the same throttle and login
    // check.
    setOnClickWithIfLogin(during) {
        listener.onClick(it)
    }
}

// 设置双击事件监听
fun View.setDoubleClickListener(listener: (view: View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        // Fires when the gap from the previous click is under 300 ms; the time updates on every
        // click, so three quick taps fire twice.
        if (System.currentTimeMillis() < lastClickTime + 300) {
            listener(it)
        }
        lastClickTime = System.currentTimeMillis()
    }
}

//多个Span 拼接
fun String.formatSpans(vararg sps: CharSequence): CharSequence? {
    // Substitutes positional placeholders %1$s, %2$s and so on with the given spans in order,
    // appending the literal text between them.
    val sb = SpanUtils()
    try {
        //解析样式
        var index = 1
        var last = this
        for (span in sps) {
            val subStr = "%${index}\$s"
            // A missing placeholder appends the remaining text as is, and the index still advances
            // to the next one.
            if(last.contains(subStr)){
                val startIndex = last.indexOf(subStr)
                // For "Buy %1$s at %2$s" with spans A and B: "Buy " then A is appended and " at
                // %2$s" remains; then %2$s ends the remainder, so " at " and B are appended,
                // giving "Buy A at B".
                val arr = last.split(subStr)
                if (startIndex == 0){
                    //在前面
                    sb.append(span)
                    if (arr.isNotEmpty()){
                        last = arr[1]
                    }
                }else if (startIndex+subStr.length == last.length){
                    //在末尾
                    sb.append(arr[0])
                    sb.append(span)
                    index += 1
                    // A placeholder at the end leaves no trailing text, so the tail-append check
                    // below is skipped.
                    continue
                }else{
                    //在中间
                    sb.append(arr[0])
                    sb.append(span)
                    last = arr[1]
                }
                // Trailing text after the last placeholder is added only once, when the final span
                // has been placed.
                if (last.isNotEmpty() && index == sps.size){
                    sb.append(last)
                }
            }else {
                sb.append(last)
            }
            index += 1
        }
    }catch (e:Exception){
        // On any failure the result falls back to plain string formatting, losing span styling.
        e.printStackTrace()
        return SpannableStringBuilder.valueOf(this.format(sps))
    }

    return sb.create()
}

fun TextView.setPriceSpans(digits: Int,open: Double?,high: Double?, low: Double?){
    // SpanUtils applies setForegroundColor to the most recently appended piece, so only the
    // numbers are tinted, not the labels; a null value shows "--".
    val str = SpanUtils().append("HIGH").append(" ").append(high?.let { StringUtils.getStringByDigits(
        it, digits
    ) } ?: "--"
)
        .setForegroundColor(ResUtils.getColor(R.color.color_75ffffff))
        .append("  ")
        .append("LOW")
        .append(" ")
        .append(low?.let { StringUtils.getStringByDigits(it,digits) } ?: "--")
        .setForegroundColor(ResUtils.getColor(R.color.color_75ffffff))
        .append("  ")
        .append("OPEN")
        .append(" ")
        .append(open?.let { StringUtils.getStringByDigits(it,digits) } ?: "--")
        .setForegroundColor(ResUtils.getColor(R.color.color_75ffffff))
        .append("  ")
        .create()
    setText(str)
}


fun setTabSelectedStyle(focusable: Boolean, view: View?, textView: AppCompatTextView?){
    // Selected tabs get a thicker, brighter indicator and bold text; the text colour is the same
    // in both states.
    val layoutParams = view?.layoutParams
    if (focusable){
        layoutParams?.height = ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.y4)
        // Reassigning layoutParams makes the view request a new layout; only changing the height
        // field would not.
        view?.layoutParams = layoutParams
        view?.setBackgroundColor(ResUtils.getColor(R.color.color_e0ffffff))
        textView?.setTextColor(ResUtils.getColor(R.color.color_e0ffffff))
        textView?.setTypeface(null, Typeface.BOLD)
    }else{
        layoutParams?.height = ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.y2)
        view?.layoutParams = layoutParams
        view?.setBackgroundColor(ResUtils.getColor(R.color.color_32ffffff))
        textView?.setTextColor(ResUtils.getColor(R.color.color_e0ffffff))
        textView?.setTypeface(null, Typeface.NORMAL)
    }
}

fun Context.createEmptyDataView(): TextView {
    val tvView = TextView(this)
    tvView.setText(R.string.data_is_null)
    // FrameLayout params fill the parent's width and wrap the height, so the message centres
    // horizontally within its padded band.
    val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    tvView.gravity = Gravity.CENTER
    // A plain float text size is read as sp.
    tvView.textSize = 17F
    tvView.layoutParams = layoutParams
    val h = ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.y20)
    tvView.setPadding(0,h,0,h)
    return tvView
}
