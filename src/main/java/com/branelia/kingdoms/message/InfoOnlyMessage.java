/*
 * Holds a single optional Coordinates as field 10 in a class that is also its own protostuff
 * schema. Reading merges each field 10 into the stored value and hands other numbers to the Input.
 * Writing emits field 10 only when it is set. Java serialization goes through GraphIOUtil's
 * delimited form, with this object as message and schema.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

public final class InfoOnlyMessage implements Message<InfoOnlyMessage>, Schema<InfoOnlyMessage>, java.io.Externalizable {
  private Coordinates info;

  /**
   * cachedSchema returns this object for every instance, so it should not hold data.
   */
  static final InfoOnlyMessage DEFAULT_INSTANCE = new InfoOnlyMessage();

  public final String messageFullName() {
    return InfoOnlyMessage.class.getName();
  }

  public final String messageName() {
    return InfoOnlyMessage.class.getSimpleName();
  }

  public final Class<InfoOnlyMessage> typeClass() {
    return InfoOnlyMessage.class;
  }

  /**
   * No name mapping exists; every lookup by number gives null, and every lookup by name gives 0.
   */
  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, InfoOnlyMessage casted) 
          throws java.io.IOException {
    // Reading stops when input.readFieldNumber(this) returns 0. Unknown numbers go to input.handleUnknownField(i, this).
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // Passing the current info lets repeated field 10 entries merge into one object; null
          // makes mergeObject create a new one.
          casted.info =  input.mergeObject(casted.info, Coordinates.getFactory());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, InfoOnlyMessage casted) 
          throws java.io.IOException {
    // An unset info is omitted, so the message then writes no fields.
    if (casted.info != null) {
      output.writeObject(10, casted.info, Coordinates.getFactory(), false);
    }
  }

  public final InfoOnlyMessage newMessage() {
    return new InfoOnlyMessage();
  }

  public final boolean isInitialized(InfoOnlyMessage message) {
    // Always true, so writing never fails a required-field check.
    return true;
  }

  public final Schema<InfoOnlyMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Coordinates getInfo() {
    // The default Coordinates is not stored, so changes to it are lost.
    return (this.info == null) ? new Coordinates() : this.info;
  }

  public final void readExternal(java.io.ObjectInput objectInput) 
          throws java.io.IOException {
    // Merges the stream into existing state rather than replacing it.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) 
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
