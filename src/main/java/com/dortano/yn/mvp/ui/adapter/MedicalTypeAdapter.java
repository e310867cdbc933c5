/*
 * Builds the side list of medical types. The single type whose medicalType equals selectedType is
 * highlighted with a blue name, a visible marker and a white background, while the rest get a grey
 * look. A count badge shows how many entries were selected under each type, and taps on the whole
 * cell come back through the child-click listener.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.MedicalTypeInfo;

import java.util.List;

public class MedicalTypeAdapter extends BaseQuickAdapter<MedicalTypeInfo, BaseViewHolder> {
    /**
     * Compared against each item's medicalType during binding. The setter does not refresh rows,
     * so the host must notify the adapter after changing it. A null value highlights nothing.
     */
    private String selectedType;

    private Context context;

    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
    }

    public MedicalTypeAdapter(List<MedicalTypeInfo> data,Context context) {
        super(R.layout.item_patient_medical_type, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalTypeInfo item) {
        helper.setText(R.id.tv_name,item.getName());
        // Calls equals on the item's value, so every item needs a non-null medicalType.
        if (item.getMedicalType().equals(selectedType)){
            helper.setTextColor(R.id.tv_name,context.getResources().getColor(R.color.color_0073CF));
            helper.setVisible(R.id.stick_select,true);
            helper.setBackgroundColor(R.id.ll_medical_type,context.getResources().getColor(R.color.white));
        }else{
            helper.setTextColor(R.id.tv_name,context.getResources().getColor(R.color.bg_page_title_color));
            // The selected branch uses setVisible, and this branch makes the marker GONE, removing
            // its space.
            helper.setGone(R.id.stick_select,false);
            helper.setBackgroundColor(R.id.ll_medical_type,context.getResources().getColor(R.color._F5F6F7));

        }
        // A total of 3 shows "3". Zero or a negative total makes the badge GONE.
        if (item.getTotalSelect()>0){
            helper.setVisible(R.id.tv_prompt_num,true).setText(R.id.tv_prompt_num,String.valueOf(item.getTotalSelect()));
        }else{
            helper.setGone(R.id.tv_prompt_num,false);
        }
        helper.addOnClickListener(R.id.ll_medical_type);

    }
}
