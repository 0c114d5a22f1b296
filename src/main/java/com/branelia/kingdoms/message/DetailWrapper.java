/*
 * Carries one optional Detail as field 10 and acts as its own protostuff schema, so the same
 * object holds the data and drives reading and writing. mergeFrom fills the field from an Input,
 * and writeTo emits it only when it is set. The Externalizable hooks send Java serialization
 * through GraphIOUtil, passing this object as both the message and the schema.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

public final class DetailWrapper implements Message<DetailWrapper>, Schema<DetailWrapper>, java.io.Externalizable {
  private Detail detail;

  /**
   * cachedSchema returns this one shared object for every instance, so any data placed on it would
   * be seen by all callers.
   */
  static final DetailWrapper DEFAULT_INSTANCE = new DetailWrapper();

  public final String messageFullName() {
    return DetailWrapper.class.getName();
  }

  public final String messageName() {
    return DetailWrapper.class.getSimpleName();
  }

  public final Class<DetailWrapper> typeClass() {
    return DetailWrapper.class;
  }

  /**
   * No field names are mapped: every number gives null here and every name gives 0 below.
   */
  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, DetailWrapper casted) 
          throws java.io.IOException {
    // The loop ends when input.readFieldNumber(this) returns 0. Other unknown numbers go to input.handleUnknownField(i, this).
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // Passing the current detail makes a repeated field 10 merge into the existing object;
          // when it is null, mergeObject builds a fresh one from the factory.
          casted.detail =  input.mergeObject(casted.detail, Detail.getFactory());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, DetailWrapper casted) 
          throws java.io.IOException {
    if (casted.detail != null) {
      // An unset detail writes nothing, and false marks field 10 as a single, not repeated, value.
      output.writeObject(10, casted.detail, Detail.getFactory(), false);
    }
  }

  public final DetailWrapper newMessage() {
    return new DetailWrapper();
  }

  public final boolean isInitialized(DetailWrapper message) {
    return true;
  }

  public final Schema<DetailWrapper> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Detail getDetail() {
    // The empty Detail built for an unset field is not stored, so edits to it are lost.
    return (this.detail == null) ? new Detail() : this.detail;
  }

  public final void readExternal(java.io.ObjectInput objectInput) 
          throws java.io.IOException {
    // Reads into this object, so fields already set remain unless the stream overwrites them.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) 
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
