package com.branelia.kingdoms.message;

/**
 * A fief: its detail and its items. Both getters give null when the part did not come.
 */
public final class FiefInfoData implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private FiefDetailData detail;
  private ItemList itemData;

  static final FiefInfoData DEFAULT_INSTANCE = new FiefInfoData();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return FiefInfoData.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    FiefInfoData casted = (FiefInfoData) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.detail = (FiefDetailData) lVar.a(casted.detail, FiefDetailData.getSchema());
          break;
        case 20:
          casted.itemData = (ItemList) lVar.a(casted.itemData, ItemList.getInstance());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    FiefInfoData casted = (FiefInfoData) o;
    if (casted.detail != null) {
      pVar.a(10, casted.detail, FiefDetailData.getSchema(), false);
    }
    if (casted.itemData != null) {
      pVar.a(20, casted.itemData, ItemList.getInstance(), false);
    }
  }

  public final Object b() {
    return new FiefInfoData();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final FiefDetailData getDetail() {
    return this.detail;
  }

  public final ItemList getItemData() {
    return this.itemData;
  }

  public final FiefInfoData setDetail(FiefDetailData detail) {
    this.detail = detail;
    return this;
  }

  public final FiefInfoData setItemData(ItemList itemData) {
    this.itemData = itemData;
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
