/*
 * Keeps one chart drawing toolbar per Activity class in a static map keyed by the class's simple
 * name. A helper is created on first lookup through getInstance, getOrCreate or fromContext.
 * Creating it inflates the toolbar layout and prepares bottom-aligned layout params, but show adds
 * the view to its container, and hide or release removes it. Taps on the toolbar buttons, and
 * choices in the line and color popups, update the helper's line and color indices and are
 * forwarded to every registered OnChartDIYItemClickListener. The static map holds each helper, and
 * through it the container view, until release removes the entry.
 */
package com.solvator.basiclib.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.solvator.basiclib.R;
import com.solvator.basiclib.databinding.ViewChartDiyToolsNewBinding;
import com.solvator.basiclib.expand.ChartHelperKt;
import com.solvator.basiclib.expand.qmui.ChartColorPop;
import com.solvator.basiclib.expand.qmui.ChartLinePop;
import com.solvator.basiclib.expand.qmui.GuideHelperKt;
import com.solvator.basiclib.expand.utils.ResUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChartDIYHelper implements View.OnClickListener {


    /**
     * Seven preset drawing colors. Each constant's constructor argument equals its ordinal, which
     * is how circleDrawable and getCircleColor map an int index to a constant.
     */
    public enum CircleColor {
        ONE_CIRCLE(0),
        TWO_CIRCLE(1),
        THREE_CIRCLE(2),
        FOUR_CIRCLE(3),
        FIVE_CIRCLE(4),
        SIX_CIRCLE(5),
        SEVEN_CIRCLE(6);

        /**
         * Holds what ResUtils.getColor returns for the matching color resource. It is computed
         * once, when the enum class is first initialized, so ResUtils must be usable by then.
         */
        public int colorRes;

        CircleColor(int type) {
            switch (type) {
                case 0:
                    colorRes = ResUtils.getColor(R.color.color_d94952);
                    break;
                case 1:
                    colorRes = ResUtils.getColor(R.color.color_f27830);
                    break;
                case 2:
                    colorRes = ResUtils.getColor(R.color.color_fac225);
                    break;
                case 3:
                    colorRes = ResUtils.getColor(R.color.color_11ab85);
                    break;
                case 4:
                    colorRes = ResUtils.getColor(R.color.color_148fcc);
                    break;
                case 5:
                    colorRes = ResUtils.getColor(R.color.color_8143bf);
                    break;
                case 6:
                    colorRes = ResUtils.getColor(R.color.color_333333);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Line kinds offered by the line popup. The constructor argument again equals the ordinal,
     * matching the index that lineDrawable and getLineRes take.
     */
    public enum LineRes {
        HORIZONTAL_LINE(0),
        VERTICAL_LINE(1),
        OBLIQUE_LINE(2);

        int iconRes, activeIconRes;

        LineRes(int type) {
            switch (type) {
                case 0:
                    iconRes = R.mipmap.ic_horizontal_white;
                    activeIconRes = iconRes;
                    break;
                case 1:
                    iconRes = R.mipmap.ic_vertical_line_white;
                    activeIconRes = iconRes;
                    break;
                case 2:
                    iconRes = R.mipmap.ic_slash_line_white;
                    activeIconRes = iconRes;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Static registry keyed by Activity class simple name. Two Activity classes with the same
     * simple name in different packages would therefore share one helper.
     */
    private static HashMap<String, ChartDIYHelper> instances = new HashMap<>();
    private ViewGroup container;

    private ViewChartDiyToolsNewBinding binding;

    /**
     * True while the toolbar view is attached to container. show and hide check it, so addView and
     * removeView each run once per change.
     */
    private boolean shown;
    private int lineIndex = 0;
    /**
     * Index into CircleColor, where 3 is FOUR_CIRCLE. inflateView passes this value to
     * ChartHelperKt.getCircleColor and keeps the result.
     */
    private int colorIndex = 3;
    private Context context;

    private List<OnChartDIYItemClickListener> listeners = new ArrayList<>();

    public interface OnChartDIYItemClickListener {
        void onChartDIYVisiable(boolean ischarVisiable);

        // 更多
        void onShowChartDIRTools();

        // 删除
        void onChartDIYDeleteALL();

        // 隐藏
        void onDismissChartDIRTools();

        // 画线
        void onDrawLine(LineRes lineRes);

        // 文本
        void onDrawText();

        // 改变颜色
        void onChangeColor(CircleColor circleColor);


        // 分享
        void onShareChartDIY();

        // 撤销
        void onCancellation();
    }

    private static void register(Class clazz, ChartDIYHelper chartDIYHelper) {
        instances.put(clazz.getSimpleName(), chartDIYHelper);
    }

    /**
     * The order matters: attachTo inflates the view before the helper is registered, so find only
     * ever returns a helper whose binding exists.
     */
    private static ChartDIYHelper create(Class clazz, ViewGroup container) {
        ChartDIYHelper chartDIYHelper = new ChartDIYHelper();
        chartDIYHelper.attachTo(container);
        register(clazz, chartDIYHelper);
        return chartDIYHelper;
    }

    private View inflateView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_chart_diy_tools_new, null, false);

        // The color button takes this index, which ChartHelperKt supplies and which onClick writes
        // back through saveCircleColor after each color choice.
        colorIndex = ChartHelperKt.getCircleColor(context,colorIndex);
        binding.rbFour.setCompoundDrawablesWithIntrinsicBounds(circleDrawable(colorIndex), null, null, null);

        // Only these five buttons are wired, and onClick tells them apart by view id.
        binding.rbOne.setOnClickListener(this);
        binding.rbFive.setOnClickListener(this);

        binding.rbTwo.setOnClickListener(this);
        binding.rbThree.setOnClickListener(this);
        binding.rbFour.setOnClickListener(this);

        return binding.getRoot();
    }

    private Drawable circleDrawable(int circleColorIndex) {
        // Indices 0 to 5 each pick their own circle. Any other value, including 6 or a negative
        // number, falls through to the dark circle of SEVEN_CIRCLE.
        if (circleColorIndex == CircleColor.ONE_CIRCLE.ordinal()) {
            return ResUtils.getDrawable2(R.drawable.shape_circle_d94952);
        } else if (circleColorIndex == CircleColor.TWO_CIRCLE.ordinal()) {
            return ResUtils.getDrawable2(R.drawable.shape_circle_f27830);
        } else if (circleColorIndex == CircleColor.THREE_CIRCLE.ordinal()) {
            return ResUtils.getDrawable2(R.drawable.shape_circle_fac225);
        } else if (circleColorIndex == CircleColor.FOUR_CIRCLE.ordinal()) {
            return ResUtils.getDrawable2(R.drawable.shape_circle_11ab85);
        } else if (circleColorIndex == CircleColor.FIVE_CIRCLE.ordinal()) {
            return ResUtils.getDrawable2(R.drawable.shape_circle_148fcc);
        } else if (circleColorIndex == CircleColor.SIX_CIRCLE.ordinal()) {
            return ResUtils.getDrawable2(R.drawable.shape_circle_8143bf);
        } else {
            return ResUtils.getDrawable2(R.drawable.shape_circle_333333);
        }
    }

    private Drawable lineDrawable(int lineIndex) {
        // 0 maps to horizontal and 1 to vertical; every other index shows the slash icon, matching
        // getLineRes.
        if (lineIndex == 0) {
            return ResUtils.getDrawable2(R.mipmap.ic_horizontal_white);
        } else if (lineIndex == 1) {
            return ResUtils.getDrawable2(R.mipmap.ic_vertical_line_white);
        } else {
            return ResUtils.getDrawable2(R.mipmap.ic_slash_line_white);
        }
    }

    public static ChartDIYHelper getInstance(Activity activity) {
        ChartDIYHelper chartDIYHelper = find(activity.getClass());
        if (chartDIYHelper == null) {
            // Walks two levels up from the content frame, android.R.id.content, and assumes that
            // ancestor is a ViewGroup. The toolbar is later added there, outside the Activity's
            // own layout.
            ViewGroup parent = (ViewGroup) (((ViewGroup) (activity.findViewById(android.R.id.content))).getParent()).getParent();
            chartDIYHelper = create(activity.getClass(), parent);
        }
        return chartDIYHelper;
    }

    public static ChartDIYHelper getOrCreate(Activity activity, ViewGroup container) {
        ChartDIYHelper chartDIYHelper = find(activity.getClass());
        if (chartDIYHelper == null) {
            chartDIYHelper = create(activity.getClass(), container);
        }
        return chartDIYHelper;
    }

    private static ChartDIYHelper find(Class clazz) {
        return instances.get(clazz.getSimpleName());
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    public static ChartDIYHelper fromContext(Context context) {
        return getInstance((Activity) context);
    }

    /**
     * Only records the container and prepares layout params; show adds the view later. A container
     * other than RelativeLayout or FrameLayout gets no params, so the toolbar is not pinned to the
     * bottom.
     */
    private void attachTo(ViewGroup container) {
        this.container = container;
        View view = inflateView(container.getContext());

        if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout
                    .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            view.setLayoutParams(layoutParams);
        } else if (container instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout
                    .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 添加回调
     */
    public void addListener(OnChartDIYItemClickListener listener) {
        // Duplicates are not filtered, so a listener added twice receives each event twice.
        listeners.add(listener);
    }

    /**
     * 隐藏
     */
    public boolean hide() {
        if (shown) {
            shown = false;
            // Removing only the binding root keeps the inflated view and its state for the next
            // show.
            container.removeView(binding.getRoot());
            for (OnChartDIYItemClickListener listener : listeners) {
                if (listener != null) {
                    listener.onDismissChartDIRTools();
                }
            }
            return true;
        }
        return false;
    }

    @NonNull
    public CircleColor getCircleColor() {
        // Uses the same index mapping as circleDrawable, e.g. colorIndex 4 gives FIVE_CIRCLE,
        // while 6 or anything else outside 0 to 5 gives SEVEN_CIRCLE.
        CircleColor colorRes;
        if (colorIndex == 0) {
            colorRes = CircleColor.ONE_CIRCLE;
        } else if (colorIndex == 1) {
            colorRes = CircleColor.TWO_CIRCLE;
        } else if (colorIndex == 2) {
            colorRes = CircleColor.THREE_CIRCLE;
        } else if (colorIndex == 3) {
            colorRes = CircleColor.FOUR_CIRCLE;
        } else if (colorIndex == 4) {
            colorRes = CircleColor.FIVE_CIRCLE;
        } else if (colorIndex == 5) {
            colorRes = CircleColor.SIX_CIRCLE;
        } else {
            colorRes = CircleColor.SEVEN_CIRCLE;
        }
        return colorRes;
    }


    public void dispatchVisibility(boolean isChartDIYVisiable) {
        for (OnChartDIYItemClickListener listener : listeners) {
            if (listener != null) {
                listener.onChartDIYVisiable(isChartDIYVisiable);
            }
        }
    }

    @NonNull
    public LineRes getLineRes() {
        LineRes lineRes;
        if (lineIndex == 0) {
            lineRes = LineRes.HORIZONTAL_LINE;
        } else if (lineIndex == 1) {
            lineRes = LineRes.VERTICAL_LINE;
        } else {
            lineRes = LineRes.OBLIQUE_LINE;
        }
        return lineRes;
    }

    /**
     * 工具栏是否显示
     */
    public boolean isShowing() {
        return shown;
    }

    /**
     * 隐藏工具栏并释放资源
     */
    public void release(Class clazz) {
        // After this call container is null, so show or hide on this helper would throw
        // NullPointerException. Use getInstance to get a new helper instead.
        hide();
        // Removes the entry for the passed class, which need not be this helper's class. Callers
        // should pass the same Activity class they used to obtain the helper.
        if (instances != null && instances.get(clazz.getSimpleName()) != null) {
            instances.remove(clazz.getSimpleName());
            try {
                // Repeats the removal that hide may already have done. removeView on a view that
                // is not a child does nothing, and the catch covers other failures.
                container.removeView(binding.getRoot());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        container = null;
    }

    /**
     * 显示
     */
    public boolean show() {
        if (!shown) {
            shown = true;
            // A view can have only one parent, so the shown flag is what keeps a second addView
            // from throwing IllegalStateException.
            container.addView(binding.getRoot());
            for (OnChartDIYItemClickListener listener : listeners) {
                if (listener != null) {
                    listener.onShowChartDIRTools();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 删除全部元素
     */
    public void dispatchDeleteAll() {
        for (OnChartDIYItemClickListener listener : listeners) {
            if (listener != null) {
                listener.onChartDIYDeleteALL();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rb_one) {
            hide();
        } else if (v.getId() == R.id.rb_two) {
            // The popup reports a chosen index. lineIndex is updated before listeners run, so
            // getLineRes inside a listener returns the new line.
            GuideHelperKt.showLinePop(v, new ChartLinePop.LineSelectClick() {
                @Override
                public void onLineSelect(int index) {
                    lineIndex = index;
                    binding.rbTwo.setCompoundDrawablesWithIntrinsicBounds(lineDrawable(index), null, null, null);
                    for (OnChartDIYItemClickListener listener : listeners) {
                        if (listener != null) {
                            listener.onDrawLine(getLineRes());
                        }
                    }
                }

                @Override
                public void onPopDismiss() {
                    // The button's background is tinted while its popup is open and set back to
                    // white on dismiss.
                    binding.rbTwo.setBackgroundColor(ResUtils.getColor(R.color.white));
                }

                @Override
                public void onPopShow() {
                    binding.rbTwo.setBackgroundColor(ResUtils.getColor(R.color.color_F5F6F7));
                }
            });
        } else if (v.getId() == R.id.rb_three) {
            for (OnChartDIYItemClickListener listener : listeners) {
                if (listener != null) {
                    listener.onDrawText();
                }
            }
        } else if (v.getId() == R.id.rb_four) {
            GuideHelperKt.showColorPop(v, new ChartColorPop.ColorSelectClick() {
                @Override
                public void onColorSelect(int index) {
                    // colorIndex is stored before listeners are called, so getCircleColor inside a
                    // listener already reflects the new choice.
                    colorIndex = index;
                    binding.rbFour.setCompoundDrawablesWithIntrinsicBounds(circleDrawable(colorIndex), null, null, null);
                    ChartHelperKt.saveCircleColor(context,colorIndex);
                    for (OnChartDIYItemClickListener listener : listeners) {
                        if (listener != null) {
                            listener.onChangeColor(getCircleColor());
                        }
                    }
                }

                @Override
                public void onPopDismiss() {
                    binding.rbFour.setBackgroundColor(ResUtils.getColor(R.color.white));
                }

                @Override
                public void onPopShow() {
                    binding.rbFour.setBackgroundColor(ResUtils.getColor(R.color.color_F5F6F7));
                }
            });
        } else if (v.getId() == R.id.rb_five) {
            for (OnChartDIYItemClickListener listener : listeners) {
                if (listener != null) {
                    listener.onCancellation();
                }
            }
        }
    }
}
