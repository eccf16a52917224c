/*
 * FragmentStatePagerAdapter over a given list of fragments with optional page titles. A null list
 * leaves the adapter empty. Otherwise the caller's list object itself is kept, not copied, so the
 * caller's later edits change count and items.
 */
package com.solvator.basiclib.base.oldBase

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class DcPagerAdapter(fm : FragmentManager, list: MutableList<Fragment>?, titleList: MutableList<String>?) : FragmentStatePagerAdapter(fm){

    private var fragmentManager: FragmentManager? = null
    private var fragments:MutableList<Fragment> = ArrayList()
    private var titles:MutableList<String> = ArrayList()

    init {
        fragmentManager = fm
        if (list == null){
            fragments.clear()
        }else{
            fragments = list
            // Titles are kept only alongside a non-null fragment list, and an empty title list is
            // ignored.
            if (titleList != null && titleList.isNotEmpty()){
                titles = titleList
            }
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * A page still added and still in the list keeps its index; any other page gets POSITION_NONE,
     * so the pager removes it on the next notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        return if ((`object` as Fragment).isAdded && fragments.contains(`object`)){
            fragments.indexOf(`object`)
        }else{
            PagerAdapter.POSITION_NONE
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Once titles exist they must cover every position, since titles[position] is read without
        // a bounds check.
        return if (titles.size > 0) titles[position] else super.getPageTitle(position)
    }
}
