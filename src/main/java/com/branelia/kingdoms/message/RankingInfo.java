/*
 * Holds three parallel lists (ids, names, values) for ranking rows and acts as its own protostuff
 * schema. Each tag 10, 20 or 30 adds one element to its list in arrival order, and writeTo writes
 * all ids, then all names, then all values as repeated fields. The lists are created on first
 * access and kept, so rows are built by adding to the lists the getters return.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of a RankingMessage: the ranked players from the top, each one's user id, name and
 * value at the same index (rank = index + 1).
 */
public final class RankingInfo implements Message<RankingInfo>, Schema<RankingInfo>, java.io.Externalizable {
  /**
   * The three lists line up only by index: adding two ids and one name leaves lists of size 2 and
   * 1, and they are written and read back that way.
   */
  private java.util.List ids;
  private java.util.List names;
  private java.util.List values;

  static final RankingInfo DEFAULT_INSTANCE = new RankingInfo();

  public static Schema<RankingInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return RankingInfo.class.getName();
  }

  public final String messageName() {
    return RankingInfo.class.getSimpleName();
  }

  public final Class<RankingInfo> typeClass() {
    return RankingInfo.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, RankingInfo casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // Going through getIds rather than the field creates the list on the first id read.
          casted.getIds().add(input.readInt32());
          break;
        case 20:
          casted.getNames().add(input.readString());
          break;
        case 30:
          casted.getValues().add(input.readInt32());
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, RankingInfo casted)
          throws java.io.IOException {
    // Each element is cast and unboxed, so a null in any list throws NullPointerException while
    // writing, and an element of another type throws ClassCastException.
    for (Object e : casted.getIds()) output.writeInt32(10, (Integer) e, true);
    for (Object e : casted.getNames()) output.writeString(20, (String) e, true);
    for (Object e : casted.getValues()) output.writeInt32(30, (Integer) e, true);
  }

  public final RankingInfo newMessage() {
    return new RankingInfo();
  }

  public final boolean isInitialized(RankingInfo message) {
    return true;
  }

  public final Schema<RankingInfo> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  /** The lists are kept: adding a row adds it to this message. */
  public final java.util.List getIds() {
    if (ids == null) ids = new java.util.ArrayList();
    return ids;
  }

  public final java.util.List getNames() {
    if (names == null) names = new java.util.ArrayList();
    return names;
  }

  public final java.util.List getValues() {
    if (values == null) values = new java.util.ArrayList();
    return values;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Merging appends: reading into a message that already has rows adds the new rows after them.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
