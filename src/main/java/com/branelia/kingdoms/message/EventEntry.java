package com.branelia.kingdoms.message;

/**
 * An event of a UserDataBundle. None of its fields is used yet, so none is kept.
 */
public final class EventEntry implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  static final EventEntry DEFAULT_INSTANCE = new EventEntry();

  public static com.a.a.v getInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return EventEntry.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    // No field is kept: every number is skipped.
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      lVar.a(i, this);
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    // Nothing to write.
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

  public final void readExternal(java.io.ObjectInput objectInput)
          throws java.io.IOException {
    com.a.a.h.a(objectInput, this, this);
  }

  public final void writeExternal(java.io.ObjectOutput objectOutput)
          throws java.io.IOException {
    com.a.a.h.a(objectOutput, this, this);
  }
}
