/*
 * Carries a single 64-bit fief id for a query and acts as its own protostuff schema. The id is
 * read and written as tag 10, left out of the output when null, and reported as 0 by the getter
 * when unset.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of QueryEmptyZoneRequest.
 */
public final class QueryEmptyZoneMessage implements Message<QueryEmptyZoneMessage>, Schema<QueryEmptyZoneMessage>, java.io.Externalizable {
  private Long fiefId;

  static final QueryEmptyZoneMessage DEFAULT_INSTANCE = new QueryEmptyZoneMessage();

  public static Schema<QueryEmptyZoneMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return QueryEmptyZoneMessage.class.getName();
  }

  public final String messageName() {
    return QueryEmptyZoneMessage.class.getSimpleName();
  }

  public final Class<QueryEmptyZoneMessage> typeClass() {
    return QueryEmptyZoneMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, QueryEmptyZoneMessage casted)
          throws java.io.IOException {
    // Loops until readFieldNumber returns 0; a repeated tag 10 overwrites the earlier id, and
    // other tags are skipped.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.fiefId = input.readInt64();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, QueryEmptyZoneMessage casted)
          throws java.io.IOException {
    // With no fief id set, the written message is empty and reads back as id 0.
    if (casted.fiefId != null) {
      output.writeInt64(10, casted.fiefId.longValue(), false);
    }
  }

  public final QueryEmptyZoneMessage newMessage() {
    return new QueryEmptyZoneMessage();
  }

  public final boolean isInitialized(QueryEmptyZoneMessage message) {
    return true;
  }

  public final Schema<QueryEmptyZoneMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns this for chaining; a null argument removes the id from the next write.
   */
  public final QueryEmptyZoneMessage setFiefId(Long fiefId) {
    this.fiefId = fiefId;
    return this;
  }

  public final Long getFiefId() {
    return (this.fiefId == null) ? Long.valueOf(0L) : this.fiefId;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Merges into this object, so an id already set stays if the stream carries none.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
