package com.dortano.yn.mvp.model.entity;

/**
 * The logged-in doctor's base record: exist is false until the doctor has filled it in.
 */
public class DocBaseInfoResponse extends BaseResponse<DocBaseInfoResponse.DocBaseInfo> {

    public static class DocBaseInfo {
        /**
         * exist is false when the field is absent, and docInfo is then null too. Check exist
         * before reading docInfo.
         */
        private boolean exist;
        private DocInfo docInfo;

        public boolean isExist() {
            return exist;
        }

        public void setExist(boolean exist) {
            this.exist = exist;
        }

        public DocInfo getDocInfo() {
            return docInfo;
        }

        public void setDocInfo(DocInfo docInfo) {
            this.docInfo = docInfo;
        }
    }
}
