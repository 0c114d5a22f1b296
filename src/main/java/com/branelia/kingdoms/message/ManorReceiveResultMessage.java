/*
 * Holds an optional Reward under field 10 and an optional CityMessage under field 20, plus
 * repeated lists of Building under field 30 and ItemEntry under field 40. The class is its own
 * protostuff Schema through DEFAULT_INSTANCE. mergeFrom appends one list element per occurrence of
 * a repeated field, and writeTo emits one occurrence per non-null element, so list order is kept
 * across a round trip.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of ManorReceiveResponse.
 */
public final class ManorReceiveResultMessage implements Message<ManorReceiveResultMessage>, Schema<ManorReceiveResultMessage>, java.io.Externalizable {
  private Reward info;
  private CityMessage cityState;
  /**
   * This is a raw list. writeTo casts each element to Building, so an element of any other type
   * makes writing fail with ClassCastException.
   */
  private java.util.List buildings;
  /**
   * This is a raw list; writeTo casts its elements to ItemEntry.
   */
  private java.util.List dataList;

  static final ManorReceiveResultMessage DEFAULT_INSTANCE = new ManorReceiveResultMessage();

  public static Schema<ManorReceiveResultMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ManorReceiveResultMessage.class.getName();
  }

  public final String messageName() {
    return ManorReceiveResultMessage.class.getSimpleName();
  }

  public final Class<ManorReceiveResultMessage> typeClass() {
    return ManorReceiveResultMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ManorReceiveResultMessage casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.info = input.mergeObject(casted.info, Reward.getSchema());
          break;
        case 20:
          casted.cityState = input.mergeObject(casted.cityState, CityMessage.getSchema());
          break;
        case 30:
          // The list is created on the first building read, so a message with no field 30 keeps
          // buildings null.
          if (casted.buildings == null) {
            casted.buildings = new java.util.ArrayList();
          }
          // Each occurrence is decoded into a new Building, merged from null, and appended. For
          // example, three field-30 entries in the input yield a list of three in that order.
          casted.buildings.add(input.mergeObject(null, Building.getSchema()));
          break;
        case 40:
          if (casted.dataList == null) {
            casted.dataList = new java.util.ArrayList();
          }
          // The schema here comes from ItemEntry.getInstance, and each entry is appended as a new
          // object.
          casted.dataList.add(input.mergeObject(null, ItemEntry.getInstance()));
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, ManorReceiveResultMessage casted)
          throws java.io.IOException {
    if (casted.info != null) {
      output.writeObject(10, casted.info, Reward.getSchema(), false);
    }
    if (casted.cityState != null) {
      output.writeObject(20, casted.cityState, CityMessage.getSchema(), false);
    }
    if (casted.buildings != null) {
      for (java.util.Iterator iter = casted.buildings.iterator(); iter.hasNext(); ) {
        Building element = (Building) iter.next();
        // Null elements are skipped, so a list [a, null, b] is written as two entries and reads
        // back as [a, b]. The argument true marks the field as repeated.
        if (element != null) {
          output.writeObject(30, element, Building.getSchema(), true);
        }
      }
    }
    if (casted.dataList != null) {
      for (java.util.Iterator iter = casted.dataList.iterator(); iter.hasNext(); ) {
        ItemEntry element = (ItemEntry) iter.next();
        if (element != null) {
          output.writeObject(40, element, ItemEntry.getInstance(), true);
        }
      }
    }
  }

  public final ManorReceiveResultMessage newMessage() {
    return new ManorReceiveResultMessage();
  }

  public final boolean isInitialized(ManorReceiveResultMessage message) {
    return true;
  }

  public final Schema<ManorReceiveResultMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Reward getInfo() {
    return (this.info == null) ? new Reward() : this.info;
  }

  public final CityMessage getCityState() {
    return (this.cityState == null) ? new CityMessage() : this.cityState;
  }

  /**
   * When unset, this returns a new empty list that is not stored. Adding to it does not change the
   * message, so build a list and pass it to setBuildings instead.
   */
  public final java.util.List getBuildings() {
    return (this.buildings == null) ? new java.util.ArrayList() : this.buildings;
  }

  public final java.util.List getDataList() {
    return (this.dataList == null) ? new java.util.ArrayList() : this.dataList;
  }

  public final ManorReceiveResultMessage setInfo(Reward info) {
    this.info = info;
    return this;
  }

  public final ManorReceiveResultMessage setCityState(CityMessage cityState) {
    this.cityState = cityState;
    return this;
  }

  /**
   * Stores the caller's list itself, so later changes to that list show up in what writeTo sends.
   */
  public final ManorReceiveResultMessage setBuildings(java.util.List buildings) {
    this.buildings = buildings;
    return this;
  }

  public final ManorReceiveResultMessage setDataList(java.util.List dataList) {
    this.dataList = dataList;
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
