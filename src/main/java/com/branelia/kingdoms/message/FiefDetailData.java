/*
 * Holds a fief's detail as nine optional fields: an int64 id under 10, then int32 values and
 * strings under 20 to 90 in steps of ten. It acts as its own protostuff schema through getSchema
 * and the shared DEFAULT_INSTANCE, and FiefInfoData nests it under its own field 10 through that
 * schema. mergeFrom and writeTo work on the instance they are given, and readExternal and
 * writeExternal carry it in the length-prefixed graph format. Absent fields stay null, are left
 * off the wire and read back as 0, 0L or the empty string.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The detail of a fief.
 */
public final class FiefDetailData implements Message<FiefDetailData>, Schema<FiefDetailData>, java.io.Externalizable {
  /**
   * The only 64-bit field; it is read with readInt64 and written with writeInt64, unlike the int32
   * fields after it.
   */
  private Long id;
  private String name;
  private Integer level;
  private Integer population;
  private Integer garrison;
  private Integer state;
  private String description;
  private Integer propId;
  private Integer flag;

  static final FiefDetailData DEFAULT_INSTANCE = new FiefDetailData();

  public static Schema<FiefDetailData> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return FiefDetailData.class.getName();
  }

  public final String messageName() {
    return FiefDetailData.class.getSimpleName();
  }

  public final Class<FiefDetailData> typeClass() {
    return FiefDetailData.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, FiefDetailData casted)
          throws java.io.IOException {
    // The loop ends at field number 0. Numbers outside the nine known ones are skipped, and a
    // repeated one keeps its last value.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.id = input.readInt64();
          break;
        case 20:
          casted.name = input.readString();
          break;
        case 30:
          casted.level = input.readInt32();
          break;
        case 40:
          casted.population = input.readInt32();
          break;
        case 50:
          casted.garrison = input.readInt32();
          break;
        case 60:
          casted.state = input.readInt32();
          break;
        case 70:
          casted.description = input.readString();
          break;
        case 80:
          casted.propId = input.readInt32();
          break;
        case 90:
          casted.flag = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, FiefDetailData casted)
          throws java.io.IOException {
    // Fields go out in ascending number order; a detail with only name and level set emits fields
    // 20 and 30 and nothing else.
    if (casted.id != null) {
      // longValue unboxes the id, which the null check above has made non-null.
      output.writeInt64(10, casted.id.longValue(), false);
    }
    if (casted.name != null) {
      output.writeString(20, casted.name, false);
    }
    if (casted.level != null) {
      output.writeInt32(30, casted.level, false);
    }
    if (casted.population != null) {
      output.writeInt32(40, casted.population, false);
    }
    if (casted.garrison != null) {
      output.writeInt32(50, casted.garrison, false);
    }
    if (casted.state != null) {
      output.writeInt32(60, casted.state, false);
    }
    if (casted.description != null) {
      output.writeString(70, casted.description, false);
    }
    if (casted.propId != null) {
      output.writeInt32(80, casted.propId, false);
    }
    if (casted.flag != null) {
      output.writeInt32(90, casted.flag, false);
    }
  }

  public final FiefDetailData newMessage() {
    return new FiefDetailData();
  }

  public final boolean isInitialized(FiefDetailData message) {
    return true;
  }

  public final Schema<FiefDetailData> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Long getId() {
    // A missing id reads as 0L, the same as one sent as 0.
    return (this.id == null) ? Long.valueOf(0L) : this.id;
  }

  public final String getName() {
    // Both string getters give the empty string when the field is missing.
    return (this.name == null) ? "" : this.name;
  }

  public final Integer getLevel() {
    return (this.level == null) ? Integer.valueOf(0) : this.level;
  }

  public final Integer getPopulation() {
    return (this.population == null) ? Integer.valueOf(0) : this.population;
  }

  public final Integer getGarrison() {
    return (this.garrison == null) ? Integer.valueOf(0) : this.garrison;
  }

  public final Integer getState() {
    // getState and getFlag each give 0 when missing, so a sent 0 and an absent value look alike.
    return (this.state == null) ? Integer.valueOf(0) : this.state;
  }

  public final String getDescription() {
    return (this.description == null) ? "" : this.description;
  }

  public final Integer getPropId() {
    return (this.propId == null) ? Integer.valueOf(0) : this.propId;
  }

  public final Integer getFlag() {
    return (this.flag == null) ? Integer.valueOf(0) : this.flag;
  }

  public final FiefDetailData setId(Long id) {
    // Setters return this for chaining, as in new FiefDetailData().setId(1L).setName(n); passing
    // null removes the field from the next write.
    this.id = id;
    return this;
  }

  public final FiefDetailData setName(String name) {
    this.name = name;
    return this;
  }

  public final FiefDetailData setLevel(Integer level) {
    this.level = level;
    return this;
  }

  public final FiefDetailData setPopulation(Integer population) {
    this.population = population;
    return this;
  }

  public final FiefDetailData setGarrison(Integer garrison) {
    this.garrison = garrison;
    return this;
  }

  public final FiefDetailData setState(Integer state) {
    this.state = state;
    return this;
  }

  public final FiefDetailData setDescription(String description) {
    this.description = description;
    return this;
  }

  public final FiefDetailData setPropId(Integer propId) {
    this.propId = propId;
    return this;
  }

  public final FiefDetailData setFlag(Integer flag) {
    this.flag = flag;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Merges into this object, so fields the stream lacks keep their current values.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
