/*
 * Describes a hero as a protostuff message that is also its own schema: twelve scalars (a long id,
 * ten ints and a boolean) and three repeated nested lists of skills, equipments and requirements.
 * mergeFrom reads tagged fields numbered 10 through 150 in steps of 10 into boxed fields. writeTo
 * writes back each non-null one in ascending tag order. The getters turn unset values into 0,
 * false or an empty list, and Java serialization goes through the same schema via GraphIOUtil.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A hero as the server sends it. The id is a long; skills, equipments and requirements are
 * repeated.
 */
public final class MessageHero implements Message<MessageHero>, Schema<MessageHero>, java.io.Externalizable {
  /**
   * Fields are boxed so that null can mean not sent; writeTo omits nulls and the getters map them
   * to 0, so a hero whose id was never set reports id 0.
   */
  private Long id;
  private Integer baseId;
  private Integer rank;
  private Integer grade;
  private Integer exp;
  private Integer location;
  private Integer power;
  private Integer expireTime;
  private Integer level;
  private Integer state;
  /**
   * The three lists are raw and typed only by the casts in writeTo: skills hold SkillInfo,
   * equipments hold Equipment and requirements hold RequirementInfo. Each stays null until its
   * first element is read or a list is set.
   */
  private java.util.List skills;
  private java.util.List equipments;
  private java.util.List requirements;
  private Integer stamina;
  private Boolean weak;

  static final MessageHero DEFAULT_INSTANCE = new MessageHero();

