/*
 * Binds the queued order detail screen to three variables through Android data binding: an order
 * id string, a date-time string and an order detail bean. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * then rewrites only the TextViews whose inputs changed. The constructor maps the inflated layout
 * into a 23-slot view array, passes the views to the superclass and calls invalidateAll, so the
 * first pass writes every bound view. All reads and writes of mDirtyFlags take the lock on this,
 * so a setter cannot lose a bit while a pass clears them.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.vellalor.legwork_new.R;

/**
 * The view fields and the mVarOrderId, mDateTime and mOrderBean fields used here are inherited,
 * because this class declares none of them.
 */
public class ActivityMyorderDetailQueueBindingImpl extends ActivityMyorderDetailQueueBinding {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array, for slots 11 to 22. mapBindings
     * fills slots 0 to 10 from the binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_call, 11);
        sViewsWithIds.put(R.id.tv_fee, 12);
        sViewsWithIds.put(R.id.tv_call_server, 13);
        sViewsWithIds.put(R.id.sv_order, 14);
        sViewsWithIds.put(R.id.tv_order_duration, 15);
        sViewsWithIds.put(R.id.cl_detail, 16);
        sViewsWithIds.put(R.id.iv_phone, 17);
        sViewsWithIds.put(R.id.tgv_title_area, 18);
        sViewsWithIds.put(R.id.tv_send_goods_icon, 19);
        sViewsWithIds.put(R.id.iv_send_navigation_icon, 20);
        sViewsWithIds.put(R.id.tv_remark, 21);
        sViewsWithIds.put(R.id.tv_runman_remark, 22);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here only so that its tag can be cleared.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 23 slots, which must be
     * large enough for the highest index, 22.
     */
    public ActivityMyorderDetailQueueBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass gets 0 as its local field count because no observable fields are tracked.
     * Each cast index must match the superclass parameter order, or the wrong view is stored or
     * the cast throws ClassCastException.
     */
    private ActivityMyorderDetailQueueBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (com.vellalor.legwork_new.widget.OrderStatusView) bindings[14]
            , (com.vellalor.legwork_new.widget.TagView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so the views no
        // longer carry layout tag strings.
        this.mboundView0.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderNum.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderTag.setTag(null);
        this.tvOrderTimeType.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvRemarkContent.setTag(null);
        this.tvRunmanRemarkContent.setTag(null);
        this.tvSendGoodsLocation.setTag(null);
        this.tvSendGoodsPoi.setTag(null);
        // Ties the root view to this binding so that a DataBindingUtil lookup on the root returns
        // it.
        setRootTag(root);
        // Runs last, after every view field is assigned, to schedule the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone is enough because each mask tested in
                // executeBindings (0x9, 0xa and 0xc) contains it; for example 0x8 & 0xc = 0x8,
                // which is not 0.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids tested here are the same ones each setter passes to notifyPropertyChanged. An
        // unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setVarOrderId((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setDateTime((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setOrderBean((com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVarOrderId(@Nullable java.lang.String VarOrderId) {
        // The field is stored before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mVarOrderId = VarOrderId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding, separately from the view update
        // that requestRebind schedules.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDateTime(@Nullable java.lang.String DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            // Bit 0x2 drives only the date view (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOrderBean(@Nullable com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            // Bit 0x4 drives every view whose text comes from the bean (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to; false means no
        // rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock. A setter that runs during the pass
            // sets a fresh bit and schedules another pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so the whole pass uses one consistent set of values.
        java.lang.String varOrderId = mVarOrderId;
        java.lang.String dateTime = mDateTime;
        com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean orderBean = mOrderBean;

        boolean orderBeanIsReserve = false;
        java.lang.String orderBeanOrderTypeName = null;
        java.lang.String orderBeanOrderEndDes = null;
        java.lang.String orderBeanGetOrderEndOrderBeanOrderEndDes = null;
        java.lang.String orderBeanGetOrderMoney = null;
        java.lang.String orderBeanGetOrderMoneyJavaLangStringYuan = null;
        java.lang.String orderBeanGetRunRemarkText = null;
        java.lang.String orderBeanGetOrderGoodsName = null;
        java.lang.String tvOrderNumAndroidStringOrderIdVarOrderId = null;
        java.lang.String stringBackgroundTvOrderTimeTypeAndroidGetStringIsReser = null;
        java.lang.String orderBeanGetRemarkText = null;
        java.lang.String orderBeanGetOrderEnd = null;
        int tvOrderTimeTypeAndroidColorColor47a2ffTvOrderTimeTypeAndroidColorColorF7701f = 0;

        // 0x9 is the order id bit or the invalidateAll bit. The text is the order_id string
        // followed by the id; a null id appends the word "null".
        if ((dirtyFlags & 0x9L) != 0) {
                // read @string/order_id + varOrderId
                tvOrderNumAndroidStringOrderIdVarOrderId = tvOrderNum.getResources().getString(R.string.order_id) + varOrderId;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null bean every read is skipped and isReserve stays false. The time type then
            // shows the realtime text and colour, the price becomes "null" plus the yuan string,
            // and the send-goods POI becomes "nullnull".
            if (orderBean != null) {
                // read orderBean.isReserve()
                orderBeanIsReserve = orderBean.isReserve();
                // read orderBean.getOrderTypeName()
                orderBeanOrderTypeName = orderBean.getOrderTypeName();
                // read orderBean.getOrderMoney()
                orderBeanGetOrderMoney = orderBean.getOrderMoney();
                // read orderBean.getRunRemarkText()
                orderBeanGetRunRemarkText = orderBean.getRunRemarkText();
                // read orderBean.getOrderEndDes()
                orderBeanOrderEndDes = orderBean.getOrderEndDes();
                // read orderBean.getOrderEnd()
                orderBeanGetOrderEnd = orderBean.getOrderEnd();
                // read orderBean.getOrderGoodsName()
                orderBeanGetOrderGoodsName = orderBean.getOrderGoodsName();
                // read orderBean.getRemarkText()
                orderBeanGetRemarkText = orderBean.getRemarkText();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(orderBeanIsReserve) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // Picks the reserve or realtime string from isReserve.
                stringBackgroundTvOrderTimeTypeAndroidGetStringIsReser = ((orderBeanIsReserve) ? (tvOrderTimeType.getResources().getString(R.string.order_reserve)) : (tvOrderTimeType.getResources().getString(R.string.order_realtime)));
                // Picks a colour resource from isReserve; getColorFromResource resolves it against
                // tvOrderTimeType's context.
                tvOrderTimeTypeAndroidColorColor47a2ffTvOrderTimeTypeAndroidColorColorF7701f = ((orderBeanIsReserve) ? (getColorFromResource(tvOrderTimeType, R.color.color_f7701f)) : (getColorFromResource(tvOrderTimeType, R.color.color_47A2FF)));
                // read orderBean.getOrderMoney() + @string/yuan
                orderBeanGetOrderMoneyJavaLangStringYuan = orderBeanGetOrderMoney + tvOrderPrice.getResources().getString(R.string.yuan);
                // read orderBean.getOrderEnd() + orderBean.getOrderEndDes()
                orderBeanGetOrderEndOrderBeanOrderEndDes = orderBeanGetOrderEnd + orderBeanOrderEndDes;
        }
        // 0xa is the date-time bit or the invalidateAll bit.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, dateTime);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, tvOrderNumAndroidStringOrderIdVarOrderId);
        }
        // Every bean-driven view is rewritten together whenever the bean bit or the invalidateAll
        // bit is set.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, orderBeanGetOrderMoneyJavaLangStringYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTag, orderBeanOrderTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTimeType, stringBackgroundTvOrderTimeTypeAndroidGetStringIsReser);
            // The colour is set directly on the view rather than through a binding adapter.
            this.tvOrderTimeType.setTextColor(tvOrderTimeTypeAndroidColorColor47a2ffTvOrderTimeTypeAndroidColorColorF7701f);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, orderBeanGetOrderGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkContent, orderBeanGetRemarkText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunmanRemarkContent, orderBeanGetRunRemarkText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendGoodsLocation, orderBeanOrderEndDes);
            // The POI view shows orderEnd followed directly by orderEndDes with no separator,
            // while tvSendGoodsLocation shows orderEndDes alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendGoodsPoi, orderBeanGetOrderEndOrderBeanOrderEndDes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): varOrderId
        flag 1 (0x2L): dateTime
        flag 2 (0x4L): orderBean
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): orderBean.isReserve() branches
    flag mapping end*/
}
