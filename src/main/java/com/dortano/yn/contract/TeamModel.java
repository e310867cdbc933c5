/*
 * Model contract for teams that returns RxJava Observables: one call lists TeamEntity items, which
 * TeamView.showTeamList can display, and another confirms a patient from a ComfirmPatientRequest
 * and replies with a BaseRequest payload.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.ComfirmPatientRequest;
import com.dortano.yn.mvp.model.entity.TeamEntity;

import io.reactivex.Observable;

import java.util.List;

public interface TeamModel extends IModel {

    /**
     * 获取团队列表
     * @return
     */
    Observable<BaseResponse<List<TeamEntity>>> fetchTeamList();

    /**
     * 确认患者
     * @param req 请求参数
     * @return
     */
    Observable<BaseResponse<BaseRequest>> confirmPatient(ComfirmPatientRequest req);
}
