/*
 * FragmentStatePagerAdapter that copies the given fragments and titles into its own lists, so
 * callers' later edits to those lists have no effect. Only replaceData changes the pages, and it
 * then tells the pager to refresh. Titles are copied at construction only when a non-empty
 * fragment list is also given.
 */
package com.solvator.basiclib.base.oldBase

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class FeedPagerAdapter(fm: FragmentManager, list: MutableList<Fragment>?, titleList: MutableList<String>?) : FragmentStatePagerAdapter(fm) {

    private var fragmentManager: FragmentManager? = null
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val titles: MutableList<String> = mutableListOf()

    init {
        fragmentManager = fm
        if (list != null && list.isNotEmpty()) {
            fragments.addAll(list)
            if (titleList != null && titleList.isNotEmpty()) {
                titles.addAll(titleList)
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
     * For example, after replaceData moves an added fragment from index 2 to 0, it reports 0; a
     * fragment no longer listed reports POSITION_NONE and is removed.
     */
    override fun getItemPosition(`object`: Any): Int {
        return if ((`object` as Fragment).isAdded && fragments.contains(`object`)) {
            fragments.indexOf(`object`)
        } else {
            PagerAdapter.POSITION_NONE
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (titles.size > 0) titles[position] else super.getPageTitle(position)
    }

    /**
     * Fragment and title lists are replaced independently: null empties either one, and with no
     * titles getPageTitle falls back to the superclass.
     */
    fun replaceData(list: MutableList<Fragment>?, titleList: MutableList<String>?) {
        fragments.clear()
        fragments.addAll(list ?: mutableListOf())
        titles.clear()
        titles.addAll(titleList ?: mutableListOf())
        // This makes the pager ask getItemPosition for each page it currently holds.
        notifyDataSetChanged()
    }

}
