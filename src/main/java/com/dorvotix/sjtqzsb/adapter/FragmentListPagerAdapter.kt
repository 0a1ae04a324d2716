/*
 * Supplies a fixed list of fragments to a pager, one page per entry, and keeps them alive. A null
 * entry throws when its page is requested.
 */
package com.dorvotix.sjtqzsb.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentListPagerAdapter(fragmentManager: FragmentManager, private val fragments: List<Fragment?>) : FragmentPagerAdapter(fragmentManager) {
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment {
        return fragments[position]!!
    }
}
