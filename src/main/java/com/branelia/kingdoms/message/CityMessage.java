/*
 * Wraps a single optional CityInfo under tag 10 and is its own protostuff schema through the
 * shared DEFAULT_INSTANCE. Both mergeFrom and writeTo hand the nested city to CityInfo's schema.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * Wraps one CityInfo under 10.
 */
public final class CityMessage implements Message<CityMessage>, Schema<CityMessage>, java.io.Externalizable {
  private CityInfo city;

  static final CityMessage DEFAULT_INSTANCE = new CityMessage();

  public static Schema<CityMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return CityMessage.class.getName();
  }

  public final String messageName() {
    return CityMessage.class.getSimpleName();
  }

  public final Class<CityMessage> typeClass() {
    return CityMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, CityMessage casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // Passing the current city to mergeObject makes a repeated tag 10 merge into it, so two
          // city fragments combine: scalar fields take the later value and lists grow.
          casted.city = input.mergeObject(casted.city, CityInfo.getSchema());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, CityMessage casted)
          throws java.io.IOException {
    // With no city set nothing is written, giving an empty message; reading it back, getCity
    // returns a fresh CityInfo.
    if (casted.city != null) {
      output.writeObject(10, casted.city, CityInfo.getSchema(), false);
    }
  }

  public final CityMessage newMessage() {
    return new CityMessage();
  }

  public final boolean isInitialized(CityMessage message) {
    return true;
  }

  public final Schema<CityMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The fallback CityInfo is not stored, so edits to it are lost. Attach one with setCity, which
   * also returns this for chaining.
   */
  public final CityInfo getCity() {
    return (this.city == null) ? new CityInfo() : this.city;
  }

  public final CityMessage setCity(CityInfo city) {
    this.city = city;
    return this;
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
