/*
 * Keeps a row of tab titles in step with a ViewPager. setViewPager listens for page changes and
 * adapter data changes, and buildTabs recreates one weighted TextView per page. Page events update
 * mCurrent and mOffset; updateTabs styles the titles from them and onDraw slides the indicator.
 * setViewPager must be called before tabs exist, since buildTabs reads the pager.
 */
package com.vellalor.legwork_new.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The home screen's tab strip: one equal-width tab per page of the bound ViewPager, titled with
 * the adapter's page titles. Tapping a tab shows its page; the selected tab is drawn in the
 * accent colour, in the style given to setTextBold, with an indicator line under it.
 */
public class MainSlidingTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {

    private static final int COLOR_SELECTED = 0xFF00B188;
    private static final int COLOR_NORMAL = 0xFF323334;
    /**
     * Paints the indicator in the selected colour.
     */
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private ViewPager mViewPager;
    private int mSelectedStyle = Typeface.NORMAL;
    private int mCurrent;
    private float mOffset;

    public MainSlidingTabLayout(Context context) {
        this(context, null);
    }

    public MainSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A LinearLayout skips onDraw by default; this enables it so the indicator is drawn.
        setWillNotDraw(false);
        mDensity = context.getResources().getDisplayMetrics().density;
        mIndicatorPaint.setColor(COLOR_SELECTED);
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches from a previous pager so that pager no longer moves this strip.
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(this);
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            // notifyDataSetChanged on the adapter rebuilds every tab and resets the indicator
            // offset.
            adapter.registerDataSetObserver(new android.database.DataSetObserver() {
                @Override
                public void onChanged() {
                    buildTabs();
                }
            });
        }
        buildTabs();
    }

    /** Typeface style of the selected tab's title, e.g. Typeface.BOLD. */
    public void setTextBold(int style) {
        mSelectedStyle = style;
        updateTabs();
    }

    private void buildTabs() {
        removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab.setText(adapter.getPageTitle(i));
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            // Zero width with weight 1 gives every tab an equal share of the strip.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // After a rebuild, the pager's current item becomes the selected tab.
        mCurrent = mViewPager.getCurrentItem();
        mOffset = 0;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == mCurrent;
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            tab.setTypeface(Typeface.DEFAULT, selected ? mSelectedStyle : Typeface.NORMAL);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Guards against an index past the last tab, as when there are no pages at all.
        if (mCurrent >= getChildCount()) return;
        View tab = getChildAt(mCurrent);
        float lineWidth = 20 * mDensity;
        // Moves the line from the current tab's centre by the scroll fraction of its width. At
        // offset 0.5 on 180px tabs the line sits 180px past the tab's left edge, on the border
        // with the next tab; with equal widths, offset 1 lands on the next centre.
        float center = tab.getLeft() + tab.getWidth() * (0.5f + mOffset);
        // The line is 20dp wide and 3dp tall and ends 2dp above the bottom; at density 3 that is
        // 60 by 9 pixels, 6 pixels up.
        float bottom = getHeight() - 2 * mDensity;
        canvas.drawRect(center - lineWidth / 2, bottom - 3 * mDensity, center + lineWidth / 2, bottom, mIndicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the indicator moves while dragging; position is the left page of the pair, and
        // titles keep their styles until onPageSelected.
        mCurrent = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrent = position;
        mOffset = 0;
        // Resetting the offset and restyling settle the indicator and the colours on the new page.
        updateTabs();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
