package com.solvator.componentchat.newim.ui.widget.groupimage

import android.graphics.Bitmap
import android.os.Handler
import android.os.Message

/**
 * Collects the results of count image loads sent to this handler. A what of 1 stores the Bitmap in
 * obj at slot arg1, and a what of 2 stores defaultBitmap there. Every message, whatever its what,
 * counts toward the total, and when count messages have arrived the array goes to
 * listener.onComplete.
 */
class ProgressHandler (private val defaultBitmap: Bitmap?, count:Int,private var listener: OnHandlerListener?):Handler(){


    private val bitmaps: Array<Bitmap?> = arrayOfNulls(count)
    private var completedCount = 0

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when(msg.what){
            // 加载成功，obj 为图片
            1 ->{
                bitmaps[msg.arg1] = if(msg.obj is Bitmap) msg.obj as Bitmap else null
            }
            // 加载失败，使用默认图
            2 ->{
                bitmaps[msg.arg1] = defaultBitmap
            }
        }
        completedCount++
        if(completedCount == bitmaps.size){
            listener?.onComplete(bitmaps)
        }
    }
}
