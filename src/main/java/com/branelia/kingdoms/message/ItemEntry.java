package com.branelia.kingdoms.message;

/**
 * A hero in a list: instance id (long), template id, level, star, position, name and title.
 */
public final class ItemEntry implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Long id;
  private Integer heroId;
  private Integer level;
  private Integer star;
  private Integer position;
  private String name;
  private Integer titleId;

  static final ItemEntry DEFAULT_INSTANCE = new ItemEntry();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return ItemEntry.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    ItemEntry casted = (ItemEntry) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.id = lVar.c();
          break;
        case 20:
          casted.heroId = lVar.f();
          break;
        case 30:
          casted.level = lVar.f();
          break;
        case 40:
          casted.star = lVar.f();
          break;
        case 50:
          casted.position = lVar.f();
          break;
        case 60:
          casted.name = lVar.h();
          break;
        case 70:
          casted.titleId = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    ItemEntry casted = (ItemEntry) o;
    if (casted.id != null) {
      pVar.a(10, casted.id.longValue(), false);
    }
    if (casted.heroId != null) {
      pVar.c(20, casted.heroId, false);
    }
    if (casted.level != null) {
      pVar.c(30, casted.level, false);
    }
    if (casted.star != null) {
      pVar.c(40, casted.star, false);
    }
    if (casted.position != null) {
      pVar.c(50, casted.position, false);
    }
    if (casted.name != null) {
      pVar.a(60, casted.name, false);
    }
    if (casted.titleId != null) {
      pVar.c(70, casted.titleId, false);
    }
  }

  public final Object b() {
    return new ItemEntry();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Long getId() {
    return (this.id == null) ? Long.valueOf(0L) : this.id;
  }

  public final Integer getHeroId() {
    return (this.heroId == null) ? Integer.valueOf(0) : this.heroId;
  }

  public final Integer getLevel() {
    return (this.level == null) ? Integer.valueOf(0) : this.level;
  }

  public final Integer getStar() {
    return (this.star == null) ? Integer.valueOf(0) : this.star;
  }

  public final Integer getPosition() {
    return (this.position == null) ? Integer.valueOf(0) : this.position;
  }

  public final String getName() {
    return (this.name == null) ? "" : this.name;
  }

  public final Integer getTitleId() {
    return (this.titleId == null) ? Integer.valueOf(0) : this.titleId;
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
