/*
 * Implements a bottom navigation bar that inflates a five-tab layout through data binding and
 * forwards taps and programmatic calls to the individual tab views. A tab is addressed either by a
 * BottomTabType value or by a fixed index: 0 Home, 1 Follow, 2 Trader, 3 ChatRoom, 4 Mine.
 * performClick and the list-based setters use this index. A tap resets every tab, marks the tapped
 * one selected, then reports its type to the registered listener. setEnable(false) makes the
 * container intercept all touches so the tabs receive none.
 */
package com.solvator.basiclib.widget.bottomlayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solvator.basiclib.R;
import com.solvator.basiclib.databinding.ViewBottomTablayoutBinding;

import java.util.ArrayList;

public class MaxcoBottomTabLayout extends FrameLayout implements View.OnClickListener {

    /**
     * Created in init by every constructor and holds the five tab views, so it is set before any
     * public method can run.
     */
    private ViewBottomTablayoutBinding dataBinding;
    /**
     * True after setEnable(false); onInterceptTouchEvent reads it on every touch event.
     */
    private boolean isIntercept;
    private boolean isClicking;
    /**
     * Optional callback. While it is null, taps still update the selection but nothing is
     * reported.
     */
    private OnBottomTabClickListener mOnBottomTabClickListener;


    public MaxcoBottomTabLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MaxcoBottomTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MaxcoBottomTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Attaches the inflated layout to this frame (attachToRoot is true) and registers this view as
     * the click handler of all five tabs, so every tab tap is routed to onClick.
     */
    private void init(Context context) {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_bottom_tablayout, this, true);
        dataBinding.tabChatRoom.setOnClickListener(this);
        dataBinding.tabHome.setOnClickListener(this);
        dataBinding.tabFollow.setOnClickListener(this);
        dataBinding.tabMine.setOnClickListener(this);
        dataBinding.tabTrader.setOnClickListener(this);
    }

    public OnBottomTabClickListener getOnBottomTabClickListener() {
        return mOnBottomTabClickListener;
    }

    /**
     * Each given type stops the animation of its tab. An empty call does nothing, a repeated type
     * repeats the call, and a null element matches no branch and is skipped.
     */
    public void hideAnimator(BottomTabType... types) {
        for (BottomTabType type : types) {
            if (type == BottomTabType.Trader) {
                dataBinding.tabTrader.hideAnimator();
            } else if (type == BottomTabType.Follow) {
                dataBinding.tabFollow.hideAnimator();
            } else if (type == BottomTabType.Home) {
                dataBinding.tabHome.hideAnimator();
            } else if (type == BottomTabType.ChatRoom) {
                dataBinding.tabChatRoom.hideAnimator();
            } else if (type == BottomTabType.Mine) {
                dataBinding.tabMine.hideAnimator();
            }
        }
    }

    /**
     * GONE removes the tab from layout as well as from view, so the remaining tabs can take its
     * space. showTabs reverses this per type.
     */
    public void hideTabs(BottomTabType... types) {
        for (BottomTabType type : types) {
            if (type == BottomTabType.Trader) {
                dataBinding.tabTrader.setVisibility(View.GONE);
            } else if (type == BottomTabType.Follow) {
                dataBinding.tabFollow.setVisibility(View.GONE);
            } else if (type == BottomTabType.Home) {
                dataBinding.tabHome.setVisibility(View.GONE);
            } else if (type == BottomTabType.ChatRoom) {
                dataBinding.tabChatRoom.setVisibility(View.GONE);
            } else if (type == BottomTabType.Mine) {
                dataBinding.tabMine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resetting first leaves exactly one tab selected after a tap. The listener runs only after
     * the selection is already updated, so it sees the new state. A view that is none of the five
     * tabs still clears every selection and reports nothing.
     */
    @Override
    public void onClick(View view) {
        resetAllTab();
        if (view == dataBinding.tabHome) {
            dataBinding.tabHome.setSelected();
            if (mOnBottomTabClickListener != null) {
                mOnBottomTabClickListener.onBottomTabClickListener(BottomTabType.Home);
            }
        } else if (view == dataBinding.tabFollow) {
            dataBinding.tabFollow.setSelected();
            if (mOnBottomTabClickListener != null) {
                mOnBottomTabClickListener.onBottomTabClickListener(BottomTabType.Follow);
            }
        } else if (view == dataBinding.tabTrader) {
            dataBinding.tabTrader.setSelected();
            if (mOnBottomTabClickListener != null) {
                mOnBottomTabClickListener.onBottomTabClickListener(BottomTabType.Trader);
            }
        } else if (view == dataBinding.tabChatRoom) {
            dataBinding.tabChatRoom.setSelected();
            if (mOnBottomTabClickListener != null) {
                mOnBottomTabClickListener.onBottomTabClickListener(BottomTabType.ChatRoom);
            }
        } else if (view == dataBinding.tabMine) {
            dataBinding.tabMine.setSelected();
            if (mOnBottomTabClickListener != null) {
                mOnBottomTabClickListener.onBottomTabClickListener(BottomTabType.Mine);
            }
        }

    }

    /**
     * Intercepting every event, including the initial down, keeps touches away from the child
     * tabs, so no tap reaches onClick while disabled. When enabled, the FrameLayout default
     * decides.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isIntercept) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Indexes follow the same order as BottomTabType, for example 2 clicks Trader. Values outside
     * 0 to 4 are ignored. The tab's own performClick is used, so the call goes through that view's
     * click handling, which for a standard View runs the listener set in init.
     */
    public void performClick(int i) {
        if (i == 0) {
            dataBinding.tabHome.performClick();
        } else if (i == 1) {
            dataBinding.tabFollow.performClick();
        } else if (i == 2) {
            dataBinding.tabTrader.performClick();
        } else if (i == 3) {
            dataBinding.tabChatRoom.performClick();
        } else if (i == 4) {
            dataBinding.tabMine.performClick();
        }
    }

    /**
     * Starts the animation of each listed tab. Like the other varargs methods, an empty call does
     * nothing and unknown or null entries are skipped.
     */
    public void playAnimation(BottomTabType... types) {
        for (BottomTabType type : types) {
            if (type == BottomTabType.Trader) {
                dataBinding.tabTrader.playAnimation();
            } else if (type == BottomTabType.Follow) {
                dataBinding.tabFollow.playAnimation();
            } else if (type == BottomTabType.Home) {
                dataBinding.tabHome.playAnimation();
            } else if (type == BottomTabType.ChatRoom) {
                dataBinding.tabChatRoom.playAnimation();
            } else if (type == BottomTabType.Mine) {
                dataBinding.tabMine.playAnimation();
            }
        }
    }

    /**
     * Resets all five tabs, including hidden ones, so a tab made visible again does not reappear
     * still selected.
     */
    public void resetAllTab() {
        dataBinding.tabTrader.reset();
        dataBinding.tabFollow.reset();
        dataBinding.tabHome.reset();
        dataBinding.tabChatRoom.reset();
        dataBinding.tabMine.reset();
    }

    /**
     * Unlike a tap, several types can end up selected at once, for example selectTab(Home, Mine).
     * An empty call leaves none selected. The listener is not notified, so this only changes the
     * visual state.
     */
    public void selectTab(BottomTabType... types) {
        resetAllTab();
        for (BottomTabType type : types) {
            if (type == BottomTabType.Trader) {
                dataBinding.tabTrader.setSelected();
            } else if (type == BottomTabType.Follow) {
                dataBinding.tabFollow.setSelected();
            } else if (type == BottomTabType.Home) {
                dataBinding.tabHome.setSelected();
            } else if (type == BottomTabType.ChatRoom) {
                dataBinding.tabChatRoom.setSelected();
            } else if (type == BottomTabType.Mine) {
                dataBinding.tabMine.setSelected();
            }
        }
    }

    /**
     * Stored inverted: setEnable(false) makes isIntercept true, and the change applies from the
     * next touch event.
     */
    public void setEnable(boolean enable) {
        isIntercept = !enable;
    }

    /**
     * 设置图片的大小。
     */
    public void setImageSize(ArrayList<String> imageSize) {
        // Entries are matched to tabs by position. A null or empty entry is skipped and leaves
        // that tab unchanged, and entries past index 4 are ignored. For example, ["", "24"]
        // changes only the Follow tab.
        for (int i = 0; i < imageSize.size(); i++) {
            String size = imageSize.get(i);
            if (!TextUtils.isEmpty(size)) {
                if (i == 0) {
                    dataBinding.tabHome.setImageSize(imageSize.get(i));
                } else if (i == 1) {
                    dataBinding.tabFollow.setImageSize(imageSize.get(i));
                } else if (i == 2) {
                    dataBinding.tabTrader.setImageSize(imageSize.get(i));
                } else if (i == 3) {
                    dataBinding.tabChatRoom.setImageSize(imageSize.get(i));
                } else if (i == 4) {
                    dataBinding.tabMine.setImageSize(imageSize.get(i));
                }
            }
        }
    }

    /**
     * Replaces any previous listener; passing null stops reports without affecting selection.
     */
    public void setOnBottomTabClickListener(OnBottomTabClickListener onBottomTabClickListener) {
        this.mOnBottomTabClickListener = onBottomTabClickListener;
    }

    /**
     * Same positional rule as setImageSize: ["a", null, "c"] sets Home and Trader and leaves
     * Follow as it was.
     */
    public void setSelectImage(ArrayList<String> selectImage) {
        for (int i = 0; i < selectImage.size(); i++) {
            String image = selectImage.get(i);
            if (!TextUtils.isEmpty(image)) {
                if (i == 0) {
                    dataBinding.tabHome.setSelectImage(selectImage.get(i));
                } else if (i == 1) {
                    dataBinding.tabFollow.setSelectImage(selectImage.get(i));
                } else if (i == 2) {
                    dataBinding.tabTrader.setSelectImage(selectImage.get(i));
                } else if (i == 3) {
                    dataBinding.tabChatRoom.setSelectImage(selectImage.get(i));
                } else if (i == 4) {
                    dataBinding.tabMine.setSelectImage(selectImage.get(i));
                }
            }
        }
    }

    /**
     * Unlike the string setters, no entry is skipped, so every position present is passed to its
     * tab as is. A list of two values updates only Home and Follow.
     */
    public void setShowAnimator(ArrayList<Boolean> showAnimators) {
        for (int i = 0; i < showAnimators.size(); i++) {
            if (i == 0) {
                dataBinding.tabHome.setShowAnimator(showAnimators.get(i));
            } else if (i == 1) {
                dataBinding.tabFollow.setShowAnimator(showAnimators.get(i));
            } else if (i == 2) {
                dataBinding.tabTrader.setShowAnimator(showAnimators.get(i));
            } else if (i == 3) {
                dataBinding.tabChatRoom.setShowAnimator(showAnimators.get(i));
            } else if (i == 4) {
                dataBinding.tabMine.setShowAnimator(showAnimators.get(i));
            }
        }
    }

    /**
     * Empty or null titles keep the tab's current text, so a list with blanks can update only some
     * tabs, and an empty list changes nothing.
     */
    public void setTitle(ArrayList<String> titles) {
        for (int i = 0; i < titles.size(); i++) {
            String title = titles.get(i);
            if (!TextUtils.isEmpty(title)) {
                if (i == 0) {
                    dataBinding.tabHome.setText(titles.get(i));
                } else if (i == 1) {
                    dataBinding.tabFollow.setText(titles.get(i));
                } else if (i == 2) {
                    dataBinding.tabTrader.setText(titles.get(i));
                } else if (i == 3) {
                    dataBinding.tabChatRoom.setText(titles.get(i));
                } else if (i == 4) {
                    dataBinding.tabMine.setText(titles.get(i));
                }
            }
        }
    }

    /**
     * Forwards each non-empty entry to its tab's setUnselectImage, by the same index order, and
     * skips blank ones.
     */
    public void setUnselectedImage(ArrayList<String> unselectedImage) {
        for (int i = 0; i < unselectedImage.size(); i++) {
            String image = unselectedImage.get(i);
            if (!TextUtils.isEmpty(image)) {
                if (i == 0) {
                    dataBinding.tabHome.setUnselectImage(unselectedImage.get(i));
                } else if (i == 1) {
                    dataBinding.tabFollow.setUnselectImage(unselectedImage.get(i));
                } else if (i == 2) {
                    dataBinding.tabTrader.setUnselectImage(unselectedImage.get(i));
                } else if (i == 3) {
                    dataBinding.tabChatRoom.setUnselectImage(unselectedImage.get(i));
                } else if (i == 4) {
                    dataBinding.tabMine.setUnselectImage(unselectedImage.get(i));
                }
            }
        }
    }

    /**
     * Calls showRefresh on each listed tab. stopRefresh below is the counterpart and takes the
     * same types.
     */
    public void showRefresh(BottomTabType... types) {
        for (BottomTabType type : types) {
            if (type == BottomTabType.Trader) {
                dataBinding.tabTrader.showRefresh();
            } else if (type == BottomTabType.Follow) {
                dataBinding.tabFollow.showRefresh();
            } else if (type == BottomTabType.Home) {
                dataBinding.tabHome.showRefresh();
            } else if (type == BottomTabType.ChatRoom) {
                dataBinding.tabChatRoom.showRefresh();
            } else if (type == BottomTabType.Mine) {
                dataBinding.tabMine.showRefresh();
            }
        }
    }

    /**
     * Makes each listed tab visible again after hideTabs. Selection state is not touched.
     */
    public void showTabs(BottomTabType... types) {
        for (BottomTabType type : types) {
            if (type == BottomTabType.Trader) {
                dataBinding.tabTrader.setVisibility(View.VISIBLE);
            } else if (type == BottomTabType.Follow) {
                dataBinding.tabFollow.setVisibility(View.VISIBLE);
            } else if (type == BottomTabType.Home) {
                dataBinding.tabHome.setVisibility(View.VISIBLE);
            } else if (type == BottomTabType.ChatRoom) {
                dataBinding.tabChatRoom.setVisibility(View.VISIBLE);
            } else if (type == BottomTabType.Mine) {
                dataBinding.tabMine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Calls stopRefresh on each listed tab, for example after its showRefresh.
     */
    public void stopRefresh(BottomTabType... types) {
        for (BottomTabType type : types) {
            if (type == BottomTabType.Trader) {
                dataBinding.tabTrader.stopRefresh();
            } else if (type == BottomTabType.Follow) {
                dataBinding.tabFollow.stopRefresh();
            } else if (type == BottomTabType.Home) {
                dataBinding.tabHome.stopRefresh();
            } else if (type == BottomTabType.ChatRoom) {
                dataBinding.tabChatRoom.stopRefresh();
            } else if (type == BottomTabType.Mine) {
                dataBinding.tabMine.stopRefresh();
            }
        }
    }

    /**
     * Called only from onClick, with the type of the tab that was just selected.
     */
    public interface OnBottomTabClickListener {
        void onBottomTabClickListener(BottomTabType type);
    }

    /**
     * Declaration order gives Home ordinal 0 through Mine ordinal 4, which equals the index order
     * used by performClick and the list setters.
     */
    public enum BottomTabType {
        Home, Follow, Trader, ChatRoom, Mine
    }
}
