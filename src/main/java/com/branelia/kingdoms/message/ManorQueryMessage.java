/*
 * Carries a manor id and a mask as two optional 64-bit numbers and serializes them with
 * protostuff, the id under field 10 and the mask under field 20. The class is its own Schema. The
 * shared DEFAULT_INSTANCE is handed out by getSchema and cachedSchema, and mergeFrom and writeTo
 * work only on the message passed to them. Java serialization goes through readExternal and
 * writeExternal, which pass the same schema to GraphIOUtil as a length-delimited stream.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of a manor data query: the manor and a mask of the parts wanted.
 */
public final class ManorQueryMessage implements Message<ManorQueryMessage>, Schema<ManorQueryMessage>, java.io.Externalizable {
  private Long id;
  private Long mask;

  static final ManorQueryMessage DEFAULT_INSTANCE = new ManorQueryMessage();

  public static Schema<ManorQueryMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ManorQueryMessage.class.getName();
  }

  public final String messageName() {
    return ManorQueryMessage.class.getSimpleName();
  }

  public final Class<ManorQueryMessage> typeClass() {
    return ManorQueryMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ManorQueryMessage casted) throws java.io.IOException {
    // Reads field numbers until the input returns 0 at the end of the message. A number that
    // appears twice overwrites the earlier value, and numbers other than 10 and 20 go to
    // handleUnknownField.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.id = input.readInt64();
          break;
        case 20:
          casted.mask = input.readInt64();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, ManorQueryMessage casted) throws java.io.IOException {
    // Null fields are not written, so an unset id reads back as null and getId reports 0.
    if (casted.id != null) output.writeInt64(10, casted.id.longValue(), false);
    if (casted.mask != null) output.writeInt64(20, casted.mask.longValue(), false);
  }

  public final ManorQueryMessage newMessage() {
    return new ManorQueryMessage();
  }

  public final boolean isInitialized(ManorQueryMessage message) {
    return true;
  }

  public final Schema<ManorQueryMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Long getId() {
    return (this.id == null) ? Long.valueOf(0L) : this.id;
  }

  public final ManorQueryMessage setId(Long id) {
    this.id = id;
    return this;
  }

  public final Long getMask() {
    return (this.mask == null) ? Long.valueOf(0L) : this.mask;
  }

  public final ManorQueryMessage setMask(Long mask) {
    this.mask = mask;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
