/*
 * Holds one reward's id (field 10), type (field 20) and 64-bit amount (field 30), and acts as its
 * own protostuff schema through DEFAULT_INSTANCE, which Reward uses to decode and encode its item
 * list. mergeFrom fills fields as their numbers arrive, and writeTo emits only the non-null ones,
 * so a field left unset stays absent after a round trip.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * One reward: id (10), resource type (20) and amount (30, a long).
 */
public final class RewardEntry implements Message<RewardEntry>, Schema<RewardEntry>, java.io.Externalizable {
  private Integer id;
  private Integer type;
  private Long amount;

  /**
   * Shared by every caller of getSchema, including Reward's nested reads and writes; mergeFrom and
   * writeTo touch only the casted target.
   */
  static final RewardEntry DEFAULT_INSTANCE = new RewardEntry();

  public static Schema<RewardEntry> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return RewardEntry.class.getName();
  }

  public final String messageName() {
    return RewardEntry.class.getSimpleName();
  }

  public final Class<RewardEntry> typeClass() {
    return RewardEntry.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, RewardEntry casted)
          throws java.io.IOException {
    // The loop ends when readFieldNumber returns 0; a number seen twice keeps its last value
    // because each case overwrites the field.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.id = input.readInt32();
          break;
        case 20:
          casted.type = input.readInt32();
          break;
        case 30:
          // Read as int64, so amount can hold values beyond the int range used by id and type.
          casted.amount = input.readInt64();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, RewardEntry casted)
          throws java.io.IOException {
    // Example: id 5, type null, amount 100 writes fields 10 and 30 only; decoding that gives
    // getType() 0 while type itself stays null.
    if (casted.id != null) {
      output.writeInt32(10, casted.id, false);
    }
    if (casted.type != null) {
      output.writeInt32(20, casted.type, false);
    }
    if (casted.amount != null) {
      output.writeInt64(30, casted.amount.longValue(), false);
    }
  }

  public final RewardEntry newMessage() {
    return new RewardEntry();
  }

  public final boolean isInitialized(RewardEntry message) {
    return true;
  }

  public final Schema<RewardEntry> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getId() {
    return (this.id == null) ? Integer.valueOf(0) : this.id;
  }

  public final Integer getType() {
    return (this.type == null) ? Integer.valueOf(0) : this.type;
  }

  public final Long getAmount() {
    // An unset amount reads as 0L, the same as a sent zero.
    return (this.amount == null) ? Long.valueOf(0L) : this.amount;
  }

  /**
   * Setters return this so calls chain, for example new RewardEntry().setId(5).setAmount(100L).
   */
  public final RewardEntry setType(Integer type) {
    this.type = type;
    return this;
  }

  public final RewardEntry setId(Integer id) {
    this.id = id;
    return this;
  }

  public final RewardEntry setAmount(Long amount) {
    this.amount = amount;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Merges a length-delimited, graph-encoded entry into this instance, keeping any field the
    // stream does not carry.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
