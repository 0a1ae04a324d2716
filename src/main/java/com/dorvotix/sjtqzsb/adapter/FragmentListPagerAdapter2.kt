/*
 * Pages through a list of fragments. The list can be read or replaced through getFragments and
 * setFragments.
 */
package com.dorvotix.sjtqzsb.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentListPagerAdapter2(fm: FragmentManager,
    private var fragments: List<Fragment>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    fun getFragments(): List<Fragment> {
        return fragments
    }

    fun setFragments(fragments: List<Fragment>) {
        this.fragments = fragments
    }

    override fun getCount(): Int = fragments.size

    /**
     * Returns the listed instance itself, so position must be in 0 until fragments.size.
     */
    override fun getItem(position: Int): Fragment = fragments[position]
}
