/*
 * Lays out a row of circular avatars that overlap each other. initDatas or initDatasForFeed builds
 * one ImageView child for each list entry, up to mMaxCount. onMeasure forces each child to a 2 ×
 * mRadius square and adds up the row width. onLayout then places each child mSpace of an item
 * width after the previous one. mIsLastComplete chooses whether the rightmost or the leftmost
 * avatar is drawn whole.
 */
package com.solvator.basiclib.widget.stackview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.view.loadCircleImage
import com.solvator.basiclib.utils.DisplayUtils

/**
 * 讨论区头像组件 - 圆形堆叠头像
 */
class MaxcoDiscussionAvatarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?=null,
        defStyleAttr: Int=0
): ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Fraction of an avatar's width that each following avatar is shifted by, so 0.5 means each
     * avatar covers half of the one before it.
     */
    private var mSpace: Float = 0.toFloat()
    //圆形图片半径
    private var mRadius: Int = 0
    //最多显示的头像数量
    private var mMaxCount: Int = 0
    //最后一张头像是否完整显示
    private var mIsLastComplete: Boolean = false

    /**
     * Both edges in onLayout start at minus this value, and nothing in this class assigns it after
     * its declaration.
     */
    private var mCurrentOffset: Int = 0
    private var mContext: Context? = null
    private var mInflater: LayoutInflater? = null

    private var mFrameColor: Int=0

    init {
        initView(context, attrs)
    }

    /**
     * Defaults are 13 for the radius, 0.5 for spacing, 6 avatars, the last avatar complete and a
     * red frame. The radius is stored only after DisplayUtils.dip2px, and the TypedArray is
     * recycled after every value is read.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        this.mContext = context
        mInflater = LayoutInflater.from(context)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DiscussionAvatarView)
        val radius = typedArray.getInteger(R.styleable.DiscussionAvatarView_dis_radius, 13)
        mSpace = typedArray.getFloat(R.styleable.DiscussionAvatarView_space, 0.5f)
        mMaxCount=typedArray.getInteger(R.styleable.DiscussionAvatarView_maxCount,6)
        mIsLastComplete=typedArray.getBoolean(R.styleable.DiscussionAvatarView_isLastComplete,true)
        mFrameColor=typedArray.getColor(R.styleable.DiscussionAvatarView_frameColor, Color.RED)
        this.mRadius = DisplayUtils.dip2px(context, radius.toFloat())
        typedArray.recycle()
    }

    interface AvatarOnClickListener{
        /**
         * 点击事件
         * @param position
         */
        fun onCLick(position: Int)
    }
    /**
     * Read when an avatar is tapped, not when it is created, so it may be set before or after
     * initDatas.
     */
    private var listener: AvatarOnClickListener? = null
    /**
     * 添加点击事件
     */
    fun addClickListener(listener: AvatarOnClickListener){
        this.listener=listener
    }


    /**
     * 初始化数据
     * @param list
     */
    fun initDatas(list: List<String>?, borderWidth: Int=2) {
        // A null list keeps the current avatars, while an empty list removes them all. Entries
        // past mMaxCount are skipped, and each tap reports that avatar's list index.
        if (list == null) {
            return
        }
        removeAllViews()
        val size = list.size

        for (i in 0 until size) {
            if (i < mMaxCount) {
                val imageView =
                        mInflater?.inflate(R.layout.item_circle_imageview, this, false) as? ImageView
                imageView?.let { it.loadCircleImage(list[i], context, R.mipmap.followme_v2_my_head_h,borderWidth,mFrameColor) }
                imageView?.setOnClickListener {
                    listener?.onCLick(i)
                }
                addView(imageView)
            }
        }
    }

    /**
     * 初始化动态列表数据，1px边框
     */
    fun initDatasForFeed(list: List<String>?) {
        // Works like initDatas but uses the feed item layout, passes a border width of 1 and
        // attaches no click handler.
        if (list == null) {
            return
        }
        removeAllViews()
        val size = list.size
        for (i in 0 until size) {
            if (i < mMaxCount) {
                val imageView =
                        mInflater?.inflate(R.layout.item_circle_imageview_feed, this, false) as? ImageView
                imageView?.let { it.loadCircleImage(list[i], context, R.mipmap.followme_v2_my_head_h,1,mFrameColor) }
                addView(imageView)
            }
        }
    }

    /**
     * Take 40 px avatars with mSpace 0.5: child 0 gets 0..40, the next gets 20..60 and the next
     * 40..80. Children are drawn in index order, so later ones cover earlier ones. When
     * mIsLastComplete is false, the index order is reversed across the row, which puts the last
     * child leftmost and on top.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        //记录左右两边的边距
        var leftPadding: Int = -mCurrentOffset
        var rightPadding: Int = -mCurrentOffset

        var child: View
        for (i in 0 until childCount) {
            if (mIsLastComplete){ //最右边的头像完整展示
                child = getChildAt(i)
            }else{//最左边的头像完整展示
                child = getChildAt(childCount - i - 1)
            }
            val itemWidth = child.measuredWidth
            val itemHeight = child.measuredHeight
            //记录每次右边的边距
            if (i == 0) {
                rightPadding += itemWidth
            } else {
                rightPadding = (itemWidth * mSpace + rightPadding).toInt()
            }
            child.layout(leftPadding, 0, rightPadding, itemHeight)
            leftPadding = (itemWidth * mSpace + leftPadding).toInt()
        }
    }

    /**
     * Width is the first avatar plus itemWidth × mSpace for each later one, truncated at each step
     * in the same way as onLayout. Three 40 px avatars at 0.5 give 40, 60 and then 80. Height is
     * the tallest avatar.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val width2=MeasureSpec.getSize(widthMeasureSpec)
        var viewWidth: Int = 0
        var viewHeight: Int = 0

        var child: View
        for (i in 0 until childCount) {
            child = getChildAt(i)
            val params = child.layoutParams
            //设置头像宽高
            params.width = mRadius * 2
            params.height = mRadius * 2
            child.layoutParams = params
            //测量头像
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val itemWidth = child.measuredWidth
            val itemHeight = child.measuredHeight

            if (i < mMaxCount) {
                if (i == 0) {
                    viewWidth += itemWidth
                } else {
                    //测量时每次仅增加itemWidth*mSpace
                    //layout时才会使用空间，使每个控件重叠
                    viewWidth = (itemWidth * mSpace + viewWidth).toInt()
                }
            }

            viewHeight = Math.max(viewHeight, itemHeight)
        }


        //根据模式设置最终View的宽高
        setMeasuredDimension(when (widthMode) {
            // Every mode other than EXACTLY, including AT_MOST, uses the content size, so a
            // smaller parent limit is not applied here.
            MeasureSpec.EXACTLY ->
                width2
            else ->
                viewWidth
        }, when (heightMode) {
            MeasureSpec.EXACTLY ->
                height
            else ->
                viewHeight
        })
    }

}
