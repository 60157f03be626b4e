/*
 * Lists filter names in item_filter rows and highlights the one at selectPosition.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import sqkj.car.learning.R;

/**
 * The filter names; the chosen one is highlighted.
 */
public class FilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first name is highlighted before any choice. After changing it, the old
     * and new rows must be rebound for the highlight to move.
     */
    public int selectPosition;

    public FilterAdapter() {
        super(R.layout.item_filter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        // The position comes from looking the name up in the list, so two equal names both take
        // the first one's position.
        boolean chosen = getItemPosition(item) == selectPosition;
        holder.setText(R.id.tvFilterItem, item);
        holder.setBackgroundColor(R.id.tvFilterItem, chosen ? 0xFF1565C0 : 0xFFECEFF1);
        holder.setTextColor(R.id.tvFilterItem, chosen ? 0xFFFFFFFF : 0xFF222222);
    }
}
