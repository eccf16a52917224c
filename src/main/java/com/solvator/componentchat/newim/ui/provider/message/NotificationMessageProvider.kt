/*
 * Builds view holders for notification-style messages by inflating one shared notification
 * container and placing the subclass's layoutId inside its contentFrameLayout, with no send or
 * receive variant.
 */
package com.solvator.componentchat.newim.ui.provider.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.componentchat.R

abstract class NotificationMessageProvider: MessageContentProvider() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.conversation_item_notification_container, parent, false)
        var contentFrameLayout = view.findViewById<View>(R.id.contentFrameLayout) as ViewGroup
        // Attaching with true puts the content directly into the frame, and the holder wraps the
        // outer container.
        var contentView:View = LayoutInflater.from(context).inflate(layoutId, contentFrameLayout, true)

        try{
            if(contentView is ImageView)
                contentView.setImageDrawable(null)
        }catch (e:Exception){
            e.printStackTrace()
        }

        return BaseViewHolder(view)
    }

}
