/*
 * Model contract that submits a suggestion and loads a blood table for a BloodRequest, each as an
 * RxJava Observable.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.AddSuggestRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.BloodRequest;
import com.dortano.yn.mvp.model.entity.BloodTableInfo;

import io.reactivex.Observable;

import java.util.List;

public interface BloodTableModel extends IModel{
    /**
     * The raw BaseResponse type fixes no payload type for the caller.
     */
    Observable<BaseResponse> submitSuggestion(AddSuggestRequest addSuggestRequest);
    Observable<BaseResponse<List<BloodTableInfo>>> loadBloodTable(BloodRequest bloodRequest);
}
