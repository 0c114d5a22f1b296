/*
 * Pairs an optional Coordinates (field 10) with an optional Detail (field 20) in a message that is
 * also its own protostuff schema. Reading loops over field numbers from an Input, merging nested
 * messages into existing values and passing unknown numbers on. Writing emits the non-null fields
 * in ascending number order. Java serialization goes through GraphIOUtil's delimited form, with
 * this object serving as both message and schema.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

public final class InfoDetailMessage implements Message<InfoDetailMessage>, Schema<InfoDetailMessage>, java.io.Externalizable {
  private Coordinates info;
  private Detail detail;

  /**
   * Returned by cachedSchema for all instances, so state set on it would be shared.
   */
  static final InfoDetailMessage DEFAULT_INSTANCE = new InfoDetailMessage();

  public final String messageFullName() {
    return InfoDetailMessage.class.getName();
  }

  public final String messageName() {
    return InfoDetailMessage.class.getSimpleName();
  }

  public final Class<InfoDetailMessage> typeClass() {
    return InfoDetailMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, InfoDetailMessage casted) 
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // Merges into casted.info when it already exists; a null value makes mergeObject create
          // a new one.
          casted.info =  input.mergeObject(casted.info, Coordinates.getFactory());
          break;
        case 20:
          casted.detail =  input.mergeObject(casted.detail, Detail.getFactory());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, InfoDetailMessage casted) 
          throws java.io.IOException {
    if (casted.info != null) {
      // Written only when set; false marks a single, not repeated, field.
      output.writeObject(10, casted.info, Coordinates.getFactory(), false);
    }
    if (casted.detail != null) {
      output.writeObject(20, casted.detail, Detail.getFactory(), false);
    }
  }

  public final InfoDetailMessage newMessage() {
    return new InfoDetailMessage();
  }

  public final boolean isInitialized(InfoDetailMessage message) {
    // Always true, so writes are never refused for missing fields.
    return true;
  }

  public final Schema<InfoDetailMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Coordinates getInfo() {
    return (this.info == null) ? new Coordinates() : this.info;
  }

  public final Detail getDetail() {
    // A fresh Detail is returned for an unset field and is not kept, so changes to it vanish.
    return (this.detail == null) ? new Detail() : this.detail;
  }

  public final void readExternal(java.io.ObjectInput objectInput) 
          throws java.io.IOException {
    // Merges the stream into this object, so values set before the call survive unless the stream
    // overwrites them.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) 
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
