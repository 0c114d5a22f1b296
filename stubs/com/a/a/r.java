// Stand-in for the obfuscated serialisation library com.a.a: a thin layer over io.protostuff.
// r is io.protostuff.ProtostuffIOUtil: a message body from bytes, and the same format to a stream.
package com.a.a;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtostuffIOUtil;

import java.io.IOException;
import java.io.OutputStream;

public final class r {
    private r() {
    }

    /** Throws no checked exception: a bad body is a RuntimeException. */
    public static void a(byte[] data, Object message, v schema) {
        ProtostuffIOUtil.mergeFrom(data, message, new S(schema));
    }

    public static int a(OutputStream out, Object message, v schema) throws IOException {
        return ProtostuffIOUtil.writeTo(out, message, new S(schema), LinkedBuffer.allocate());
    }
}
