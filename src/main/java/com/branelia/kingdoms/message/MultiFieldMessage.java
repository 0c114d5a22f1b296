/*
 * Carries four optional integers, two in 32-bit fields and two in 64-bit fields, followed by a
 * repeated Entry list and one more 64-bit value, and acts as its own protostuff schema. mergeFrom
 * matches each field number from the Input to a field, overwriting scalars and appending a new
 * Entry for each field 60. writeTo emits the non-null fields in number order from 10 to 70, with
 * entries between 50 and 70. Getters return 0 or an empty list for unset fields without storing
 * them. Java serialization goes through GraphIOUtil with this object as message and schema.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

public final class MultiFieldMessage implements Message<MultiFieldMessage>, Schema<MultiFieldMessage>, java.io.Externalizable {
  /**
   * Each field uses null to mean unset, and only non-null fields are written.
   */
  private Integer firstInt;
  private Integer secondInt;
  private Long firstLong;
  private Long secondLong;
  private Integer thirdInt;
  /**
   * A raw list whose elements must be Entry or null, because writeTo casts each one to Entry.
   */
  private java.util.List entries;
  private Long lastLong;

  /**
   * Returned by cachedSchema for every instance, so it should carry no data.
   */
  static final MultiFieldMessage DEFAULT_INSTANCE = new MultiFieldMessage();

  public final String messageFullName() {
    return MultiFieldMessage.class.getName();
  }

  public final String messageName() {
    return MultiFieldMessage.class.getSimpleName();
  }

  public final Class<MultiFieldMessage> typeClass() {
    return MultiFieldMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, MultiFieldMessage casted) 
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // Scalar fields take the last occurrence: if field 10 appears with 3 and then 9,
          // firstInt ends as 9.
          casted.firstInt = (Integer) input.readInt32();
          break;
        case 20:
          casted.secondInt = (Integer) input.readInt32();
          break;
        case 30:
          // Fields 30, 40 and 70 use readInt64 and fields 10, 20 and 50 use readInt32, so writeTo
          // must keep the same width for each number.
          casted.firstLong = (Long) input.readInt64();
          break;
        case 40:
          casted.secondLong = (Long) input.readInt64();
          break;
        case 50:
          casted.thirdInt = (Integer) input.readInt32();
          break;
        case 60:
          if (casted.entries == null) {
            casted.entries = new java.util.ArrayList();
          }
          // Passing null gives each field 60 its own new Entry instead of merging them together.
          casted.entries.add(input.mergeObject(null, Entry.getFactory()));
          break;
        case 70:
          casted.lastLong = (Long) input.readInt64();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, MultiFieldMessage casted) 
          throws java.io.IOException {
    if (casted.firstInt != null) {
      output.writeInt32(10, casted.firstInt, false);
    }
    if (casted.secondInt != null) {
      output.writeInt32(20, casted.secondInt, false);
    }
    if (casted.firstLong != null) {
      // Unboxes with longValue after the null check, so an unset field never reaches the writer.
      output.writeInt64(30, casted.firstLong.longValue(), false);
    }
    if (casted.secondLong != null) {
      output.writeInt64(40, casted.secondLong.longValue(), false);
    }
    if (casted.thirdInt != null) {
      output.writeInt32(50, casted.thirdInt, false);
    }
    if (casted.entries != null) {
      for (java.util.Iterator iter = casted.entries.iterator(); iter.hasNext(); ) {
        Entry iter2 = (Entry) iter.next();
        // Null entries are skipped, so a list of four with one null writes three field 60 blocks.
        if (iter2 != null) {
          // true marks each Entry as one element of the repeated field 60.
          output.writeObject(60, iter2, Entry.getFactory(), true);
        }
      }
    }
    if (casted.lastLong != null) {
      output.writeInt64(70, casted.lastLong.longValue(), false);
    }
  }

  public final MultiFieldMessage newMessage() {
    return new MultiFieldMessage();
  }

  public final boolean isInitialized(MultiFieldMessage message) {
    return true;
  }

  public final Schema<MultiFieldMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getFirstInt() {
    // An unset field and a stored 0 both return 0 here.
    return (this.firstInt == null) ? Integer.valueOf(0) : this.firstInt;
  }

  public final Integer getSecondInt() {
    return (this.secondInt == null) ? Integer.valueOf(0) : this.secondInt;
  }

  public final Long getFirstLong() {
    return (this.firstLong == null) ? Long.valueOf(0) : this.firstLong;
  }

  public final Long getSecondLong() {
    return (this.secondLong == null) ? Long.valueOf(0) : this.secondLong;
  }

  public final Integer getThirdInt() {
    return (this.thirdInt == null) ? Integer.valueOf(0) : this.thirdInt;
  }

  public final boolean hasEntries() {
    // True for an existing empty list, so it tests whether the list exists, not whether it has
    // elements.
    return (this.entries != null);
  }

  public final java.util.List getEntries() {
    // The fallback list is new and not stored, so additions to it are lost.
    return (this.entries == null) ? new java.util.ArrayList() : this.entries;
  }

  public final Long getLastLong() {
    return (this.lastLong == null) ? Long.valueOf(0) : this.lastLong;
  }

  public final void readExternal(java.io.ObjectInput objectInput) 
          throws java.io.IOException {
    // Merges into current state, so entries already present keep their place and the stream's
    // entries are appended after them.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) 
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
