/*
 * Shows Dic price options, marks the one whose dictKey matches selectedKey as selected, and
 * registers taps on each row for the item-child click listener.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.mvp.model.entity.Dic;

import java.util.List;

public class ServicePriceAdapter extends BaseQuickAdapter<Dic, BaseViewHolder> {
    private String selectedKey;
    private List<Dic> items;
    public ServicePriceAdapter(List<Dic> data) {
        super(2131493300, data);
        this.items=data;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Dic item) {
        TextView priceTextView=baseViewHolder.getView(2131297136);
        // dictKey must not be null. A null selectedKey simply leaves every row unselected.
        priceTextView.setSelected(item.getDictKey().equals(selectedKey));
        baseViewHolder.setText(2131297136,item.getDictValue());
        baseViewHolder.addOnClickListener(2131297315);
    }

    /**
     * Stores the key only; the caller must notify the adapter for the highlight to move.
     */
    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
    }
}
