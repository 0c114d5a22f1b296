/*
 * Carries one optional 32-bit id as protostuff field 10 and serves as its own Schema through the
 * shared DEFAULT_INSTANCE. mergeFrom and writeTo change only the message they are given.
 * readExternal and writeExternal send Java serialization through that schema as a length-delimited
 * stream.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of ManorReviveRequest.
 */
public final class ManorReviveMessage implements Message<ManorReviveMessage>, Schema<ManorReviveMessage>, java.io.Externalizable {
  private Integer id;

  static final ManorReviveMessage DEFAULT_INSTANCE = new ManorReviveMessage();

  public static Schema<ManorReviveMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ManorReviveMessage.class.getName();
  }

  public final String messageName() {
    return ManorReviveMessage.class.getSimpleName();
  }

  public final Class<ManorReviveMessage> typeClass() {
    return ManorReviveMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ManorReviveMessage casted)
          throws java.io.IOException {
    // Stops when readFieldNumber returns 0. A later field 10 overwrites an earlier one, and other
    // numbers go to handleUnknownField.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.id = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, ManorReviveMessage casted)
          throws java.io.IOException {
    // Skipping a null id keeps it absent on the wire instead of failing on unboxing.
    if (casted.id != null) {
      output.writeInt32(10, casted.id, false);
    }
  }

  public final ManorReviveMessage newMessage() {
    return new ManorReviveMessage();
  }

  public final boolean isInitialized(ManorReviveMessage message) {
    return true;
  }

  public final Schema<ManorReviveMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final ManorReviveMessage setId(Integer id) {
    this.id = id;
    return this;
  }

  /**
   * An unset id reads as 0, the same as an id explicitly set to 0.
   */
  public final Integer getId() {
    return (this.id == null) ? Integer.valueOf(0) : this.id;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Merges into this instance, so fields already set stay unless the stream carries them.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
