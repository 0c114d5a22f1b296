/*
 * Carries one city effect as two optional int32 fields and serves as its own protostuff schema, so
 * getSchema and cachedSchema both hand out the static DEFAULT_INSTANCE. mergeFrom and writeTo
 * touch only the message passed in, which lets that one shared instance act as the schema for
 * every BuildingEffect. The Externalizable methods route Java serialization through the same pair.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * One effect of a city: type (a BuildingEffectType value) and value.
 */
public final class BuildingEffect implements Message<BuildingEffect>, Schema<BuildingEffect>, java.io.Externalizable {
  private Integer type;
  private Integer value;

  static final BuildingEffect DEFAULT_INSTANCE = new BuildingEffect();

  public static Schema<BuildingEffect> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return BuildingEffect.class.getName();
  }

  public final String messageName() {
    return BuildingEffect.class.getSimpleName();
  }

  public final Class<BuildingEffect> typeClass() {
    return BuildingEffect.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, BuildingEffect casted)
          throws java.io.IOException {
    // Reads tags until readFieldNumber returns 0 at the end of the message. A tag seen twice keeps
    // the later value, and tags other than 10 and 20 go to handleUnknownField.
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.type = input.readInt32();
          break;
        case 20:
          casted.value = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, BuildingEffect casted)
          throws java.io.IOException {
    // Null fields are left off the wire, so an effect with type 3 and no value writes only tag 10,
    // and after reading it back getValue reports 0.
    if (casted.type != null) {
      output.writeInt32(10, casted.type, false);
    }
    if (casted.value != null) {
      output.writeInt32(20, casted.value, false);
    }
  }

  public final BuildingEffect newMessage() {
    return new BuildingEffect();
  }

  public final boolean isInitialized(BuildingEffect message) {
    return true;
  }

  public final Schema<BuildingEffect> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getType() {
    return (this.type == null) ? Integer.valueOf(0) : this.type;
  }

  public final Integer getValue() {
    return (this.value == null) ? Integer.valueOf(0) : this.value;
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
