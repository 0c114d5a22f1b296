/*
 * Holds one optional boolean under tag 10 and is its own protostuff schema: mergeFrom reads the
 * flag into casted and writeTo writes it only when set.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The extra flag of a march.
 */
public final class BattleExtras implements Message<BattleExtras>, Schema<BattleExtras>, java.io.Externalizable {
  private Boolean flag;

  static final BattleExtras DEFAULT_INSTANCE = new BattleExtras();

  /**
   * Returns the shared DEFAULT_INSTANCE, which serves every read and write without its own flag
   * being touched.
   */
  public static Schema<BattleExtras> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return BattleExtras.class.getName();
  }

  public final String messageName() {
    return BattleExtras.class.getSimpleName();
  }

  public final Class<BattleExtras> typeClass() {
    return BattleExtras.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, BattleExtras casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          // A later tag 10 overwrites an earlier one; any other tag goes to handleUnknownField.
          casted.flag = input.readBool();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, BattleExtras casted)
          throws java.io.IOException {
    // An explicit false is still written, yet the reader's getFlag cannot tell it from a missing
    // flag since both yield false.
    if (casted.flag != null) {
      output.writeBool(10, casted.flag.booleanValue(), false);
    }
  }

  public final BattleExtras newMessage() {
    return new BattleExtras();
  }

  public final boolean isInitialized(BattleExtras message) {
    return true;
  }

  public final Schema<BattleExtras> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Boolean getFlag() {
    return (this.flag == null) ? Boolean.FALSE : this.flag;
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
