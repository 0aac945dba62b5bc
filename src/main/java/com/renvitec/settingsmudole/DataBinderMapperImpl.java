/*
 * Turns a layout resource id plus its inflated view into the data binding class for one of nine
 * settings-module layouts. The static table maps each layout id to a local number from 1 to 9.
 * getDataBinder uses that number to choose a case, checks that the view's tag is the one expected
 * for that layout, and builds the binding. collectDependencies returns three more mappers, so
 * lookups can extend to layouts from those modules.
 */
package com.renvitec.settingsmudole;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.LightsPageBinding;
import unnamed.ResetDialogBinding;
import unnamed.SettingsFragmentBindingImpl;
import unnamed.ResetLightDialogBinding;
import unnamed.LightRowBinding;
import unnamed.AboutPageBinding;
import unnamed.AgreementPageBinding;
import unnamed.DeleteLightDialogBinding;
import unnamed.LightDetailPageBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local numbers start at 1 and
   * 0 means the layout is not in this table.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(R.layout.act_about, 1);
    layoutIds.put(R.layout.act_agreement, 2);
    layoutIds.put(R.layout.act_light_detail, 3);
    layoutIds.put(R.layout.act_lights, 4);
    layoutIds.put(R.layout.dialog_delete_light, 5);
    layoutIds.put(R.layout.dialog_reset, 6);
    layoutIds.put(R.layout.dialog_reset_light, 7);
    layoutIds.put(R.layout.fragment_settings, 8);
    layoutIds.put(R.layout.item_light, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvitec.baselib.DataBinderMapperImpl());
    result.add(new com.renvitec.commonmodule.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_reset looks up 6, and the tag must then be "layout/dialog_reset_0"
    // to get a ResetDialogBinding.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged view throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only its exact tag; any other tag throws IllegalArgumentException
          // naming the layout and the tag received.
          if("layout/act_about_0".equals(tag)) {
            return new AboutPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_about is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/act_agreement_0".equals(tag)) {
            return new AgreementPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_agreement is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/act_light_detail_0".equals(tag)) {
            return new LightDetailPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_light_detail is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/act_lights_0".equals(tag)) {
            return new LightsPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_lights is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/dialog_delete_light_0".equals(tag)) {
            return new DeleteLightDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_light is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/dialog_reset_0".equals(tag)) {
            return new ResetDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reset is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/dialog_reset_light_0".equals(tag)) {
            return new ResetLightDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reset_light is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/item_light_0".equals(tag)) {
            return new LightRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_light is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view form returns null for a null or empty array. For a known layout it only
    // checks that the first view has a tag, and still returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
