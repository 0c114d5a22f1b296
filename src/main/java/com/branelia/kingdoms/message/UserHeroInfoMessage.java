/*
 * Carries a target number and a list of HeroPlacement entries and acts as its own protostuff
 * schema. Field 10 is the target and each field 20 is one placement; mergeFrom reads them and
 * writeTo writes them in list order. Java serialization uses the same schema through readExternal
 * and writeExternal.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The body of UserHeroInfoRequest: the target and the heroes asked for.
 */
public final class UserHeroInfoMessage implements Message<UserHeroInfoMessage>, Schema<UserHeroInfoMessage>, java.io.Externalizable {
  private Integer target;
  /**
   * Raw list of HeroPlacement; null until it is set or until the first field 20 is read.
   */
  private java.util.List troops;

  static final UserHeroInfoMessage DEFAULT_INSTANCE = new UserHeroInfoMessage();

  public static Schema<UserHeroInfoMessage> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return UserHeroInfoMessage.class.getName();
  }

  public final String messageName() {
    return UserHeroInfoMessage.class.getSimpleName();
  }

  public final Class<UserHeroInfoMessage> typeClass() {
    return UserHeroInfoMessage.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, UserHeroInfoMessage casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.target = input.readInt32();
          break;
        case 20:
          // The list is created on the first placement only, so a message without field 20 keeps
          // troops null and writes no placement.
          if (casted.troops == null) {
            casted.troops = new java.util.ArrayList();
          }
          // Appends, never replaces: merging the same bytes twice into one object lists every
          // placement twice.
          casted.troops.add(input.mergeObject(null, HeroPlacement.getDefaultInstance()));
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, UserHeroInfoMessage casted)
          throws java.io.IOException {
    if (casted.target != null) {
      output.writeInt32(10, casted.target, false);
    }
    if (casted.troops != null) {
      for (java.util.Iterator iter = casted.troops.iterator(); iter.hasNext(); ) {
        // The cast fails for an element that is not a HeroPlacement; null elements are skipped,
        // and true marks the field as repeated.
        HeroPlacement element = (HeroPlacement) iter.next();
        if (element != null) {
          output.writeObject(20, element, HeroPlacement.getDefaultInstance(), true);
        }
      }
    }
  }

  public final UserHeroInfoMessage newMessage() {
    return new UserHeroInfoMessage();
  }

  public final boolean isInitialized(UserHeroInfoMessage message) {
    return true;
  }

  public final Schema<UserHeroInfoMessage> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final UserHeroInfoMessage setTarget(Integer target) {
    this.target = target;
    return this;
  }

  /**
   * Stores the caller's list itself, so later changes to that list show up in the next writeTo.
   */
  public final UserHeroInfoMessage setTroops(java.util.List troops) {
    this.troops = troops;
    return this;
  }

  public final Integer getTarget() {
    return (this.target == null) ? Integer.valueOf(0) : this.target;
  }

  /**
   * An unset list comes back as a new empty list that is not stored; add placements through
   * setTroops.
   */
  public final java.util.List getTroops() {
    return (this.troops == null) ? new java.util.ArrayList() : this.troops;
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
