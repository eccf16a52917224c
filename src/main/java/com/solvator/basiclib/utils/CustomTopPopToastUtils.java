/*
 * Builds and shows a toast anchored to the top of the screen, using an inflated layout with an
 * icon and up to three text rows. getInstance hands out a cached instance per tag, and a blank tag
 * maps to one default key, so views and visibility settings persist across calls on the same
 * instance. Callers must call init(context) first, because every setter does nothing while its
 * view is null. They then chain setters and call showTopPop, which sets top gravity and an
 * animation on MaxcoCustomToastUtils before showing the view. The variant that takes a CallBack
 * also calls it 500 ms later.
 */
package com.solvator.basiclib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.SPUtils;
import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.utils.ResUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * TopPop自定义Toast工具类
 *
 * @see com.solvator.basiclib.utils.MaxcoCustomToastUtils
 */
public final class CustomTopPopToastUtils {

  /**
   * Maps a tag to its instance; entries are never removed. Only getInstance() is public, so
   * outside callers always reach the "toastUtils" entry.
   */
  private static final Map<String, CustomTopPopToastUtils> TOAST_UTILS_MAP = new HashMap<>();
  /**
   * Inflated on the first init only; later init calls with another context reuse this same view.
   */
  private View mTopParentView;
  private TextView mTopTitleView;
  private TextView mTopSubContentView;
  private TextView mTopContentView;
  private ImageView ivIcon;

  public static CustomTopPopToastUtils getInstance() {
    // An empty tag is blank, so it resolves to the "toastUtils" key.
    return getInstance("");
  }

  /**
   * 是否为空白符
   *
   * @param s The string.
   * @return {@code true}: yes<br> {@code false}: no
   */
  static boolean isSpace(final String s) {
    // Null counts as blank, and so does "" because the loop never runs.
    if (s == null) {
      return true;
    }
    for (int i = 0, len = s.length(); i < len; ++i) {
      if (!Character.isWhitespace(s.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * 初始化顶部下拉式Toast
   * <p/>
   * 这里可以进行个性化布局
   */
  public CustomTopPopToastUtils init(Context context) {
    if (mTopParentView == null) {
      mTopParentView = LayoutInflater.from(context).inflate(R.layout.layout_pop_from_top, null);
    }

    ivIcon = mTopParentView.findViewById(R.id.iv_tip_icon);
    mTopTitleView = mTopParentView.findViewById(R.id.tv_tip_title);
    // The second row lives in mTopContentView (tv_tip_subtitle) and the third in
    // mTopSubContentView (tv_tip_total_number); the field names do not follow that order.
    mTopContentView = mTopParentView.findViewById(R.id.tv_tip_subtitle);
    mTopSubContentView = mTopParentView.findViewById(R.id.tv_tip_total_number);
    // Every init hides the second and third rows again, so each toast must set them afresh. The
    // icon is made visible again.
    ivIcon.setVisibility(View.VISIBLE);
    mTopSubContentView.setVisibility(View.GONE);
    mTopContentView.setVisibility(View.GONE);

    return this;
  }

  /**
   * 设置ImageView资源
   *
   * @param resId drawable目录下的资源ID
   */
  public CustomTopPopToastUtils setFirstViewDrawableStart(@DrawableRes int resId) {
    // Stays null until init, so calling this earlier has no effect.
    if (ivIcon != null) {
      ivIcon.setImageResource(resId);
    }
    return this;
  }

  /**
   * 设置标题字体颜色
   */
  public CustomTopPopToastUtils setFirstViewTextColor(@ColorRes int colorRes) {
    if (mTopTitleView != null) {
      mTopTitleView.setTextColor(ResUtils.getColor(colorRes));
    }

    return this;
  }

  /**
   * 设置标题内容
   */
  public CustomTopPopToastUtils setFirstViewTitle(CharSequence sequence) {
    if (mTopTitleView != null) {
      mTopTitleView.setText(sequence);
    }

    return this;
  }

  /**
   * The icon stays hidden on this instance until the next init or setShowPopIsSuccess shows it
   * again.
   */
  public CustomTopPopToastUtils setNoIcon() {
    if (ivIcon != null) {
      ivIcon.setVisibility(View.GONE);
    }
    return this;
  }


  /**
   * 设置第二行标题
   * <p/>
   * 有些地方可能不需要，那就设置gone
   */
  public CustomTopPopToastUtils setSecondViewTitle(CharSequence sequence) {
    if (mTopContentView != null) {
      // The row is shown even for empty text, unlike the third row, which hides on empty text.
      mTopContentView.setVisibility(View.VISIBLE);
      mTopContentView.setText(sequence);
    }

    return this;
  }

  /**
   * 显示成功失败
   */
  public CustomTopPopToastUtils setShowPopIsSuccess(boolean isSuccess) {
    if (mTopTitleView != null) {

      // isSuccess picks one of two colour resources and one of two icons, and the icon is forced
      // visible, which undoes setNoIcon. ivIcon is only reached inside the title check, and both
      // views are set together in init.
      mTopTitleView.setTextColor(
          ResUtils.getColor(isSuccess ? R.color.color_00b397 : R.color.color_d43542));

      ivIcon.setImageResource(
          isSuccess ? R.mipmap.ic_top_pop_success : R.mipmap.ic_top_pop_error);
      ivIcon.setVisibility(View.VISIBLE);
    }
    return this;
  }

  /**
   * 设置第三行标题
   * <p/>
   * 有些地方可能不需要，那就设置gone
   */
  public CustomTopPopToastUtils setThirdViewTitle(CharSequence sequence) {
    if (mTopSubContentView != null) {
      // Null or empty text hides the row; any other text shows it.
      mTopSubContentView.setVisibility(TextUtils.isEmpty(sequence)
          ? View.GONE : View.VISIBLE);
      mTopSubContentView.setText(sequence);
    }

    return this;
  }

  /**
   * 显示下拉式Toast
   */
  public void showTopPop(CallBack back) {
    // Without a prior init nothing is shown and back is never called.
    if (mTopParentView != null) {
      MaxcoCustomToastUtils.setGravity(Gravity.TOP, 0, 0,
          R.style.TopDialogAnimation, true);
      MaxcoCustomToastUtils.showCustomShortView(mTopParentView);
      // The timer emits once, so back.callBack() runs a single time, 500 ms after the show request
      // rather than when the toast hides. back must be non-null, or the subscriber throws.
      Observable
          .timer(500L, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .compose(RxUtils.applySchedulers())
          .subscribe(tick -> back.callBack());
    }
  }

  private static CustomTopPopToastUtils getInstance(String tag) {
    if (isSpace(tag)) {
      tag = "toastUtils";
    }
    // The second lookup inside the lock keeps two threads that both miss the cache from creating
    // two instances for one tag.
    CustomTopPopToastUtils toastUtils = TOAST_UTILS_MAP.get(tag);
    if (toastUtils == null) {
      synchronized (SPUtils.class) {
        toastUtils = TOAST_UTILS_MAP.get(tag);
        if (toastUtils == null) {
          toastUtils = new CustomTopPopToastUtils();
          TOAST_UTILS_MAP.put(tag, toastUtils);
        }
      }
    }
    return toastUtils;
  }

  /**
   * Same display steps as showTopPop(CallBack), with no timer or callback.
   */
  public void showTopPop() {
    if (mTopParentView != null) {
      MaxcoCustomToastUtils.setGravity(Gravity.TOP, 0, 0,
          R.style.TopDialogAnimation, true);
      MaxcoCustomToastUtils.showCustomShortView(mTopParentView);
    }
  }

  public interface CallBack {

    void callBack();
  }

}
