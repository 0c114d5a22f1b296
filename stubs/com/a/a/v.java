// Stand-in for the obfuscated serialisation library com.a.a: a thin layer over io.protostuff.
// v is io.protostuff.Schema, cut down to the members the message classes implement.
package com.a.a;

import java.io.IOException;

public interface v {
    /** messageFullName() */
    String a();

    /** mergeFrom(Input, T) */
    void a(l input, Object message) throws IOException;

    /** writeTo(Output, T) */
    void a(p output, Object message) throws IOException;

    /** isInitialized(T) */
    boolean a(Object message);

    /** newMessage() */
    Object b();
}
