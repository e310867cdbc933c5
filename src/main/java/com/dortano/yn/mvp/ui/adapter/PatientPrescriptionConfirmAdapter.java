/*
 * Shows a prescription for confirmation as a mixed list of three row kinds: a prescription header,
 * a drug line and a confirm footer. The constructor maps each view type to its layout, and convert
 * switches on the holder's view type and casts the item to PrescriptionInfos for headers or
 * DrugInfo for the other two kinds. The data list must therefore hold entities whose item type
 * matches the class the switch casts to, or binding throws ClassCastException. The header's select
 * icon is reported through item-child clicks, while the footer's confirm button calls
 * OnConfirmListener directly with its DrugInfo.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dortano.yn.mvp.model.entity.DrugInfo;
import com.dortano.yn.mvp.model.entity.PrescriptionInfos;

import java.util.List;

/**
 * 患者处方确认
 *
 */
public class PatientPrescriptionConfirmAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must equal the getItemType() results of the entities in the list, because
     * addItemType keys the layouts on them.
     */
    private final int TYPE_PRESCRIPTION = 0;
    private final int TYPE_DRUG = 1;
    private final int TYPE_CONFIRM = 2;

    private OnConfirmListener listener;

    /**
     * Receives the DrugInfo of the footer whose "确认处方" button was tapped.
     */
    public interface OnConfirmListener {
        public void onConfirm(DrugInfo info);
    }

    public PatientPrescriptionConfirmAdapter(List<MultiItemEntity> data, OnConfirmListener listener) {
        super(data);
        addItemType(TYPE_PRESCRIPTION, 2131493283);
        addItemType(TYPE_DRUG, 2131493282);
        addItemType(TYPE_CONFIRM, 2131493284);
        this.listener = listener;
    }

    /**
     * Does nothing when no listener was passed to the constructor.
     */
    private void dispatchConfirm(DrugInfo info, View view){
        if(listener != null){
            listener.onConfirm(info);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int itemType = helper.getItemViewType();
        switch (itemType){
            case TYPE_PRESCRIPTION:
                PrescriptionInfos prescriptionInfos = (PrescriptionInfos)item;
                helper.setText(2131297880, TextUtils.isEmpty(prescriptionInfos.getProfileInfo())?"--":prescriptionInfos.getProfileInfo())
                        .setText(2131298065, TextUtils.isEmpty(prescriptionInfos.getCreateTime())?"--":prescriptionInfos.getCreateTime())
                        .setText(2131297811, TextUtils.isEmpty(prescriptionInfos.getChiefComplaint())?"--":prescriptionInfos.getChiefComplaint())
                        .setText(2131297876, TextUtils.isEmpty(prescriptionInfos.getDiagnosis())?"--":prescriptionInfos.getDiagnosis())
                        .setText(2131297878, TextUtils.isEmpty(prescriptionInfos.getDescription())?"--":prescriptionInfos.getDescription());
                // The select icon is shown only for confirmStatus "0" with isConfirm other than 1.
                // Its drawable then follows isSelect, and its taps go to the item-child listener
                // so the host can toggle selection and rebind.
                if("0".equals(prescriptionInfos.getConfirmStatus())){
                    if(prescriptionInfos.getIsConfirm() == 1){
                        helper.setGone(2131296703, false);
                    }else {
                        helper.setVisible(2131296703, true);
                        helper.setImageDrawable(2131296703, prescriptionInfos.isSelect()
                                ? mContext.getResources().getDrawable(2131624053)
                                : mContext.getResources().getDrawable(2131624054));
                        helper.addOnClickListener(2131296703);
                    }
                }else{
                    helper.setGone(2131296703, false);
                }
                break;
            case TYPE_DRUG:
                DrugInfo drugInfo = (DrugInfo) item;
                String drugName = TextUtils.isEmpty(drugInfo.getName())?"":drugInfo.getName();
                // Joins name, quantity with unit, and specs with three-space gaps: name "X",
                // quantity "2", unit "盒" and specs "10mg" give "X   2盒   10mg".
                String drugAmount = drugName+"   "+(TextUtils.isEmpty(drugInfo.getQuantity())?"":drugInfo.getQuantity()) + (TextUtils.isEmpty(drugInfo.getUnit())?"":drugInfo.getUnit());
                String drugSpecification = (TextUtils.isEmpty(drugInfo.getSpecs())?"":drugInfo.getSpecs());
                helper.setText(2131297726, drugAmount+"   "+drugSpecification);
                String drugUsage = "用法用量：";
                // Each non-empty part adds a segment ending in ";". Frequency "每日3次", dosage "1"
                // with unit "片", and usage "口服" give "用法用量：每日3次;1片/1次;口服;".
                if(!TextUtils.isEmpty(drugInfo.getFrequency())){
                    drugUsage += drugInfo.getFrequency()+";";
                }
                if(!TextUtils.isEmpty(drugInfo.getDosage())){
                    drugUsage += drugInfo.getDosage() + drugInfo.getDosageUnit() + "/1次" + ";";
                }
                if(!TextUtils.isEmpty(drugInfo.getUsage())){
                    drugUsage += drugInfo.getUsage() + ";";
                }
                helper.setText(2131298113, drugUsage);
                break;
            case TYPE_CONFIRM:
                DrugInfo drugInfo1 = (DrugInfo) item;
                // Holders are recycled, so the remark, the old click listener and the button's
                // visibility are reset first. Without this, a reused footer could keep a listener
                // that confirms another row's drug.
                helper.setText(2131297949, "");
                helper.getView(2131298033).setOnClickListener(null);
                helper.setGone(2131298033, false);
                // Status "0" shows either "确认中" with no listener (isConfirm 1) or an active
                // "确认处方". "1" and "2" show "已确认", and "3" shows "不通过" with the remark. Any other
                // status leaves the button hidden.
                if("0".equals(drugInfo1.getConfirmStatus())){
                    //展示按钮
                    helper.setGone(2131298033, true);
                    if(drugInfo1.getIsConfirm() == 1){
                        helper.setText(2131298033, "确认中");
                        helper.setBackgroundRes(2131298033, 2131231290);
                    }else{
                        helper.setText(2131298033, "确认处方");
                        helper.setBackgroundRes(2131298033, 2131231310);
                        // The lambda captures this bind's DrugInfo, so a tap confirms the drug the
                        // row is currently showing.
                        helper.getView(2131298033).setOnClickListener(view -> {
                            dispatchConfirm(drugInfo1, view);
                        });
                    }
                }else if("1".equals(drugInfo1.getConfirmStatus()) || "2".equals(drugInfo1.getConfirmStatus())){
                    //展示按钮
                    helper.setGone(2131298033, true);
                    helper.setText(2131298033, "已确认");
                    helper.setBackgroundRes(2131298033, 2131231290);
                }else if("3".equals(drugInfo1.getConfirmStatus())){
                    //展示按钮
                    helper.setGone(2131298033, true);
                    helper.setText(2131298033, "不通过");
                    helper.setText(2131297949, TextUtils.isEmpty(drugInfo1.getConfirmRemark()) ? "" : drugInfo1.getConfirmRemark());
                    helper.setBackgroundRes(2131298033, 2131231292);
                }
                break;
            default:
                break;
        }
    }
}
