/*
 * Stores one requirement entry of an id, a value and an unlocked flag, and serves as its own
 * protostuff schema. Tags 10 and 20 hold 32-bit integers and tag 30 a boolean; unset fields are
 * omitted on write, and getters fall back to 0 or false. Value and unlocked have chained setters,
 * while id is filled only by reading.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * One requirement of a MessageHero: id (10), value (20) and whether it is unlocked (30).
 */
public final class RequirementInfo implements Message<RequirementInfo>, Schema<RequirementInfo>, java.io.Externalizable {
  private Integer id;
  private Integer value;
  /**
   * Boolean rather than boolean so that "not sent" stays null and is left out of the output.
   */
  private Boolean unlocked;

  static final RequirementInfo DEFAULT_INSTANCE = new RequirementInfo();

  public static Schema<RequirementInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return RequirementInfo.class.getName();
  }

  public final String messageName() {
    return RequirementInfo.class.getSimpleName();
  }

  public final Class<RequirementInfo> typeClass() {
    return RequirementInfo.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, RequirementInfo casted)
          throws java.io.IOException {
    // Reading ends when readFieldNumber returns 0; a tag sent twice keeps the last value, and
    // unknown tags are skipped.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.id = input.readInt32();
          break;
        case 20:
          casted.value = input.readInt32();
          break;
        case 30:
          casted.unlocked = input.readBool();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, RequirementInfo casted)
          throws java.io.IOException {
    if (casted.id != null) {
      output.writeInt32(10, casted.id, false);
    }
    if (casted.value != null) {
      output.writeInt32(20, casted.value, false);
    }
    // A flag explicitly set to false is still written, since only null is skipped; it reads back
    // as false, the same as an absent flag.
    if (casted.unlocked != null) {
      output.writeBool(30, casted.unlocked.booleanValue(), false);
    }
  }

  public final RequirementInfo newMessage() {
    return new RequirementInfo();
  }

  public final boolean isInitialized(RequirementInfo message) {
    return true;
  }

  public final Schema<RequirementInfo> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getId() {
    return (this.id == null) ? Integer.valueOf(0) : this.id;
  }

  public final Integer getValue() {
    return (this.value == null) ? Integer.valueOf(0) : this.value;
  }

  /**
   * Returns false both for an unset flag and for one read as false.
   */
  public final Boolean getUnlocked() {
    return (this.unlocked == null) ? Boolean.FALSE : this.unlocked;
  }

  public final RequirementInfo setValue(Integer value) {
    this.value = value;
    return this;
  }

  public final RequirementInfo setUnlocked(Boolean unlocked) {
    this.unlocked = unlocked;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Merges into the current object, keeping any field the stream does not carry.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
