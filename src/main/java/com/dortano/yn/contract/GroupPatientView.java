package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PatientNodes;

/**
 * description 获取病例 患者
 */
public interface GroupPatientView extends IView {


    //    用于展示病例 患者信息
    void showGroupPatients(PatientNodes nodes);
}
