package com.vellalor.legwork_new.mvvm.main.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class ViewPagerAdapter
/**
 * isRepeat is accepted but not used by this class.
 */
constructor(fm: FragmentManager, isRepeat: Boolean = false) : FragmentPagerAdapter(fm) {

    // Fragments and titles are kept in parallel lists; the same index refers to one page.
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<CharSequence>()

    /**
     * 清空所有数据
     */
    fun removeAll() {
        mFragmentList.clear()
        mFragmentTitleList.clear()
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun addFrag(fragment: Fragment, title: CharSequence) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    // Both lists are replaced, with an empty title for the single page, so they still line up
    // with the pages by index.
    fun setFrag(fragment: Fragment) {
        mFragmentList?.let {
            it.clear()
            it.add(fragment)
        }
        mFragmentTitleList.clear()
        mFragmentTitleList.add("")
    }

    fun addFrag(fragment: Fragment) {
        mFragmentList.add(fragment)
        // An empty title keeps the two lists the same length for getPageTitle.
        mFragmentTitleList.add("")
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Throws if there are fewer titles than fragments.
        return mFragmentTitleList[position]
    }

    fun getFragmentByPosition(position: Int): Fragment {
        return mFragmentList[position]
    }
}
