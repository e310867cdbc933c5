/*
 * Builds a questionnaire query from the page number, page size, and optional name and type
 * filters. It has setters only.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * Request for questionnaires.
 */
public class QuestionnaireRequest {
    /**
     * current and size are int, and both are 0 until set.
     */
    private int current;
    private int size;
    private String name;
    private String type;

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
