/*
 * Carries a full city record: two int64 fields (id, update time), four int32 fields, a string
 * name, and four repeated lists of nested messages for resources, buildings, effects and statuses.
 * It is its own protostuff schema through the shared DEFAULT_INSTANCE, which CityMessage uses to
 * read and write its single city. mergeFrom dispatches on tags 10 to 110 and writeTo emits the set
 * fields in the same order. The Externalizable methods run both through GraphIOUtil.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A city: id, level, values, update time, type, name, resources, buildings, effects and
 * statuses.
 */
public final class CityInfo implements Message<CityInfo>, Schema<CityInfo>, java.io.Externalizable {
  /**
   * id and updateTime are Long because they travel as int64 under tags 10 and 50; the other
   * numeric fields are int32.
   */
  private Long id;
  private Integer level;
  private Integer currentValue;
  private Integer maxValue;
  private Long updateTime;
  private Integer type;
  private String name;
  /**
   * The four raw lists hold, in order, ItemEntry, BuildingInfo, BuildingEffect and BuildingStatus.
   * writeTo casts each element to that type, so a wrong element throws ClassCastException.
   */
  private java.util.List resources;
  private java.util.List buildings;
  private java.util.List effects;
  private java.util.List statuses;

  static final CityInfo DEFAULT_INSTANCE = new CityInfo();

