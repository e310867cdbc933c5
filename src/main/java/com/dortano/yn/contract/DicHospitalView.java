/*
 * View contract for a form that combines Dic lists, DocBaseInfoResponse data and hospital choices,
 * and can also launch another screen through an Intent.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.HospitalEntity;

import java.util.List;

public interface DicHospitalView extends IView {

    void showDicList(DicResponse response);

    /**
     * Unlike showDicList, which takes the whole DicResponse, this takes a list that has already
     * been unwrapped. showDocInfoSaved receives the DocInfo that was saved.
     */
    void showDicItems(List<Dic> dicList);

    void showDocBaseInfo(DocBaseInfoResponse response);

    void showDocInfoSaved(DocInfo docInfo);

    void showHospitals(List<HospitalEntity> hospitalEntities);

    /** Opens the screen the intent names. */
    void launchIntent(android.content.Intent intent);
}
