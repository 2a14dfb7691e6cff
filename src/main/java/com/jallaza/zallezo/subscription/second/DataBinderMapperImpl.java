/*
 * Maps layout resource ids to data binding classes, so that a tagged root view can be wrapped in
 * the binding object that matches it. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to
 * a local number from 1 to 35. The switch in getDataBinder then picks the case for that number,
 * and the view's tag must equal that layout's expected tag string before the binding is built.
 * getLayoutId works the other way, from a tag string back to a layout id through LayoutTagIds, and
 * convertBrIdToString turns a binding variable id into its name through BrIdNames. Layouts that
 * none of these tables know get null or 0, and collectDependencies supplies the other modules'
 * mappers that can cover them.
 */
package com.jallaza.zallezo.subscription.second;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.second.databinding.SubsAddressChooseFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsAddressMapChooseFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsCalendarFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsCarConfigFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsCarOptionalBagFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsCarShortConfigFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsCheckCarOrderFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsCheckCarOrderlistFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsDialogAddValueBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsDialogSelectMapBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsDialogSelectTicketBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsDialogSubsOptionBagBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsDialogSubsRightBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsElectronicContractFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsEntryFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsFragmentUnsubscribeBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsIntervalFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsIntervalLoadingFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsLayoutMarkerBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsOrderConfirmFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsOrderListFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsOrderinfoActivityBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsOrderinfoFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsOrderlogFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsRefundOrderDetailFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsRefundOrderFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsSecondFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsSubscriptionFormFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsViolationDetailFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsViolationFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsViolationPhotoPreviewBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsVoucherDetailFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsVoucherFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsWebviewDittoFragmentBindingImpl;
import com.jallaza.zallezo.subscription.second.databinding.SubsWebviewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and is filled once by a static initializer when
 * the class loads, so the methods only read shared, already-built data and instances can be
 * created freely, including by other mappers' collectDependencies lists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 35 with no gaps, and 0 is never used. SparseIntArray.get
   * returns 0 for a missing key, so 0 is left free to mean "not a layout of this mapper". A new
   * layout needs the next free number, a put in the static block, a switch case and a LayoutTagIds
   * entry.
   */
  private static final int LAYOUT_SUBSADDRESSCHOOSEFRAGMENT = 1;

  private static final int LAYOUT_SUBSADDRESSMAPCHOOSEFRAGMENT = 2;

  private static final int LAYOUT_SUBSCALENDARFRAGMENT = 3;

  private static final int LAYOUT_SUBSCARCONFIGFRAGMENT = 4;

  private static final int LAYOUT_SUBSCAROPTIONALBAGFRAGMENT = 5;

  private static final int LAYOUT_SUBSCARSHORTCONFIGFRAGMENT = 6;

  private static final int LAYOUT_SUBSCHECKCARORDERFRAGMENT = 7;

  private static final int LAYOUT_SUBSCHECKCARORDERLISTFRAGMENT = 8;

  private static final int LAYOUT_SUBSDIALOGADDVALUE = 9;

  private static final int LAYOUT_SUBSDIALOGSELECTMAP = 10;

  private static final int LAYOUT_SUBSDIALOGSELECTTICKET = 11;

  private static final int LAYOUT_SUBSDIALOGSUBSOPTIONBAG = 12;

  private static final int LAYOUT_SUBSDIALOGSUBSRIGHT = 13;

  private static final int LAYOUT_SUBSELECTRONICCONTRACTFRAGMENT = 14;

  private static final int LAYOUT_SUBSENTRYFRAGMENT = 15;

  private static final int LAYOUT_SUBSFRAGMENTUNSUBSCRIBE = 16;

  private static final int LAYOUT_SUBSINTERVALFRAGMENT = 17;

  private static final int LAYOUT_SUBSINTERVALLOADINGFRAGMENT = 18;

  /**
   * Each number is only a key for the switch in getDataBinder. Renumbering is harmless as long as
   * the constant, the lookup entry and the case label change together, because all three refer to
   * the same named constant.
   */
  private static final int LAYOUT_SUBSLAYOUTMARKER = 19;

  private static final int LAYOUT_SUBSORDERCONFIRMFRAGMENT = 20;

  private static final int LAYOUT_SUBSORDERLISTFRAGMENT = 21;

  private static final int LAYOUT_SUBSORDERINFOACTIVITY = 22;

  private static final int LAYOUT_SUBSORDERINFOFRAGMENT = 23;

  private static final int LAYOUT_SUBSORDERLOGFRAGMENT = 24;

  private static final int LAYOUT_SUBSREFUNDORDERDETAILFRAGMENT = 25;

  private static final int LAYOUT_SUBSREFUNDORDERFRAGMENT = 26;

  private static final int LAYOUT_SUBSSECONDFRAGMENT = 27;

  private static final int LAYOUT_SUBSSUBSCRIPTIONFORMFRAGMENT = 28;

  private static final int LAYOUT_SUBSVIOLATIONDETAILFRAGMENT = 29;

  private static final int LAYOUT_SUBSVIOLATIONFRAGMENT = 30;

  private static final int LAYOUT_SUBSVIOLATIONPHOTOPREVIEW = 31;

  private static final int LAYOUT_SUBSVOUCHERDETAILFRAGMENT = 32;

  private static final int LAYOUT_SUBSVOUCHERFRAGMENT = 33;

  private static final int LAYOUT_SUBSWEBVIEWDITTOFRAGMENT = 34;

  /**
   * Highest local number, so the table holds 35 entries, which matches the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and to layoutIdsByTag.
   */
  private static final int LAYOUT_SUBSWEBVIEWFRAGMENT = 35;

  /**
   * Keys are R.layout resource ids, which are large and scattered, and values are the dense local
   * numbers above. The capacity of 35 fits exactly one entry per layout, so filling the table
   * never grows it. Looking up any id that was not put returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // The static block runs once, at class initialization, before any method of this class can
    // run. Each resource id appears once; if two puts used the same key, the later one would
    // silently replace the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_address_choose_fragment, LAYOUT_SUBSADDRESSCHOOSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_address_map_choose_fragment, LAYOUT_SUBSADDRESSMAPCHOOSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_calendar_fragment, LAYOUT_SUBSCALENDARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_car_config_fragment, LAYOUT_SUBSCARCONFIGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_car_optional_bag_fragment, LAYOUT_SUBSCAROPTIONALBAGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_car_short_config_fragment, LAYOUT_SUBSCARSHORTCONFIGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_check_car_order_fragment, LAYOUT_SUBSCHECKCARORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_check_car_orderlist_fragment, LAYOUT_SUBSCHECKCARORDERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_dialog_add_value, LAYOUT_SUBSDIALOGADDVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_dialog_select_map, LAYOUT_SUBSDIALOGSELECTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_dialog_select_ticket, LAYOUT_SUBSDIALOGSELECTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_dialog_subs_option_bag, LAYOUT_SUBSDIALOGSUBSOPTIONBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_dialog_subs_right, LAYOUT_SUBSDIALOGSUBSRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_electronic_contract_fragment, LAYOUT_SUBSELECTRONICCONTRACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_entry_fragment, LAYOUT_SUBSENTRYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_fragment_unsubscribe, LAYOUT_SUBSFRAGMENTUNSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_interval_fragment, LAYOUT_SUBSINTERVALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_interval_loading_fragment, LAYOUT_SUBSINTERVALLOADINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_layout_marker, LAYOUT_SUBSLAYOUTMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_order_confirm_fragment, LAYOUT_SUBSORDERCONFIRMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_order_list_fragment, LAYOUT_SUBSORDERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_orderinfo_activity, LAYOUT_SUBSORDERINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_orderinfo_fragment, LAYOUT_SUBSORDERINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_orderlog_fragment, LAYOUT_SUBSORDERLOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_refund_order_detail_fragment, LAYOUT_SUBSREFUNDORDERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_refund_order_fragment, LAYOUT_SUBSREFUNDORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_second_fragment, LAYOUT_SUBSSECONDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_subscription_form_fragment, LAYOUT_SUBSSUBSCRIPTIONFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_violation_detail_fragment, LAYOUT_SUBSVIOLATIONDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_violation_fragment, LAYOUT_SUBSVIOLATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_violation_photo_preview, LAYOUT_SUBSVIOLATIONPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_voucher_detail_fragment, LAYOUT_SUBSVOUCHERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_voucher_fragment, LAYOUT_SUBSVOUCHERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_webview_ditto_fragment, LAYOUT_SUBSWEBVIEWDITTOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.second.R.layout.subs_webview_fragment, LAYOUT_SUBSWEBVIEWFRAGMENT);
  }

  /**
   * Returns the data binding mappers of 17 other modules, in a fixed order, so that layouts this
   * class answers with null or 0 can still be resolved by one of them. Each call allocates a new
   * ArrayList and new mapper instances; the capacity of 17 matches the number of adds, so the list
   * never resizes.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // The base adapters mapper comes first. The rest follow in package-name order, which matters
    // only if two mappers claim the same layout id, since a caller searching the list in order
    // would use the first match.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.adapter.library.DataBinderMapperImpl());
    result.add(new com.lanrotor.gpaysdk.DataBinderMapperImpl());
    result.add(new com.zallezo.core.DataBinderMapperImpl());
    result.add(new com.zallezo.lib.media.preview.DataBinderMapperImpl());
    result.add(new com.zallezo.lib.share.DataBinderMapperImpl());
    result.add(new com.zallezo.lib.ui.DataBinderMapperImpl());
    result.add(new com.zallezo.lib.video.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.ditto.webviewui.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.network.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.photochoose.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.security.base.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.security.sign.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.zpermission.DataBinderMapperImpl());
    result.add(new com.zallezo.subscription.common.second.DataBinderMapperImpl());
    result.add(new com.zallezo.toast.DataBinderMapperImpl());
    result.add(new com.zallezo.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. The layout id is translated to a local number, the
   * view's tag is checked against the one expected string for that layout, and the matching
   * binding implementation is constructed with the given component and view. For example,
   * R.layout.subs_calendar_fragment maps to 3 and reaches the LAYOUT_SUBSCALENDARFRAGMENT case. A
   * tag of "layout/subs_calendar_fragment_0" then yields a new SubsCalendarFragmentBindingImpl;
   * any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not put in the static block comes back as 0 and skips straight to the final
    // return null. No tag is read in that case, so an untagged view of a foreign layout does not
    // throw here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views whose layout is known get this check, and a missing tag fails at once with a
      // RuntimeException instead of falling into the switch. The tag is read as a plain Object and
      // is never cast.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 35 has its own case and every case either returns or throws, so no
      // known layout falls through to the null at the end of the method.
      switch(localizedLayoutId) {
        case  LAYOUT_SUBSADDRESSCHOOSEFRAGMENT: {
          // The literal is on the left of equals, so the check works for any tag object. A tag
          // that is not a String, or a String with a different layout name or suffix, is simply
          // unequal and leads to the exception below. The string must match the key used for this
          // layout in LayoutTagIds.
          if ("layout/subs_address_choose_fragment_0".equals(tag)) {
            return new SubsAddressChooseFragmentBindingImpl(component, view);
          }
          // The message includes the received tag through string concatenation, so whatever the
          // tag object's toString gives shows up in the error. This makes a view inflated from the
          // wrong layout easy to spot.
          throw new IllegalArgumentException("The tag for subs_address_choose_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSADDRESSMAPCHOOSEFRAGMENT: {
          if ("layout/subs_address_map_choose_fragment_0".equals(tag)) {
            return new SubsAddressMapChooseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_address_map_choose_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCALENDARFRAGMENT: {
          if ("layout/subs_calendar_fragment_0".equals(tag)) {
            return new SubsCalendarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_calendar_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCARCONFIGFRAGMENT: {
          if ("layout/subs_car_config_fragment_0".equals(tag)) {
            return new SubsCarConfigFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_car_config_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCAROPTIONALBAGFRAGMENT: {
          if ("layout/subs_car_optional_bag_fragment_0".equals(tag)) {
            return new SubsCarOptionalBagFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_car_optional_bag_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCARSHORTCONFIGFRAGMENT: {
          if ("layout/subs_car_short_config_fragment_0".equals(tag)) {
            return new SubsCarShortConfigFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_car_short_config_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCHECKCARORDERFRAGMENT: {
          if ("layout/subs_check_car_order_fragment_0".equals(tag)) {
            return new SubsCheckCarOrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_check_car_order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCHECKCARORDERLISTFRAGMENT: {
          if ("layout/subs_check_car_orderlist_fragment_0".equals(tag)) {
            return new SubsCheckCarOrderlistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_check_car_orderlist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSDIALOGADDVALUE: {
          if ("layout/subs_dialog_add_value_0".equals(tag)) {
            return new SubsDialogAddValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_dialog_add_value is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSDIALOGSELECTMAP: {
          if ("layout/subs_dialog_select_map_0".equals(tag)) {
            return new SubsDialogSelectMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_dialog_select_map is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSDIALOGSELECTTICKET: {
          if ("layout/subs_dialog_select_ticket_0".equals(tag)) {
            return new SubsDialogSelectTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_dialog_select_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSDIALOGSUBSOPTIONBAG: {
          if ("layout/subs_dialog_subs_option_bag_0".equals(tag)) {
            return new SubsDialogSubsOptionBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_dialog_subs_option_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSDIALOGSUBSRIGHT: {
          if ("layout/subs_dialog_subs_right_0".equals(tag)) {
            return new SubsDialogSubsRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_dialog_subs_right is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSELECTRONICCONTRACTFRAGMENT: {
          if ("layout/subs_electronic_contract_fragment_0".equals(tag)) {
            return new SubsElectronicContractFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_electronic_contract_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSENTRYFRAGMENT: {
          if ("layout/subs_entry_fragment_0".equals(tag)) {
            return new SubsEntryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_entry_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSFRAGMENTUNSUBSCRIBE: {
          if ("layout/subs_fragment_unsubscribe_0".equals(tag)) {
            return new SubsFragmentUnsubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_fragment_unsubscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSINTERVALFRAGMENT: {
          if ("layout/subs_interval_fragment_0".equals(tag)) {
            return new SubsIntervalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_interval_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSINTERVALLOADINGFRAGMENT: {
          if ("layout/subs_interval_loading_fragment_0".equals(tag)) {
            return new SubsIntervalLoadingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_interval_loading_fragment is invalid. Received: " + tag);
        }
        // The tag check is the same for every layout here, whatever its root kind. The expected
        // string is always "layout/", then the layout name, then "_0".
        case  LAYOUT_SUBSLAYOUTMARKER: {
          if ("layout/subs_layout_marker_0".equals(tag)) {
            return new SubsLayoutMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_layout_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSORDERCONFIRMFRAGMENT: {
          if ("layout/subs_order_confirm_fragment_0".equals(tag)) {
            return new SubsOrderConfirmFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_order_confirm_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSORDERLISTFRAGMENT: {
          if ("layout/subs_order_list_fragment_0".equals(tag)) {
            return new SubsOrderListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_order_list_fragment is invalid. Received: " + tag);
        }
        // The orderinfo activity and fragment layouts have separate resource ids, local numbers 22
        // and 23, and distinct tag strings. A view tagged for one and passed with the other's
        // layout id throws here instead of being bound with the wrong class.
        case  LAYOUT_SUBSORDERINFOACTIVITY: {
          if ("layout/subs_orderinfo_activity_0".equals(tag)) {
            return new SubsOrderinfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_orderinfo_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSORDERINFOFRAGMENT: {
          if ("layout/subs_orderinfo_fragment_0".equals(tag)) {
            return new SubsOrderinfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_orderinfo_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSORDERLOGFRAGMENT: {
          if ("layout/subs_orderlog_fragment_0".equals(tag)) {
            return new SubsOrderlogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_orderlog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSREFUNDORDERDETAILFRAGMENT: {
          if ("layout/subs_refund_order_detail_fragment_0".equals(tag)) {
            return new SubsRefundOrderDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_refund_order_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSREFUNDORDERFRAGMENT: {
          if ("layout/subs_refund_order_fragment_0".equals(tag)) {
            return new SubsRefundOrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_refund_order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSSECONDFRAGMENT: {
          if ("layout/subs_second_fragment_0".equals(tag)) {
            return new SubsSecondFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_second_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSSUBSCRIPTIONFORMFRAGMENT: {
          if ("layout/subs_subscription_form_fragment_0".equals(tag)) {
            return new SubsSubscriptionFormFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_subscription_form_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSVIOLATIONDETAILFRAGMENT: {
          if ("layout/subs_violation_detail_fragment_0".equals(tag)) {
            return new SubsViolationDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_violation_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSVIOLATIONFRAGMENT: {
          if ("layout/subs_violation_fragment_0".equals(tag)) {
            return new SubsViolationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_violation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSVIOLATIONPHOTOPREVIEW: {
          if ("layout/subs_violation_photo_preview_0".equals(tag)) {
            return new SubsViolationPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_violation_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSVOUCHERDETAILFRAGMENT: {
          if ("layout/subs_voucher_detail_fragment_0".equals(tag)) {
            return new SubsVoucherDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_voucher_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSVOUCHERFRAGMENT: {
          if ("layout/subs_voucher_fragment_0".equals(tag)) {
            return new SubsVoucherFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_voucher_fragment is invalid. Received: " + tag);
        }
        // The ditto web view layout and the plain web view layout below have their own ids and
        // tags and build different binding classes, so they must never share a tag string or a
        // local number.
        case  LAYOUT_SUBSWEBVIEWDITTOFRAGMENT: {
          if ("layout/subs_webview_ditto_fragment_0".equals(tag)) {
            return new SubsWebviewDittoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_webview_ditto_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSWEBVIEWFRAGMENT: {
          if ("layout/subs_webview_fragment_0".equals(tag)) {
            return new SubsWebviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_webview_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. The null tells the
    // caller that this mapper does not own the layout, so the caller can try the mappers listed by
    // collectDependencies.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. No layout in this mapper's table
   * has a case here, so every path that does not throw returns null. For a known layout id, the
   * only effect is the tag check on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before any index is read, so a null or empty array never causes an exception, even
    // for a known layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id, used when only the tag of an inflated
   * view is known. A null tag or a tag not in LayoutTagIds gives 0, which callers can treat as
   * "unknown to this mapper".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup. A null key would otherwise be looked up in the
    // HashMap and just miss, so both cases end in 0 either way, but this path skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so an unknown tag gives 0 and never a
    // NullPointerException. For example, "layout/subs_voucher_fragment_0" returns
    // R.layout.subs_voucher_fragment, while "layout/subs_voucher_fragment_1" returns 0.
    Integer tmpVal = LayoutTagIds.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in BrIdNames. Ids from 0 to 6 give their variable name, and any other id gives
   * null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.brNamesById.get(localId);
  }

  /**
   * Names of the binding variables by their numeric id. Id 0 is "_all", and the other names are
   * listed in alphabetical order with ids 1 to 6. The table is a public static field that any code
   * can read or change; convertBrIdToString is its only reader here.
   */
  public static class BrIdNames {
    /**
     * The capacity of 7 matches the seven puts below, ids 0 through 6, so the SparseArray never
     * has to grow while it is filled.
     */
    public static final SparseArray<String> brNamesById = new SparseArray<String>(7);
    static {
      brNamesById.put(0, "_all");
      brNamesById.put(1, "data");
      brNamesById.put(2, "item");
      brNamesById.put(3, "payInfo");
      brNamesById.put(4, "payStyle");
      brNamesById.put(5, "remit");
      brNamesById.put(6, "viewModel");
    }
  }

  /**
   * Tag string to layout id, the reverse of what getDataBinder checks. Each key here must equal,
   * character for character, the literal compared in that layout's switch case; otherwise
   * getLayoutId and getDataBinder disagree about the same view.
   */
  public static class LayoutTagIds {
    /**
     * With an initial capacity of 35, HashMap rounds up to 64 buckets. With the default load
     * factor of 0.75 the resize threshold is 48, so the 35 entries below fit without a rehash.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(35);
    static {
      // Every key has the form "layout/" plus the layout name plus "_0". The values are the same
      // R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag can be turned into a
      // layout id and then into a local number.
      layoutIdsByTag.put("layout/subs_address_choose_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_address_choose_fragment);
      layoutIdsByTag.put("layout/subs_address_map_choose_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_address_map_choose_fragment);
      layoutIdsByTag.put("layout/subs_calendar_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_calendar_fragment);
      layoutIdsByTag.put("layout/subs_car_config_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_car_config_fragment);
      layoutIdsByTag.put("layout/subs_car_optional_bag_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_car_optional_bag_fragment);
      layoutIdsByTag.put("layout/subs_car_short_config_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_car_short_config_fragment);
      layoutIdsByTag.put("layout/subs_check_car_order_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_check_car_order_fragment);
      layoutIdsByTag.put("layout/subs_check_car_orderlist_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_check_car_orderlist_fragment);
      layoutIdsByTag.put("layout/subs_dialog_add_value_0", com.jallaza.zallezo.subscription.second.R.layout.subs_dialog_add_value);
      layoutIdsByTag.put("layout/subs_dialog_select_map_0", com.jallaza.zallezo.subscription.second.R.layout.subs_dialog_select_map);
      layoutIdsByTag.put("layout/subs_dialog_select_ticket_0", com.jallaza.zallezo.subscription.second.R.layout.subs_dialog_select_ticket);
      layoutIdsByTag.put("layout/subs_dialog_subs_option_bag_0", com.jallaza.zallezo.subscription.second.R.layout.subs_dialog_subs_option_bag);
      layoutIdsByTag.put("layout/subs_dialog_subs_right_0", com.jallaza.zallezo.subscription.second.R.layout.subs_dialog_subs_right);
      layoutIdsByTag.put("layout/subs_electronic_contract_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_electronic_contract_fragment);
      layoutIdsByTag.put("layout/subs_entry_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_entry_fragment);
      layoutIdsByTag.put("layout/subs_fragment_unsubscribe_0", com.jallaza.zallezo.subscription.second.R.layout.subs_fragment_unsubscribe);
      layoutIdsByTag.put("layout/subs_interval_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_interval_fragment);
      layoutIdsByTag.put("layout/subs_interval_loading_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_interval_loading_fragment);
      layoutIdsByTag.put("layout/subs_layout_marker_0", com.jallaza.zallezo.subscription.second.R.layout.subs_layout_marker);
      layoutIdsByTag.put("layout/subs_order_confirm_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_order_confirm_fragment);
      layoutIdsByTag.put("layout/subs_order_list_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_order_list_fragment);
      layoutIdsByTag.put("layout/subs_orderinfo_activity_0", com.jallaza.zallezo.subscription.second.R.layout.subs_orderinfo_activity);
      layoutIdsByTag.put("layout/subs_orderinfo_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_orderinfo_fragment);
      layoutIdsByTag.put("layout/subs_orderlog_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_orderlog_fragment);
      layoutIdsByTag.put("layout/subs_refund_order_detail_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_refund_order_detail_fragment);
      layoutIdsByTag.put("layout/subs_refund_order_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_refund_order_fragment);
      layoutIdsByTag.put("layout/subs_second_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_second_fragment);
      layoutIdsByTag.put("layout/subs_subscription_form_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_subscription_form_fragment);
      layoutIdsByTag.put("layout/subs_violation_detail_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_violation_detail_fragment);
      layoutIdsByTag.put("layout/subs_violation_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_violation_fragment);
      layoutIdsByTag.put("layout/subs_violation_photo_preview_0", com.jallaza.zallezo.subscription.second.R.layout.subs_violation_photo_preview);
      layoutIdsByTag.put("layout/subs_voucher_detail_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_voucher_detail_fragment);
      layoutIdsByTag.put("layout/subs_voucher_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_voucher_fragment);
      layoutIdsByTag.put("layout/subs_webview_ditto_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_webview_ditto_fragment);
      layoutIdsByTag.put("layout/subs_webview_fragment_0", com.jallaza.zallezo.subscription.second.R.layout.subs_webview_fragment);
    }
  }
}
