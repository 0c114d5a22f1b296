/*
 * Holds an event's int32 id, two strings and two int32 times, and acts as its own protostuff
 * schema through getInstance and the shared DEFAULT_INSTANCE. mergeFrom fills the instance it is
 * given from fields 10 to 50, and writeTo emits the non-null ones in the same order. readExternal
 * and writeExternal wrap both in the length-prefixed graph format. The numbers default to 0 and
 * the strings default to the empty string.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * An event of a UserDataBundle: its id, title, description and the time it runs (seconds).
 */
public final class EventEntry implements Message<EventEntry>, Schema<EventEntry>, java.io.Externalizable {
  private Integer id;
  private String title;
  private String description;
  private Integer start;
  private Integer end;

  static final EventEntry DEFAULT_INSTANCE = new EventEntry();

  public static Schema<EventEntry> getInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return EventEntry.class.getName();
  }

  public final String messageName() {
    return EventEntry.class.getSimpleName();
  }

  public final Class<EventEntry> typeClass() {
    return EventEntry.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, EventEntry casted)
          throws java.io.IOException {
    // A repeated number keeps its last value; for example, two field 20 entries leave the second
    // title.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.id = input.readInt32();
          break;
        case 20:
          // readString decodes the field's bytes as UTF-8 text.
          casted.title = input.readString();
          break;
        case 30:
          casted.description = input.readString();
          break;
        case 40:
          casted.start = input.readInt32();
          break;
        case 50:
          casted.end = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, EventEntry casted)
          throws java.io.IOException {
    // Each field is written only when set: an event with id 7 and start 100 encodes as fields 10
    // and 40 alone, and getTitle() on the copy read back returns the empty string.
    if (casted.id != null) output.writeInt32(10, casted.id, false);
    if (casted.title != null) output.writeString(20, casted.title, false);
    if (casted.description != null) output.writeString(30, casted.description, false);
    if (casted.start != null) output.writeInt32(40, casted.start, false);
    if (casted.end != null) output.writeInt32(50, casted.end, false);
  }

  public final EventEntry newMessage() {
    return new EventEntry();
  }

  public final boolean isInitialized(EventEntry message) {
    return true;
  }

  public final Schema<EventEntry> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getId() {
    return (this.id == null) ? Integer.valueOf(0) : this.id;
  }

  public final EventEntry setId(Integer id) {
    this.id = id;
    return this;
  }

  public final String getTitle() {
    // The empty string stands both for a missing title and for one sent empty.
    return (this.title == null) ? "" : this.title;
  }

  public final EventEntry setTitle(String title) {
    this.title = title;
    return this;
  }

  public final String getDescription() {
    return (this.description == null) ? "" : this.description;
  }

  public final EventEntry setDescription(String description) {
    this.description = description;
    return this;
  }

  public final Integer getStart() {
    return (this.start == null) ? Integer.valueOf(0) : this.start;
  }

  public final EventEntry setStart(Integer start) {
    // Setting null removes the start from the next write, after which getStart() gives 0.
    this.start = start;
    return this;
  }

  public final Integer getEnd() {
    return (this.end == null) ? Integer.valueOf(0) : this.end;
  }

  public final EventEntry setEnd(Integer end) {
    this.end = end;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Merges into this object, which is both message and schema, so fields the stream lacks keep
    // their current values.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
