/*
 * Joins a fief's detail, nested under field 10 through FiefDetailData's schema, with its items,
 * nested under field 20 through ItemList.getInstance(). It acts as its own protostuff schema
 * through getSchema and the shared DEFAULT_INSTANCE. mergeFrom builds or extends both parts from a
 * stream, and writeTo emits whichever parts are present. readExternal and writeExternal wrap them
 * in the length-prefixed graph format.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * A fief: its detail and its items. Both getters give null when the part did not come.
 */
public final class FiefInfoData implements Message<FiefInfoData>, Schema<FiefInfoData>, java.io.Externalizable {
  private FiefDetailData detail;
  private ItemList itemData;

  static final FiefInfoData DEFAULT_INSTANCE = new FiefInfoData();

  public static Schema<FiefInfoData> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return FiefInfoData.class.getName();
  }

  public final String messageName() {
    return FiefInfoData.class.getSimpleName();
  }

  public final Class<FiefInfoData> typeClass() {
    return FiefInfoData.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, FiefInfoData casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // mergeObject creates a FiefDetailData when none is held and otherwise merges into the
          // existing one, so repeated field 10 entries combine.
          casted.detail = input.mergeObject(casted.detail, FiefDetailData.getSchema());
          break;
        case 20:
          casted.itemData = input.mergeObject(casted.itemData, ItemList.getInstance());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, FiefInfoData casted)
          throws java.io.IOException {
    // A message with only items set writes just field 20; reading it back leaves getDetail() null.
    if (casted.detail != null) {
      output.writeObject(10, casted.detail, FiefDetailData.getSchema(), false);
    }
    if (casted.itemData != null) {
      output.writeObject(20, casted.itemData, ItemList.getInstance(), false);
    }
  }

  public final FiefInfoData newMessage() {
    return new FiefInfoData();
  }

  public final boolean isInitialized(FiefInfoData message) {
    return true;
  }

  public final Schema<FiefInfoData> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final FiefDetailData getDetail() {
    // Returns the held object itself, so changes made through it show in the next write.
    return this.detail;
  }

  public final ItemList getItemData() {
    return this.itemData;
  }

  public final FiefInfoData setDetail(FiefDetailData detail) {
    // Passing null removes the detail from the next write.
    this.detail = detail;
    return this;
  }

  public final FiefInfoData setItemData(ItemList itemData) {
    this.itemData = itemData;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Merges into this object, keeping any part the stream lacks.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
