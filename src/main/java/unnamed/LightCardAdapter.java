/*
 * Adapter that inflates item_color_light_card for every view type and hands each BleDevice to its
 * card binding, which fills the card on its next rebind.
 */
package unnamed;

import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.light.R;

/** The lights on the colour screen, as cards; the selected one is outlined. */
public class LightCardAdapter extends BaseBindingAdapter<ItemColorLightCardBinding, BleDevice> {
    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_color_light_card;
    }

    @Override
    public void bindItem(ItemColorLightCardBinding holder, BleDevice item, int position) {
        holder.setDevice(item);
    }
}
