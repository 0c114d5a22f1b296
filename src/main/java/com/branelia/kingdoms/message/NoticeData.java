/*
 * Holds one alliance notice as scalar type, sub type, time and land count plus a repeated list of
 * rewards, and doubles as its own protostuff schema. mergeFrom maps field numbers 10 to 50 onto
 * these, appending a RewardEntry for every field 40. writeTo writes the same numbers in ascending
 * order, skipping nulls, and the Externalizable pair delegates to both through GraphIOUtil. The
 * getters return 0 or an empty list for anything unset.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * An alliance notice: type, sub type, time in seconds, rewards and land count.
 */
public final class NoticeData implements Message<NoticeData>, Schema<NoticeData>, java.io.Externalizable {
  private Integer type;
  private Integer subType;
  private Integer time;
  /**
   * Null until the first reward is read; there is no setter, so rewards only come from mergeFrom.
   */
  private java.util.List rewards;
  /**
   * Also has no setter; it is set only by reading field 50.
   */
  private Integer landCount;

  static final NoticeData DEFAULT_INSTANCE = new NoticeData();

  public static Schema<NoticeData> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return NoticeData.class.getName();
  }

  public final String messageName() {
    return NoticeData.class.getSimpleName();
  }

  public final Class<NoticeData> typeClass() {
    return NoticeData.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, NoticeData casted)
          throws java.io.IOException {
    // The loop stops when readFieldNumber returns 0; scalar fields seen twice keep the last value.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.type = input.readInt32();
          break;
        case 20:
          casted.subType = input.readInt32();
          break;
        case 30:
          casted.time = input.readInt32();
          break;
        case 40:
          if (casted.rewards == null) {
            casted.rewards = new java.util.ArrayList();
          }
          // Each reward is read into a new RewardEntry, so rewards keep their stream order and a
          // second merge appends to them.
          casted.rewards.add(input.mergeObject(null, RewardEntry.getSchema()));
          break;
        case 50:
          casted.landCount = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, NoticeData casted)
          throws java.io.IOException {
    if (casted.type != null) {
      output.writeInt32(10, casted.type, false);
    }
    if (casted.subType != null) {
      output.writeInt32(20, casted.subType, false);
    }
    if (casted.time != null) {
      output.writeInt32(30, casted.time, false);
    }
    // Rewards are written between time and landCount to keep ascending field order; null entries
    // are dropped, so [r1, null] writes one reward.
    if (casted.rewards != null) {
      for (java.util.Iterator iter = casted.rewards.iterator(); iter.hasNext(); ) {
        RewardEntry element = (RewardEntry) iter.next();
        if (element != null) {
          // true flags field 40 as repeated.
          output.writeObject(40, element, RewardEntry.getSchema(), true);
        }
      }
    }
    if (casted.landCount != null) {
      output.writeInt32(50, casted.landCount, false);
    }
  }

  public final NoticeData newMessage() {
    return new NoticeData();
  }

  public final boolean isInitialized(NoticeData message) {
    return true;
  }

  public final Schema<NoticeData> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getType() {
    return (this.type == null) ? Integer.valueOf(0) : this.type;
  }

  public final NoticeData setType(Integer type) {
    this.type = type;
    return this;
  }

  public final NoticeData setSubType(Integer subType) {
    this.subType = subType;
    return this;
  }

  public final NoticeData setTime(Integer time) {
    this.time = time;
    return this;
  }

  /**
   * Absent subType, time and landCount all read as 0, so a zero time and an unset one cannot be
   * told apart.
   */
  public final Integer getSubType() {
    return (this.subType == null) ? Integer.valueOf(0) : this.subType;
  }

  public final Integer getTime() {
    return (this.time == null) ? Integer.valueOf(0) : this.time;
  }

  public final java.util.List getRewards() {
    // A new empty list comes back for absent rewards and is not stored, so adding to it has no
    // effect.
    return (this.rewards == null) ? new java.util.ArrayList() : this.rewards;
  }

  public final Integer getLandCount() {
    return (this.landCount == null) ? Integer.valueOf(0) : this.landCount;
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
