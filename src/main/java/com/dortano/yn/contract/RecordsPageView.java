/*
 * View callbacks for showing a RecordsPageResponse page, with a separate callback for the empty
 * state.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;

public interface RecordsPageView extends IView {

    void showRecordsPage(RecordsPageResponse response);

    void showEmptyRecords();
}
