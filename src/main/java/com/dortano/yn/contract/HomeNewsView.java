/*
 * View contract for the home screen: callbacks for the news response, the analysis summary and
 * doctor info, matching the three HomeInfoModel loads.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.HomeAnalysis;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;

public interface HomeNewsView extends IView{
    //显示信息
    void showHomeNews(HomeNewsResponse response);
    void showHomeAnalysis(HomeAnalysis homeAnalysis);
    void showDocInfo(DocInfo response);

}
