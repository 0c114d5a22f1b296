/*
 * Carries a skill change for one hero in protostuff's tagged form, the object doubling as its own
 * schema. mergeFrom reads the hero id as int64 under tag 10 and the two skill ids as int32 under
 * tags 20 and 30. writeTo writes back whichever of these are non-null, and the setters chain by
 * returning this.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of a skill upgrade or forget request: the hero, its skill and the skill it becomes (0 to forget).
 */
public final class HeroSkillMessage implements Message<HeroSkillMessage>, Schema<HeroSkillMessage>, java.io.Externalizable {
  private Long heroId;
  private Integer skillId;
  private Integer nextSkillId;

  static final HeroSkillMessage DEFAULT_INSTANCE = new HeroSkillMessage();

  public static Schema<HeroSkillMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return HeroSkillMessage.class.getName();
  }

  public final String messageName() {
    return HeroSkillMessage.class.getSimpleName();
  }

  public final Class<HeroSkillMessage> typeClass() {
    return HeroSkillMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, HeroSkillMessage casted) throws java.io.IOException {
    // A zero tag ends the message. Tags other than 10 to 30 are handed to handleUnknownField, and
    // a repeated tag keeps its last value.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.heroId = input.readInt64();
          break;
        case 20:
          casted.skillId = input.readInt32();
          break;
        case 30:
          casted.nextSkillId = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, HeroSkillMessage casted) throws java.io.IOException {
    // Each null field is skipped, so only set fields reach the wire; setting a field back to null
    // removes it from later output.
    if (casted.heroId != null) output.writeInt64(10, casted.heroId.longValue(), false);
    if (casted.skillId != null) output.writeInt32(20, casted.skillId, false);
    if (casted.nextSkillId != null) output.writeInt32(30, casted.nextSkillId, false);
  }

  public final HeroSkillMessage newMessage() {
    return new HeroSkillMessage();
  }

  public final boolean isInitialized(HeroSkillMessage message) {
    return true;
  }

  /**
   * Returns the same shared object as getSchema.
   */
  public final Schema<HeroSkillMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Long getHeroId() {
    return (this.heroId == null) ? Long.valueOf(0L) : this.heroId;
  }

  public final HeroSkillMessage setHeroId(Long heroId) {
    this.heroId = heroId;
    return this;
  }

  public final Integer getSkillId() {
    return (this.skillId == null) ? Integer.valueOf(0) : this.skillId;
  }

  public final HeroSkillMessage setSkillId(Integer skillId) {
    this.skillId = skillId;
    return this;
  }

  /**
   * An absent tag 30 reads as 0, the value the class comment gives for forgetting, so a request
   * that never set nextSkillId looks the same here as a forget request.
   */
  public final Integer getNextSkillId() {
    return (this.nextSkillId == null) ? Integer.valueOf(0) : this.nextSkillId;
  }

  public final HeroSkillMessage setNextSkillId(Integer nextSkillId) {
    this.nextSkillId = nextSkillId;
    return this;
  }

  /**
   * Java deserialization merges the delimited bytes into this instance, using it as both message
   * and schema.
   */
  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
