/*
 * Holds one page of QuestionnaireInfo records in the BaseResponse envelope, together with the
 * total page count.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Reply with one page of questionnaires.
 */
public class QuestionnairePageResponse extends BaseResponse<QuestionnairePageResponse.DataBean> {

    public static class DataBean {
        private int pages;
        private List<QuestionnaireInfo> records;

        public int getPages() {
            return pages;
        }

        public List<QuestionnaireInfo> getRecords() {
            return records;
        }
    }
}
