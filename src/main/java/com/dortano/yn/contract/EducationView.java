/*
 * View contract that receives the education news response the model returns.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;

/**
 * <View接口>
 */
public interface EducationView extends IView {

    void showEducationNews(HomeNewsResponse homeNewsResponse);
}
