/*
 * Carries a suggestion text for one indicator detail record, keyed by indicatorDetailId; both
 * values are plain Strings with no checks, so null or empty text goes out as given.
 */
package com.dortano.yn.mvp.model.entity;

public class AddSuggestRequest extends BaseRequest {
    /**
     * indicatorDetailId : 460052402694176
     * suggestContent : ceshi
     */

    private String indicatorDetailId;
    private String suggestContent;

    public String getIndicatorDetailId() {
        return indicatorDetailId;
    }

    public String getSuggestContent() {
        return suggestContent;
    }

    public void setIndicatorDetailId(String indicatorDetailId) {
        this.indicatorDetailId = indicatorDetailId;
    }

    public void setSuggestContent(String suggestContent) {
        this.suggestContent = suggestContent;
    }
}
