/*
 * Holds one page of QuestionnaireEvaInfo evaluations in the BaseResponse envelope, together with
 * the total page count.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Reply with one page of questionnaire evaluations.
 */
public class QuestionnaireEvaPageResponse extends BaseResponse<QuestionnaireEvaPageResponse.DataBean> {

    public static class DataBean {
        private int pages;
        private List<QuestionnaireEvaInfo> records;

        public int getPages() {
            return pages;
        }

        public List<QuestionnaireEvaInfo> getRecords() {
            return records;
        }
    }
}
