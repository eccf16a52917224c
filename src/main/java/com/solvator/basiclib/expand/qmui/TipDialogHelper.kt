/*
 * Kotlin extension functions that build and show dialogs for an Activity from DialogAction values
 * (message, isSubjectColorFlag, listener). showTime shows an existing Dialog and closes it after a
 * timer bound to the lifecycle of the host RxAppCompatActivity. The dialog builders add each
 * action in argument order, and set the title only when it is not blank. The bottom-sheet helpers
 * map a tapped row position back to an action by allowing for the title row. Only showTime and
 * showConfirmSheet show anything; the other functions return a dialog that the caller must show.
 */
package com.solvator.basiclib.expand.qmui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.kotlin.observeOnMainThread
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.widget.dialog.BottomSheetTextDialog
import com.solvator.widget.dialog.MessageDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Description: 对话框帮助类
 */


@SuppressLint("CheckResult")
fun Dialog.showTime(during: Long = 2000, dismissListener: () -> Unit) {
    // The activity is either the context itself or the baseContext of a single ContextWrapper; in
    // any other case the function returns at once, so the dialog is never shown and the listener
    // never runs.
    val activity: RxAppCompatActivity
    if (context is RxAppCompatActivity) {
        activity = context as RxAppCompatActivity
    } else {
        if (context !is ContextWrapper) {
            return
        }
        if ((context as ContextWrapper).baseContext is RxAppCompatActivity) {
            activity = (context as ContextWrapper).baseContext as RxAppCompatActivity
        } else {
            return
        }
    }

    // The timer emits once after `during` milliseconds. bindToLifecycle ends the stream early if
    // the activity reaches its matching lifecycle event first. doOnSubscribe shows the dialog at
    // subscription, and any exception from show() is ignored while the timer keeps running.
    Observable.timer(during, TimeUnit.MILLISECONDS)
            .compose(activity.bindToLifecycle())
            .doOnSubscribe {
                try {
                    if (!isShowing) {
                        show()
                    }
                } catch (e: Exception) {

                }
            }
            .observeOnMainThread()
            .doFinally {
                // doFinally runs on normal completion, on error and on disposal, so the dialog is
                // closed even when the lifecycle cuts the timer short.
                if (isShowing) {
                    dismiss()
                }
            }
            .subscribe({
                // This runs only when the timer fires, so a lifecycle cut-off closes the dialog
                // without calling dismissListener; the dialog is dismissed before the listener
                // runs.
                if (isShowing) {
                    dismiss()
                }
                dismissListener.invoke()
            }, {
                it.printStackTrace()
            })
}

/**
 * Same timed display with a no-op listener; the default duration of 2000 ms is passed through.
 */
fun Dialog.showTime(during: Long = 2000) {
    showTime(during) {

    }
}

/**
 * 创建对话框
 * [layoutId] 布局
 */
fun Activity.createCustomDialog(layoutId: Int, rightAction: DialogAction, title: String = "", leftAction: DialogAction?): QMUIDialog {
    // The right action is added before the optional left one, so it comes first in the builder's
    // action list. Subject-coloured actions use the addAction(0, message, 2, …) overload and the
    // others use the plain one.
    val builder = QMUIDialog.CustomDialogBuilder(this)
    builder.setLayout(layoutId)
    if (rightAction.isSubjectColorFlag) {
        builder.addAction(0, rightAction.message, 2, { dialog, which ->
            rightAction.listener.invoke(dialog)

        })
    } else {
        builder.addAction(rightAction.message, { dialog, which -> rightAction.listener.invoke(dialog) })
    }

    leftAction?.let {
        if (it.isSubjectColorFlag) {
            builder.addAction(0, it.message, 2, { dialog, which ->
                it.listener.invoke(dialog)
            })
        } else {
            builder.addAction(it.message, { dialog, which -> it.listener.invoke(dialog) })
        }
    }
    if (title.isNotBlank()) {

        builder.setTitle(title)
    }
    return builder.create()
}

/**
 * 创建提示对话框
 * [iconType] 显示图标类型 可选
 * [msg] 显示的文字
 */
fun Activity.createTipDialog(msg: CharSequence, iconType: Int = 0): FmQMUITipDialog {
    // iconType defaults to 0 and goes straight to setType.
    return FmQMUITipDialog.Builder(this)
        .setType(iconType)
        .setMessage(msg)
        .create()
}

/**
 * The same dialog in call form, createTipDialog(activity, msg, iconType).
 */
@JvmName("createTipDialogFor")
fun createTipDialog(activity: Activity, msg: CharSequence, iconType: Int = 0): FmQMUITipDialog {
    // @JvmName is needed because the extension above also compiles to a static
    // createTipDialog(Activity, CharSequence, int) in the same file class, and the two JVM
    // signatures would clash.
    return activity.createTipDialog(msg, iconType)
}




/**
 * 创建通知对话框
 * [msg] 提示信息
 * [action] 按钮样式及动作
 * [title] 标题 可选
 */
fun Activity.createMessageDialog(msg: CharSequence, action: Array<DialogAction>, title: String = ""): QMUIDialog {
    val builder = MessageDialogBuilder(this)
            .setMessage(msg)

    // Actions are added in array order; an empty array yields a dialog with no buttons.
    action.forEach {
        val isSubjectColorFlag = it.isSubjectColorFlag
        if (isSubjectColorFlag) {
            builder.addAction(0, it.message, 2, { dialog, which ->
                it.listener.invoke(dialog)
            })
        } else {
            builder.addAction(it.message, { dialog, which -> it.listener.invoke(dialog) })
        }
    }
    if (title.isNotBlank()) {
        builder.setTitle(title)
    }
    return builder.create()
}

