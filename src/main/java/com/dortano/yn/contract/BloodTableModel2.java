/*
 * Model contract that requests tabular blood data: a BloodRequest selects the rows, and the result
 * arrives as a BaseResponse wrapping a BloodTableInfo list.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.BloodRequest;
import com.dortano.yn.mvp.model.entity.BloodTableInfo;

import io.reactivex.Observable;

import java.util.List;

public interface BloodTableModel2 extends IModel {

    Observable<BaseResponse<List<BloodTableInfo>>> getBloodTable(BloodRequest bloodRequest);

}
