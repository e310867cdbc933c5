/*
 * View for choosing how a drug is given: it receives channels, frequencies and dictionary data,
 * and it can clear the channels or dismiss progress.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.MedicalChannelResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequencyResponse;

/**
 * description 获取药品的通道、方式的Contract
 */
public interface MedicalView extends IView {
    void showMedicalChannels(MedicalChannelResponse channels);

    void clearMedicalChannels();


    void showDictionary(DicResponse dicInfo);

    void dismissProgress();

    void showMedicalFrequencies(MedicalFrequencyResponse responseBean);
}
