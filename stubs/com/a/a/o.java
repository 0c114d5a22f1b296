// Stand-in for the obfuscated serialisation library com.a.a: a thin layer over io.protostuff.
// o is io.protostuff.Message: a message that hands out its cached schema.
package com.a.a;

public interface o {
    v c();
}
