package com.branelia.kingdoms.message;

/**
 * An event of a UserDataBundle: its id, title, description and the time it runs (seconds).
 */
public final class EventEntry implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer id;
  private String title;
  private String description;
  private Integer start;
  private Integer end;

  static final EventEntry DEFAULT_INSTANCE = new EventEntry();

  public static com.a.a.v getInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return EventEntry.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    EventEntry casted = (EventEntry) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.id = lVar.f();
          break;
        case 20:
          casted.title = lVar.h();
          break;
        case 30:
          casted.description = lVar.h();
          break;
        case 40:
          casted.start = lVar.f();
          break;
        case 50:
          casted.end = lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    EventEntry casted = (EventEntry) o;
    if (casted.id != null) pVar.c(10, casted.id, false);
    if (casted.title != null) pVar.a(20, casted.title, false);
    if (casted.description != null) pVar.a(30, casted.description, false);
    if (casted.start != null) pVar.c(40, casted.start, false);
    if (casted.end != null) pVar.c(50, casted.end, false);
  }

  public final Object b() {
    return new EventEntry();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getId() {
    return (this.id == null) ? Integer.valueOf(0) : this.id;
  }

  public final EventEntry setId(Integer id) {
    this.id = id;
    return this;
  }

  public final String getTitle() {
    return (this.title == null) ? "" : this.title;
  }

  public final EventEntry setTitle(String title) {
    this.title = title;
    return this;
  }

  public final String getDescription() {
    return (this.description == null) ? "" : this.description;
  }

  public final EventEntry setDescription(String description) {
    this.description = description;
    return this;
  }

  public final Integer getStart() {
    return (this.start == null) ? Integer.valueOf(0) : this.start;
  }

  public final EventEntry setStart(Integer start) {
    this.start = start;
    return this;
  }

  public final Integer getEnd() {
    return (this.end == null) ? Integer.valueOf(0) : this.end;
  }

  public final EventEntry setEnd(Integer end) {
    this.end = end;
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
