// Stand-in for the com.novi serde runtime: only the members this project calls.
package com.novi.serde;

/** Marks a list that is encoded as a fixed-size array of the given length, with no length prefix. */
public @interface ArrayLen {
    int length();
}
