/*
 * Inherits all of QMUI's message dialog builder and only passes the context to it.
 */
package com.solvator.widget.dialog;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * The app's message dialog builder: QMUI's message dialog (title, message, action buttons),
 * built with {@code create()}.
 */
public class MessageDialogBuilder extends QMUIDialog.MessageDialogBuilder {

    public MessageDialogBuilder(Context context) {
        super(context);
    }
}