/**
 * 创建选择操作对话框
 * [rightAction] 左侧按钮样式及动作
 * [leftAction] 右侧按钮样式及动作
 */
@JvmOverloads
fun Activity.createConfirmDialog(msg: CharSequence, rightAction: DialogAction, title: String = "", leftAction: DialogAction = DialogAction()): QMUIDialog {
    // Because setCancelable(false) is set, the back key does not close this dialog, so the
    // listeners must dismiss it. leftAction is always added, even when the default DialogAction()
    // is used.
    val builder = MessageDialogBuilder(this)
            .setMessage(msg)
            .setCancelable(false)
    if (rightAction.isSubjectColorFlag) {
        builder.addAction(0, rightAction.message, 2, { dialog, which ->
            rightAction.listener.invoke(dialog)

        })
    } else {
        builder.addAction(rightAction.message, { dialog, which ->
            rightAction.listener.invoke(dialog)
        })
    }

    if (leftAction.isSubjectColorFlag) {
        builder.addAction(0, leftAction.message, 2, { dialog, which ->
            leftAction.listener.invoke(dialog)
        })
    } else {
        builder.addAction(leftAction.message, { dialog, _ ->
            leftAction.listener.invoke(dialog)
        })
    }
    if (title.isNotBlank()) {

        builder.setTitle(title)
    }
    return builder.create()
}



/**
 * 显示底部弹框
 * [title] 标题
 * [clickListener] 点击确认后的操作
 */
fun Activity.showConfirmSheet(title: String, clickListener: ((dialog: Dialog) -> Unit)) {
    // The rows are added in this order: an optional title, confirm, a default space, then cancel.
    val bottomSheetDialog = BottomSheetTextDialog(this)
            .setShowDividers(2)
    if (title.isNotBlank()) {
        // 标题
        bottomSheetDialog
                ?.addTextItem(title, ResUtils.getColor(R.color.color_333333),
                        ResUtils.getDimension2(com.solvator.widget.R.dimen.x34), ResUtils.getColor(R.color.background_color), -1)
    }

    // 确认按钮
    bottomSheetDialog
            .addTextItem(ResUtils.getString(R.string.confirm),
                    ResUtils.getColor(R.color.main_color_orange), ResUtils.getDimension2(com.solvator.widget.R.dimen.x34), -1, -1)

    //默认间隔
    bottomSheetDialog.addDefaultSpace()

    //底部取消按钮
    bottomSheetDialog.addTextItem(ResUtils.getString(R.string.cancel), ResUtils.getColor(R.color.color_333333), ResUtils.getDimension2(com.solvator.widget.R.dimen.x34), -1, -1)
            .setItemClickListener { dialog, _, position ->
                if (position == (if (title.isNotBlank()) 1 else 0)) {
                    // The confirm row is at position 1 when a title row precedes it and at
                    // position 0 otherwise, so clickListener fires only for confirm.
                    clickListener.invoke(dialog)
                }
                // With a title, taps at position 0 land on the title row and never dismiss here;
                // without one, position 0 is the confirm row.
                if (title.isBlank() || position != 0) {
                    dialog.dismiss()
                }
            }
            .build()
            .show()
}

/**
 * A single subject-coloured button is shown. Because the dialog cannot be cancelled by the back
 * key or by an outside touch, the default listener dismisses it; a custom listener has to dismiss
 * it itself.
 */
fun Activity.createSimpleDialog(msg: CharSequence, title: String = "", buttonMsg: CharSequence = ResUtils.getString(R.string.Iknow), clickListener: ((Dialog) -> Unit) = { it.dismiss() }): QMUIDialog {
    val builder = MessageDialogBuilder(this)
            .setMessage(msg)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .addAction(0, buttonMsg, 2, { dialog, _ ->
                clickListener.invoke(dialog)
            })
    if (title.isNotBlank()) {

        builder.setTitle(title)
    }
    return builder.create()
}

/**
 * 创建底部弹框
 */
fun Activity.createBottomSheet(title: String, showLastSpace: Boolean = false, vararg action: DialogAction): QMUIBottomSheet {
    val bottomSheetDialog = BottomSheetTextDialog(this)
            .setShowDividers(2)
    if (title.isNotBlank()) {
        // 标题
        bottomSheetDialog
                ?.addTextItem(title, ResUtils.getColor(R.color.color_333333),
                        ResUtils.getDimension2(com.solvator.widget.R.dimen.x34), ResUtils.getColor(R.color.background_color), -1)

    }

    // The default space is inserted just before the last action, which sets that action apart (for
    // example, actions a0, a1, then a space, then a2); a single action gets the space above it.
    action.forEachIndexed { index, dialogAction ->
        if (index == action.size - 1) {
            //默认间隔
            bottomSheetDialog.addDefaultSpace()

        }
        bottomSheetDialog
                .addTextItem(dialogAction.message,
                        ResUtils.getColor(if (dialogAction.isSubjectColorFlag)R.color.main_color_orange else  R.color.color_333333), ResUtils.getDimension2(com.solvator.widget.R.dimen.x34), -1, -1)

    }

    // With a title, the position is shifted down by one: position 1 maps to action 0, and a tap on
    // the title at position 0 gives index -1, so getOrNull returns null and no listener runs.
    return bottomSheetDialog
            .setItemClickListener { dialog, _, position ->
                action.getOrNull(if (title.isNotBlank()) position - 1 else position)?.let {
                    it.listener.invoke(dialog)
                }
                // The sheet is dismissed after every tap, including a tap on the title row, and
                // after the listener has run.
                dialog.dismiss()
            }
            .build()
}
