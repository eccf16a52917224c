/*
 * Feeds a fixed list of fragments and optional page titles to a ViewPager, and lets the fragment
 * shown at one position be swapped while the pager is live. replaceFragment records the swap in
 * the pending fields and calls notifyDataSetChanged. Because getItemPosition always answers
 * POSITION_NONE, the pager then drops and re-creates every page. When instantiateItem reaches the
 * pending position, it removes the fragment it got back and adds the pending one under the same
 * tag, then clears the flag. The fragments list itself is left as it is by a swap.
 */
package com.solvator.basiclib.base.oldBase;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * The array constructors store a fixed-size Arrays.asList view, or an empty list for a null
     * array; the list constructors keep the passed list, which getCount and getItem read directly.
     */
    private List<Fragment> fragments;
    /**
     * When null or empty, titles come from the superclass; otherwise the list needs an entry for
     * every position the pager asks about.
     */
    private List<String> titles;

    // 记录待替换信息
    private boolean hasPendingReplace;
    /**
     * Pending-swap state is written by replaceFragment and read once by instantiateItem;
     * hasPendingReplace gates the other three.
     */
    private FragmentManager pendingManager;
    private Fragment pendingFragment;
    private int pendingPosition;

    public SimpleFragmentPagerAdapter(FragmentManager manager, Fragment[] fraArr) {
        super(manager);
        if (fraArr != null) {
            this.fragments = Arrays.asList(fraArr);
        } else {
            this.fragments = new ArrayList<>();
        }
    }

    public void replaceFragment(FragmentManager manager, int position, Fragment newFragment) {
        // A position outside 0..size-1 is ignored, so nothing is recorded and the pager is not
        // notified.
        if (position >= 0 && position < fragments.size()) {
            // 保存待替换信息
            this.pendingManager = manager;
            this.pendingFragment = newFragment;
            this.pendingPosition = position;

            // 先通知 FragmentPagerAdapter 销毁旧的 Fragment
            hasPendingReplace = true;
            // The flag must already be set here, since the refresh this triggers is what brings
            // the pager back into instantiateItem.
            notifyDataSetChanged();
        }
    }

    /**
     * 重写getItemPosition,始终返回POSITION_NONE以便刷新页面
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // 通知 ViewPager 删除这些页面
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    public SimpleFragmentPagerAdapter(FragmentManager manager, List<Fragment> fragments) {
        super(manager);
        this.fragments = fragments;
    }

    public SimpleFragmentPagerAdapter(FragmentManager manager, Fragment[] fraArr, String[] titleArr) {
        this(manager, fraArr);
        // Arrays.asList throws on a null title array, so this constructor needs a non-null
        // titleArr.
        this.titles = Arrays.asList(titleArr);
    }

    public SimpleFragmentPagerAdapter(FragmentManager manager, List<Fragment> fragments, String[] titleArr) {
        this(manager, fragments);
        this.titles = Arrays.asList(titleArr);
    }

    public SimpleFragmentPagerAdapter(FragmentManager manager, List<Fragment> fragments, List<String> titles) {
        this(manager, fragments);
        this.titles = titles;
    }

    /**
     * The superclass looks the fragment up by its tag in the FragmentManager, or gets a new one
     * from getItem. Re-adding the replacement under that same tag is what lets later lookups find
     * it instead of the list entry.
     */
    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // 创建或返回已创建的 Fragment
        Fragment fragment = (Fragment) super.instantiateItem(container, position);

        // 获取当前 Fragment 的 tag
        String fragmentTag = fragment.getTag();

        // 判断是否是待替换的位置
        if (hasPendingReplace && pendingPosition == position && pendingManager != null) {
            // 移除旧的 Fragment
            FragmentTransaction transaction = pendingManager.beginTransaction();
            transaction.remove(fragment);

            // 添加新的 Fragment
            fragment = pendingFragment;
            transaction.add(container.getId(), fragment, fragmentTag);
            // The fragment that comes back will already have been added by the superclass's own
            // pending transaction, which is why this separate transaction removes it before adding
            // the replacement.
            transaction.attach(fragment);
            // commit is asynchronous, so the removal and addition are applied after this method
            // returns.
            transaction.commit();

            // 清除待替换信息
            hasPendingReplace = false;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null && titles.size() > 0) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }
}