  public static Schema<CityInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return CityInfo.class.getName();
  }

  public final String messageName() {
    return CityInfo.class.getSimpleName();
  }

  public final Class<CityInfo> typeClass() {
    return CityInfo.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, CityInfo casted)
          throws java.io.IOException {
    // Loops until readFieldNumber returns 0. The scalars and the name take the last value seen,
    // while tags 80 to 110 each append one new element, so merging into a city that already has
    // lists extends them.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.id = input.readInt64();
          break;
        case 20:
          casted.level = input.readInt32();
          break;
        case 30:
          casted.currentValue = input.readInt32();
          break;
        case 40:
          casted.maxValue = input.readInt32();
          break;
        case 50:
          casted.updateTime = input.readInt64();
          break;
        case 60:
          casted.type = input.readInt32();
          break;
        case 70:
          casted.name = input.readString();
          break;
        case 80:
          if (casted.resources == null) {
            casted.resources = new java.util.ArrayList();
          }
          // Resource entries are parsed with the schema that ItemEntry.getInstance returns.
          casted.resources.add(input.mergeObject(null, ItemEntry.getInstance()));
          break;
        case 90:
          if (casted.buildings == null) {
            casted.buildings = new java.util.ArrayList();
          }
          casted.buildings.add(input.mergeObject(null, BuildingInfo.getSchema()));
          break;
        case 100:
          if (casted.effects == null) {
            casted.effects = new java.util.ArrayList();
          }
          casted.effects.add(input.mergeObject(null, BuildingEffect.getSchema()));
          break;
        case 110:
          if (casted.statuses == null) {
            casted.statuses = new java.util.ArrayList();
          }
          casted.statuses.add(input.mergeObject(null, BuildingStatus.getSchema()));
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, CityInfo casted)
          throws java.io.IOException {
    if (casted.id != null) {
      // The Long fields are unboxed with longValue for writeInt64. A city with only id 42 and a
      // name set writes just tags 10 and 70.
      output.writeInt64(10, casted.id.longValue(), false);
    }
    if (casted.level != null) {
      output.writeInt32(20, casted.level, false);
    }
    if (casted.currentValue != null) {
      output.writeInt32(30, casted.currentValue, false);
    }
    if (casted.maxValue != null) {
      output.writeInt32(40, casted.maxValue, false);
    }
    if (casted.updateTime != null) {
      output.writeInt64(50, casted.updateTime.longValue(), false);
    }
    if (casted.type != null) {
      output.writeInt32(60, casted.type, false);
    }
    if (casted.name != null) {
      output.writeString(70, casted.name, false);
    }
    if (casted.resources != null) {
      for (java.util.Iterator iter = casted.resources.iterator(); iter.hasNext(); ) {
        ItemEntry element = (ItemEntry) iter.next();
        // All four loops skip null entries, so a resources list of one entry and one null writes a
        // single tag-80 field.
        if (element != null) {
          output.writeObject(80, element, ItemEntry.getInstance(), true);
        }
      }
    }
    if (casted.buildings != null) {
      for (java.util.Iterator iter = casted.buildings.iterator(); iter.hasNext(); ) {
        BuildingInfo element = (BuildingInfo) iter.next();
        if (element != null) {
          output.writeObject(90, element, BuildingInfo.getSchema(), true);
        }
      }
    }
    if (casted.effects != null) {
      for (java.util.Iterator iter = casted.effects.iterator(); iter.hasNext(); ) {
        BuildingEffect element = (BuildingEffect) iter.next();
        if (element != null) {
          output.writeObject(100, element, BuildingEffect.getSchema(), true);
        }
      }
    }
    if (casted.statuses != null) {
      for (java.util.Iterator iter = casted.statuses.iterator(); iter.hasNext(); ) {
        BuildingStatus element = (BuildingStatus) iter.next();
        if (element != null) {
          output.writeObject(110, element, BuildingStatus.getSchema(), true);
        }
      }
    }
  }

  public final CityInfo newMessage() {
    return new CityInfo();
  }

  public final boolean isInitialized(CityInfo message) {
    return true;
  }

  public final Schema<CityInfo> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Unset numbers read back as 0 or 0L and an unset name as the empty string, so the getters
   * cannot separate absent from zero.
   */
  public final Long getId() {
    return (this.id == null) ? Long.valueOf(0L) : this.id;
  }

  public final Integer getLevel() {
    return (this.level == null) ? Integer.valueOf(0) : this.level;
  }

  public final Integer getCurrentValue() {
    return (this.currentValue == null) ? Integer.valueOf(0) : this.currentValue;
  }

  public final Integer getMaxValue() {
    return (this.maxValue == null) ? Integer.valueOf(0) : this.maxValue;
  }

  public final Long getUpdateTime() {
    return (this.updateTime == null) ? Long.valueOf(0L) : this.updateTime;
  }

  public final Integer getType() {
    return (this.type == null) ? Integer.valueOf(0) : this.type;
  }

  public final String getName() {
    return (this.name == null) ? "" : this.name;
  }

  /**
   * Each list getter returns a new empty ArrayList when its field is unset and does not store it,
   * so items added to that list are not written.
   */
  public final java.util.List getResources() {
    return (this.resources == null) ? new java.util.ArrayList() : this.resources;
  }

  public final java.util.List getBuildings() {
    return (this.buildings == null) ? new java.util.ArrayList() : this.buildings;
  }

  public final java.util.List getEffects() {
    return (this.effects == null) ? new java.util.ArrayList() : this.effects;
  }

  public final java.util.List getStatuses() {
    return (this.statuses == null) ? new java.util.ArrayList() : this.statuses;
  }

  /**
   * The setters assign the argument as given and return this for chaining. Passing null drops the
   * field from the next write, and setResources and setBuildings keep the caller's list itself.
   */
  public final CityInfo setId(Long id) {
    this.id = id;
    return this;
  }

  public final CityInfo setLevel(Integer level) {
    this.level = level;
    return this;
  }

  public final CityInfo setCurrentValue(Integer currentValue) {
    this.currentValue = currentValue;
    return this;
  }

  public final CityInfo setMaxValue(Integer maxValue) {
    this.maxValue = maxValue;
    return this;
  }

  public final CityInfo setUpdateTime(Long updateTime) {
    this.updateTime = updateTime;
    return this;
  }

  public final CityInfo setType(Integer type) {
    this.type = type;
    return this;
  }

  public final CityInfo setName(String name) {
    this.name = name;
    return this;
  }

  public final CityInfo setResources(java.util.List resources) {
    this.resources = resources;
    return this;
  }

  public final CityInfo setBuildings(java.util.List buildings) {
    this.buildings = buildings;
    return this;
  }

  /**
   * Reads a length-delimited protostuff graph from the Java stream into this instance, merging it
   * with what the instance already holds.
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
