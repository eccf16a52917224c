package com.selveria.basic_photo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build

import com.alibaba.android.arouter.facade.annotation.Route
import com.solvator.basiclib.R
import com.solvator.basiclib.bridge.photo.PhotoBridge
import com.solvator.basiclib.data.viewmodel.MaxcoPhotoModel
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.PermissionManager
import com.solvator.imageviewer.ImageViewerWrap
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

import cc.shinichi.library.tool.image.DownloadCallBack
import cc.shinichi.library.tool.image.DownloadPictureUtil

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.solvator.basiclib.utils.ToastUtils

import org.joda.time.DateTime

import java.io.File

@Route(name = "图片选择服务", path = "/photo/service")
class PhotoService : PhotoBridge {

    override fun init(context: Context?) {
            // Passes the localized labels and messages to the image viewer; the order of the six
            // strings must match the showImages parameter order.
            ImageViewerWrap.getInstance().showImages(
                ResUtils.getString2(R.string.show_larger),
                ResUtils.getString2(R.string.start_download_app),
                ResUtils.getString2(R.string.symbol_load_failure),
                ResUtils.getString2(R.string.save_success),
                ResUtils.getString2(R.string.save_fail),
                ResUtils.getString2(R.string.permission_deny_message)
            );
    }

    override fun loadBigPic(context: Context, index: Int, imageList: ArrayList<String>) {
        ImageViewerWrap.getInstance().showOriginalUrls(context, index, imageList)
    }

    /**
     * A null Intent or an empty selection returns an empty list, never null; every returned item
     * is marked checked and keeps its picker path in originalPath.
     */
    override fun onResult(data: Intent?): ArrayList<MaxcoPhotoModel> {
        val temp = ArrayList<MaxcoPhotoModel>()
        if (data != null) {
            // tpeList is read at the same index as result, so the two lists are assumed to be
            // parallel and at least as long as result; a shorter tpeList throws on the index
            // below.
            val result = Matisse.obtainPathResult(data)
            val tpeList = Matisse.obtainTypeResult(data)
            if (result.isEmpty()) return temp
            for (i in result.indices) {
                val maxcoPhotoModel = MaxcoPhotoModel()
                // A null or non-video type leaves actType at the MaxcoPhotoModel default, so
                // anything whose type string lacks "video" is treated as the non-video kind.
                if (tpeList[i] != null) {
                    val type = tpeList[i].toString()
                    if (type.contains("video")) {
                        maxcoPhotoModel.actType = MaxcoPhotoModel.VIDEO
                    }
                }
                maxcoPhotoModel.originalPath = result[i]
                maxcoPhotoModel.isChecked = true
                temp.add(maxcoPhotoModel)
            }
        }
        return temp
    }

    override fun savePic(activity: Activity, url: String, callback: PhotoBridge.PhotoCallback) {
        // From Android 13 (TIRAMISU) storage access is split into per-media read permissions, so
        // the legacy storage pair is only requested on older releases.
        val needPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        PermissionManager.getInstance().requestPermissions(
            activity,
            needPermissions,
            { isGrant: Boolean ->
                if (isGrant) {
                    // Both failure paths report false to the caller and show the same save_fail
                    // toast; onLoadStarted only shows a toast and does not call the callback.
                    DownloadPictureUtil.downloadPicture(activity, url,
                        object : DownloadCallBack {
                            override fun onLoadFailed() {
                                callback.onSave(false)
                                ToastUtils.show(ResUtils.getString2(R.string.save_fail))
                            }

                            override fun onLoadStarted() {
                                ToastUtils.show(ResUtils.getString2(R.string.start_download_app))
                            }

                            override fun onSaveFailed() {
                                callback.onSave(false)
                                ToastUtils.show(ResUtils.getString2(R.string.save_fail))
                            }

                            override fun onSaveSuccess() {
                                callback.onSave(true)
                                ToastUtils.show(ResUtils.getString2(R.string.save_success))
                            }
                        })
                } else {
                    ToastUtils.show(ResUtils.getString2(R.string.permission_deny_message))
                }
            },
            {}, {}
        )
    }

    /**
     * Opens the single-image picker with request code 10088; the caller must match that code in
     * onActivityResult and pass the Intent to onResult.
     */
    override fun startOfOneImage(activity: Activity) {
        val needPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        PermissionManager.getInstance().requestPermissions(
            activity,
            needPermissions,
            { isGrant ->
                if (isGrant) {
                    Matisse.from(activity)
                        .choose(MimeType.ofImage(), true)
                        .countable(false)
                        .capture(true)
                        .showSingleMediaType(true)
                        .imageEngine(GlideEngine())
                        .theme(com.selveria.library.R.style.Matisse_Custom)
                        .originalEnable(true)
                        .autoHideToolbarOnSingleTap(true)
                        .captureStrategy(
                            CaptureStrategy(
                                true,
                                AppUtils.getAppPackageName() + ".provider",
                                PathUtils.getExternalAppCachePath()
                            )
                        )
                        .maxSelectable(1) // 选择单张图片
                        .thumbnailScale(0.85f)
                        .forResult(10088)
                } else {
                    ToastUtils.show(ResUtils.getString2(R.string.permission_deny_message_photo))
                }
            },
            {}, {}
        )
    }

    /**
     * Same picker setup as startOfOneImage plus cropping; the result comes back under the caller's
     * requestCode rather than the fixed 10088.
     */
    override fun startOfOneImageWithCrop(
        activity: Activity,
        aspectX: Int,
        aspectY: Int,
        isCircleCrop: Boolean,
        requestCode: Int
    ) {
        val needPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        PermissionManager.getInstance().requestPermissions(
            activity,
            needPermissions,
            { isGrant ->
                if (isGrant) {
                    // The timestamp gives the crop output a per-second file name, so crops made in
                    // different seconds do not overwrite each other.
                    val str = DateTime.now().toString("yyyyMMddHHmmsss") + ".jpg"
                    val file = File(PathUtils.getExternalAppPicturesPath() + "/crop/")
                    // mkdir creates only the last folder and its result is ignored; if the base
                    // path is missing, the crop folder is not created and writing the crop file
                    // can fail.
                    if (!file.exists() || !file.isDirectory) {
                        //去创建文件夹
                        file.mkdir()
                    }
                    // Built from the same base path as the folder above, so the crop file always
                    // lands in that "crop" folder.
                    val cropImagePath = PathUtils.getExternalAppPicturesPath() + "/crop/" + str
                    Matisse.from(activity)
                        .choose(MimeType.ofImage(), true)
                        .countable(false)
                        .capture(true)
                        .showSingleMediaType(true)
                        .imageEngine(GlideEngine())
                        .theme(com.selveria.library.R.style.Matisse_Custom)
                        .originalEnable(true)
                        .autoHideToolbarOnSingleTap(true)
                        .captureStrategy(
                            CaptureStrategy(
                                true,
                                AppUtils.getAppPackageName() + ".provider",
                                PathUtils.getExternalAppCachePath()
                            )
                        )
                        .maxSelectable(1) // 选择单张图片
                        .thumbnailScale(0.85f)
                        .isCrop(true)
                        .isCircleCrop(isCircleCrop)
                        .cropAspectRatio(aspectX, aspectY)
                        .cropOutputFile(File(cropImagePath))
                        .forResult(requestCode)
                } else {
                    ToastUtils.show(ResUtils.getString2(R.string.permission_deny_message_photo))
                }
            },
            {}, {}
        )
    }
}
