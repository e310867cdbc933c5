package com.dortano.yn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ExtraModel;

/**
 * Model of the scan screen; the scan itself makes no request.
 */
public class QRScanActivityModel extends BaseModel implements ExtraModel {

    /**
     * Only the repository manager goes up. The class adds no state, so there is nothing to clear
     * on destroy.
     */
    public QRScanActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
