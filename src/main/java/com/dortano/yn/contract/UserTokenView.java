/*
 * View for the user token flow, with callbacks for a saved, a fetched and a cleared token,
 * matching UserTokenModel's three calls.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.UserTokenInfo;

/**
 * description 用户Token信息View
 */
public interface UserTokenView extends IView {

    void onTokenSaved();

    /**
     * 显示Token信息
     * @param userToken
     */
    void showUserToken(UserTokenInfo userToken);

    /**
     * 清除Token信息
     */
    void clearUserTokenView();
}
