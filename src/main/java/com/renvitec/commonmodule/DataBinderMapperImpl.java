/*
 * Builds data-binding objects for this module's twelve layouts. It maps each layout resource id to
 * a local code 1–12 and checks that the view's root tag matches the tag expected for that layout.
 * The binding class for that layout is built from the view and the supplied component. Layouts
 * from other modules are not handled here; collectDependencies hands back the mappers for the
 * base-adapters library and the baselib module so those layouts can be looked up through them.
 */
package com.renvitec.commonmodule;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActAgreementWebBinding;
import unnamed.ActDeviceListBinding;
import unnamed.ActLightAddBinding;
import unnamed.ActLightPrepareBinding;
import unnamed.ActScanBinding;
import unnamed.ActSplashBinding;
import unnamed.DialogAgreementBinding;
import unnamed.DialogConnectedBinding;
import unnamed.DialogDeleteDeviceBinding;
import unnamed.DialogOpenBleBinding;
import unnamed.DialogPermissionExplainBinding;
import unnamed.ItemDeviceBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local codes that the switch in getDataBinder
   * branches on; 12 is only the initial capacity.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(12);

  static {
    // Each code here must match a case below, so a new layout needs both a new entry and a
    // matching case, or it falls through to null.
    layoutCodes.put(R.layout.act_agreement_web, 1);
    layoutCodes.put(R.layout.act_device_list, 2);
    layoutCodes.put(R.layout.act_light_add, 3);
    layoutCodes.put(R.layout.act_light_prepare, 4);
    layoutCodes.put(R.layout.act_scan, 5);
    layoutCodes.put(R.layout.act_splash, 6);
    layoutCodes.put(R.layout.dialog_agreement, 7);
    layoutCodes.put(R.layout.dialog_connected, 8);
    layoutCodes.put(R.layout.dialog_delete_device, 9);
    layoutCodes.put(R.layout.dialog_open_ble, 10);
    layoutCodes.put(R.layout.dialog_permission_explain, 11);
    layoutCodes.put(R.layout.item_device, 12);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added; these cover layouts that this module's table does
    // not contain.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvitec.baselib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, so any layout outside this module
    // fails the > 0 test and gets null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a registered layout inflated without its tag fails
      // here with a RuntimeException rather than an argument error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.act_scan maps to 5, so the view's tag must equal "layout/act_scan_0"
      // to get an ActScanBinding.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/act_agreement_web_0".equals(tag)) {
            return new ActAgreementWebBinding(bindingComponent, view);
          }
          // A registered layout whose tag differs from the expected string throws instead of
          // returning null, and the message includes the received tag.
          throw new IllegalArgumentException("The tag for act_agreement_web is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/act_device_list_0".equals(tag)) {
            return new ActDeviceListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_device_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/act_light_add_0".equals(tag)) {
            return new ActLightAddBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_light_add is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/act_light_prepare_0".equals(tag)) {
            return new ActLightPrepareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_light_prepare is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/act_scan_0".equals(tag)) {
            return new ActScanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_scan is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/act_splash_0".equals(tag)) {
            return new ActSplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_connected_0".equals(tag)) {
            return new DialogConnectedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_connected is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_delete_device_0".equals(tag)) {
            return new DialogDeleteDeviceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_device is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_open_ble_0".equals(tag)) {
            return new DialogOpenBleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_ble is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_permission_explain_0".equals(tag)) {
            return new DialogPermissionExplainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_explain is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_device_0".equals(tag)) {
            return new ItemDeviceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids that are not in layoutCodes.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty view array returns null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Once the tag check passes, or for an unregistered layout, this overload returns null.
    return null;
  }
}
