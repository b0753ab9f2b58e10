/*
 * Maps Android layout resource ids and view tags to the binding classes that wrap those layouts,
 * so the data binding library can turn an inflated view into its typed binding object. A static
 * SparseIntArray turns each R.layout id into a small local number from 1 to 42. getDataBinder
 * switches on that number, checks the root view's tag against the one exact expected string, and
 * constructs the matching binding. getLayoutId runs the reverse path, from a tag string back to an
 * R.layout id, and convertBrIdToString turns a numeric binding-variable id into its name. Every
 * table is filled once in a static initializer and only read afterwards.
 */
package com.vellalor.legwork_new;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.legwork_new.databinding.ActivityAboutUsBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityBillingMoreMessageBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityCancelOrderBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityDeputyOrderDetailBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityDeputyOtherFeeBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityFaceEntryBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityGoodsPhotoBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityLoginBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityMainBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityMyAccountBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityMyorderDetailBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityMyorderDetailQueueBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityNewOrderBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityNewOrderBuyBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityNewOrderDeputyBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityNewOrderQueueBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityNoticeBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityOfflineSettingBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityOrderBaseBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityOrderBaseBuyBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityOrderBaseDeputyBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityOrderBaseDoBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityOrderBaseQueueBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityOrderCancelledBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityOrderCancelledDeputyBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityOrderCancelledQueueBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityOrderDetailNewBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityOrderDetailNewDoBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityOtherFeeBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityOtherFeeQueueBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityPayWithdrawBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityPaycodeBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl;
import com.vellalor.legwork_new.databinding.ActivityRechargeBindingImpl;
import com.vellalor.legwork_new.databinding.ActivitySmsCodeBindingImpl;
import com.vellalor.legwork_new.databinding.AdapterBillingDetailBindingImpl;
import com.vellalor.legwork_new.databinding.AdapterNoticeBindingImpl;
import com.vellalor.legwork_new.databinding.ItemFeeBindingImpl;
import com.vellalor.legwork_new.databinding.ItemMyOrderTypeBindingImpl;
import com.vellalor.legwork_new.databinding.ItemOrderServingBindingImpl;
import com.vellalor.legwork_new.databinding.ItemOrdersBindingImpl;
import com.vellalor.legwork_new.databinding.ItemPickerMultiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so any number of instances answer the same way,
 * and no override changes a table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 42 with no gaps and no repeats. They must stay positive,
   * because getDataBinder treats 0 as "not one of ours", which is what SparseIntArray.get returns
   * for an absent key. They must also stay distinct, or two switch cases would share a label and
   * fail to compile.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBILLINGMOREMESSAGE = 2;

  private static final int LAYOUT_ACTIVITYCANCELORDER = 3;

  private static final int LAYOUT_ACTIVITYDEPUTYORDERDETAIL = 4;

  private static final int LAYOUT_ACTIVITYDEPUTYOTHERFEE = 5;

  private static final int LAYOUT_ACTIVITYFACEENTRY = 6;

  private static final int LAYOUT_ACTIVITYGOODSPHOTO = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 10;

  private static final int LAYOUT_ACTIVITYMYORDERDETAIL = 11;

  private static final int LAYOUT_ACTIVITYMYORDERDETAILQUEUE = 12;

  private static final int LAYOUT_ACTIVITYNEWORDER = 13;

  private static final int LAYOUT_ACTIVITYNEWORDERBUY = 14;

  private static final int LAYOUT_ACTIVITYNEWORDERDEPUTY = 15;

  private static final int LAYOUT_ACTIVITYNEWORDERQUEUE = 16;

  private static final int LAYOUT_ACTIVITYNOTICE = 17;

  private static final int LAYOUT_ACTIVITYOFFLINESETTING = 18;

  private static final int LAYOUT_ACTIVITYORDERBASE = 19;

  private static final int LAYOUT_ACTIVITYORDERBASEBUY = 20;

  private static final int LAYOUT_ACTIVITYORDERBASEDEPUTY = 21;

  private static final int LAYOUT_ACTIVITYORDERBASEDO = 22;

  private static final int LAYOUT_ACTIVITYORDERBASEQUEUE = 23;

  private static final int LAYOUT_ACTIVITYORDERCANCELLED = 24;

  private static final int LAYOUT_ACTIVITYORDERCANCELLEDDEPUTY = 25;

  private static final int LAYOUT_ACTIVITYORDERCANCELLEDQUEUE = 26;

  private static final int LAYOUT_ACTIVITYORDERDETAILNEW = 27;

  private static final int LAYOUT_ACTIVITYORDERDETAILNEWDO = 28;

  private static final int LAYOUT_ACTIVITYOTHERFEE = 29;

  private static final int LAYOUT_ACTIVITYOTHERFEEQUEUE = 30;

  /**
   * PAYCODE is 32 and PAYWITHDRAW below is 31, the reverse of declaration order. The numbers
   * follow the layout names compared character by character, and the underscore in
   * activity_pay_withdraw sorts before the c in activity_paycode.
   */
  private static final int LAYOUT_ACTIVITYPAYCODE = 32;

  private static final int LAYOUT_ACTIVITYPAYWITHDRAW = 31;

  private static final int LAYOUT_ACTIVITYPERSONALSETTING = 33;

  private static final int LAYOUT_ACTIVITYRECHARGE = 34;

  private static final int LAYOUT_ACTIVITYSMSCODE = 35;

  private static final int LAYOUT_ADAPTERBILLINGDETAIL = 36;

  private static final int LAYOUT_ADAPTERNOTICE = 37;

  private static final int LAYOUT_ITEMFEE = 38;

  private static final int LAYOUT_ITEMMYORDERTYPE = 39;

  /**
   * Same ordering as the pay constants: item_order_serving gets 40 and item_orders gets 41 because
   * the underscore sorts before the s. The code relies only on the values being distinct, so
   * moving declarations is harmless but any renumbering must keep every value unique.
   */
  private static final int LAYOUT_ITEMORDERS = 41;

  private static final int LAYOUT_ITEMORDERSERVING = 40;

  private static final int LAYOUT_ITEMPICKERMULTI = 42;

  /**
   * Keyed by R.layout resource id, with the local numbers above as values; the initial size of 42
   * matches the 42 puts below. Because absent keys read back as 0, a layout missing from this
   * table is treated as unknown rather than raising an error.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each layout handled by getDataBinder needs a constant, a put here, a switch case and a tag
    // entry in InnerLayoutIdLookup. If any of these is missing, that layout gets null from
    // getDataBinder or 0 from getLayoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_more_message, LAYOUT_ACTIVITYBILLINGMOREMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_order, LAYOUT_ACTIVITYCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deputy_order_detail, LAYOUT_ACTIVITYDEPUTYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deputy_other_fee, LAYOUT_ACTIVITYDEPUTYOTHERFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_entry, LAYOUT_ACTIVITYFACEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_photo, LAYOUT_ACTIVITYGOODSPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myorder_detail, LAYOUT_ACTIVITYMYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myorder_detail_queue, LAYOUT_ACTIVITYMYORDERDETAILQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_order, LAYOUT_ACTIVITYNEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_order_buy, LAYOUT_ACTIVITYNEWORDERBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_order_deputy, LAYOUT_ACTIVITYNEWORDERDEPUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_order_queue, LAYOUT_ACTIVITYNEWORDERQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_setting, LAYOUT_ACTIVITYOFFLINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_base, LAYOUT_ACTIVITYORDERBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_base_buy, LAYOUT_ACTIVITYORDERBASEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_base_deputy, LAYOUT_ACTIVITYORDERBASEDEPUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_base_do, LAYOUT_ACTIVITYORDERBASEDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_base_queue, LAYOUT_ACTIVITYORDERBASEQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_cancelled, LAYOUT_ACTIVITYORDERCANCELLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_cancelled_deputy, LAYOUT_ACTIVITYORDERCANCELLEDDEPUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_cancelled_queue, LAYOUT_ACTIVITYORDERCANCELLEDQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_new, LAYOUT_ACTIVITYORDERDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_new_do, LAYOUT_ACTIVITYORDERDETAILNEWDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_fee, LAYOUT_ACTIVITYOTHERFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_fee_queue, LAYOUT_ACTIVITYOTHERFEEQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_withdraw, LAYOUT_ACTIVITYPAYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paycode, LAYOUT_ACTIVITYPAYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_setting, LAYOUT_ACTIVITYPERSONALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_code, LAYOUT_ACTIVITYSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_billing_detail, LAYOUT_ADAPTERBILLINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notice, LAYOUT_ADAPTERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fee, LAYOUT_ITEMFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_type, LAYOUT_ITEMMYORDERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_serving, LAYOUT_ITEMORDERSERVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_orders, LAYOUT_ITEMORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picker_multi, LAYOUT_ITEMPICKERMULTI);
  }

  /**
   * Builds the binding for one root view. For example, with layoutId equal to
   * R.layout.activity_login, the lookup yields 8 and the switch reaches LAYOUT_ACTIVITYLOGIN. A
   * tag of exactly "layout/activity_login_0" then produces a new ActivityLoginBindingImpl, while a
   * tag of "layout/activity_login_1" throws IllegalArgumentException. A layoutId not in the table
   * returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any id absent from the table, and the next line checks for
    // that value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A non-positive result means the layout is not in this mapper, so control skips the tag check
    // entirely and reaches the null return at the end.
    if(localizedLayoutId > 0) {
      // Only the given view's own tag is read. Every known layout requires a tag, so a view
      // without one fails here before any case is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the single exact string for that
      // layout, construct the binding on a match, and otherwise throw with the layout name and the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The string literal is the receiver of equals, so a tag that is not a String fails the
          // comparison and leads to the exception below instead of a cast error.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reached when the layout id is recognised but the tag holds any other value. String
          // concatenation puts the received tag's toString into the message.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLINGMOREMESSAGE: {
          if ("layout/activity_billing_more_message_0".equals(tag)) {
            return new ActivityBillingMoreMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_more_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELORDER: {
          if ("layout/activity_cancel_order_0".equals(tag)) {
            return new ActivityCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPUTYORDERDETAIL: {
          if ("layout/activity_deputy_order_detail_0".equals(tag)) {
            return new ActivityDeputyOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deputy_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPUTYOTHERFEE: {
          if ("layout/activity_deputy_other_fee_0".equals(tag)) {
            return new ActivityDeputyOtherFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deputy_other_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEENTRY: {
          if ("layout/activity_face_entry_0".equals(tag)) {
            return new ActivityFaceEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSPHOTO: {
          if ("layout/activity_goods_photo_0".equals(tag)) {
            return new ActivityGoodsPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if ("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERDETAIL: {
          if ("layout/activity_myorder_detail_0".equals(tag)) {
            return new ActivityMyorderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myorder_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERDETAILQUEUE: {
          if ("layout/activity_myorder_detail_queue_0".equals(tag)) {
            return new ActivityMyorderDetailQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myorder_detail_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWORDER: {
          if ("layout/activity_new_order_0".equals(tag)) {
            return new ActivityNewOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWORDERBUY: {
          if ("layout/activity_new_order_buy_0".equals(tag)) {
            return new ActivityNewOrderBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_order_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWORDERDEPUTY: {
          if ("layout/activity_new_order_deputy_0".equals(tag)) {
            return new ActivityNewOrderDeputyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_order_deputy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWORDERQUEUE: {
          if ("layout/activity_new_order_queue_0".equals(tag)) {
            return new ActivityNewOrderQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_order_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINESETTING: {
          if ("layout/activity_offline_setting_0".equals(tag)) {
            return new ActivityOfflineSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERBASE: {
          if ("layout/activity_order_base_0".equals(tag)) {
            return new ActivityOrderBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERBASEBUY: {
          if ("layout/activity_order_base_buy_0".equals(tag)) {
            return new ActivityOrderBaseBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_base_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERBASEDEPUTY: {
          if ("layout/activity_order_base_deputy_0".equals(tag)) {
            return new ActivityOrderBaseDeputyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_base_deputy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERBASEDO: {
          if ("layout/activity_order_base_do_0".equals(tag)) {
            return new ActivityOrderBaseDoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_base_do is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERBASEQUEUE: {
          if ("layout/activity_order_base_queue_0".equals(tag)) {
            return new ActivityOrderBaseQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_base_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCANCELLED: {
          if ("layout/activity_order_cancelled_0".equals(tag)) {
            return new ActivityOrderCancelledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_cancelled is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCANCELLEDDEPUTY: {
          if ("layout/activity_order_cancelled_deputy_0".equals(tag)) {
            return new ActivityOrderCancelledDeputyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_cancelled_deputy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCANCELLEDQUEUE: {
          if ("layout/activity_order_cancelled_queue_0".equals(tag)) {
            return new ActivityOrderCancelledQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_cancelled_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILNEW: {
          if ("layout/activity_order_detail_new_0".equals(tag)) {
            return new ActivityOrderDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILNEWDO: {
          if ("layout/activity_order_detail_new_do_0".equals(tag)) {
            return new ActivityOrderDetailNewDoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_new_do is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERFEE: {
          if ("layout/activity_other_fee_0".equals(tag)) {
            return new ActivityOtherFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERFEEQUEUE: {
          if ("layout/activity_other_fee_queue_0".equals(tag)) {
            return new ActivityOtherFeeQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_fee_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWITHDRAW: {
          if ("layout/activity_pay_withdraw_0".equals(tag)) {
            return new ActivityPayWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYCODE: {
          if ("layout/activity_paycode_0".equals(tag)) {
            return new ActivityPaycodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paycode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALSETTING: {
          if ("layout/activity_personal_setting_0".equals(tag)) {
            return new ActivityPersonalSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSCODE: {
          if ("layout/activity_sms_code_0".equals(tag)) {
            return new ActivitySmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBILLINGDETAIL: {
          if ("layout/adapter_billing_detail_0".equals(tag)) {
            return new AdapterBillingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_billing_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOTICE: {
          if ("layout/adapter_notice_0".equals(tag)) {
            return new AdapterNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEE: {
          if ("layout/item_fee_0".equals(tag)) {
            return new ItemFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDERTYPE: {
          if ("layout/item_my_order_type_0".equals(tag)) {
            return new ItemMyOrderTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order_type is invalid. Received: " + tag);
        }
        // LAYOUT_ITEMORDERSERVING (40) appears before LAYOUT_ITEMORDERS (41), but a switch
        // dispatches by value, so the order of cases has no effect on which one runs.
        case  LAYOUT_ITEMORDERSERVING: {
          if ("layout/item_order_serving_0".equals(tag)) {
            return new ItemOrderServingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_serving is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERS: {
          if ("layout/item_orders_0".equals(tag)) {
            return new ItemOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKERMULTI: {
          if ("layout/item_picker_multi_0".equals(tag)) {
            return new ItemPickerMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picker_multi is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layout id. All 42 local numbers have a case above, and each case
    // either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views; only the first view's tag is read. The
   * switch below has no cases, so for a known layout id the method checks that the first view has
   * a tag and then returns null. For an unknown id it returns null directly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Handles a null or empty array before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The remaining elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps an exact tag string such as "layout/item_fee_0" to
   * R.layout.item_fee. Returns 0 for null or for any unrecognised tag, the same "not found" value
   * the SparseIntArray uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading the map, so the nested lookup class is not initialised
    // for it.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // 42-entry map is built on the first non-null lookup and reused afterwards. The JVM runs a
    // class initializer once, even when first calls arrive concurrently.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Absence is turned into 0 before unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id; for example, 9 yields "varOrderId" and 0 yields
   * "_all". No range check is made, so any id outside 0 to 22 returns null, which is what
   * SparseArray.get gives for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, the first read here builds InnerBrLookup's table through its static
    // initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates a new list and a new mapper on every call. The list holds exactly one element, the
   * mapper from the data binding library's baseAdapters package, so that mapper is consulted as
   * well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized 1 to match the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its table is built only when convertBrIdToString first reads it, not when
   * the outer class is initialised.
   */
  private static class InnerBrLookup {
    /**
     * Holds 23 entries, for ids 0 to 22; the 24 passed in is an initial size hint, not a limit.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is "_all", and ids 1 to 22 each map to one variable name. The names are not in
      // alphabetical order, so a name's id has to be read from this table, not inferred.
      sKeys.put(0, "_all");
      sKeys.put(1, "dateTime");
      sKeys.put(2, "orderType");
      sKeys.put(3, "billingAmount");
      sKeys.put(4, "orderMoney");
      sKeys.put(5, "noticeBean");
      sKeys.put(6, "billingTime");
      sKeys.put(7, "billingStatus");
      sKeys.put(8, "orderTypeName");
      sKeys.put(9, "varOrderId");
      sKeys.put(10, "billingBalance");
      sKeys.put(11, "orderTime");
      sKeys.put(12, "billingType");
      sKeys.put(13, "godName");
      sKeys.put(14, "orderStart");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "text");
      sKeys.put(17, "myOrderBean");
      sKeys.put(18, "orderTip");
      sKeys.put(19, "orderEnd");
      sKeys.put(20, "noticeTime");
      sKeys.put(21, "orderBean");
      // Highest id in the table: convertBrIdToString(23), or any larger id, returns null.
      sKeys.put(22, "bean");
    }
  }

  /**
   * Holds the tag-to-layout map that getLayoutId reads. It is initialised on first use, separately
   * from INTERNAL_LAYOUT_ID_LOOKUP, which is filled when the outer class itself is initialised.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Has 42 entries, one per tag string that getDataBinder accepts. Each key must match the
     * literal in the corresponding switch case character for character, or getLayoutId and
     * getDataBinder will disagree about that tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // The values use the fully qualified R class, which is the same R as in the outer table, so
      // they are the same ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. For example,
      // "layout/activity_about_us_0" yields R.layout.activity_about_us, which the outer table maps
      // to 1, so a tag can go through getLayoutId and the result can be passed to getDataBinder.
      sKeys.put("layout/activity_about_us_0", com.vellalor.legwork_new.R.layout.activity_about_us);
      sKeys.put("layout/activity_billing_more_message_0", com.vellalor.legwork_new.R.layout.activity_billing_more_message);
      sKeys.put("layout/activity_cancel_order_0", com.vellalor.legwork_new.R.layout.activity_cancel_order);
      sKeys.put("layout/activity_deputy_order_detail_0", com.vellalor.legwork_new.R.layout.activity_deputy_order_detail);
      sKeys.put("layout/activity_deputy_other_fee_0", com.vellalor.legwork_new.R.layout.activity_deputy_other_fee);
      sKeys.put("layout/activity_face_entry_0", com.vellalor.legwork_new.R.layout.activity_face_entry);
      sKeys.put("layout/activity_goods_photo_0", com.vellalor.legwork_new.R.layout.activity_goods_photo);
      sKeys.put("layout/activity_login_0", com.vellalor.legwork_new.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.vellalor.legwork_new.R.layout.activity_main);
      sKeys.put("layout/activity_my_account_0", com.vellalor.legwork_new.R.layout.activity_my_account);
      sKeys.put("layout/activity_myorder_detail_0", com.vellalor.legwork_new.R.layout.activity_myorder_detail);
      sKeys.put("layout/activity_myorder_detail_queue_0", com.vellalor.legwork_new.R.layout.activity_myorder_detail_queue);
      sKeys.put("layout/activity_new_order_0", com.vellalor.legwork_new.R.layout.activity_new_order);
      sKeys.put("layout/activity_new_order_buy_0", com.vellalor.legwork_new.R.layout.activity_new_order_buy);
      sKeys.put("layout/activity_new_order_deputy_0", com.vellalor.legwork_new.R.layout.activity_new_order_deputy);
      sKeys.put("layout/activity_new_order_queue_0", com.vellalor.legwork_new.R.layout.activity_new_order_queue);
      sKeys.put("layout/activity_notice_0", com.vellalor.legwork_new.R.layout.activity_notice);
      sKeys.put("layout/activity_offline_setting_0", com.vellalor.legwork_new.R.layout.activity_offline_setting);
      sKeys.put("layout/activity_order_base_0", com.vellalor.legwork_new.R.layout.activity_order_base);
      sKeys.put("layout/activity_order_base_buy_0", com.vellalor.legwork_new.R.layout.activity_order_base_buy);
      sKeys.put("layout/activity_order_base_deputy_0", com.vellalor.legwork_new.R.layout.activity_order_base_deputy);
      sKeys.put("layout/activity_order_base_do_0", com.vellalor.legwork_new.R.layout.activity_order_base_do);
      sKeys.put("layout/activity_order_base_queue_0", com.vellalor.legwork_new.R.layout.activity_order_base_queue);
      sKeys.put("layout/activity_order_cancelled_0", com.vellalor.legwork_new.R.layout.activity_order_cancelled);
      sKeys.put("layout/activity_order_cancelled_deputy_0", com.vellalor.legwork_new.R.layout.activity_order_cancelled_deputy);
      sKeys.put("layout/activity_order_cancelled_queue_0", com.vellalor.legwork_new.R.layout.activity_order_cancelled_queue);
      sKeys.put("layout/activity_order_detail_new_0", com.vellalor.legwork_new.R.layout.activity_order_detail_new);
      sKeys.put("layout/activity_order_detail_new_do_0", com.vellalor.legwork_new.R.layout.activity_order_detail_new_do);
      sKeys.put("layout/activity_other_fee_0", com.vellalor.legwork_new.R.layout.activity_other_fee);
      sKeys.put("layout/activity_other_fee_queue_0", com.vellalor.legwork_new.R.layout.activity_other_fee_queue);
      sKeys.put("layout/activity_pay_withdraw_0", com.vellalor.legwork_new.R.layout.activity_pay_withdraw);
      sKeys.put("layout/activity_paycode_0", com.vellalor.legwork_new.R.layout.activity_paycode);
      sKeys.put("layout/activity_personal_setting_0", com.vellalor.legwork_new.R.layout.activity_personal_setting);
      sKeys.put("layout/activity_recharge_0", com.vellalor.legwork_new.R.layout.activity_recharge);
      sKeys.put("layout/activity_sms_code_0", com.vellalor.legwork_new.R.layout.activity_sms_code);
      sKeys.put("layout/adapter_billing_detail_0", com.vellalor.legwork_new.R.layout.adapter_billing_detail);
      sKeys.put("layout/adapter_notice_0", com.vellalor.legwork_new.R.layout.adapter_notice);
      sKeys.put("layout/item_fee_0", com.vellalor.legwork_new.R.layout.item_fee);
      sKeys.put("layout/item_my_order_type_0", com.vellalor.legwork_new.R.layout.item_my_order_type);
      sKeys.put("layout/item_order_serving_0", com.vellalor.legwork_new.R.layout.item_order_serving);
      sKeys.put("layout/item_orders_0", com.vellalor.legwork_new.R.layout.item_orders);
      // Last of the 42 tags; any tag absent from this map makes getLayoutId return 0.
      sKeys.put("layout/item_picker_multi_0", com.vellalor.legwork_new.R.layout.item_picker_multi);
    }
  }
}
