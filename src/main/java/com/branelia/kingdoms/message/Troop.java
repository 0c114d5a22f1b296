/*
 * Encodes and decodes an empty body: mergeFrom skips every incoming field and writeTo writes none,
 * so each Troop encodes to an empty message and decodes to an instance with no state. It is its
 * own protostuff schema through DEFAULT_INSTANCE, which is reached here through
 * getDefaultInstance, and Java serialization runs through the same two methods in length-delimited
 * graph form.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The troop of a TroopPlacement. None of its fields is used yet, so none is kept.
 */
public final class Troop implements Message<Troop>, Schema<Troop>, java.io.Externalizable {
  static final Troop DEFAULT_INSTANCE = new Troop();

  public static Schema<Troop> getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return Troop.class.getName();
  }

  public final String messageName() {
    return Troop.class.getSimpleName();
  }

  public final Class<Troop> typeClass() {
    return Troop.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, Troop o)
          throws java.io.IOException {
    // No field is kept: every number is skipped.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      // Each skip consumes that field's bytes so the loop reaches the next number until it reads
      // 0.
      input.handleUnknownField(i, this);
    }
  }

  public final void writeTo(Output output, Troop o)
          throws java.io.IOException {
    // Nothing to write.
  }

  public final Troop newMessage() {
    return new Troop();
  }

  /**
   * No fields are kept, so none can be required.
   */
  public final boolean isInitialized(Troop message) {
    return true;
  }

  public final Schema<Troop> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
