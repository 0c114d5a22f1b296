/*
 * Wraps one AllianceInfo under tag 10 and is its own protostuff schema, exposed through both
 * getSchema and getDefaultInstance, which return the same shared instance. mergeFrom and writeTo
 * hand the nested message to AllianceInfo's schema, and getInfo turns absence into an empty
 * AllianceInfo.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * An alliance entry: its AllianceInfo under 10.
 */
public final class Building implements Message<Building>, Schema<Building>, java.io.Externalizable {
  private AllianceInfo info;

  static final Building DEFAULT_INSTANCE = new Building();

  public static Schema<Building> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public static Schema<Building> getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return Building.class.getName();
  }

  public final String messageName() {
    return Building.class.getSimpleName();
  }

  public final Class<Building> typeClass() {
    return Building.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, Building casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // A repeated tag 10 merges into the AllianceInfo already read rather than replacing it;
          // other tags go to handleUnknownField.
          casted.info = input.mergeObject(casted.info, AllianceInfo.getSchema());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, Building casted)
          throws java.io.IOException {
    // A null info writes nothing, leaving an empty message whose reader will see hasInfo false.
    if (casted.info != null) {
      output.writeObject(10, casted.info, AllianceInfo.getSchema(), false);
    }
  }

  public final Building newMessage() {
    return new Building();
  }

  public final boolean isInitialized(Building message) {
    return true;
  }

  public final Schema<Building> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final boolean hasInfo() {
    return (this.info != null);
  }

  /**
   * The empty AllianceInfo returned when info is absent is not stored, so edits to it are lost;
   * setInfo is the way to attach one.
   */
  public final AllianceInfo getInfo() {
    return (this.info == null) ? new AllianceInfo() : this.info;
  }

  public final Building setInfo(AllianceInfo info) {
    this.info = info;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  /**
   * Serializes through GraphIOUtil as a length-delimited message, the form readExternal reads
   * back.
   */
  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
