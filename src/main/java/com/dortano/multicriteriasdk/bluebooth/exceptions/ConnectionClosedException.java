/*
 * An IOException subtype for a closed connection, carrying both a message and the underlying
 * cause.
 */
package com.dortano.multicriteriasdk.bluebooth.exceptions;

import java.io.IOException;

public final class ConnectionClosedException extends IOException {
    public ConnectionClosedException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
