/*
 * FragmentStateAdapter for ViewPager2 that shows a list of ready-made fragments. Each fragment's
 * hashCode is its item id, and containsItem checks ids against the current list. On
 * replaceFragments the adapter can then tell which pages survive and which to drop.
 */
package com.solvator.basiclib.base.oldBase

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter : FragmentStateAdapter{

    var fragments: MutableList<Fragment> = mutableListOf()

    constructor(activity: FragmentActivity, list:MutableList<Fragment>?) : super(activity) {
        if (list == null){
            fragments.clear()
        }else{
            // The caller's list object itself is kept, not copied, so edits to it change the
            // pages.
            fragments = list
        }
    }

    constructor(fragment: Fragment, list:MutableList<Fragment>?) : super(fragment) {
        if (list == null){
            fragments.clear()
        }else{
            fragments = list
        }
    }

    // Item ids are the fragments' hash codes (see getItemId).
    override fun containsItem(itemId: Long): Boolean {
        fragments.forEach {
            if (it.hashCode().toLong() == itemId){
                return true
            }
        }
        return false
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        // A position past the end of the list falls back to the superclass id, which is the
        // position itself.
        val hashCode = if (position < fragments.size){
            fragments[position].hashCode().toLong()
        } else{
            super.getItemId(position)
        }
        return hashCode
    }

    /**
     * A null list empties the current list in place, while a non-null one replaces it; either way
     * notifyDataSetChanged makes ViewPager2 drop fragments whose ids containsItem no longer finds.
     */
    fun replaceFragments(list: MutableList<Fragment>?){
        if (list == null){
            fragments.clear()
        }else{
            fragments = list
        }
        notifyDataSetChanged()
    }
}
