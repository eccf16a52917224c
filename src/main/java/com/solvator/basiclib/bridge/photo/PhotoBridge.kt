package com.solvator.basiclib.bridge.photo

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.template.IProvider
import com.solvator.basiclib.data.viewmodel.MaxcoPhotoModel

/**
 * Image picking and cropping report back through onResult with the request codes below.
 */
interface PhotoBridge : IProvider {

    fun startOfOneImage(activity: Activity)

    fun onResult(data: Intent?): ArrayList<MaxcoPhotoModel>

    /**
     * Uses CROP_REQUEST_CODE unless another code is given; match it in the caller's result
     * handler.
     */
    fun startOfOneImageWithCrop(activity: Activity, aspectX: Int, aspectY: Int, isCircleCrop: Boolean, requestCode: Int = CROP_REQUEST_CODE)

    fun loadBigPic(context: Context, index: Int, imageList: ArrayList<String>)

    fun savePic(activity: Activity, url: String, callback: PhotoCallback)

    interface PhotoCallback {
        fun onSave(res: Boolean)
    }

    companion object {
        /**
         * The two codes must stay distinct from each other and from other request codes in the
         * same activity.
         */
        const val PICK_REQUEST_CODE = 10088
        const val CROP_REQUEST_CODE = 10089
    }
}
