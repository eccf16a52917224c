/*
 * A fragment forwards its onActivityCreated, onResume, onPause and setUserVisibleHint to
 * activityCreated, resume, pause and setUserVisibleHint here, and is told of changes through the
 * callback it passes in. onVisibleToUserChanged gets true as its second argument from resume and
 * pause, and false from a hint change. A parent's setUserVisibleHint also walks its child
 * fragments, hiding the visible ones and later re-showing exactly those.
 */
package com.solvator.basiclib.base;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * 跟踪 Fragment 对用户是否可见：可见 = 已 resume 且 userVisibleHint 为 true。
 * 父 Fragment 不可见时，子 Fragment 先标记为等待显示，等父 Fragment 可见后再通知。
 */
public class FragmentUserVisibleController {

    private final Fragment fragment;
    private final UserVisibleCallback callback;
    private boolean waitingShowToUser;

    public FragmentUserVisibleController(Fragment fragment, UserVisibleCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void activityCreated() {
        if (fragment.getUserVisibleHint()) {
            Fragment parent = fragment.getParentFragment();
            if (parent != null && !parent.getUserVisibleHint()) {
                // 父 Fragment 还不可见，等它可见时再显示
                callback.setWaitingShowToUser(true);
                callback.callSuperSetUserVisibleHint(false);
            }
        }
    }

    public void resume() {
        // A fragment resumed with its hint false gets no callback here; it is reported later by
        // setUserVisibleHint(true), once it is resumed.
        if (fragment.getUserVisibleHint()) {
            callback.onVisibleToUserChanged(true, true);
        }
    }

    public void pause() {
        if (fragment.getUserVisibleHint()) {
            callback.onVisibleToUserChanged(false, true);
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        Fragment parent = fragment.getParentFragment();
        if (isVisibleToUser && parent != null && !parent.getUserVisibleHint()) {
            callback.setWaitingShowToUser(true);
            callback.callSuperSetUserVisibleHint(false);
            // Neither the callback nor the children are touched; the child stays hidden until the
            // parent's own setUserVisibleHint(true) clears the waiting flag and sets this child's
            // hint to true.
            return;
        }

        // Before resume, resume() does the reporting, so only a resumed fragment reports a hint
        // change here.
        if (fragment.isResumed()) {
            callback.onVisibleToUserChanged(isVisibleToUser, false);
        }

        // getChildFragmentManager throws when the fragment has no host, so a detached fragment
        // skips the child walk.
        if (fragment.getActivity() == null) {
            return;
        }
        List<Fragment> children = fragment.getChildFragmentManager().getFragments();
        for (Fragment child : children) {
            if (!(child instanceof UserVisibleCallback)) {
                continue;
            }
            UserVisibleCallback childCallback = (UserVisibleCallback) child;
            // Example: hiding a parent whose child A is visible and child B hidden marks only A as
            // waiting; showing the parent again re-shows A and leaves B hidden.
            if (isVisibleToUser) {
                // 显示之前在等待的子 Fragment
                if (childCallback.isWaitingShowToUser()) {
                    childCallback.setWaitingShowToUser(false);
                    child.setUserVisibleHint(true);
                }
            } else if (child.getUserVisibleHint()) {
                // 隐藏时记住可见的子 Fragment，下次一起显示
                childCallback.setWaitingShowToUser(true);
                child.setUserVisibleHint(false);
            }
        }
    }

    public boolean isVisibleToUser() {
        return fragment.isResumed() && fragment.getUserVisibleHint();
    }

    public boolean isWaitingShowToUser() {
        return waitingShowToUser;
    }

    public void setWaitingShowToUser(boolean waitingShowToUser) {
        this.waitingShowToUser = waitingShowToUser;
    }

    public interface UserVisibleCallback {
        void setWaitingShowToUser(boolean waitingShowToUser);

        boolean isWaitingShowToUser();

        boolean isVisibleToUser();

        void callSuperSetUserVisibleHint(boolean isVisibleToUser);

        void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause);
    }
}
