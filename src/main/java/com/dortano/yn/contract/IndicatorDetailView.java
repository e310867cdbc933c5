/*
 * View contract for an indicator detail screen. It takes the detail still wrapped in BaseResponse,
 * a bare list of Dic options, and the selected indicators as the SelectIndicatorsRequest that
 * IndicatorSettingModel.getMsgSetting returns.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.IndicateDetail;
import com.dortano.yn.mvp.model.entity.SelectIndicatorsRequest;

import java.util.List;

public interface IndicatorDetailView extends IView {

    void showIndicateDetail(BaseResponse<IndicateDetail> response);

    void showDicOptions(List<Dic> dicList);

    void showSelectedIndicators(SelectIndicatorsRequest msgSetting);
}
