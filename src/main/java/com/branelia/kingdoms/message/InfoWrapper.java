/*
 * Wraps one optional Coordinates under field 10 and implements both protostuff's Message and
 * Schema for itself. mergeFrom merges each field 10 into the stored value, and writeTo writes it
 * only when it is present. readExternal and writeExternal hand this object to GraphIOUtil as
 * message and schema, so Java serialization uses the same delimited encoding.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

public final class InfoWrapper implements Message<InfoWrapper>, Schema<InfoWrapper>, java.io.Externalizable {
  private Coordinates info;

  /**
   * cachedSchema returns this shared object for all instances, so it must stay empty.
   */
  static final InfoWrapper DEFAULT_INSTANCE = new InfoWrapper();

  public final String messageFullName() {
    return InfoWrapper.class.getName();
  }

  public final String messageName() {
    return InfoWrapper.class.getSimpleName();
  }

  public final Class<InfoWrapper> typeClass() {
    return InfoWrapper.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, InfoWrapper casted) 
          throws java.io.IOException {
    // The loop ends when input.readFieldNumber(this) returns 0, so 0 can never serve as a field number here.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // Merging into the existing casted.info means two field 10 blocks combine rather than
          // the second replacing the first.
          casted.info =  input.mergeObject(casted.info, Coordinates.getFactory());
          break;
        default:
          // Numbers with no case here go to input.handleUnknownField(i, this) instead of ending the loop.
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, InfoWrapper casted) 
          throws java.io.IOException {
    if (casted.info != null) {
      // Skipped when null; false marks field 10 as non-repeated.
      output.writeObject(10, casted.info, Coordinates.getFactory(), false);
    }
  }

  public final InfoWrapper newMessage() {
    return new InfoWrapper();
  }

  public final boolean isInitialized(InfoWrapper message) {
    // Returns true for every message, so no field is enforced as required.
    return true;
  }

  public final Schema<InfoWrapper> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Coordinates getInfo() {
    // A fresh default is returned for an unset field and is not saved, so mutations to it have no
    // effect.
    return (this.info == null) ? new Coordinates() : this.info;
  }

  public final void readExternal(java.io.ObjectInput objectInput) 
          throws java.io.IOException {
    // Merges into this object; values already set stay unless the stream overwrites them.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) 
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
