package com.dortano.yn.event;

/**
 * The app's one event on the bus: a numeric tag that says what happened and an optional value.
 * Subscribers receive every EventMessage and act on the tags they know.
 */
public class EventMessage {
    private final int tag;
    private final Object value;

    /**
     * The value is null for tag-only events, so subscribers must check it before use.
     */
    public EventMessage(int tag) {
        this(tag, null);
    }

    public EventMessage(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    public int getTag() {
        return tag;
    }

    public Object getValue() {
        return value;
    }
}
