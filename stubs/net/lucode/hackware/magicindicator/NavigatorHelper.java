// Stand-in for MagicIndicator's NavigatorHelper (net.lucode.hackware.magicindicator), written from
// the navigators that use it (the app's MaxcoShiftyNavigator copies CommonNavigator): it keeps the
// title count, the selected index and the scroll state, and turns the pager's callbacks into
// per-title events. While the pager scrolls from page p towards p+1 by offset f, title p is
// entered by 1-f and title p+1 by f, the others by 0; a title whose share grows gets onEnter with
// it, one whose share shrinks gets onLeave with the part it lost. Selecting a page
// selects its title once and deselects the one selected before.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class NavigatorHelper {

    public interface OnNavigatorScrollListener {
        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);
    }

    private int mTotalCount;
    private int mCurrentIndex;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    private float mLastPosition;
    /** Per title: whether it is selected, and how far it is entered (0..1). */
    /** Per title: told selected (TRUE), told deselected (FALSE), or not told yet (null). */
    private Boolean[] mSelected = new Boolean[0];
    private float[] mEntered = new float[0];
    private OnNavigatorScrollListener mListener;

    public void setNavigatorScrollListener(OnNavigatorScrollListener listener) {
        mListener = listener;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    /** Sets the number of titles and forgets the per-title state, so the next events reach the new titles. */
    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
        mSelected = new Boolean[totalCount];
        mEntered = new float[totalCount];
        if (mCurrentIndex >= totalCount) {
            mCurrentIndex = Math.max(0, totalCount - 1);
        }
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public int getScrollState() {
        return mScrollState;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener == null || mTotalCount == 0) {
            return;
        }
        float current = position + positionOffset;
        boolean leftToRight = current >= mLastPosition;
        mLastPosition = current;
        int next = position + 1;
        for (int i = 0; i < mTotalCount; i++) {
            float entered;
            if (i == position) {
                entered = 1f - positionOffset;
            } else if (i == next) {
                entered = positionOffset;
            } else {
                entered = 0f;
            }
            if (entered > mEntered[i]) {
                mEntered[i] = entered;
                mListener.onEnter(i, mTotalCount, entered, leftToRight);
            } else if (entered < mEntered[i]) {
                mEntered[i] = entered;
                mListener.onLeave(i, mTotalCount, 1f - entered, leftToRight);
            }
        }
    }

    public void onPageSelected(int position) {
        mCurrentIndex = position;
        if (mListener == null) {
            return;
        }
        for (int i = 0; i < mTotalCount; i++) {
            // A title not told yet hears it too, so every title starts in its selected or its normal colour.
            if (i == position && !Boolean.TRUE.equals(mSelected[i])) {
                mSelected[i] = true;
                mListener.onSelected(i, mTotalCount);
            } else if (i != position && !Boolean.FALSE.equals(mSelected[i])) {
                mSelected[i] = false;
                mListener.onDeselected(i, mTotalCount);
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }
}
