package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.TeamEntity;

import java.util.List;

/**
 * description 团队View
 */
public interface TeamView extends IView {

    /**
     * 清空团队列表
     */
    void clearTeam();

    /**
     * 显示团队列表
     * @param data
     */
    void showTeamList(List<TeamEntity> data);

}
