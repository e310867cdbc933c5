/*
 * Model contract for health packages. One call pages packages by size, number and name. The other
 * sends a registration. Each returns an Observable that runs only when subscribed.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.HealthPackageResponse;
import com.dortano.yn.mvp.model.entity.SendHealthPackageReg;

import io.reactivex.Observable;

public interface HealthPackageModel2 extends IModel {

    Observable<HealthPackageResponse> loadHealthPackages(int pageSize, int pageNumber, String name);

    /**
     * BaseResponse is used raw here, so the payload carries no compile-time type.
     */
    Observable<BaseResponse> sendHealthPackageRegistration(SendHealthPackageReg sendHealthPackageReg);
}
