// Stand-in for the obfuscated serialisation library com.a.a: a thin layer over io.protostuff.
// p wraps an io.protostuff.Output.
package com.a.a;

import io.protostuff.Output;

import java.io.IOException;

public final class p {
    private final Output output;

    p(Output output) {
        this.output = output;
    }

    /** writeObject: a nested message. */
    public void a(int number, Object value, v schema, boolean repeated) throws IOException {
        output.writeObject(number, value, new S(schema), repeated);
    }

    public void a(int number, CharSequence value, boolean repeated) throws IOException {
        output.writeString(number, value, repeated);
    }

    public void a(int number, boolean value, boolean repeated) throws IOException {
        output.writeBool(number, value, repeated);
    }

    public void a(int number, long value, boolean repeated) throws IOException {
        output.writeInt64(number, value, repeated);
    }

    public void c(int number, int value, boolean repeated) throws IOException {
        output.writeInt32(number, value, repeated);
    }
}
