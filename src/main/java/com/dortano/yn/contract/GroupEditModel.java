/*
 * Model contract that saves a group from an AddEditGroupRequest, the same request type
 * GroupModel.editGroup takes, and gets back an Object payload.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.AddEditGroupRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface GroupEditModel extends IModel{
    Observable<BaseResponse<Object>> saveGroup(AddEditGroupRequest editGroupRequest);
}
