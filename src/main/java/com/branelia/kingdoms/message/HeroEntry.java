/*
 * Carries one hero's record in protostuff's tagged binary form, with each instance also acting as
 * its own schema. mergeFrom reads tags 10 to 70 into the boxed fields of the message it is given,
 * and writeTo writes back only the non-null fields, in ascending tag order. There are no setters,
 * so fields are filled only by mergeFrom, directly or through readExternal. Getters turn an absent
 * value into 0 or an empty string, and Java serialization goes through the same pair as a
 * length-delimited message.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A hero in a list: instance id (long), template id, level, star, position, name and title.
 */
public final class HeroEntry implements Message<HeroEntry>, Schema<HeroEntry>, java.io.Externalizable {
  /**
   * Each field stays null until its tag is read; null means absent and keeps the tag out of
   * writeTo's output.
   */
  private Long id;
  private Integer heroId;
  private Integer level;
  private Integer star;
  private Integer position;
  private String name;
  private Integer titleId;

  /**
   * Shared object handed out as the schema; the schema methods act only on the message passed to
   * them, not on this object's own fields.
   */
  static final HeroEntry DEFAULT_INSTANCE = new HeroEntry();

  public static Schema<HeroEntry> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return HeroEntry.class.getName();
  }

  public final String messageName() {
    return HeroEntry.class.getSimpleName();
  }

  public final Class<HeroEntry> typeClass() {
    return HeroEntry.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, HeroEntry casted)
          throws java.io.IOException {
    // readFieldNumber returns 0 at the end of the message, which ends the loop. A tag seen twice
    // overwrites, so the last value wins, and fields missing from the input keep what the instance
    // already held.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.id = input.readInt64();
          break;
        case 20:
          casted.heroId = input.readInt32();
          break;
        case 30:
          casted.level = input.readInt32();
          break;
        case 40:
          casted.star = input.readInt32();
          break;
        case 50:
          casted.position = input.readInt32();
          break;
        case 60:
          casted.name = input.readString();
          break;
        case 70:
          casted.titleId = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, HeroEntry casted)
          throws java.io.IOException {
    if (casted.id != null) {
      // Example: a hero with only level 5 set writes just tag 30; read back, getId gives 0 and
      // getName gives an empty string.
      output.writeInt64(10, casted.id.longValue(), false);
    }
    if (casted.heroId != null) {
      output.writeInt32(20, casted.heroId, false);
    }
    if (casted.level != null) {
      output.writeInt32(30, casted.level, false);
    }
    if (casted.star != null) {
      output.writeInt32(40, casted.star, false);
    }
    if (casted.position != null) {
      output.writeInt32(50, casted.position, false);
    }
    if (casted.name != null) {
      output.writeString(60, casted.name, false);
    }
    if (casted.titleId != null) {
      output.writeInt32(70, casted.titleId, false);
    }
  }

  public final HeroEntry newMessage() {
    return new HeroEntry();
  }

  public final boolean isInitialized(HeroEntry message) {
    return true;
  }

  public final Schema<HeroEntry> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  /**
   * An unset id and an explicit 0 look the same to callers of this getter.
   */
  public final Long getId() {
    return (this.id == null) ? Long.valueOf(0L) : this.id;
  }

  public final Integer getHeroId() {
    return (this.heroId == null) ? Integer.valueOf(0) : this.heroId;
  }

  public final Integer getLevel() {
    return (this.level == null) ? Integer.valueOf(0) : this.level;
  }

  public final Integer getStar() {
    return (this.star == null) ? Integer.valueOf(0) : this.star;
  }

  public final Integer getPosition() {
    return (this.position == null) ? Integer.valueOf(0) : this.position;
  }

  public final String getName() {
    return (this.name == null) ? "" : this.name;
  }

  public final Integer getTitleId() {
    return (this.titleId == null) ? Integer.valueOf(0) : this.titleId;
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
