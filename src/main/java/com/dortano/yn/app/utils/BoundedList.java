package com.dortano.yn.app.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of at most capacity items: adding to a full list drops the oldest.
 */
public class BoundedList<T> {

    private final int capacity;
    private final List<T> items = new ArrayList<>();

    public BoundedList(int capacity) {
        this.capacity = capacity;
    }

    public void add(T item) {
        // Capacity must be at least 1. With 0, the first add calls remove(0) on an empty list and
        // throws.
        if (items.size() >= capacity) {
            items.remove(0);
        }
        items.add(item);
    }

    public List<T> getItems() {
        return items;
    }
}
