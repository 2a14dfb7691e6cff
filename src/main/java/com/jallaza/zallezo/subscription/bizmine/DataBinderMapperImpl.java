/*
 * Turns an inflated view from one of this module's twenty layouts into its typed binding object,
 * and answers the reverse lookups that androidx data binding asks a mapper for. A layout resource
 * id first passes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The switch in the
 * single-view getDataBinder picks the binding class by that number, and the view's tag must then
 * equal the matching "layout/<name>_0" string or the call throws. getLayoutId goes the other way,
 * from such a tag string to the resource id, using InnerLayoutIdLookup. convertBrIdToString turns
 * a BR property id into its name through InnerBrLookup. All tables are static and filled in static
 * initializers, so instances hold no state and no call order is required.
 */
package com.jallaza.zallezo.subscription.bizmine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmine.databinding.MineAddIdcardFragmentBindingImpl;
import com.jallaza.zallezo.subscription.bizmine.databinding.MineAuthorityManagementFragmentBindingImpl;
import com.jallaza.zallezo.subscription.bizmine.databinding.MineCardFragmentBindingImpl;
import com.jallaza.zallezo.subscription.bizmine.databinding.MineCertificatesFragmentBindingImpl;
import com.jallaza.zallezo.subscription.bizmine.databinding.MineChildCardFragmentBindingImpl;
import com.jallaza.zallezo.subscription.bizmine.databinding.MineDialogExchangeCouponBindingImpl;
import com.jallaza.zallezo.subscription.bizmine.databinding.MineEmergencyContactFragmentBindingImpl;
import com.jallaza.zallezo.subscription.bizmine.databinding.MineFragmentBindingImpl;
import com.jallaza.zallezo.subscription.bizmine.databinding.MineHistoryCardFragmentBindingImpl;
import com.jallaza.zallezo.subscription.bizmine.databinding.MineIdcardReloadFragmentBindingImpl;
import com.jallaza.zallezo.subscription.bizmine.databinding.MineItemCardBindingImpl;
import com.jallaza.zallezo.subscription.bizmine.databinding.MineItemHistoryCardBindingImpl;
import com.jallaza.zallezo.subscription.bizmine.databinding.MineItemTabBindingImpl;
import com.jallaza.zallezo.subscription.bizmine.databinding.MineLoginFragmentBindingImpl;
import com.jallaza.zallezo.subscription.bizmine.databinding.MineMyIdcardFragmentBindingImpl;
import com.jallaza.zallezo.subscription.bizmine.databinding.MineReceiptCreateFragmentBindingImpl;
import com.jallaza.zallezo.subscription.bizmine.databinding.MineReceiptInfoFragmentBindingImpl;
import com.jallaza.zallezo.subscription.bizmine.databinding.MineReceiptModifyFragmentBindingImpl;
import com.jallaza.zallezo.subscription.bizmine.databinding.MineSettingFragmentBindingImpl;
import com.jallaza.zallezo.subscription.bizmine.databinding.MineSubsCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, a row of
 * INTERNAL_LAYOUT_ID_LOOKUP, a case of the single-view getDataBinder, and a row of
 * InnerLayoutIdLookup. A layout added to only some of them is either unreachable or rejected by
 * its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers must stay above 0 because SparseIntArray.get returns 0 for a missing key, so 0
   * already means "not a layout of this module"; each constant must also be distinct from the
   * others.
   */
  private static final int LAYOUT_MINEADDIDCARDFRAGMENT = 1;

  private static final int LAYOUT_MINEAUTHORITYMANAGEMENTFRAGMENT = 2;

  private static final int LAYOUT_MINECARDFRAGMENT = 3;

  private static final int LAYOUT_MINECERTIFICATESFRAGMENT = 4;

  private static final int LAYOUT_MINECHILDCARDFRAGMENT = 5;

  private static final int LAYOUT_MINEDIALOGEXCHANGECOUPON = 6;

  private static final int LAYOUT_MINEEMERGENCYCONTACTFRAGMENT = 7;

  private static final int LAYOUT_MINEFRAGMENT = 8;

  private static final int LAYOUT_MINEHISTORYCARDFRAGMENT = 9;

  private static final int LAYOUT_MINEIDCARDRELOADFRAGMENT = 10;

  private static final int LAYOUT_MINEITEMCARD = 11;

  private static final int LAYOUT_MINEITEMHISTORYCARD = 12;

  private static final int LAYOUT_MINEITEMTAB = 13;

  private static final int LAYOUT_MINELOGINFRAGMENT = 14;

  private static final int LAYOUT_MINEMYIDCARDFRAGMENT = 15;

  private static final int LAYOUT_MINERECEIPTCREATEFRAGMENT = 16;

  private static final int LAYOUT_MINERECEIPTINFOFRAGMENT = 17;

  private static final int LAYOUT_MINERECEIPTMODIFYFRAGMENT = 18;

  private static final int LAYOUT_MINESETTINGFRAGMENT = 19;

  /**
   * The highest local number equals the count of layouts, which is also the capacity passed to
   * both layout lookup tables.
   */
  private static final int LAYOUT_MINESUBSCARD = 20;

  /**
   * Maps an R.layout resource id to its local number. The capacity of 20 matches the entries put
   * below, so the array does not have to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // This block runs once when the class loads, before any lookup can happen. Each key is a
    // layout resource id and each value is one of the LAYOUT_ constants above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.bizmine.R.layout.mine_add_idcard_fragment, LAYOUT_MINEADDIDCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.bizmine.R.layout.mine_authority_management_fragment, LAYOUT_MINEAUTHORITYMANAGEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.bizmine.R.layout.mine_card_fragment, LAYOUT_MINECARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.bizmine.R.layout.mine_certificates_fragment, LAYOUT_MINECERTIFICATESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.bizmine.R.layout.mine_child_card_fragment, LAYOUT_MINECHILDCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.bizmine.R.layout.mine_dialog_exchange_coupon, LAYOUT_MINEDIALOGEXCHANGECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.bizmine.R.layout.mine_emergency_contact_fragment, LAYOUT_MINEEMERGENCYCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.bizmine.R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.bizmine.R.layout.mine_history_card_fragment, LAYOUT_MINEHISTORYCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.bizmine.R.layout.mine_idcard_reload_fragment, LAYOUT_MINEIDCARDRELOADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.bizmine.R.layout.mine_item_card, LAYOUT_MINEITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.bizmine.R.layout.mine_item_history_card, LAYOUT_MINEITEMHISTORYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.bizmine.R.layout.mine_item_tab, LAYOUT_MINEITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.bizmine.R.layout.mine_login_fragment, LAYOUT_MINELOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.bizmine.R.layout.mine_my_idcard_fragment, LAYOUT_MINEMYIDCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.bizmine.R.layout.mine_receipt_create_fragment, LAYOUT_MINERECEIPTCREATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.bizmine.R.layout.mine_receipt_info_fragment, LAYOUT_MINERECEIPTINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.bizmine.R.layout.mine_receipt_modify_fragment, LAYOUT_MINERECEIPTMODIFYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.bizmine.R.layout.mine_setting_fragment, LAYOUT_MINESETTINGFRAGMENT);
    // There are twenty rows, one per LAYOUT_ constant. A constant without a row here can never be
    // reached by the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallaza.zallezo.subscription.bizmine.R.layout.mine_subs_card, LAYOUT_MINESUBSCARD);
  }

  /**
   * Returns a fresh list of the binding mappers of the 17 modules this one builds on, starting
   * with the androidx base adapters mapper. The initial capacity equals the number of add calls,
   * and new mapper instances are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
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
   * Resolves a single-root layout. For example, layoutId R.layout.mine_item_tab gives local number
   * 13; the view's tag must then be exactly "layout/mine_item_tab_0", and a new
   * MineItemTabBindingImpl wrapping that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not one of this module's layouts is absent from the table and yields
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number belongs to this module; anything else goes straight to the
    // final null.
    if(localizedLayoutId > 0) {
      // The tag is compared with equals against a fixed string, so any object other than that
      // exact string fails the check.
      final Object tag = view.getTag();
      // When the layout id is known but the view has no tag, the call throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its own layout. A tag belonging to a different
      // layout, even one this module knows, throws IllegalArgumentException instead of falling
      // through to another case.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEADDIDCARDFRAGMENT: {
          if ("layout/mine_add_idcard_fragment_0".equals(tag)) {
            return new MineAddIdcardFragmentBindingImpl(component, view);
          }
          // The message includes the received tag, so the layout that does not match can be
          // identified from the exception.
          throw new IllegalArgumentException("The tag for mine_add_idcard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEAUTHORITYMANAGEMENTFRAGMENT: {
          if ("layout/mine_authority_management_fragment_0".equals(tag)) {
            return new MineAuthorityManagementFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_authority_management_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINECARDFRAGMENT: {
          if ("layout/mine_card_fragment_0".equals(tag)) {
            return new MineCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINECERTIFICATESFRAGMENT: {
          if ("layout/mine_certificates_fragment_0".equals(tag)) {
            return new MineCertificatesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_certificates_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINECHILDCARDFRAGMENT: {
          if ("layout/mine_child_card_fragment_0".equals(tag)) {
            return new MineChildCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_child_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEDIALOGEXCHANGECOUPON: {
          if ("layout/mine_dialog_exchange_coupon_0".equals(tag)) {
            return new MineDialogExchangeCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_exchange_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEEMERGENCYCONTACTFRAGMENT: {
          if ("layout/mine_emergency_contact_fragment_0".equals(tag)) {
            return new MineEmergencyContactFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_emergency_contact_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEHISTORYCARDFRAGMENT: {
          if ("layout/mine_history_card_fragment_0".equals(tag)) {
            return new MineHistoryCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_history_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEIDCARDRELOADFRAGMENT: {
          if ("layout/mine_idcard_reload_fragment_0".equals(tag)) {
            return new MineIdcardReloadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_idcard_reload_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMCARD: {
          if ("layout/mine_item_card_0".equals(tag)) {
            return new MineItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMHISTORYCARD: {
          if ("layout/mine_item_history_card_0".equals(tag)) {
            return new MineItemHistoryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_history_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMTAB: {
          if ("layout/mine_item_tab_0".equals(tag)) {
            return new MineItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_MINELOGINFRAGMENT: {
          if ("layout/mine_login_fragment_0".equals(tag)) {
            return new MineLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMYIDCARDFRAGMENT: {
          if ("layout/mine_my_idcard_fragment_0".equals(tag)) {
            return new MineMyIdcardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_my_idcard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINERECEIPTCREATEFRAGMENT: {
          if ("layout/mine_receipt_create_fragment_0".equals(tag)) {
            return new MineReceiptCreateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_receipt_create_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINERECEIPTINFOFRAGMENT: {
          if ("layout/mine_receipt_info_fragment_0".equals(tag)) {
            return new MineReceiptInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_receipt_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINERECEIPTMODIFYFRAGMENT: {
          if ("layout/mine_receipt_modify_fragment_0".equals(tag)) {
            return new MineReceiptModifyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_receipt_modify_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINESETTINGFRAGMENT: {
          if ("layout/mine_setting_fragment_0".equals(tag)) {
            return new MineSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_setting_fragment is invalid. Received: " + tag);
        }
        // This is the last case. The switch covers every constant from 1 to 20, so a positive
        // local number always either returns a binding or throws within it.
        case  LAYOUT_MINESUBSCARD: {
          if ("layout/mine_subs_card_0".equals(tag)) {
            return new MineSubsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_subs_card is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when layoutId is not one of this module's layouts; null tells the
    // caller this mapper has no binding for it.
    return null;
  }

  /**
   * Multi-root overload. It returns null for a null or empty array, and for a known layout it
   * requires the first view to carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before any indexing, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload: an unknown layoutId gives 0 and the
    // tag test is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is created in this overload, so every call that does not throw returns null,
    // including calls for this module's own layouts.
    return null;
  }

  /**
   * Reverse of the tag check: it turns a tag such as "layout/mine_login_fragment_0" into
   * R.layout.mine_login_fragment. Null and unknown tags both give 0, the same miss value that
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also miss and give 0 here, so this branch only skips the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // before the value is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its property name; for example, 3 gives "payInfo". An id outside 0 to
   * 6 is not in the table, SparseArray.get returns null for it, and that null is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The ids put here must stay equal to the constants in BR, because convertBrIdToString answers
   * for those constants.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 7 equals the number of BR ids, 0 through 6.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0, "_all", matches BR._all; the remaining rows follow BR in the same order, one name
      // per id.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "item");
      sKeys.put(3, "payInfo");
      sKeys.put(4, "payStyle");
      sKeys.put(5, "remit");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * The keys are the exact tag strings that the single-view getDataBinder accepts, so each string
   * here must match the one in the corresponding case.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 20 equals the number of layouts put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Every key follows the pattern layout/<layout name>_0 and maps to the resource id of that
      // same layout. INTERNAL_LAYOUT_ID_LOOKUP then turns that id into the local number, so
      // together the two tables link a tag to its switch case.
      sKeys.put("layout/mine_add_idcard_fragment_0", com.jallaza.zallezo.subscription.bizmine.R.layout.mine_add_idcard_fragment);
      sKeys.put("layout/mine_authority_management_fragment_0", com.jallaza.zallezo.subscription.bizmine.R.layout.mine_authority_management_fragment);
      sKeys.put("layout/mine_card_fragment_0", com.jallaza.zallezo.subscription.bizmine.R.layout.mine_card_fragment);
      sKeys.put("layout/mine_certificates_fragment_0", com.jallaza.zallezo.subscription.bizmine.R.layout.mine_certificates_fragment);
      sKeys.put("layout/mine_child_card_fragment_0", com.jallaza.zallezo.subscription.bizmine.R.layout.mine_child_card_fragment);
      sKeys.put("layout/mine_dialog_exchange_coupon_0", com.jallaza.zallezo.subscription.bizmine.R.layout.mine_dialog_exchange_coupon);
      sKeys.put("layout/mine_emergency_contact_fragment_0", com.jallaza.zallezo.subscription.bizmine.R.layout.mine_emergency_contact_fragment);
      sKeys.put("layout/mine_fragment_0", com.jallaza.zallezo.subscription.bizmine.R.layout.mine_fragment);
      sKeys.put("layout/mine_history_card_fragment_0", com.jallaza.zallezo.subscription.bizmine.R.layout.mine_history_card_fragment);
      sKeys.put("layout/mine_idcard_reload_fragment_0", com.jallaza.zallezo.subscription.bizmine.R.layout.mine_idcard_reload_fragment);
      sKeys.put("layout/mine_item_card_0", com.jallaza.zallezo.subscription.bizmine.R.layout.mine_item_card);
      sKeys.put("layout/mine_item_history_card_0", com.jallaza.zallezo.subscription.bizmine.R.layout.mine_item_history_card);
      sKeys.put("layout/mine_item_tab_0", com.jallaza.zallezo.subscription.bizmine.R.layout.mine_item_tab);
      sKeys.put("layout/mine_login_fragment_0", com.jallaza.zallezo.subscription.bizmine.R.layout.mine_login_fragment);
      sKeys.put("layout/mine_my_idcard_fragment_0", com.jallaza.zallezo.subscription.bizmine.R.layout.mine_my_idcard_fragment);
      sKeys.put("layout/mine_receipt_create_fragment_0", com.jallaza.zallezo.subscription.bizmine.R.layout.mine_receipt_create_fragment);
      sKeys.put("layout/mine_receipt_info_fragment_0", com.jallaza.zallezo.subscription.bizmine.R.layout.mine_receipt_info_fragment);
      sKeys.put("layout/mine_receipt_modify_fragment_0", com.jallaza.zallezo.subscription.bizmine.R.layout.mine_receipt_modify_fragment);
      sKeys.put("layout/mine_setting_fragment_0", com.jallaza.zallezo.subscription.bizmine.R.layout.mine_setting_fragment);
      // This is the last of the 20 rows. A layout added elsewhere but not here makes getLayoutId
      // return 0 for its tag.
      sKeys.put("layout/mine_subs_card_0", com.jallaza.zallezo.subscription.bizmine.R.layout.mine_subs_card);
    }
  }
}
