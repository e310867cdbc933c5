/*
 * Shows each string in the list as the text of one view, in a row built from the layout id given
 * to the constructor.
 */
package com.dortano.yn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PatAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PatAdapter(int layoutResId,List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(2131297871,item);

    }

}
