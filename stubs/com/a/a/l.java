// Stand-in for the obfuscated serialisation library com.a.a: a thin layer over io.protostuff.
// l wraps an io.protostuff.Input.
package com.a.a;

import io.protostuff.Input;

import java.io.IOException;

public final class l {
    private final Input input;

    l(Input input) {
        this.input = input;
    }

    /** readFieldNumber: 0 at the end of the message. */
    public int a(v schema) throws IOException {
        return input.readFieldNumber(new S(schema));
    }

    /** handleUnknownField: skips the field. */
    public void a(int number, v schema) throws IOException {
        input.handleUnknownField(number, new S(schema));
    }

    /** mergeObject: reads a nested message into value, or into a new one when value is null. */
    public Object a(Object value, v schema) throws IOException {
        return input.mergeObject(value, new S(schema));
    }

    public long c() throws IOException {
        return input.readInt64();
    }

    public boolean e() throws IOException {
        return input.readBool();
    }

    public int f() throws IOException {
        return input.readInt32();
    }

    public String h() throws IOException {
        return input.readString();
    }
}
