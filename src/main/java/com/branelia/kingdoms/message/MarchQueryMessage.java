/*
 * Carries a list of 64-bit march ids under field 10 and serves as its own protostuff schema. Each
 * occurrence of the field is read as one more id, and every non-null id is written back as a
 * repeated int64.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of a march query: the ids of the marches asked for.
 */
public final class MarchQueryMessage implements Message<MarchQueryMessage>, Schema<MarchQueryMessage>, java.io.Externalizable {
  /**
   * Holds Long values; writeTo casts each element to Long, so an Integer in the list throws
   * ClassCastException when written.
   */
  private java.util.List ids;

  static final MarchQueryMessage DEFAULT_INSTANCE = new MarchQueryMessage();

  public static Schema<MarchQueryMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return MarchQueryMessage.class.getName();
  }

  public final String messageName() {
    return MarchQueryMessage.class.getSimpleName();
  }

  public final Class<MarchQueryMessage> typeClass() {
    return MarchQueryMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, MarchQueryMessage casted) throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          if (casted.ids == null) casted.ids = new java.util.ArrayList();
          // Each occurrence appends, so ids arrive in wire order and duplicates are kept; for
          // example, 7, 7, 9 reads as a three-element list.
          casted.ids.add(Long.valueOf(input.readInt64()));
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, MarchQueryMessage casted) throws java.io.IOException {
    // Null ids are skipped, which shortens the list on a round trip; an empty or null list writes
    // nothing at all.
    if (casted.ids != null) for (Object e : casted.ids) if (e != null) output.writeInt64(10, ((Long) e).longValue(), true);
  }

  public final MarchQueryMessage newMessage() {
    return new MarchQueryMessage();
  }

  public final boolean isInitialized(MarchQueryMessage message) {
    return true;
  }

  public final Schema<MarchQueryMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final java.util.List getIds() {
    // The fresh empty list returned when unset is not stored, so ids have to be added through
    // setIds.
    return (this.ids == null) ? new java.util.ArrayList() : this.ids;
  }

  public final MarchQueryMessage setIds(java.util.List ids) {
    this.ids = ids;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput) throws java.io.IOException {
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
