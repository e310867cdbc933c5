/*
 * View contract whose callbacks take the shapes BloodModel emits: the whole records response, and
 * the agency list already taken out of its wrapper.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.AgencyInfo;
import com.dortano.yn.mvp.model.entity.BloodRecordsResponse;

import java.util.List;

public interface BloodView extends IView{
    void showBloodRecords(BloodRecordsResponse bloodRecordsResponse);
    void showAgencies(List<AgencyInfo> agencyInfos);
}
