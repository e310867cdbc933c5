/*
 * One block of a case detail page. Unlike the reply beans, each of its three String fields has a
 * setter, so it can be built in code; any field left unset stays null.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * One section (title, text, photos) of a case record's detail page.
 */
public class PatientCaseDetail {
    private String name;
    private String photos;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
