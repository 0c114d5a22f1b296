/*
 * Carries an optional Coordinates as field 10 and an optional Boolean as field 20, acting as its
 * own protostuff schema. mergeFrom reads fields until the Input returns 0, merging the nested
 * message and overwriting the flag. writeTo emits only non-null fields. Externalizable calls go
 * through GraphIOUtil with this object as message and schema.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

public final class InfoFlagMessage implements Message<InfoFlagMessage>, Schema<InfoFlagMessage>, java.io.Externalizable {
  private Coordinates info;
  /**
   * Three states: null means not sent, while TRUE and FALSE are both written to the stream.
   */
  private Boolean flag;

  static final InfoFlagMessage DEFAULT_INSTANCE = new InfoFlagMessage();

  public final String messageFullName() {
    return InfoFlagMessage.class.getName();
  }

  public final String messageName() {
    return InfoFlagMessage.class.getSimpleName();
  }

  public final Class<InfoFlagMessage> typeClass() {
    return InfoFlagMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, InfoFlagMessage casted) 
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // Repeated field 10 merges into the existing Coordinates instead of replacing it.
          casted.info =  input.mergeObject(casted.info, Coordinates.getFactory());
          break;
        case 20:
          // A later field 20 overwrites an earlier one, so in a stream carrying true and then
          // false the final flag is false.
          casted.flag = (Boolean) input.readBool();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, InfoFlagMessage casted) 
          throws java.io.IOException {
    if (casted.info != null) {
      output.writeObject(10, casted.info, Coordinates.getFactory(), false);
    }
    // An explicit FALSE is written but null is not, so a FALSE flag survives a round trip as a set
    // value.
    if (casted.flag != null) {
      output.writeBool(20, casted.flag.booleanValue(), false);
    }
  }

  public final InfoFlagMessage newMessage() {
    return new InfoFlagMessage();
  }

  public final boolean isInitialized(InfoFlagMessage message) {
    return true;
  }

  public final Schema<InfoFlagMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Coordinates getInfo() {
    return (this.info == null) ? new Coordinates() : this.info;
  }

  public final Boolean getFlag() {
    // Unset and FALSE both return FALSE here, so this getter cannot tell them apart.
    return (this.flag == null) ? Boolean.FALSE : this.flag;
  }

  public final void readExternal(java.io.ObjectInput objectInput) 
          throws java.io.IOException {
    // Merges into this object, so a flag already set stays unless the stream has field 20.
    GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput) 
          throws java.io.IOException {
    GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
  }
}
