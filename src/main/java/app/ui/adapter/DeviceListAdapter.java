/*
 * Shows one item_device row per found receiver, with its name and a connected or not-connected
 * label.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import sqkj.car.learning.R;

/**
 * The TVs found by the search, each with its connection state.
 */
public class DeviceListAdapter extends BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder> {

    public DeviceListAdapter() {
        super(R.layout.item_device);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LelinkServiceInfo item) {
        holder.setText(R.id.tvDeviceItemName, item.getName());
        // The label is chosen afresh from isConnect() on every bind. A change of state shows only
        // after the row is bound again, for example after notifyItemChanged.
        holder.setText(R.id.tvDeviceItemState, getContext().getString(item.isConnect() ? R.string.device_connected : R.string.device_not_connected));
    }
}
