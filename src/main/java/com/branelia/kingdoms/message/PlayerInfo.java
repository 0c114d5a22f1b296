/*
 * Holds one player as a 32-bit user id and an ordered list of ArmyEntry values, and is its own
 * protostuff schema. mergeFrom sets the id from field 10 and appends a new army for each field 20.
 * writeTo emits the id if set and then each non-null army in order, and GraphIOUtil ties both into
 * Java serialization. Armies have no setter, so they only arrive through mergeFrom.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A player: user id (10) and armies (20).
 */
public final class PlayerInfo implements Message<PlayerInfo>, Schema<PlayerInfo>, java.io.Externalizable {
  private Integer userId;
  private java.util.List armies;

  static final PlayerInfo DEFAULT_INSTANCE = new PlayerInfo();

  public static Schema<PlayerInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns the same object as getSchema, typed as a Schema.
   */
  public static Schema<PlayerInfo> getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return PlayerInfo.class.getName();
  }

  public final String messageName() {
    return PlayerInfo.class.getSimpleName();
  }

  public final Class<PlayerInfo> typeClass() {
    return PlayerInfo.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, PlayerInfo casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.userId = input.readInt32();
          break;
        case 20:
          if (casted.armies == null) {
            casted.armies = new java.util.ArrayList();
          }
          // Armies are appended, never replaced: merging a stream with two armies into a player
          // that already has one leaves three.
          casted.armies.add(input.mergeObject(null, ArmyEntry.getInstance()));
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, PlayerInfo casted)
          throws java.io.IOException {
    if (casted.userId != null) {
      output.writeInt32(10, casted.userId, false);
    }
    // A null army in the list is skipped, so [a, null] writes one field 20.
    if (casted.armies != null) {
      for (java.util.Iterator iter = casted.armies.iterator(); iter.hasNext(); ) {
        ArmyEntry element = (ArmyEntry) iter.next();
        if (element != null) {
          // true marks field 20 as repeated.
          output.writeObject(20, element, ArmyEntry.getInstance(), true);
        }
      }
    }
  }

  public final PlayerInfo newMessage() {
    return new PlayerInfo();
  }

  public final boolean isInitialized(PlayerInfo message) {
    return true;
  }

  public final Schema<PlayerInfo> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getUserId() {
    // An unset user id reads as 0.
    return (this.userId == null) ? Integer.valueOf(0) : this.userId;
  }

  public final java.util.List getArmies() {
    // The empty list for a player with no armies is new on each call and not stored, so adding to
    // it does not reach the message.
    return (this.armies == null) ? new java.util.ArrayList() : this.armies;
  }

  public final PlayerInfo setUserId(Integer userId) {
    this.userId = userId;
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
