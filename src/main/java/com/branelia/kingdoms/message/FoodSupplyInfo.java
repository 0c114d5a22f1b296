package com.branelia.kingdoms.message;

/**
 * The food supply of a manor.
 */
public final class FoodSupplyInfo implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Long ownerId;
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

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return FoodSupplyInfo.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    FoodSupplyInfo casted = (FoodSupplyInfo) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.ownerId = lVar.c();
          break;
        case 20:
          if (casted.stock == null) {
            casted.stock = new java.util.ArrayList();
          }
          casted.stock.add((ItemEntry2) lVar.a(null, ItemEntry2.getInstance()));
          break;
        case 30:
          if (casted.required == null) {
            casted.required = new java.util.ArrayList();
          }
          casted.required.add((ItemEntry2) lVar.a(null, ItemEntry2.getInstance()));
          break;
        case 40:
          if (casted.cost == null) {
            casted.cost = new java.util.ArrayList();
          }
          casted.cost.add((ItemEntry2) lVar.a(null, ItemEntry2.getInstance()));
          break;
        case 50:
          if (casted.followers == null) {
            casted.followers = new java.util.ArrayList();
          }
          casted.followers.add((Entry2) lVar.a(null, Entry2.getDefaultInstance()));
          break;
        case 60:
          casted.foodType = lVar.f();
          break;
        case 70:
          casted.startTime = lVar.f();
          break;
        case 80:
          casted.baseAmount = lVar.f();
          break;
        case 90:
          casted.defaultAmount = lVar.f();
          break;
        case 100:
          casted.expireTime = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    FoodSupplyInfo casted = (FoodSupplyInfo) o;
    if (casted.ownerId != null) {
      pVar.a(10, casted.ownerId.longValue(), false);
    }
    if (casted.stock != null) {
      for (java.util.Iterator iter = casted.stock.iterator(); iter.hasNext(); ) {
        ItemEntry2 element = (ItemEntry2) iter.next();
        if (element != null) {
          pVar.a(20, element, ItemEntry2.getInstance(), true);
        }
      }
    }
    if (casted.required != null) {
      for (java.util.Iterator iter = casted.required.iterator(); iter.hasNext(); ) {
        ItemEntry2 element = (ItemEntry2) iter.next();
        if (element != null) {
          pVar.a(30, element, ItemEntry2.getInstance(), true);
        }
      }
    }
    if (casted.cost != null) {
      for (java.util.Iterator iter = casted.cost.iterator(); iter.hasNext(); ) {
        ItemEntry2 element = (ItemEntry2) iter.next();
        if (element != null) {
          pVar.a(40, element, ItemEntry2.getInstance(), true);
        }
      }
    }
    if (casted.followers != null) {
      for (java.util.Iterator iter = casted.followers.iterator(); iter.hasNext(); ) {
        Entry2 element = (Entry2) iter.next();
        if (element != null) {
          pVar.a(50, element, Entry2.getDefaultInstance(), true);
        }
      }
    }
    if (casted.foodType != null) {
      pVar.c(60, casted.foodType, false);
    }
    if (casted.startTime != null) {
      pVar.c(70, casted.startTime, false);
    }
    if (casted.baseAmount != null) {
      pVar.c(80, casted.baseAmount, false);
    }
    if (casted.defaultAmount != null) {
      pVar.c(90, casted.defaultAmount, false);
    }
    if (casted.expireTime != null) {
      pVar.c(100, casted.expireTime, false);
    }
  }

  public final Object b() {
    return new FoodSupplyInfo();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Long getOwnerId() {
    return (this.ownerId == null) ? Long.valueOf(0L) : this.ownerId;
  }

  public final java.util.List getStockList() {
    return (this.stock == null) ? new java.util.ArrayList() : this.stock;
  }

  public final java.util.List getRequiredList() {
    return (this.required == null) ? new java.util.ArrayList() : this.required;
  }

  public final java.util.List getCostList() {
    return (this.cost == null) ? new java.util.ArrayList() : this.cost;
  }

  public final boolean hasFollowers() {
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
    this.stock = stock;
    return this;
  }

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    com.a.a.h.a(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    com.a.a.h.a(objectOutput, this, this);
  }
}
