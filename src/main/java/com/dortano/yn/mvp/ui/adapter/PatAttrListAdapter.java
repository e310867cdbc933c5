/*
 * Shows attribute types as tappable rows and keeps the selection in two places: the check flag on
 * each bean, which decides whether a view is shown, and a list the caller reads through
 * getSelectedItems. A tap toggles both and rebinds every row. If the bean's type id is in the
 * excluded array, the tap only shows a toast and changes nothing.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.mvp.model.entity.PatAttrListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PatAttrListAdapter extends BaseQuickAdapter<PatAttrListBean, BaseViewHolder> {

    private Context context;

    /**
     * Holds only beans that a tap has turned on since construction; a bean whose flag was already
     * true in the data is not in this list.
     */
    private List<PatAttrListBean> selectedItems = new ArrayList<>();
    private String[] excludedTypeIds;

    public PatAttrListAdapter(Context context, List<PatAttrListBean> data, String[] excludedTypeIds) {
        super(2131493249, data);
        this.context = context;
        this.excludedTypeIds = excludedTypeIds;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PatAttrListBean item) {
        helper.setText(2131297839,item.getTypeName());

        RelativeLayout relativeLayout = helper.getView(2131297358);

        helper.setGone(2131296779,item.isCheck());

        // The listener is set again on every bind and captures the bean just bound, so a reused
        // row always toggles its current bean.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Arrays.asList(excludedTypeIds).contains(item.getTypeId())){
                    item.setCheck(!item.isCheck());

                    if (item.isCheck()){
                        selectedItems.add(item);
                    }else{
                        selectedItems.remove(item);
                    }

                    notifyDataSetChanged();
                }else{
                    Toast.makeText(context, context.getResources().getString(2131755535),Toast.LENGTH_SHORT).show();
                }
               }
        });
    }

    public List<PatAttrListBean> getSelectedItems() {
        return selectedItems;
    }
}
