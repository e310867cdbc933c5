/*
 * Holds five home-screen count values as plain ints with no derived totals; each setter stores its
 * value unchanged.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime computes one from the
 * class shape, and adding or renaming a field changes it, which stops objects written before the
 * change from being read back.
 */
public class HomeAnalysis implements Serializable {

    private int bpAbnormalPatCount;
    private int gluAbnormalPatCount;
    private int processNum;
    private int testPatCount;
    private int waitProcessNum;

    public int getBpAbnormalPatCount() {
        return bpAbnormalPatCount;
    }

    public int getGluAbnormalPatCount() {
        return gluAbnormalPatCount;
    }

    public int getProcessNum() {
        return processNum;
    }

    public int getTestPatCount() {
        return testPatCount;
    }

    public int getWaitProcessNum() {
        return waitProcessNum;
    }

    public void setBpAbnormalPatCount(int bpAbnormalPatCount) {
        this.bpAbnormalPatCount = bpAbnormalPatCount;
    }

    public void setGluAbnormalPatCount(int gluAbnormalPatCount) {
        this.gluAbnormalPatCount = gluAbnormalPatCount;
    }

    public void setProcessNum(int processNum) {
        this.processNum = processNum;
    }

    public void setTestPatCount(int testPatCount) {
        this.testPatCount = testPatCount;
    }

    public void setWaitProcessNum(int waitProcessNum) {
        this.waitProcessNum = waitProcessNum;
    }
}
