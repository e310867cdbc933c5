package com.dortano.yn.core.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;

import java.util.List;

/**
 * View contract of the doctor picker: receives the doctors as the server sent them.
 */
public interface SelectDocView extends IView {
    /**
     * Gets the whole BaseResponse, so the view checks success before reading the list.
     */
    void onDocListLoaded(BaseResponse<List<DocInfo>> response);
}
