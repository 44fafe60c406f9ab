// Stand-in for the com.novi serde runtime: only the members this project calls.
package com.novi.serde;

public final class SerializationError extends Exception {
    public SerializationError(String message) {
        super(message);
    }
}
