/*
 * Defines a message with no fields that still takes part in protostuff reads and writes, serving
 * as its own schema. Reading skips every field the stream carries, writing produces an empty
 * message, and Java serialization goes through the same schema in length-delimited form.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of a ProgressMessage. None of its fields is used yet, so none is kept.
 */
public final class ProgressInfo implements Message<ProgressInfo>, Schema<ProgressInfo>, java.io.Externalizable {
  static final ProgressInfo DEFAULT_INSTANCE = new ProgressInfo();

  public static Schema<ProgressInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return ProgressInfo.class.getName();
  }

  public final String messageName() {
    return ProgressInfo.class.getSimpleName();
  }

  public final Class<ProgressInfo> typeClass() {
    return ProgressInfo.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, ProgressInfo o)
          throws java.io.IOException {
    // No field is kept: every number is skipped.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      // Each field is handed to handleUnknownField so its bytes are consumed and the reader stays
      // positioned for whatever follows this message.
      input.handleUnknownField(i, this);
    }
  }

  public final void writeTo(Output output, ProgressInfo o)
          throws java.io.IOException {
    // Nothing to write.
  }

  public final ProgressInfo newMessage() {
    return new ProgressInfo();
  }

  /**
   * Always true, as there is nothing that has to be present.
   */
  public final boolean isInitialized(ProgressInfo message) {
    return true;
  }

  public final Schema<ProgressInfo> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    // Consumes one delimited message from the stream and discards its contents.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    // Writes a delimited message whose body is empty, since writeTo emits nothing.
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
