/*
 * Describes a castle as a capacity, a count and a repeated list of BuildingInfo messages, and
 * serves as its own protostuff schema via the shared DEFAULT_INSTANCE. mergeFrom and writeTo move
 * those three fields between the message and protostuff Input and Output. readExternal and
 * writeExternal reuse them for Java serialization through GraphIOUtil.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The buildings of the player's castle (BuildingInfo), with how many it may hold and holds.
 */
public final class CastleMessage implements Message<CastleMessage>, Schema<CastleMessage>, java.io.Externalizable {
  private Integer capacity;
  private Integer count;
  /**
   * Raw list expected to hold BuildingInfo. writeTo casts every element, so any other type throws
   * ClassCastException on write.
   */
  private java.util.List buildings;

  static final CastleMessage DEFAULT_INSTANCE = new CastleMessage();

  public static Schema<CastleMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return CastleMessage.class.getName();
  }

  public final String messageName() {
    return CastleMessage.class.getSimpleName();
  }

  public final Class<CastleMessage> typeClass() {
    return CastleMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, CastleMessage casted) throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.capacity = input.readInt32();
          break;
        case 20:
          casted.count = input.readInt32();
          break;
        case 30:
          // The list is created on the first tag 30, and each occurrence appends one new
          // BuildingInfo, so reading into a castle that already holds buildings adds to them.
          if (casted.buildings == null) {
            casted.buildings = new java.util.ArrayList();
          }
          casted.buildings.add(input.mergeObject(null, BuildingInfo.getSchema()));
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, CastleMessage casted) throws java.io.IOException {
    // capacity and count are separate fields, each written only when set; a castle with capacity
    // 10 and no count writes tag 10 alone and reads back a count of 0.
    if (casted.capacity != null) output.writeInt32(10, casted.capacity, false);
    if (casted.count != null) output.writeInt32(20, casted.count, false);
    if (casted.buildings != null) {
      for (Object element : casted.buildings) {
        output.writeObject(30, (BuildingInfo) element, BuildingInfo.getSchema(), true);
      }
    }
  }

  public final CastleMessage newMessage() {
    return new CastleMessage();
  }

  public final boolean isInitialized(CastleMessage message) {
    return true;
  }

  public final Schema<CastleMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getCapacity() {
    return (this.capacity == null) ? Integer.valueOf(0) : this.capacity;
  }

  public final CastleMessage setCapacity(Integer capacity) {
    this.capacity = capacity;
    return this;
  }

  public final Integer getCount() {
    return (this.count == null) ? Integer.valueOf(0) : this.count;
  }

  public final CastleMessage setCount(Integer count) {
    this.count = count;
    return this;
  }

  public final java.util.List getBuildings() {
    return (this.buildings == null) ? new java.util.ArrayList() : this.buildings;
  }

  /**
   * setBuildings keeps the given list itself, so later changes by the caller show up in the next
   * write. getBuildings on an unset field returns a new list that is not stored.
   */
  public final CastleMessage setBuildings(java.util.List buildings) {
    this.buildings = buildings;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
