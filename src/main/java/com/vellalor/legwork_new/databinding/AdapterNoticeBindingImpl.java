/*
 * Fills a notice row from a NoticeBean and a time string. The bean's title goes to tvContent, and
 * its hasRead flag chooses ivTag's drawable and hides ivTag once read. The time string goes to
 * textView2. setNoticeTime sets bit 0x1 and setNoticeBean sets 0x2; invalidateAll sets 0x4, which
 * every check in executeBindings includes. Each pass snapshots and clears the mask under the lock,
 * then touches only the affected views.
 */
package com.vellalor.legwork_new.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.mine.bean.NoticeBean;

public class AdapterNoticeBindingImpl extends AdapterNoticeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because every view here is located through its layout tag, none by id alone.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public AdapterNoticeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is ivTag, 2 is tvContent and 3 is textView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterNoticeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivTag.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView2.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit above the two variable bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the time id and 5 is the bean id, the same ids the setters notify; anything else
        // returns false.
        if (20 == variableId) {
            setNoticeTime((String) variable);
        }
        else if (5 == variableId) {
            setNoticeBean((NoticeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeTime(@Nullable String NoticeTime) {
        this.mNoticeTime = NoticeTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setNoticeBean(@Nullable NoticeBean NoticeBean) {
        this.mNoticeBean = NoticeBean;
        synchronized(this) {
            // Bit 0x2 refreshes ivTag and tvContent, but not textView2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeTime = mNoticeTime;
        com.vellalor.legwork_new.mvvm.mine.bean.NoticeBean noticeBean = mNoticeBean;
        // These defaults survive only for the title. With a null bean, beanHasRead stays false, so
        // the pass still picks order_end_point and VISIBLE, and sets the title to null.
        android.graphics.drawable.Drawable ivTagBeanHasReadOrderStartPointOrderEndPoint = null;
        boolean beanHasRead = false;
        java.lang.String noticeBeanTitle = null;
        int ivTagVISIBLEINVISIBLE = 0;

        // 0x6 is the bean bit 0x2 plus the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null bean skips both getters, so the row shows no title and the unread style.
                if (noticeBean != null) {
                    // read noticeBean.title
                    noticeBeanTitle = noticeBean.getTitle();
                    // read noticeBean.hasRead
                    beanHasRead = noticeBean.getHasRead();
                }
            // Records the chosen branch in the local mask: bits 0x10 and 0x40 when read, 0x8 and
            // 0x20 when unread.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanHasRead) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read beanHasRead ? View.INVISIBLE : View.VISIBLE
                ivTagVISIBLEINVISIBLE = ((beanHasRead) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read beanHasRead ? @drawable/order_start_point : @drawable/order_end_point
                ivTagBeanHasReadOrderStartPointOrderEndPoint = beanHasRead ? getDrawableFromResource(ivTag, R.drawable.order_start_point) : getDrawableFromResource(ivTag, R.drawable.order_end_point);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The drawable, the visibility and the title all come from the same bean snapshot, so
            // they are always applied together.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTag, ivTagBeanHasReadOrderStartPointOrderEndPoint);
            this.ivTag.setVisibility(ivTagVISIBLEINVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, noticeBeanTitle);
        }
        // 0x5 is the time bit 0x1 plus the full-refresh bit 0x4. For example, calling only
        // setNoticeTime gives 0x1, which updates textView2 and skips the bean views.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, noticeTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits made inside a NoticeBean reach the views only when
        // setNoticeBean or invalidateAll runs again.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
