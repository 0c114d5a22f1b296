/*
 * Holds a hero's placement as three optional numbers and serializes itself with protostuff, acting
 * as both message and schema. mergeFrom fills tags 10, 20 and 30 into the instance given, and
 * writeTo writes the non-null ones. The setters return this, so a placement can be built in one
 * chained expression, and Java serialization goes through the same pair as a length-delimited
 * message.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A hero placed at a position: hero id (long), template id and position.
 */
public final class HeroPlacement implements Message<HeroPlacement>, Schema<HeroPlacement>, java.io.Externalizable {
  private Long heroId;
  private Integer baseId;
  private Integer pos;

  static final HeroPlacement DEFAULT_INSTANCE = new HeroPlacement();

  public static Schema<HeroPlacement> getSchema() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns the same shared object as getSchema, typed as a schema.
   */
  public static Schema<HeroPlacement> getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return HeroPlacement.class.getName();
  }

  public final String messageName() {
    return HeroPlacement.class.getSimpleName();
  }

  public final Class<HeroPlacement> typeClass() {
    return HeroPlacement.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, HeroPlacement casted)
          throws java.io.IOException {
    // Reading stops at field number 0. A repeated tag overwrites the earlier value, and unknown
    // tags go to handleUnknownField instead of failing the read.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.heroId = input.readInt64();
          break;
        case 20:
          casted.baseId = input.readInt32();
          break;
        case 30:
          casted.pos = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, HeroPlacement casted)
          throws java.io.IOException {
    if (casted.heroId != null) {
      output.writeInt64(10, casted.heroId.longValue(), false);
    }
    if (casted.baseId != null) {
      output.writeInt32(20, casted.baseId, false);
    }
    if (casted.pos != null) {
      output.writeInt32(30, casted.pos, false);
    }
  }

  public final HeroPlacement newMessage() {
    return new HeroPlacement();
  }

  /**
   * No field is required; any subset of fields, including none, is accepted.
   */
  public final boolean isInitialized(HeroPlacement message) {
    return true;
  }

  public final Schema<HeroPlacement> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Long getHeroId() {
    return (this.heroId == null) ? Long.valueOf(0L) : this.heroId;
  }

  /**
   * Takes a primitive long, so unlike the other setters it cannot clear the field back to null;
   * once set, tag 10 is always written.
   */
  public final HeroPlacement setHeroId(long heroId) {
    this.heroId = heroId;
    return this;
  }

  public final Integer getBaseId() {
    return (this.baseId == null) ? Integer.valueOf(0) : this.baseId;
  }

  /**
   * Passing null clears the field, so tag 20 is left out of writeTo and getBaseId reads 0.
   */
  public final HeroPlacement setBaseId(Integer baseId) {
    this.baseId = baseId;
    return this;
  }

  public final Integer getPos() {
    return (this.pos == null) ? Integer.valueOf(0) : this.pos;
  }

  public final HeroPlacement setPos(Integer pos) {
    this.pos = pos;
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
