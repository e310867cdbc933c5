/*
 * View contract with one callback that receives a whole RecordsPageResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;

public interface RecordsView extends IView{
    void showRecords(RecordsPageResponse recordsPageResponse);
}
