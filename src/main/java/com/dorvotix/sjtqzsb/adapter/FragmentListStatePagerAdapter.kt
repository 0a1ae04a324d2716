/*
 * Pages through a list of fragments with a state-saving pager adapter, which tells each fragment
 * through setUserVisibleHint whether it is the page shown. The fragments list can be replaced, and
 * the count and items then come from the new list.
 */
package com.dorvotix.sjtqzsb.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentListStatePagerAdapter(fm: FragmentManager, list: List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {
    var fragments: List<Fragment> = list
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

}
