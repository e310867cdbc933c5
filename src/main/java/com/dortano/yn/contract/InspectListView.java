package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.InspectInfo;

import java.util.List;

/**
 * <p>描述：检测报告</p>
 */
public interface InspectListView extends IView {
    /**
     * 展示检测报告信息
     *
     * @param response
     */
    void showInspectList(BaseResponse<List<InspectInfo>> response);
}
