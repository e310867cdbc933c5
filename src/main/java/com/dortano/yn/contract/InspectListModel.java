package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.InspectInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>描述：检测报告</p>
 */
public interface InspectListModel extends IModel {
    /**
     * 返回检测报告信息
     *
     * @param patientId
     */
    Observable<BaseResponse<List<InspectInfo>>> fetchInspectList(String patientId, String pageSize, String pageIndex);
}
