// Stand-in for the obfuscated serialisation library com.a.a: a thin layer over io.protostuff.
// S presents a v as an io.protostuff.Schema, wrapping protostuff's Input and Output in l and p.
package com.a.a;

import io.protostuff.Input;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.IOException;

final class S implements Schema<Object> {
    private final v schema;

    S(v schema) {
        this.schema = schema;
    }

    public String getFieldName(int number) {
        return null;
    }

    public int getFieldNumber(String name) {
        return 0;
    }

    public boolean isInitialized(Object message) {
        return schema.a(message);
    }

    public Object newMessage() {
        return schema.b();
    }

    public String messageName() {
        String name = schema.a();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    public String messageFullName() {
        return schema.a();
    }

    public Class<? super Object> typeClass() {
        return Object.class;
    }

    public void mergeFrom(Input input, Object message) throws IOException {
        schema.a(new l(input), message);
    }

    public void writeTo(Output output, Object message) throws IOException {
        schema.a(new p(output), message);
    }
}
