/*
 * Exposes the header and PDFView of the PDF preview layout as final fields and offers static
 * factories that either inflate the layout or attach to an existing root, each casting the result
 * to this type.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.solvator.basiclib.widget.titlebar.MaxcoHeaderView;

/**
 * Binding for the user_activity_pdf_preview layout: the header and the PDF view.
 */
public abstract class UserActivityPdfPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoHeaderView headerView;

  /**
   * The binding only holds this view, so loading a document into it is left to the caller.
   */
  @NonNull
  public final PDFView pdfView;

  /**
   * The subclass passes the header first and the PDF view second, matching this parameter order.
   */
  protected UserActivityPdfPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxcoHeaderView headerView,
      PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.pdfView = pdfView;
  }

  @NonNull
  public static UserActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserActivityPdfPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_pdf_preview, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller must place getRoot() in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (UserActivityPdfPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_pdf_preview, null, false, component);
  }

  public static UserActivityPdfPreviewBinding bind(@NonNull View view) {
    // The view must be a root inflated from user_activity_pdf_preview.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityPdfPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityPdfPreviewBinding)bind(component, view, R.layout.user_activity_pdf_preview);
  }
}
