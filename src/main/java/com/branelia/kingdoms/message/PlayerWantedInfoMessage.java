/*
 * Carries a player id, a wanted id and a time, and acts as its own protostuff schema for reading
 * and writing them as tagged fields 10, 20 and 30. mergeFrom assigns each field as it appears,
 * writeTo writes only the fields that are not null, and the getters give 0 for unset ids.
 * readExternal and writeExternal route Java serialization through the same schema in
 * length-delimited form.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of PlayerWantedInfoRequest.
 */
public final class PlayerWantedInfoMessage implements Message<PlayerWantedInfoMessage>, Schema<PlayerWantedInfoMessage>, java.io.Externalizable {
  private Integer playerId;
  /**
   * The wanted id is a 64-bit value, read with readInt64 and written with writeInt64, unlike the
   * two 32-bit fields.
   */
  private Long wantedId;
  private Integer time;

  static final PlayerWantedInfoMessage DEFAULT_INSTANCE = new PlayerWantedInfoMessage();

  public static Schema<PlayerWantedInfoMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return PlayerWantedInfoMessage.class.getName();
  }

  public final String messageName() {
    return PlayerWantedInfoMessage.class.getSimpleName();
  }

  public final Class<PlayerWantedInfoMessage> typeClass() {
    return PlayerWantedInfoMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, PlayerWantedInfoMessage casted)
          throws java.io.IOException {
    // Loops until readFieldNumber reports 0, the end of this message; repeated numbers overwrite,
    // so the last value wins, and unknown numbers are skipped.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.playerId = input.readInt32();
          break;
        case 20:
          casted.wantedId = input.readInt64();
          break;
        case 30:
          casted.time = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, PlayerWantedInfoMessage casted)
          throws java.io.IOException {
    if (casted.playerId != null) {
      output.writeInt32(10, casted.playerId, false);
    }
    if (casted.wantedId != null) {
      // longValue unboxes explicitly; the null check above keeps this from throwing.
      output.writeInt64(20, casted.wantedId.longValue(), false);
    }
    if (casted.time != null) {
      output.writeInt32(30, casted.time, false);
    }
  }

  public final PlayerWantedInfoMessage newMessage() {
    return new PlayerWantedInfoMessage();
  }

  public final boolean isInitialized(PlayerWantedInfoMessage message) {
    return true;
  }

  public final Schema<PlayerWantedInfoMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final PlayerWantedInfoMessage setPlayerId(Integer playerId) {
    this.playerId = playerId;
    return this;
  }

  public final PlayerWantedInfoMessage setWantedId(Long wantedId) {
    this.wantedId = wantedId;
    return this;
  }

  public final PlayerWantedInfoMessage setTime(Integer time) {
    this.time = time;
    return this;
  }

  /**
   * Returns 0 when no player id was set or read, so callers can't tell an absent id from an id of
   * 0 here.
   */
  public final Integer getPlayerId() {
    return (this.playerId == null) ? Integer.valueOf(0) : this.playerId;
  }

  public final Long getWantedId() {
    return (this.wantedId == null) ? Long.valueOf(0L) : this.wantedId;
  }

  /**
   * Merges into the current object: fields missing from the stream keep what they held before.
   */
  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
