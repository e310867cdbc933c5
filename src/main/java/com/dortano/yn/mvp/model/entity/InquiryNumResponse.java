/*
 * Typed response whose payload, through BaseResponse, is one InquiryNumBean of four counts:
 * processing and waiting items, each with an unread count beside it.
 */
package com.dortano.yn.mvp.model.entity;

public class InquiryNumResponse extends BaseResponse <InquiryNumResponse.InquiryNumBean>{

    /**
     * processingCnt : 0
     * processingUnReadCnt : 0
     * waitingCnt : 0
     * waitingUnReadCnt : 0
     */

    public class InquiryNumBean {
        /**
         * This is a non-static inner class, so creating one by hand needs an enclosing
         * InquiryNumResponse instance. All four counts are ints that read 0 when absent, and no
         * code ties an unread count to its total.
         */
        private int processingCnt;
        private int processingUnReadCnt;
        private int waitingCnt;
        private int waitingUnReadCnt;

        public int getProcessingCnt() {
            return processingCnt;
        }

        public int getProcessingUnReadCnt() {
            return processingUnReadCnt;
        }

        public int getWaitingCnt() {
            return waitingCnt;
        }

        public int getWaitingUnReadCnt() {
            return waitingUnReadCnt;
        }

        public void setProcessingCnt(int processingCnt) {
            this.processingCnt = processingCnt;
        }

        public void setProcessingUnReadCnt(int processingUnReadCnt) {
            this.processingUnReadCnt = processingUnReadCnt;
        }

        public void setWaitingCnt(int waitingCnt) {
            this.waitingCnt = waitingCnt;
        }

        public void setWaitingUnReadCnt(int waitingUnReadCnt) {
            this.waitingUnReadCnt = waitingUnReadCnt;
        }
    }
}
