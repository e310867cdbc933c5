/*
 * Model contract for patient groups, with each call returned as an RxJava Observable. It loads
 * patient nodes for a GroupRequest, edits a group, and pages through one group's data.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.AddEditGroupRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupDataResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.PatientNodes;

import io.reactivex.Observable;

public interface GroupModel extends IModel {
    Observable<BaseResponse<PatientNodes>> loadPatientNodes(GroupRequest groupRequest);
    Observable<BaseResponse<Object>> editGroup(AddEditGroupRequest editGroupRequest);
    /**
     * This call pages by explicit pageNum and pageSize ints rather than through a request object.
     */
    Observable<GroupDataResponse> loadGroupData(String groupId, int pageNum, int pageSize);
}