  public static Schema<MessageHero> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return MessageHero.class.getName();
  }

  public final String messageName() {
    return MessageHero.class.getSimpleName();
  }

  public final Class<MessageHero> typeClass() {
    return MessageHero.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, MessageHero casted)
          throws java.io.IOException {
    // Scalar cases overwrite, so if field 30 arrives twice the last rank wins, while the list
    // cases append; unknown numbers are skipped through handleUnknownField.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // readInt64 returns a primitive long, which is boxed into the Long field on assignment.
          casted.id = input.readInt64();
          break;
        case 20:
          casted.baseId = input.readInt32();
          break;
        case 30:
          casted.rank = input.readInt32();
          break;
        case 40:
          casted.grade = input.readInt32();
          break;
        case 50:
          casted.exp = input.readInt32();
          break;
        case 60:
          casted.location = input.readInt32();
          break;
        case 70:
          casted.power = input.readInt32();
          break;
        case 80:
          casted.expireTime = input.readInt32();
          break;
        case 90:
          casted.level = input.readInt32();
          break;
        case 100:
          casted.state = input.readInt32();
          break;
        case 110:
          if (casted.skills == null) {
            casted.skills = new java.util.ArrayList();
          }
          // Each skill entry is parsed into a new SkillInfo, so two entries with the same content
          // become two separate elements.
          casted.skills.add(input.mergeObject(null, SkillInfo.getSchema()));
          break;
        case 120:
          if (casted.equipments == null) {
            casted.equipments = new java.util.ArrayList();
          }
          casted.equipments.add(input.mergeObject(null, Equipment.getSchema()));
          break;
        case 130:
          if (casted.requirements == null) {
            casted.requirements = new java.util.ArrayList();
          }
          casted.requirements.add(input.mergeObject(null, RequirementInfo.getSchema()));
          break;
        case 140:
          casted.stamina = input.readInt32();
          break;
        case 150:
          casted.weak = input.readBool();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, MessageHero casted)
          throws java.io.IOException {
    if (casted.id != null) {
      // The id is written with repeated set to false because it is a single value; the flag is
      // true only for the list elements below.
      output.writeInt64(10, casted.id.longValue(), false);
    }
    if (casted.baseId != null) {
      // The Integer is unboxed here, which is why each write sits behind its null check.
      output.writeInt32(20, casted.baseId, false);
    }
    if (casted.rank != null) {
      output.writeInt32(30, casted.rank, false);
    }
    if (casted.grade != null) {
      output.writeInt32(40, casted.grade, false);
    }
    if (casted.exp != null) {
      output.writeInt32(50, casted.exp, false);
    }
    if (casted.location != null) {
      output.writeInt32(60, casted.location, false);
    }
    if (casted.power != null) {
      output.writeInt32(70, casted.power, false);
    }
    if (casted.expireTime != null) {
      output.writeInt32(80, casted.expireTime, false);
    }
    if (casted.level != null) {
      output.writeInt32(90, casted.level, false);
    }
    if (casted.state != null) {
      output.writeInt32(100, casted.state, false);
    }
    if (casted.skills != null) {
      // Null elements are dropped, so a skills list of three with one null writes two entries and
      // reads back as two.
      for (java.util.Iterator iter = casted.skills.iterator(); iter.hasNext(); ) {
        SkillInfo element = (SkillInfo) iter.next();
        if (element != null) {
          output.writeObject(110, element, SkillInfo.getSchema(), true);
        }
      }
    }
    if (casted.equipments != null) {
      for (java.util.Iterator iter = casted.equipments.iterator(); iter.hasNext(); ) {
        Equipment element = (Equipment) iter.next();
        if (element != null) {
          output.writeObject(120, element, Equipment.getSchema(), true);
        }
      }
    }
    if (casted.requirements != null) {
      for (java.util.Iterator iter = casted.requirements.iterator(); iter.hasNext(); ) {
        RequirementInfo element = (RequirementInfo) iter.next();
        if (element != null) {
          output.writeObject(130, element, RequirementInfo.getSchema(), true);
        }
      }
    }
    if (casted.stamina != null) {
      output.writeInt32(140, casted.stamina, false);
    }
    if (casted.weak != null) {
      // weak is written only when set, so a hero with weak false and one with weak unset differ on
      // the wire, though both read as false through getWeak.
      output.writeBool(150, casted.weak.booleanValue(), false);
    }
  }

  public final MessageHero newMessage() {
    return new MessageHero();
  }

  /**
   * No field is required, so any hero, even an empty one, counts as initialized.
   */
  public final boolean isInitialized(MessageHero message) {
    return true;
  }

  public final Schema<MessageHero> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Long getId() {
    // Returns a boxed 0 when unset, so this getter cannot tell an id of 0 from a missing id.
    return (this.id == null) ? Long.valueOf(0L) : this.id;
  }

  public final Integer getBaseId() {
    return (this.baseId == null) ? Integer.valueOf(0) : this.baseId;
  }

  public final Integer getRank() {
    return (this.rank == null) ? Integer.valueOf(0) : this.rank;
  }

  public final Integer getGrade() {
    return (this.grade == null) ? Integer.valueOf(0) : this.grade;
  }

  public final Integer getExp() {
    return (this.exp == null) ? Integer.valueOf(0) : this.exp;
  }

  public final Integer getLocation() {
    return (this.location == null) ? Integer.valueOf(0) : this.location;
  }

  public final Integer getPower() {
    return (this.power == null) ? Integer.valueOf(0) : this.power;
  }

  public final Integer getExpireTime() {
    return (this.expireTime == null) ? Integer.valueOf(0) : this.expireTime;
  }

  public final Integer getLevel() {
    return (this.level == null) ? Integer.valueOf(0) : this.level;
  }

  public final Integer getState() {
    return (this.state == null) ? Integer.valueOf(0) : this.state;
  }

  public final java.util.List getSkills() {
    // When unset, this returns a new empty list that is not stored, so elements added to it are
    // lost; getEquipments and getRequirements behave the same way.
    return (this.skills == null) ? new java.util.ArrayList() : this.skills;
  }

  public final java.util.List getEquipments() {
    return (this.equipments == null) ? new java.util.ArrayList() : this.equipments;
  }

  public final java.util.List getRequirements() {
    return (this.requirements == null) ? new java.util.ArrayList() : this.requirements;
  }

  public final MessageHero setId(Long id) {
    this.id = id;
    return this;
  }

  public final MessageHero setBaseId(Integer baseId) {
    this.baseId = baseId;
    return this;
  }

  public final MessageHero setRank(Integer rank) {
    this.rank = rank;
    return this;
  }

  public final MessageHero setGrade(Integer grade) {
    this.grade = grade;
    return this;
  }

  public final MessageHero setExp(Integer exp) {
    this.exp = exp;
    return this;
  }

  public final MessageHero setPower(Integer power) {
    this.power = power;
    return this;
  }

  /**
   * The list is stored as given, so later changes by the caller show up in the next write.
   */
  public final MessageHero setRequirements(java.util.List requirements) {
    this.requirements = requirements;
    return this;
  }

  public final MessageHero setLevel(Integer level) {
    this.level = level;
    return this;
  }

  public final MessageHero setState(Integer state) {
    this.state = state;
    return this;
  }

  public final Integer getStamina() {
    return (this.stamina == null) ? Integer.valueOf(0) : this.stamina;
  }

  public final MessageHero setStamina(Integer stamina) {
    this.stamina = stamina;
    return this;
  }

  /** Whether the hero is weak: its manor was massacred. */
  public final Boolean getWeak() {
    return (this.weak == null) ? Boolean.FALSE : this.weak;
  }

  public final MessageHero setWeak(Boolean weak) {
    this.weak = weak;
    return this;
  }

  public final MessageHero setLocation(Integer location) {
    this.location = location;
    return this;
  }

  public final MessageHero setSkills(java.util.List skills) {
    this.skills = skills;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Reads a length-delimited graph-format message from the stream and merges it into this hero,
    // so set fields that are absent from the input keep their values.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
