/*
 * Holds an ordered list of MsgSupport entries as repeated field 10 and is its own protostuff
 * schema. mergeFrom appends one element per field occurrence, creating the list on first use, and
 * writeTo emits each non-null element in list order. Externalizable calls run through GraphIOUtil
 * using this same schema.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The supports of a MsgBattleInfo.
 */
public final class MsgSupportList implements Message<MsgSupportList>, Schema<MsgSupportList>, java.io.Externalizable {
  /**
   * Raw list, null until the first element is read; only MsgSupport elements can be written, since
   * writeTo casts each one.
   */
  private java.util.List list;

  static final MsgSupportList DEFAULT_INSTANCE = new MsgSupportList();

  public static Schema<MsgSupportList> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return MsgSupportList.class.getName();
  }

  public final String messageName() {
    return MsgSupportList.class.getSimpleName();
  }

  public final Class<MsgSupportList> typeClass() {
    return MsgSupportList.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, MsgSupportList casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          if (casted.list == null) {
            casted.list = new java.util.ArrayList();
          }
          // Each occurrence adds a new MsgSupport (merge target null), so merging a second stream
          // into the same instance appends rather than replaces: reading two entries twice gives
          // four.
          casted.list.add(input.mergeObject(null, MsgSupport.getSchema()));
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, MsgSupportList casted)
          throws java.io.IOException {
    if (casted.list != null) {
      for (java.util.Iterator iter = casted.list.iterator(); iter.hasNext(); ) {
        MsgSupport element = (MsgSupport) iter.next();
        // Null elements are dropped: a list [a, null, b] writes two entries and reads back as [a,
        // b].
        if (element != null) {
          // true marks the field as repeated.
          output.writeObject(10, element, MsgSupport.getSchema(), true);
        }
      }
    }
  }

  public final MsgSupportList newMessage() {
    return new MsgSupportList();
  }

  public final boolean isInitialized(MsgSupportList message) {
    return true;
  }

  public final Schema<MsgSupportList> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final java.util.List getList() {
    // When nothing was read, a new empty list is returned without being stored, so adding to it
    // does not change the message.
    return (this.list == null) ? new java.util.ArrayList() : this.list;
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
