/*
 * Article record for the learning center, with a getter and setter for each field. The only getter
 * with logic is getClassificationName. It ignores the stored classificationName and derives a
 * label from the classification code, so a value passed to setClassificationName is never read
 * back.
 */
package com.dortano.yn.mvp.model.entity;

public class PubLearnCenterArticleResp {

    private Integer childNum;
    private Integer classification;
    private String classificationName;
    private String createTime;
    private String currentClass;
    private String id;
    private String images;
    /**
     * This field is read through isLast() and written through setLast(), not through an
     * isIsLast-style pair.
     */
    private boolean isLast;
    private Integer istop;
    private String publicTime;
    private Integer readTotal;
    private String tag;
    private String tagName;
    private String title;
    private String type;

    public Integer getChildNum() {
        return childNum;
    }

    public Integer getClassification() {
        return classification;
    }

    /**
     * Maps codes 1 to 6 to fixed labels, and every other code yields an empty string. For example,
     * classification 4 returns the label for case 4, while 7 or null returns "".
     */
    public String getClassificationName() {
        String name;
        // A null classification is turned into 0 first, because switching on a null Integer would
        // throw NullPointerException during unboxing.
        switch (classification == null ? 0 : classification){
            case 1:
                name = "医学课程";
                break;
            case 2:
                name = "临床知识";
                break;
            case 3:
                name = "行业资讯";
                break;
            case 4:
                name = "文献库";
                break;
            case 5:
                name = "医学课程课时";
                break;
            case 6:
                name = "患者教育";
                break;
            default:
                name = "";
                break;
        }
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentClass() {
        return currentClass;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public Integer getIstop() {
        return istop;
    }

    public String getPublicTime() {
        return publicTime;
    }

    public Integer getReadTotal() {
        return readTotal;
    }

    public String getTag() {
        return tag;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setChildNum(Integer childNum) {
        this.childNum = childNum;
    }

    public void setClassification(Integer classification) {
        this.classification = classification;
    }

    /**
     * The stored value is never returned, since getClassificationName builds its result from
     * classification.
     */
    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentClass(String currentClass) {
        this.currentClass = currentClass;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIstop(Integer istop) {
        this.istop = istop;
    }

    /**
     * Writes isLast; the setter name drops the "is" prefix.
     */
    public void setLast(boolean last) {
        isLast = last;
    }

    public void setPublicTime(String publicTime) {
        this.publicTime = publicTime;
    }

    public void setReadTotal(Integer readTotal) {
        this.readTotal = readTotal;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
