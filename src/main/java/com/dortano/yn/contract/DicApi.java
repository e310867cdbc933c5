/*
 * Model contract that looks up Dic entries by a name string and returns them as a
 * BaseResponse-wrapped list in an Observable.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.Dic;

import io.reactivex.Observable;

import java.util.List;

public interface DicApi extends IModel {
  Observable<BaseResponse<List<Dic>>> getDicList(String name);
}
