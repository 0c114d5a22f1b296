/*
 * Bundles an optional Coordinates (field 10) and an optional Detail (field 20), with the class
 * also acting as its own protostuff schema. mergeFrom consumes field numbers from an Input, merges
 * nested messages into existing values, and defers unknown numbers to the Input. writeTo skips
 * null fields and writes the rest in number order. readExternal and writeExternal call GraphIOUtil
 * with this object as both message and schema, so Java serialization uses the protostuff delimited
 * format.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

public final class InfoDetailPairMessage implements Message<InfoDetailPairMessage>, Schema<InfoDetailPairMessage>, java.io.Externalizable {
  private Coordinates info;
  private Detail detail;

  /**
   * cachedSchema returns this same object for every instance, so setting data on it would leak to
   * all callers.
   */
  static final InfoDetailPairMessage DEFAULT_INSTANCE = new InfoDetailPairMessage();

  public final String messageFullName() {
    return InfoDetailPairMessage.class.getName();
  }

  public final String messageName() {
    return InfoDetailPairMessage.class.getSimpleName();
  }

  public final Class<InfoDetailPairMessage> typeClass() {
    return InfoDetailPairMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, InfoDetailPairMessage casted) 
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // Passing the current value means repeated field 10 entries merge into one Coordinates
          // object.
          casted.info =  input.mergeObject(casted.info, Coordinates.getFactory());
          break;
        case 20:
          // Detail follows the same merge rule; a null detail makes mergeObject create a new one.
          casted.detail =  input.mergeObject(casted.detail, Detail.getFactory());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, InfoDetailPairMessage casted) 
          throws java.io.IOException {
    // Null fields write nothing, and false declares a single, not repeated, field.
    if (casted.info != null) {
      output.writeObject(10, casted.info, Coordinates.getFactory(), false);
    }
    if (casted.detail != null) {
      output.writeObject(20, casted.detail, Detail.getFactory(), false);
    }
  }

  public final InfoDetailPairMessage newMessage() {
    return new InfoDetailPairMessage();
  }

  public final boolean isInitialized(InfoDetailPairMessage message) {
    return true;
  }

  public final Schema<InfoDetailPairMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Coordinates getInfo() {
    // Returns a throwaway default when info is unset; it is not assigned back to the field.
    return (this.info == null) ? new Coordinates() : this.info;
  }

  public final Detail getDetail() {
    return (this.detail == null) ? new Detail() : this.detail;
  }

  public final void readExternal(java.io.ObjectInput objectInput) 
          throws java.io.IOException {
    // Merges into this object without clearing it first.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) 
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
