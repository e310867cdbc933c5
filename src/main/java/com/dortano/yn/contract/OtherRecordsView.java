/*
 * View contract that receives a page of other records and exposes its hosting Activity to the
 * caller.
 */
package com.dortano.yn.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.OtherRecordsPageResponse;

public interface OtherRecordsView extends IView {

    void showOtherRecords(OtherRecordsPageResponse otherRecordsPageResponse);

    Activity getActivity();

}
