/*
 * Shows one in-app banner for an incoming chat message at the top of the current top activity,
 * then slides it away. Callers chain message() and optionally click() before show(). show fills in
 * the name, digest and avatar from the stored message, attaches one reused view to the activity's
 * content, and schedules the dismiss runnable on the main-thread handler. The object observes the
 * host activity's lifecycle to detach the view on stop, and canShow lets callers suppress banners.
 */
package com.solvator.basiclib.widget

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.wildfirechat.message.Message
import com.blankj.utilcode.util.ActivityUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.callback.MainController
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.im.ChatManagerHolder
import com.solvator.basiclib.utils.LogUtils
import com.solvator.basiclib.widget.imageview.MaxcoAvatarViewPlusMaxco
import com.gyf.immersionbar.ImmersionBar

/**
 * Im 通知
 */
@SuppressLint("StaticFieldLeak")
object ImToastManager :  LifecycleEventObserver {

    /**
     * 点击处理
     */
    private var click : (() -> Unit)? = null

    private var lastMessage: Message? = null


    /**
     * Inflated once from the application context and reused for every banner, so it has to be
     * detached from any previous parent before it is added again.
     */
    private val view =
        LayoutInflater.from(FollowMeApp.instance).inflate(R.layout.layout_im_toast, null)

    private val  mHandler = Handler(Looper.getMainLooper())

    /** 是否可以显示*/
    var canShow : Boolean = true

    private val tvName = view.findViewById<TextView>(R.id.tv_name)

    private val tvContent = view.findViewById<TextView>(R.id.tv_content)

    private val iVAvatar = view.findViewById<MaxcoAvatarViewPlusMaxco>(R.id.iv_avatar)

    private val root = view.findViewById<ViewGroup>(R.id.cl_root)

    /**
     * Both animations are forced to 500 ms. With the 2500 ms delay in show, a banner slides in
     * over 0.5 s, starts sliding out at 2.5 s and is gone at about 3 s.
     */
    private val showAnim = AnimationUtils.loadAnimation(FollowMeApp.instance, R.anim.push_in_top).apply {
        this.duration = 500L
    }

    private val dismissAnim = AnimationUtils.loadAnimation(FollowMeApp.instance, R.anim.push_out_top).apply {
        this.duration = 500L
    }



    private  val layoutParams  = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT)


    private fun getMessageData(){
        val message  = lastMessage?:return

        val digest = message.content.digest(message)

        var title = ChatManagerHolder.getUserNameById(message.conversation.target)

        // Uses the generic title when the target has no known name or the name starts with uid_.
        if (title.isNullOrEmpty() || title.startsWith("uid_")){
            title = ResUtils.getString2(R.string.new_message_title)
        }

        val userInfo = ChatManagerHolder.chatManager?.getUserInfo(message.sender, true)

        val logo = userInfo?.portrait

        setName(title)


        setContent(digest)

        setAvatar(logo?:"")



    }

    fun click(click : () -> Unit) : ImToastManager{
        this.click = click
        return this
    }

    fun message(lastMessage: Message) : ImToastManager{
        this.lastMessage = lastMessage
        return this
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        // On stop, the banner is detached without animation so it does not remain on an activity
        // that is leaving. On destroy, the object unregisters itself from that lifecycle.
        if (event == Lifecycle.Event.ON_STOP){
            view.animation?.setAnimationListener(null)
            view.clearAnimation()
            (view.parent as? ViewGroup)?.removeView(view)
        }
        else  if (event == Lifecycle.Event.ON_DESTROY){
            source.lifecycle.removeObserver(this)
        }
    }

    fun setAvatar(url:String) : ImToastManager{
        iVAvatar?.setAvatarUrl(R.mipmap.avatar_official_default,url)
        return this
    }

    fun setContent(name:String) : ImToastManager{
        tvContent?.text = name
        return this
    }

    fun setName(name:String) : ImToastManager{
        tvName?.text = name
        return this
    }


    /**
     * The earlier listener is removed before clearing, so the interrupted animation cannot run
     * stale callbacks. The removal is posted rather than done inside onAnimationEnd, so it happens
     * after that callback returns.
     */
    private val action = Runnable {
        view.animation?.setAnimationListener( null)
        view.clearAnimation()
        view.animation = dismissAnim
        view.animation.start()
        view.animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                LogUtils.e("ImToastView    Start")
            }

            override fun onAnimationEnd(animation: Animation?) {
                LogUtils.e("ImToastView    end")

                mHandler.post{
                    (view.parent as? FrameLayout)?.removeView(view)
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })

    }

    fun show() {


        try {

            getMessageData()

            LogUtils.e("ImToastView   show()")

            // Cancels any dismiss still pending from an earlier banner, so each new banner gets
            // its own full 2500 ms.
            mHandler.removeCallbacksAndMessages(null)

            // Dropping the listener first keeps an interrupted dismiss animation from posting a
            // removal of the view that is about to be added again.
            view.animation?.setAnimationListener( null)
            view.clearAnimation()
            (view.parent as? ViewGroup)?.removeView(view)


            val activity = ActivityUtils.getTopActivity()
            if (!ActivityUtils.isActivityAlive(activity)){
                return
            }

            // The previous banner has already been detached here, so a dead activity, a missing
            // message or canShow being false all end with nothing shown.
            if (lastMessage == null){
                return
            }

            if (!canShow) return


            (activity as LifecycleOwner).lifecycle.addObserver(this)

            // MainController activities get a top margin equal to the status bar height; every
            // other activity gets a margin of zero.
            if (activity is MainController){
                layoutParams.topMargin = ImmersionBar.getStatusBarHeight(activity)
            }
            else {
                layoutParams.topMargin = (0)
            }

            val rootContent: ViewGroup = activity.findViewById<ViewGroup>(android.R.id.content)!!

            rootContent.addView(view,layoutParams)



            view.animation = showAnim
            view.animation.start()
            mHandler.postDelayed(action,  2500)

            // Tapping removes the banner at once without the slide-out animation, then runs the
            // click callback. The dismiss runnable stays queued and later finds the view already
            // detached.
            root?.setThrottledClick  {
                view.animation?.setAnimationListener( null)
                view.clearAnimation()
                rootContent.removeView(view)

                click?.invoke()
            }


        }catch (e: Exception){
            e.printStackTrace()
        }

    }



}
