/*
 * View callback that renders a fetched RecordsPageResponse of BP records.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;

public interface BpRecordsView extends IView {

    void showBpRecords(RecordsPageResponse response);
}
