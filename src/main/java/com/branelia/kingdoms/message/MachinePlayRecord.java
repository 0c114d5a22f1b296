/*
 * Holds one play record (a user id, a nested Reward and a machine type code) and is its own
 * protostuff schema through the shared DEFAULT_INSTANCE. mergeFrom fills the fields from tags 10,
 * 20 and 30, writeTo emits only the non-null fields in that same order, and the getters turn unset
 * fields into defaults. Java serialization goes through the same pair in length-delimited form.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A machine play: the user, the reward and the machine type.
 */
public final class MachinePlayRecord implements Message<MachinePlayRecord>, Schema<MachinePlayRecord>, java.io.Externalizable {
  private Integer userId;
  private Reward item;
  private Integer type;

  static final MachinePlayRecord DEFAULT_INSTANCE = new MachinePlayRecord();

  public static Schema<MachinePlayRecord> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return MachinePlayRecord.class.getName();
  }

  public final String messageName() {
    return MachinePlayRecord.class.getSimpleName();
  }

  public final Class<MachinePlayRecord> typeClass() {
    return MachinePlayRecord.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, MachinePlayRecord casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.userId = input.readInt32();
          break;
        case 20:
          // Merges into any Reward already held, so a second tag 20 in the same input combines
          // with the first rather than replacing it.
          casted.item = input.mergeObject(casted.item, Reward.getSchema());
          break;
        case 30:
          casted.type = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, MachinePlayRecord casted)
          throws java.io.IOException {
    if (casted.userId != null) {
      output.writeInt32(10, casted.userId, false);
    }
    if (casted.item != null) {
      output.writeObject(20, casted.item, Reward.getSchema(), false);
    }
    if (casted.type != null) {
      output.writeInt32(30, casted.type, false);
    }
  }

  public final MachinePlayRecord newMessage() {
    return new MachinePlayRecord();
  }

  public final boolean isInitialized(MachinePlayRecord message) {
    return true;
  }

  public final Schema<MachinePlayRecord> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getUserId() {
    return (this.userId == null) ? Integer.valueOf(0) : this.userId;
  }

  public final Reward getItem() {
    // The fallback Reward is new on each call and not stored, so changes made to it are lost.
    return (this.item == null) ? new Reward() : this.item;
  }

  public final MachinePlayType getType() {
    // Maps the stored code through MachinePlayType.fromValue: 2 gives MACHINE_PLAY_TYPE_MIDDLE,
    // while an unset field or a code such as 4 that no constant has both give null.
    return (this.type == null) ? null : MachinePlayType.fromValue(this.type.intValue());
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
