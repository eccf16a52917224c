/*
 * Static facade over Glide: each method forwards to the matching Glide static method. The with
 * overloads cast the returned request manager to GlideRequests so callers get the typed request
 * API. The cast succeeds only when Glide has been set up to produce GlideRequests instances;
 * otherwise each with call throws ClassCastException.
 */
package com.solvator.basiclib.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry point for Glide that returns {@link GlideRequests}.
 */
public final class GlideApp {
  /**
   * The private constructor means the class only holds static methods.
   */
  private GlideApp() {}

  @SuppressWarnings("all")
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown() {
    // Meant for tests: releases the global Glide instance so the next get builds a fresh one.
    Glide.tearDown();
  }

  /**
   * @see Glide#getPhotoCacheDir(Context, String)
   */
  @SuppressWarnings("all")
  @Nullable
  public static File getNamedCacheDir(@NonNull Context context, @NonNull String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  /**
   * @see Glide#getPhotoCacheDir(Context)
   */
  @SuppressWarnings("all")
  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  /**
   * @see Glide#init(Glide)
   */
  @SuppressWarnings("all")
  @Deprecated
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void setGlide(Glide glide) {
    // Replaces the global Glide singleton with the given instance.
    Glide.init(glide);
  }

  /**
   * @see Glide#get(Context)
   */
  @NonNull
  public static Glide get(@NonNull Context context) {
    return Glide.get(context);
  }

  @SuppressWarnings("all")
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void reset() {
    Glide.enableHardwareBitmaps();
  }

  /**
   * @see Glide#init(Context, GlideBuilder)
   */
  @SuppressWarnings("all")
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void initialize(@NonNull Context context, @NonNull GlideBuilder builder) {
    // Builds the global Glide instance from the given builder instead of the default
    // configuration.
    Glide.init(context, builder);
  }

  /**
   * @see com.bumptech.glide.Glide#with(FragmentActivity)
   */
  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    // Requests started here follow the FragmentActivity's lifecycle, so their loads pause and
    // clear with it.
    return (GlideRequests) Glide.with(activity);
  }

  /**
   * @see com.bumptech.glide.Glide#with(View)
   */
  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }

  /**
   * @see com.bumptech.glide.Glide#with(Fragment)
   */
  @SuppressWarnings({"deprecation", "RedundantSuppression"})
  @Deprecated
  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  /**
   * @see com.bumptech.glide.Glide#with(Context)
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // For a non-Activity context, such as the application, requests follow the application's
    // lifetime rather than any single screen.
    return (GlideRequests) Glide.with(context);
  }

  /**
   * @see com.bumptech.glide.Glide#with(Activity)
   */
  @NonNull
  public static GlideRequests with(@NonNull Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  /**
   * @see com.bumptech.glide.Glide#with(androidx.fragment.app.Fragment)
   */
  @NonNull
  public static GlideRequests with(@NonNull androidx.fragment.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }
}
