/*
 * Holds three optional 32-bit integers as fields 10, 20 and 30, and the class is also its own
 * protostuff schema. Callers fill the fields through chained setters, writeTo emits each non-null
 * value in ascending field order, and mergeFrom reads them back with readInt32. Getters turn unset
 * fields into 0 without storing anything. getFactory and cachedSchema both return the shared
 * DEFAULT_INSTANCE, which readers and nested writers use as the schema.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

public final class IntTripleMessage implements Message<IntTripleMessage>, Schema<IntTripleMessage>, java.io.Externalizable {
  /**
   * A null field is unset and is left out of the output; it is distinct from an explicit 0, which
   * is written.
   */
  private Integer firstValue;
  private Integer secondValue;
  private Integer thirdValue;

  static final IntTripleMessage DEFAULT_INSTANCE = new IntTripleMessage();

  /**
   * Returns the shared DEFAULT_INSTANCE, not a new object. Calling setters on it changes what
   * every caller of getFactory() and cachedSchema() sees.
   */
  public static Schema<IntTripleMessage> getFactory() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return IntTripleMessage.class.getName();
  }

  public final String messageName() {
    return IntTripleMessage.class.getSimpleName();
  }

  public final Class<IntTripleMessage> typeClass() {
    return IntTripleMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, IntTripleMessage casted) 
          throws java.io.IOException {
    // Reading stops when input.readFieldNumber(this) returns 0. A repeated number overwrites the earlier value.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // readInt32 returns a primitive int, boxed here into an Integer.
          casted.firstValue = (Integer) input.readInt32();
          break;
        case 20:
          casted.secondValue = (Integer) input.readInt32();
          break;
        case 30:
          casted.thirdValue = (Integer) input.readInt32();
          break;
        default:
          // Unknown numbers, such as 15 or 40, are handed to the Input and do not end the loop.
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, IntTripleMessage casted) 
          throws java.io.IOException {
    // Example: setFirstValue(5).setThirdValue(7) writes fields 10 and 30 only; reading the result
    // back makes getSecondValue return 0 while secondValue stays null.
    if (casted.firstValue != null) {
      // The Integer is unboxed into writeInt32's int argument; the null check above prevents a
      // NullPointerException.
      output.writeInt32(10, casted.firstValue, false);
    }
    if (casted.secondValue != null) {
      output.writeInt32(20, casted.secondValue, false);
    }
    if (casted.thirdValue != null) {
      output.writeInt32(30, casted.thirdValue, false);
    }
  }

  public final IntTripleMessage newMessage() {
    return new IntTripleMessage();
  }

  public final boolean isInitialized(IntTripleMessage message) {
    return true;
  }

  public final Schema<IntTripleMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getFirstValue() {
    // Unset returns 0, the same as a stored 0, so this getter cannot distinguish the two.
    return (this.firstValue == null) ? Integer.valueOf(0) : this.firstValue;
  }

  /**
   * Returns this so calls can be chained; passing null clears the field and removes it from the
   * next write.
   */
  public final IntTripleMessage setFirstValue(Integer firstValue) {
    this.firstValue = firstValue;
    return this;
  }

  public final Integer getSecondValue() {
    return (this.secondValue == null) ? Integer.valueOf(0) : this.secondValue;
  }

  public final IntTripleMessage setSecondValue(Integer secondValue) {
    this.secondValue = secondValue;
    return this;
  }

  public final Integer getThirdValue() {
    return (this.thirdValue == null) ? Integer.valueOf(0) : this.thirdValue;
  }

  public final IntTripleMessage setThirdValue(Integer thirdValue) {
    this.thirdValue = thirdValue;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) 
          throws java.io.IOException {
    // Merges into this object, so a value set before reading stays unless the stream carries that
    // field.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) 
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
