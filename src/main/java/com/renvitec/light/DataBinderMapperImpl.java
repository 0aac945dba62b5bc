/*
 * Maps this module's layout resource ids to their data binding classes. The static block turns
 * each R.layout id into a local constant from 1 to 11. getDataBinder looks that constant up,
 * checks the root view's tag against the one expected for the layout, and builds the matching
 * binding. collectDependencies returns the mappers of the base adapters, baselib, commonmodule and
 * settings modules, so layouts this table does not know can be resolved there.
 */
package com.renvitec.light;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityAddSceneBindingImpl;
import unnamed.ActivityColorSelectBindingImpl;
import unnamed.ActivityInputBindingImpl;
import unnamed.ActivityMainBindingImpl;
import unnamed.ActivitySceneBindingImpl;
import unnamed.DialogDeleteSceneBindingImpl;
import unnamed.FragmentLightBindingImpl;
import unnamed.ItemColorLightCardBindingImpl;
import unnamed.ItemSceneBindingImpl;
import unnamed.ItemSceneCardBindingImpl;
import unnamed.LightItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to stay
   * free to mean a layout this module does not own.
   */
  private static final int LAYOUT_ACTIVITYADDSCENE = 1;

  private static final int LAYOUT_ACTIVITYCOLORSELECT = 2;

  private static final int LAYOUT_ACTIVITYINPUT = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSCENE = 5;

  private static final int LAYOUT_DIALOGDELETESCENE = 6;

  private static final int LAYOUT_FRAGMENTLIGHT = 7;

  private static final int LAYOUT_ITEMCOLORLIGHTCARD = 8;

  private static final int LAYOUT_ITEMMAINLIGHT = 9;

  private static final int LAYOUT_ITEMSCENE = 10;

  private static final int LAYOUT_ITEMSCENECARD = 11;

  /**
   * The initial capacity of 11 matches the eleven entries added below. SparseIntArray grows if
   * more are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_scene, LAYOUT_ACTIVITYADDSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_color_select, LAYOUT_ACTIVITYCOLORSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input, LAYOUT_ACTIVITYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene, LAYOUT_ACTIVITYSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_scene, LAYOUT_DIALOGDELETESCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_light, LAYOUT_FRAGMENTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_light_card, LAYOUT_ITEMCOLORLIGHTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_light, LAYOUT_ITEMMAINLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene, LAYOUT_ITEMSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene_card, LAYOUT_ITEMSCENECARD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvitec.baselib.DataBinderMapperImpl());
    result.add(new com.renvitec.commonmodule.DataBinderMapperImpl());
    result.add(new com.renvitec.settingsmudole.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table yields 0, which skips the switch and ends in the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to any layout, so this throws instead of returning
      // null, and a caller gets a clear failure rather than a missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDSCENE: {
          // Only this exact tag string is accepted. Any other tag on a view for this layout raises
          // IllegalArgumentException with the tag that was received, and each case below follows
          // the same pattern.
          if("layout/activity_add_scene_0".equals(tag)) {
            return new ActivityAddSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLORSELECT: {
          if("layout/activity_color_select_0".equals(tag)) {
            return new ActivityColorSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_color_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUT: {
          if("layout/activity_input_0".equals(tag)) {
            return new ActivityInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENE: {
          if("layout/activity_scene_0".equals(tag)) {
            return new ActivitySceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETESCENE: {
          if("layout/dialog_delete_scene_0".equals(tag)) {
            return new DialogDeleteSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGHT: {
          if("layout/fragment_light_0".equals(tag)) {
            return new FragmentLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_light is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORLIGHTCARD: {
          if("layout/item_color_light_card_0".equals(tag)) {
            return new ItemColorLightCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_light_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINLIGHT: {
          if("layout/item_main_light_0".equals(tag)) {
            // item_main_light is bound to LightItemBinding, not to a class named after the layout
            // as in the other cases.
            return new LightItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_light is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCENE: {
          if("layout/item_scene_0".equals(tag)) {
            return new ItemSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCENECARD: {
          if("layout/item_scene_card_0".equals(tag)) {
            return new ItemSceneCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scene_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id this module does not own, so another mapper can supply the
    // binding.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag. No binding is built for any layout, so
    // this overload returns null unless it throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
