// Stand-in for the obfuscated serialisation library com.a.a: a thin layer over io.protostuff.
// h is io.protostuff.GraphIOUtil's delimited read and write, used by Java serialisation.
package com.a.a;

import io.protostuff.GraphIOUtil;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public final class h {
    private h() {
    }

    public static int a(DataInput in, Object message, v schema) throws IOException {
        return GraphIOUtil.mergeDelimitedFrom(in, message, new S(schema));
    }

    public static int a(DataOutput out, Object message, v schema) throws IOException {
        return GraphIOUtil.writeDelimitedTo(out, message, new S(schema));
    }
}
