/*
 * Shows AgencyInfo entries as a single-choice list. Each row shows a name and a radio-style icon
 * that reflects whether the row's id equals selectedId. The host changes the choice through
 * setSelectedId, which redraws all rows.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.mvp.model.entity.AgencyInfo;
import com.tencent.qcloud.tim.uikit.R;

import java.util.List;

public class SelectAgencyAdapter extends BaseQuickAdapter<AgencyInfo, BaseViewHolder> {
    /**
     * Starts empty, so before any choice is made only an agency whose id is "" would show as
     * selected.
     */
    private String selectedId="";
    private Context context;
    public SelectAgencyAdapter(List<AgencyInfo> list,Context context){
        super(2131493193,list);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, AgencyInfo agencyInfo) {
        // Uses hosName if present, then mchName, then blank.
        baseViewHolder.setText(2131297839,TextUtils.isEmpty(agencyInfo.getHosName())? (TextUtils.isEmpty(agencyInfo.getMchName())?"":agencyInfo.getMchName()):agencyInfo.getHosName());
        ImageView imageView=baseViewHolder.getView(2131296703);
        if(selectedId.equals(agencyInfo.getId())){//选中
            imageView.setImageDrawable(context.getResources().getDrawable(2131624053));
        }else {
            imageView.setImageDrawable(context.getResources().getDrawable(2131624054));
        }
        if(agencyInfo.isLast()){
            baseViewHolder.setVisible(R.id.line_view,false);
        }else {
            baseViewHolder.setVisible(R.id.line_view,true);
        }
        // Both the row and the icon report through the item-child click listener, so the host
        // decides the selection.
        baseViewHolder.addOnClickListener(2131297306);
        baseViewHolder.addOnClickListener(2131296703);
    }

    /**
     * id must not be null, because convert calls equals on it. notifyDataSetChanged rebinds every
     * row, so both the old and the new choice update.
     */
    public void setSelectedId(String id){
        selectedId=id;
        notifyDataSetChanged();
    }
}
