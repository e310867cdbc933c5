/*
 * View contract for message settings that receives an indicator selection and a list of dictionary
 * entries, plus a hide-loading callback.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.SelectIndicatorsRequest;

import java.util.List;

/**
 * <View接口>
 */
public interface MsgSettingView  extends IView {
    void showIndicatorSelection(SelectIndicatorsRequest indicatorSelectionInfo);

    void hideLoading();

    void showDictionary(List<Dic> dicList);
}
