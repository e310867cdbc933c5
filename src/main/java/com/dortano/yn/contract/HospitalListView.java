/*
 * View contract that receives a plain list of hospital entities to show.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.HospitalEntity;

import java.util.List;

/**
 * <p>描述：就诊医院
 */
public interface HospitalListView extends IView {
    void showHospitalList(List<HospitalEntity> hospitals);
}
