/*
 * Describes one home-screen function entry: the constructors fix name, type, clickability, count
 * and icon, and of these only the type cannot be changed afterwards.
 */
package com.dortano.yn.mvp.model.entity;

public class HomeFunctionInfo {
    /**
     * Neither constructor sets this, so it stays 0 until setDrawableGreyRes is called; reading it
     * before then gives 0, not a resource id.
     */
    private int drawableGreyRes;
    private int drawableRes;
    private boolean isClickAble;
    private int msgNum;
    private String name;
    private int type;

    /**
     * Stores each argument as given with no checks; msgNum may be negative or zero, and name may
     * be null.
     */
    public HomeFunctionInfo(String name, int type, boolean isClickAble, int msgNum, int drawableRes) {
        this.name = name;
        this.type = type;
        this.isClickAble = isClickAble;
        this.msgNum = msgNum;
        this.drawableRes = drawableRes;
    }

    /**
     * An entry that is always clickable and shows no count (the learning centre's fixed functions).
     */
    public HomeFunctionInfo(String name, int type, int drawableRes) {
        this(name, type, true, 0, drawableRes);
    }

    public int getDrawableGreyRes() {
        return this.drawableGreyRes;
    }

    public int getDrawableRes() {
        return this.drawableRes;
    }

    public int getMsgNum() {
        return this.msgNum;
    }

    public String getName() {
        return this.name;
    }

    public int getType() {
        return this.type;
    }

    public boolean isClickAble() {
        return this.isClickAble;
    }

    public void setClickAble(boolean clickAble) {
        this.isClickAble = clickAble;
    }

    public void setDrawableGreyRes(int drawableGreyRes) {
        this.drawableGreyRes = drawableGreyRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public void setName(String name) {
        this.name = name;
    }
}
