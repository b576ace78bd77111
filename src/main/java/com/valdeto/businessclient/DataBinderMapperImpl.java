/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding object,
 * and answers the reverse lookups that Android data binding asks of a mapper. A layout resource id
 * is first narrowed to a small local number through a static table, and a switch on that number
 * picks the binding class. Before building anything, the code checks that the root view's tag
 * string names the same layout. Two nested holder classes keep the tag-to-layout and
 * id-to-property-name tables. The tables are filled once in static initializers and only read
 * afterwards, and collectDependencies hands the library's other mappers to the caller.
 */
package com.valdeto.businessclient;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.databinding.ActivityMainBindingImpl;
import com.valdeto.businessclient.databinding.ActivityPayOrderBindingImpl;
import com.valdeto.businessclient.databinding.ActivityWebBindingImpl;
import com.valdeto.businessclient.databinding.DialogBottomAddressBindingImpl;
import com.valdeto.businessclient.databinding.DialogPriceDetailBindingImpl;
import com.valdeto.businessclient.databinding.DialogRefundDetailsBindingImpl;
import com.valdeto.businessclient.databinding.FragmentAddAddressBindingImpl;
import com.valdeto.businessclient.databinding.FragmentBindPhoneBindingImpl;
import com.valdeto.businessclient.databinding.FragmentBusinessInfoBindingImpl;
import com.valdeto.businessclient.databinding.FragmentBusinessTabBindingImpl;
import com.valdeto.businessclient.databinding.FragmentComplaintBindingImpl;
import com.valdeto.businessclient.databinding.FragmentCompletionInfoBindingImpl;
import com.valdeto.businessclient.databinding.FragmentCreateOrderBindingImpl;
import com.valdeto.businessclient.databinding.FragmentEditBindingImpl;
import com.valdeto.businessclient.databinding.FragmentFeedbackBindingImpl;
import com.valdeto.businessclient.databinding.FragmentHomeBindingImpl;
import com.valdeto.businessclient.databinding.FragmentLocationBindingImpl;
import com.valdeto.businessclient.databinding.FragmentLoginBindingImpl;
import com.valdeto.businessclient.databinding.FragmentMineBindingImpl;
import com.valdeto.businessclient.databinding.FragmentOrderBindingImpl;
import com.valdeto.businessclient.databinding.FragmentOrderDetailBindingImpl;
import com.valdeto.businessclient.databinding.FragmentPayBindingImpl;
import com.valdeto.businessclient.databinding.FragmentPriceDetailBindingImpl;
import com.valdeto.businessclient.databinding.FragmentRatingBindingImpl;
import com.valdeto.businessclient.databinding.FragmentRechargeBindingImpl;
import com.valdeto.businessclient.databinding.FragmentRechargeDetailBindingImpl;
import com.valdeto.businessclient.databinding.FragmentRestPwdBindingImpl;
import com.valdeto.businessclient.databinding.FragmentSelectAddressBindingImpl;
import com.valdeto.businessclient.databinding.FragmentSelectVoucherBindingImpl;
import com.valdeto.businessclient.databinding.FragmentSettingsBindingImpl;
import com.valdeto.businessclient.databinding.FragmentShippingListBindingImpl;
import com.valdeto.businessclient.databinding.FragmentShopInfoBindingImpl;
import com.valdeto.businessclient.databinding.FragmentVcodeBindingImpl;
import com.valdeto.businessclient.databinding.FragmentVerifyPhoneBindingImpl;
import com.valdeto.businessclient.databinding.FragmentVoucherBindingImpl;
import com.valdeto.businessclient.databinding.FragmentVoucherListBindingImpl;
import com.valdeto.businessclient.databinding.FragmentWalletBindingImpl;
import com.valdeto.businessclient.databinding.FragmentWalletDetailBindingImpl;
import com.valdeto.businessclient.databinding.FragmetSecetSetBindingImpl;
import com.valdeto.businessclient.databinding.ItemAddressBindingImpl;
import com.valdeto.businessclient.databinding.ItemBalanceRecordBindingImpl;
import com.valdeto.businessclient.databinding.ItemLocationBindingImpl;
import com.valdeto.businessclient.databinding.ItemVoucherBindingImpl;
import com.valdeto.businessclient.databinding.ItemVoucherSelectBindingImpl;
import com.valdeto.businessclient.databinding.ItemWaitOrderBindingImpl;
import com.valdeto.businessclient.databinding.RecyclerViewBindingImpl;
import com.valdeto.businessclient.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three parallel descriptions of the same 47 layouts: the LAYOUT_ constants, the
 * INTERNAL_LAYOUT_ID_LOOKUP entries and the InnerLayoutIdLookup tag strings. A layout added to one
 * and left out of another makes getDataBinder return null, or makes getLayoutId return 0, for that
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run densely from 1 to 47, and 0 is left unused on purpose. SparseIntArray.get
   * returns 0 for a missing key, so 0 can only mean "not a layout of this module". For example,
   * activity_main maps to 1 and toolbar maps to 47.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPAYORDER = 2;

  private static final int LAYOUT_ACTIVITYWEB = 3;

  private static final int LAYOUT_DIALOGBOTTOMADDRESS = 4;

  private static final int LAYOUT_DIALOGPRICEDETAIL = 5;

  private static final int LAYOUT_DIALOGREFUNDDETAILS = 6;

  private static final int LAYOUT_FRAGMENTADDADDRESS = 7;

  private static final int LAYOUT_FRAGMENTBINDPHONE = 8;

  private static final int LAYOUT_FRAGMENTBUSINESSINFO = 9;

  private static final int LAYOUT_FRAGMENTBUSINESSTAB = 10;

  private static final int LAYOUT_FRAGMENTCOMPLAINT = 11;

  private static final int LAYOUT_FRAGMENTCOMPLETIONINFO = 12;

  private static final int LAYOUT_FRAGMENTCREATEORDER = 13;

  private static final int LAYOUT_FRAGMENTEDIT = 14;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTLOCATION = 17;

  private static final int LAYOUT_FRAGMENTLOGIN = 18;

  private static final int LAYOUT_FRAGMENTMINE = 19;

  private static final int LAYOUT_FRAGMENTORDER = 20;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 21;

  private static final int LAYOUT_FRAGMENTPAY = 22;

  private static final int LAYOUT_FRAGMENTPRICEDETAIL = 23;

  private static final int LAYOUT_FRAGMENTRATING = 24;

  private static final int LAYOUT_FRAGMENTRECHARGE = 25;

  private static final int LAYOUT_FRAGMENTRECHARGEDETAIL = 26;

  private static final int LAYOUT_FRAGMENTRESTPWD = 27;

  private static final int LAYOUT_FRAGMENTSELECTADDRESS = 28;

  private static final int LAYOUT_FRAGMENTSELECTVOUCHER = 29;

  private static final int LAYOUT_FRAGMENTSETTINGS = 30;

  private static final int LAYOUT_FRAGMENTSHIPPINGLIST = 31;

  private static final int LAYOUT_FRAGMENTSHOPINFO = 32;

  private static final int LAYOUT_FRAGMENTVCODE = 33;

  private static final int LAYOUT_FRAGMENTVERIFYPHONE = 34;

  private static final int LAYOUT_FRAGMENTVOUCHER = 35;

  private static final int LAYOUT_FRAGMENTVOUCHERLIST = 36;

  private static final int LAYOUT_FRAGMENTWALLET = 37;

  private static final int LAYOUT_FRAGMENTWALLETDETAIL = 38;

  private static final int LAYOUT_FRAGMETSECETSET = 39;

  private static final int LAYOUT_ITEMADDRESS = 40;

  private static final int LAYOUT_ITEMBALANCERECORD = 41;

  private static final int LAYOUT_ITEMLOCATION = 42;

  private static final int LAYOUT_ITEMVOUCHER = 43;

  private static final int LAYOUT_ITEMVOUCHERSELECT = 44;

  private static final int LAYOUT_ITEMWAITORDER = 45;

  private static final int LAYOUT_RECYCLERVIEW = 46;

  /**
   * This is the highest local id. It equals the initial capacity given to both lookup tables, so
   * adding a layout means raising those capacities too if the tables should not grow.
   */
  private static final int LAYOUT_TOOLBAR = 47;

  /**
   * Maps each R.layout resource id to its local id. Resource ids are large, scattered integers, so
   * the switch in getDataBinder could not branch on them as compactly. The initial capacity of 47
   * matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Each put pairs a resource id with the constant of the same layout name. Swapping two
    // constants here would build the wrong binding class, or throw a tag mismatch, for both
    // layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_order, LAYOUT_ACTIVITYPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_address, LAYOUT_DIALOGBOTTOMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_price_detail, LAYOUT_DIALOGPRICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_details, LAYOUT_DIALOGREFUNDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_info, LAYOUT_FRAGMENTBUSINESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_tab, LAYOUT_FRAGMENTBUSINESSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaint, LAYOUT_FRAGMENTCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completion_info, LAYOUT_FRAGMENTCOMPLETIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_order, LAYOUT_FRAGMENTCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit, LAYOUT_FRAGMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay, LAYOUT_FRAGMENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_detail, LAYOUT_FRAGMENTPRICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_detail, LAYOUT_FRAGMENTRECHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rest_pwd, LAYOUT_FRAGMENTRESTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_address, LAYOUT_FRAGMENTSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_voucher, LAYOUT_FRAGMENTSELECTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_list, LAYOUT_FRAGMENTSHIPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_info, LAYOUT_FRAGMENTSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vcode, LAYOUT_FRAGMENTVCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_phone, LAYOUT_FRAGMENTVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher, LAYOUT_FRAGMENTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_list, LAYOUT_FRAGMENTVOUCHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_detail, LAYOUT_FRAGMENTWALLETDETAIL);
    // The resource name, the constant and the tag string for this layout must all use the
    // identical spelling shown here. If only one of them is renamed, the tag comparison fails and
    // getDataBinder throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmet_secet_set, LAYOUT_FRAGMETSECETSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_record, LAYOUT_ITEMBALANCERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_select, LAYOUT_ITEMVOUCHERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wait_order, LAYOUT_ITEMWAITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view, LAYOUT_RECYCLERVIEW);
    // This is the last of the 47 entries. Any resource id not put into the table falls through to
    // the default value 0 in getDataBinder and getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Resolves a single root view to its binding. It first translates layoutId to a local id, then
   * checks the view tag, and only then constructs a binding. Unknown layouts give null rather than
   * an exception, so the caller can ask the mappers returned by collectDependencies instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, not an exception. For example, a resource id from another module
    // gives 0, and the method goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for recognised layouts. This means an untagged view of an unknown
    // layout never triggers the "view must have a tag" exception.
    if(localizedLayoutId > 0) {
      // The root view's tag is expected to be a string such as "layout/activity_main_0". It ties
      // the inflated view to the layout it came from, and the switch below compares against it.
      final Object tag = view.getTag();
      // A recognised layout whose root has no tag cannot be checked against its expected name. The
      // method fails with a RuntimeException instead of building a binding over the wrong view
      // tree.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. INTERNAL_LAYOUT_ID_LOOKUP only ever yields 1 to 47 or 0,
      // and 0 is excluded above, so every reachable value lands in one of the 47 cases.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a non-String tag simply compares false and reaches
          // the throw below instead of causing a ClassCastException. For example, a view of this
          // layout tagged "layout/activity_main_1" also fails here, because only the "_0" variant
          // is accepted.
          if ("layout/activity_main_0".equals(tag)) {
            // The binding constructor receives the same component and root view that were passed
            // in. No binding object is cached here, so every successful call creates a new one.
            return new ActivityMainBindingImpl(component, view);
          }
          // The message includes the received tag, so a layout passed with the wrong resource id
          // shows which layout the view really came from.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // This and every later case repeats the same three steps: compare the tag with the
        // layout's "_0" string, construct the binding class of that layout, or otherwise throw an
        // IllegalArgumentException naming the layout.
        case  LAYOUT_ACTIVITYPAYORDER: {
          if ("layout/activity_pay_order_0".equals(tag)) {
            return new ActivityPayOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMADDRESS: {
          if ("layout/dialog_bottom_address_0".equals(tag)) {
            return new DialogBottomAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRICEDETAIL: {
          if ("layout/dialog_price_detail_0".equals(tag)) {
            return new DialogPriceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_price_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREFUNDDETAILS: {
          if ("layout/dialog_refund_details_0".equals(tag)) {
            return new DialogRefundDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_refund_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDADDRESS: {
          if ("layout/fragment_add_address_0".equals(tag)) {
            return new FragmentAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDPHONE: {
          if ("layout/fragment_bind_phone_0".equals(tag)) {
            return new FragmentBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSINFO: {
          if ("layout/fragment_business_info_0".equals(tag)) {
            return new FragmentBusinessInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSTAB: {
          if ("layout/fragment_business_tab_0".equals(tag)) {
            return new FragmentBusinessTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINT: {
          if ("layout/fragment_complaint_0".equals(tag)) {
            return new FragmentComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETIONINFO: {
          if ("layout/fragment_completion_info_0".equals(tag)) {
            return new FragmentCompletionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completion_info is invalid. Received: " + tag);
        }
        // In this case, a view that is tagged for fragment_create_order, but looked up with
        // another fragment's resource id, lands in that other case and throws there. The tag check
        // catches mismatched ids even between layouts with the same root type.
        case  LAYOUT_FRAGMENTCREATEORDER: {
          if ("layout/fragment_create_order_0".equals(tag)) {
            return new FragmentCreateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDIT: {
          if ("layout/fragment_edit_0".equals(tag)) {
            return new FragmentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATION: {
          if ("layout/fragment_location_0".equals(tag)) {
            return new FragmentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if ("layout/fragment_order_detail_0".equals(tag)) {
            return new FragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
        // The expected tag string here has to stay equal to the key "layout/fragment_pay_0" in
        // InnerLayoutIdLookup. Otherwise getLayoutId and getDataBinder disagree about this layout.
        case  LAYOUT_FRAGMENTPAY: {
          if ("layout/fragment_pay_0".equals(tag)) {
            return new FragmentPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRICEDETAIL: {
          if ("layout/fragment_price_detail_0".equals(tag)) {
            return new FragmentPriceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATING: {
          if ("layout/fragment_rating_0".equals(tag)) {
            return new FragmentRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGE: {
          if ("layout/fragment_recharge_0".equals(tag)) {
            return new FragmentRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEDETAIL: {
          if ("layout/fragment_recharge_detail_0".equals(tag)) {
            return new FragmentRechargeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTPWD: {
          if ("layout/fragment_rest_pwd_0".equals(tag)) {
            return new FragmentRestPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rest_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTADDRESS: {
          if ("layout/fragment_select_address_0".equals(tag)) {
            return new FragmentSelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTVOUCHER: {
          if ("layout/fragment_select_voucher_0".equals(tag)) {
            return new FragmentSelectVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPPINGLIST: {
          if ("layout/fragment_shipping_list_0".equals(tag)) {
            return new FragmentShippingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPINFO: {
          if ("layout/fragment_shop_info_0".equals(tag)) {
            return new FragmentShopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVCODE: {
          if ("layout/fragment_vcode_0".equals(tag)) {
            return new FragmentVcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYPHONE: {
          if ("layout/fragment_verify_phone_0".equals(tag)) {
            return new FragmentVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOUCHER: {
          if ("layout/fragment_voucher_0".equals(tag)) {
            return new FragmentVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOUCHERLIST: {
          if ("layout/fragment_voucher_list_0".equals(tag)) {
            return new FragmentVoucherListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETDETAIL: {
          if ("layout/fragment_wallet_detail_0".equals(tag)) {
            return new FragmentWalletDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_detail is invalid. Received: " + tag);
        }
        // The constant, tag and binding class use the layout name exactly as it is declared. The
        // comparison is a plain string equality with no normalisation.
        case  LAYOUT_FRAGMETSECETSET: {
          if ("layout/fragmet_secet_set_0".equals(tag)) {
            return new FragmetSecetSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmet_secet_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBALANCERECORD: {
          if ("layout/item_balance_record_0".equals(tag)) {
            return new ItemBalanceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_balance_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATION: {
          if ("layout/item_location_0".equals(tag)) {
            return new ItemLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOUCHER: {
          if ("layout/item_voucher_0".equals(tag)) {
            return new ItemVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOUCHERSELECT: {
          if ("layout/item_voucher_select_0".equals(tag)) {
            return new ItemVoucherSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAITORDER: {
          if ("layout/item_wait_order_0".equals(tag)) {
            return new ItemWaitOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wait_order is invalid. Received: " + tag);
        }
        // The recycler_view layout is looked up like any other top-level layout. The tag must
        // still be "layout/recycler_view_0" even when the layout is inflated as a list row.
        case  LAYOUT_RECYCLERVIEW: {
          if ("layout/recycler_view_0".equals(tag)) {
            return new RecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view is invalid. Received: " + tag);
        }
        // This is the last case, and it pairs with the last entry in INTERNAL_LAYOUT_ID_LOOKUP and
        // the last key in InnerLayoutIdLookup.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case inside
    // the switch either returns or throws.
    return null;
  }

  /**
   * Handles layouts whose root inflates to several sibling views. For every input it ends by
   * returning null, so no layout of this module is bound through this path. It still enforces the
   * tag rule on the first view of a recognised layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before views[0] is read. A null or empty array returns null instead of
    // throwing a NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup is the same one used by the single-view variant. 0 again means the layout is not
    // one of this module's 47.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Tags on the remaining views in the array are not
      // read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A recognised layout with an untagged first view throws, even though the method would
        // have returned null anyway.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Does the reverse of the tag check: it turns a tag string such as "layout/activity_main_0" back
   * into R.layout.activity_main. It returns 0 for a null tag and for any tag that is not a key in
   * InnerLayoutIdLookup, so callers can tell "unknown" apart from a real resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // The explicit null check keeps null from being used as a HashMap key lookup and returns the
    // same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers the static initialiser of InnerLayoutIdLookup. The table is
    // built at that point, not when DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked for null before unboxing. An unknown tag such as "layout/missing_0"
    // therefore returns 0 instead of throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id back into its name, for example 8 into "homeViewModel" and 0 into
   * "_all". SparseArray.get returns null for ids outside 0 to 27, and that null is passed on
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the caller should also consult for layouts and property ids that this
   * class does not know. A new list is built on each call, with capacity 2 matching the two
   * entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the mapper of the data binding base adapters library, so layouts and ids from that
    // library also resolve when the caller consults these dependencies.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the mapper of the com.valdeto.lib module. Layouts of that module resolve through it
    // and not through the tables in this class.
    result.add(new com.valdeto.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * This nested holder class is initialised on its first use, as Java does for any class, so the
   * property-name table is only built when convertBrIdToString first runs. Its keys are the dense
   * ids 0 to 27, with capacity 28 to match.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 holds "_all", a key that is not tied to any single variable name, unlike ids 1 to 27.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "address");
      sKeys.put(3, "addressStr");
      sKeys.put(4, "busiViewModel");
      sKeys.put(5, "checked");
      sKeys.put(6, "expand");
      sKeys.put(7, "feedBackViewModel");
      sKeys.put(8, "homeViewModel");
      sKeys.put(9, "itemName");
      sKeys.put(10, "listAdapter");
      sKeys.put(11, "loginViewModel");
      sKeys.put(12, "mainViewModel");
      sKeys.put(13, "mineViewModel");
      sKeys.put(14, "order");
      sKeys.put(15, "orderPriceBean");
      sKeys.put(16, "orderViewModel");
      sKeys.put(17, "payBean");
      sKeys.put(18, "poiItem");
      sKeys.put(19, "pwdViewModel");
      sKeys.put(20, "refund");
      sKeys.put(21, "toolBarConfig");
      sKeys.put(22, "url");
      sKeys.put(23, "vcodeViewModel");
      sKeys.put(24, "viewModel");
      sKeys.put(25, "voucher");
      sKeys.put(26, "walletViewModel");
      // This is the last id, 27. convertBrIdToString returns null for any number past it.
      sKeys.put(27, "weight");
    }
  }

  /**
   * Keeps the tag-to-resource map that getLayoutId reads. Its 47 keys must be the same strings
   * that getDataBinder compares views against, each ending in "_0", and its values must be the
   * resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key is "layout/" plus the resource name plus "_0". For example, this line makes
      // getLayoutId("layout/activity_main_0") return R.layout.activity_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP then maps to local id 1.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pay_order_0", R.layout.activity_pay_order);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_bottom_address_0", R.layout.dialog_bottom_address);
      sKeys.put("layout/dialog_price_detail_0", R.layout.dialog_price_detail);
      sKeys.put("layout/dialog_refund_details_0", R.layout.dialog_refund_details);
      sKeys.put("layout/fragment_add_address_0", R.layout.fragment_add_address);
      sKeys.put("layout/fragment_bind_phone_0", R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_business_info_0", R.layout.fragment_business_info);
      sKeys.put("layout/fragment_business_tab_0", R.layout.fragment_business_tab);
      sKeys.put("layout/fragment_complaint_0", R.layout.fragment_complaint);
      sKeys.put("layout/fragment_completion_info_0", R.layout.fragment_completion_info);
      sKeys.put("layout/fragment_create_order_0", R.layout.fragment_create_order);
      sKeys.put("layout/fragment_edit_0", R.layout.fragment_edit);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_location_0", R.layout.fragment_location);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_pay_0", R.layout.fragment_pay);
      sKeys.put("layout/fragment_price_detail_0", R.layout.fragment_price_detail);
      sKeys.put("layout/fragment_rating_0", R.layout.fragment_rating);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/fragment_recharge_detail_0", R.layout.fragment_recharge_detail);
      sKeys.put("layout/fragment_rest_pwd_0", R.layout.fragment_rest_pwd);
      sKeys.put("layout/fragment_select_address_0", R.layout.fragment_select_address);
      sKeys.put("layout/fragment_select_voucher_0", R.layout.fragment_select_voucher);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_shipping_list_0", R.layout.fragment_shipping_list);
      sKeys.put("layout/fragment_shop_info_0", R.layout.fragment_shop_info);
      sKeys.put("layout/fragment_vcode_0", R.layout.fragment_vcode);
      sKeys.put("layout/fragment_verify_phone_0", R.layout.fragment_verify_phone);
      sKeys.put("layout/fragment_voucher_0", R.layout.fragment_voucher);
      sKeys.put("layout/fragment_voucher_list_0", R.layout.fragment_voucher_list);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/fragment_wallet_detail_0", R.layout.fragment_wallet_detail);
      sKeys.put("layout/fragmet_secet_set_0", R.layout.fragmet_secet_set);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_balance_record_0", R.layout.item_balance_record);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      sKeys.put("layout/item_voucher_0", R.layout.item_voucher);
      sKeys.put("layout/item_voucher_select_0", R.layout.item_voucher_select);
      sKeys.put("layout/item_wait_order_0", R.layout.item_wait_order);
      sKeys.put("layout/recycler_view_0", R.layout.recycler_view);
      // This is the last of the 47 entries. Because it is a HashMap, a repeated key would silently
      // replace an earlier value rather than fail.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
