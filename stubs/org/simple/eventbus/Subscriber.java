// Stand-in for the unserved AndroidEventBus API (org.simple.eventbus), written from this project's callers.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    /**
     * No mode() here, unlike AndroidEventBus; delivery is always on the main thread.
     */
    String tag() default EventBus.DEFAULT_TAG;
}
