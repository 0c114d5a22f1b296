/*
 * Carries a troop-training request and serializes itself with protostuff, acting as both message
 * and schema. mergeFrom reads tags 10 to 40 into the instance given, writeTo writes the non-null
 * fields in tag order, and the getters give 0 for anything unset. The setters return this, so new
 * HeroTrainMessage().setHeroId(5L).setAmount(100) builds a request that writes only tags 20 and
 * 40.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of a training request: who trains, the hero whose troops are trained, the mode and the number.
 */
public final class HeroTrainMessage implements Message<HeroTrainMessage>, Schema<HeroTrainMessage>, java.io.Externalizable {
  /**
   * Tag 10 carries an int32 user id here, while the hero id sits under tag 20 as int64, unlike the
   * hero messages above where tag 10 is the hero.
   */
  private Integer userId;
  private Long heroId;
  private Integer mode;
  private Integer amount;

  static final HeroTrainMessage DEFAULT_INSTANCE = new HeroTrainMessage();

  public static Schema<HeroTrainMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return HeroTrainMessage.class.getName();
  }

  public final String messageName() {
    return HeroTrainMessage.class.getSimpleName();
  }

  public final Class<HeroTrainMessage> typeClass() {
    return HeroTrainMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, HeroTrainMessage casted) throws java.io.IOException {
    // The loop ends on field number 0. Unknown tags are passed to handleUnknownField, and a tag
    // that appears twice keeps the later value.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.userId = input.readInt32();
          break;
        case 20:
          casted.heroId = input.readInt64();
          break;
        case 30:
          casted.mode = input.readInt32();
          break;
        case 40:
          casted.amount = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, HeroTrainMessage casted) throws java.io.IOException {
    // Null fields are left out, so if mode was never set, the receiver's getMode yields 0.
    if (casted.userId != null) output.writeInt32(10, casted.userId, false);
    if (casted.heroId != null) output.writeInt64(20, casted.heroId.longValue(), false);
    if (casted.mode != null) output.writeInt32(30, casted.mode, false);
    if (casted.amount != null) output.writeInt32(40, casted.amount, false);
  }

  public final HeroTrainMessage newMessage() {
    return new HeroTrainMessage();
  }

  /**
   * No field is required, so a request missing its user, hero or amount still counts as complete.
   */
  public final boolean isInitialized(HeroTrainMessage message) {
    return true;
  }

  public final Schema<HeroTrainMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getUserId() {
    return (this.userId == null) ? Integer.valueOf(0) : this.userId;
  }

  public final HeroTrainMessage setUserId(Integer userId) {
    this.userId = userId;
    return this;
  }

  public final Long getHeroId() {
    return (this.heroId == null) ? Long.valueOf(0L) : this.heroId;
  }

  public final HeroTrainMessage setHeroId(Long heroId) {
    this.heroId = heroId;
    return this;
  }

  public final Integer getMode() {
    return (this.mode == null) ? Integer.valueOf(0) : this.mode;
  }

  public final HeroTrainMessage setMode(Integer mode) {
    this.mode = mode;
    return this;
  }

  public final Integer getAmount() {
    return (this.amount == null) ? Integer.valueOf(0) : this.amount;
  }

  /**
   * Null clears the amount, which then reads back as 0 and is not written.
   */
  public final HeroTrainMessage setAmount(Integer amount) {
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
