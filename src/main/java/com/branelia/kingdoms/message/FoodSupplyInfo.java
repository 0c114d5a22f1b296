/*
 * Holds one food-supply record: an owner id, four repeated lists (three of ItemEntry, one of
 * HeroPlacement) and five int fields, under field numbers 10 to 100 in steps of 10. The object is
 * its own protostuff schema through DEFAULT_INSTANCE. mergeFrom fills the casted instance by
 * reading numbers until the input returns 0, and writeTo emits only non-null fields. The getters
 * turn an absent value into 0 or a new empty list, so they cannot tell an unset field from a zero
 * one; hasFollowers is the only presence check.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

/**
 * The food supply of a manor.
 */
public final class FoodSupplyInfo implements Message<FoodSupplyInfo>, Schema<FoodSupplyInfo>, java.io.Externalizable {
  private Long ownerId;
  /**
   * These lists are raw. writeTo casts each element, so anything other than an ItemEntry in stock,
   * required or cost, or a HeroPlacement in followers, throws a ClassCastException on write.
   */
  private java.util.List stock;
  private java.util.List required;
  private java.util.List cost;
  private java.util.List followers;
  private Integer foodType;
  private Integer startTime;
  private Integer baseAmount;
  private Integer defaultAmount;
  private Integer expireTime;

  static final FoodSupplyInfo DEFAULT_INSTANCE = new FoodSupplyInfo();

  public static Schema<FoodSupplyInfo> getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String messageFullName() {
    return FoodSupplyInfo.class.getName();
  }

  public final String messageName() {
    return FoodSupplyInfo.class.getSimpleName();
  }

  public final Class<FoodSupplyInfo> typeClass() {
    return FoodSupplyInfo.class;
  }

  public final String getFieldName(int number) {
    return null;
  }

  public final int getFieldNumber(String name) {
    return 0;
  }

  public final void mergeFrom(Input input, FoodSupplyInfo casted)
          throws java.io.IOException {
    for (int i = input.readFieldNumber(this); i != 0; i = input.readFieldNumber(this)) {
      switch (i) {
        case 10:
          casted.ownerId = input.readInt64();
          break;
        case 20:
          // A list is created on the first element of its field and each later occurrence appends
          // to it. Merging two streams into one instance therefore concatenates their lists: two
          // field-20 entries and then one more give a stock of three.
          if (casted.stock == null) {
            casted.stock = new java.util.ArrayList();
          }
          // Passing null as the target makes mergeObject build a new ItemEntry for each occurrence
          // rather than merging all of them into one.
          casted.stock.add(input.mergeObject(null, ItemEntry.getInstance()));
          break;
        case 30:
          if (casted.required == null) {
            casted.required = new java.util.ArrayList();
          }
          casted.required.add(input.mergeObject(null, ItemEntry.getInstance()));
          break;
        case 40:
          if (casted.cost == null) {
            casted.cost = new java.util.ArrayList();
          }
          casted.cost.add(input.mergeObject(null, ItemEntry.getInstance()));
          break;
        case 50:
          if (casted.followers == null) {
            casted.followers = new java.util.ArrayList();
          }
          casted.followers.add(input.mergeObject(null, HeroPlacement.getDefaultInstance()));
          break;
        case 60:
          casted.foodType = input.readInt32();
          break;
        case 70:
          casted.startTime = input.readInt32();
          break;
        case 80:
          casted.baseAmount = input.readInt32();
          break;
        case 90:
          casted.defaultAmount = input.readInt32();
          break;
        case 100:
          casted.expireTime = input.readInt32();
          break;
        default:
          input.handleUnknownField(i, this);
          break;
      }
    }
  }

