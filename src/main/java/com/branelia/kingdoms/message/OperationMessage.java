/*
 * Encodes one operation request as three optional numbers: type in field 10, a 64-bit target id in
 * field 20 and an amount in field 30. The class is its own protostuff schema. Callers build it
 * with the chained setters, writeTo emits only what was set, and mergeFrom reads the fields back.
 * readExternal and writeExternal run both through GraphIOUtil for Java serialization.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of an operation request (battle.OperationData): its type, the id of the thing it acts on and the amount.
 */
public final class OperationMessage implements Message<OperationMessage>, Schema<OperationMessage>, java.io.Externalizable {
  private Integer type;
  /**
   * Held as Long because the id is 64-bit; it is unboxed with longValue when written.
   */
  private Long target;
  private Integer amount;

  static final OperationMessage DEFAULT_INSTANCE = new OperationMessage();

  public static Schema<OperationMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return OperationMessage.class.getName();
  }

  public final String messageName() {
    return OperationMessage.class.getSimpleName();
  }

  public final Class<OperationMessage> typeClass() {
    return OperationMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, OperationMessage casted) throws java.io.IOException {
    // Fields may come in any order; a repeated number overwrites the previous value, and unknown
    // numbers are skipped.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.type = input.readInt32();
          break;
        case 20:
          casted.target = input.readInt64();
          break;
        case 30:
          casted.amount = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, OperationMessage casted) throws java.io.IOException {
    // Unset fields are left out: new OperationMessage().setType(3).setAmount(5) writes fields 10
    // and 30 only, and reading that back gives getTarget() 0.
    if (casted.type != null) output.writeInt32(10, casted.type, false);
    if (casted.target != null) output.writeInt64(20, casted.target.longValue(), false);
    if (casted.amount != null) output.writeInt32(30, casted.amount, false);
  }

  public final OperationMessage newMessage() {
    return new OperationMessage();
  }

  public final boolean isInitialized(OperationMessage message) {
    return true;
  }

  public final Schema<OperationMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getType() {
    // Unset values read as 0, so an amount of 0 and no amount look the same to callers.
    return (this.type == null) ? Integer.valueOf(0) : this.type;
  }

  public final OperationMessage setType(Integer type) {
    // Setters return this, which allows the chained form; passing null clears the field so it is
    // not written.
    this.type = type;
    return this;
  }

  public final Long getTarget() {
    return (this.target == null) ? Long.valueOf(0L) : this.target;
  }

  public final OperationMessage setTarget(Long target) {
    this.target = target;
    return this;
  }

  public final Integer getAmount() {
    return (this.amount == null) ? Integer.valueOf(0) : this.amount;
  }

  public final OperationMessage setAmount(Integer amount) {
    this.amount = amount;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
