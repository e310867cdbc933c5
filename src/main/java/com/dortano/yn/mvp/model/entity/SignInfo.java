/*
 * Plain holder for a title and three URLs: a main url, a calculation H5 url and a custom H5 url.
 * Each has a getter and setter with no checks, so any of them may be null.
 */
package com.dortano.yn.mvp.model.entity;

public class SignInfo {

    private String url;
    private String title;
    private String calculationH5url;
    private String customH5url;

    public String getCalculationH5url() {
        return calculationH5url;
    }

    public String getCustomH5url() {
        return customH5url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCalculationH5url(String calculationH5url) {
        this.calculationH5url = calculationH5url;
    }

    public void setCustomH5url(String customH5url) {
        this.customH5url = customH5url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