  public final void writeTo(Output output, FoodSupplyInfo casted)
          throws java.io.IOException {
    if (casted.ownerId != null) {
      // The boxed Long is unboxed only after the null check. An unset owner id is left off the
      // wire, while a 0L that was set is written.
      output.writeInt64(10, casted.ownerId.longValue(), false);
    }
    if (casted.stock != null) {
      for (java.util.Iterator iter = casted.stock.iterator(); iter.hasNext(); ) {
        ItemEntry element = (ItemEntry) iter.next();
        // Null elements are skipped, so a list [a, null, b] goes out as two entries and comes back
        // as [a, b].
        if (element != null) {
          // The true flag marks this as a repeated field, written as one entry per element.
          output.writeObject(20, element, ItemEntry.getInstance(), true);
        }
      }
    }
    if (casted.required != null) {
      for (java.util.Iterator iter = casted.required.iterator(); iter.hasNext(); ) {
        ItemEntry element = (ItemEntry) iter.next();
        if (element != null) {
          output.writeObject(30, element, ItemEntry.getInstance(), true);
        }
      }
    }
    if (casted.cost != null) {
      for (java.util.Iterator iter = casted.cost.iterator(); iter.hasNext(); ) {
        ItemEntry element = (ItemEntry) iter.next();
        if (element != null) {
          output.writeObject(40, element, ItemEntry.getInstance(), true);
        }
      }
    }
    if (casted.followers != null) {
      for (java.util.Iterator iter = casted.followers.iterator(); iter.hasNext(); ) {
        HeroPlacement element = (HeroPlacement) iter.next();
        if (element != null) {
          output.writeObject(50, element, HeroPlacement.getDefaultInstance(), true);
        }
      }
    }
    if (casted.foodType != null) {
      // casted.foodType is unboxed into the int parameter; this depends on the null check above,
      // since unboxing null would throw.
      output.writeInt32(60, casted.foodType, false);
    }
    if (casted.startTime != null) {
      output.writeInt32(70, casted.startTime, false);
    }
    if (casted.baseAmount != null) {
      output.writeInt32(80, casted.baseAmount, false);
    }
    if (casted.defaultAmount != null) {
      output.writeInt32(90, casted.defaultAmount, false);
    }
    if (casted.expireTime != null) {
      output.writeInt32(100, casted.expireTime, false);
    }
  }

  public final FoodSupplyInfo newMessage() {
    return new FoodSupplyInfo();
  }

  public final boolean isInitialized(FoodSupplyInfo message) {
    return true;
  }

  public final Schema<FoodSupplyInfo> cachedSchema() {
    return DEFAULT_INSTANCE;
  }

  public final Long getOwnerId() {
    return (this.ownerId == null) ? Long.valueOf(0L) : this.ownerId;
  }

  public final java.util.List getStockList() {
    // The empty fallback is a new list on each call and is not stored, so adding to it changes
    // nothing; setStock is the way to put a list in place.
    return (this.stock == null) ? new java.util.ArrayList() : this.stock;
  }

  public final java.util.List getRequiredList() {
    return (this.required == null) ? new java.util.ArrayList() : this.required;
  }

  public final java.util.List getCostList() {
    return (this.cost == null) ? new java.util.ArrayList() : this.cost;
  }

  public final boolean hasFollowers() {
    // followers is created only in mergeFrom when a field 50 arrives, and no setter here assigns
    // it, so this becomes true once a follower field has been read.
    return (this.followers != null);
  }

  public final java.util.List getFollowersList() {
    return (this.followers == null) ? new java.util.ArrayList() : this.followers;
  }

  public final Integer getFoodType() {
    return (this.foodType == null) ? Integer.valueOf(0) : this.foodType;
  }

  public final Integer getStartTime() {
    return (this.startTime == null) ? Integer.valueOf(0) : this.startTime;
  }

  public final Integer getBaseAmount() {
    return (this.baseAmount == null) ? Integer.valueOf(0) : this.baseAmount;
  }

  public final Integer getDefaultAmount() {
    return (this.defaultAmount == null) ? Integer.valueOf(0) : this.defaultAmount;
  }

  public final Integer getExpireTime() {
    return (this.expireTime == null) ? Integer.valueOf(0) : this.expireTime;
  }

  public final FoodSupplyInfo setOwnerId(Long ownerId) {
    this.ownerId = ownerId;
    return this;
  }

  public final FoodSupplyInfo setStock(java.util.List stock) {
    // The caller's list is kept as given, not copied, so later changes to it show up in this
    // message.
    this.stock = stock;
    return this;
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
