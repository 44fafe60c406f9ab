// Stand-in for the com.novi serde runtime: only the members this project calls.
package com.novi.serde;

public final class DeserializationError extends Exception {
    public DeserializationError(String message) {
        super(message);
    }
}
