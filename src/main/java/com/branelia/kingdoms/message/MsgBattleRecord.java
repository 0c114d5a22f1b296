package com.branelia.kingdoms.message;

/**
 * A battle record: id (long) and the march data as text.
 */
public final class MsgBattleRecord implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Long id;
  private TextMessage record;

  static final MsgBattleRecord DEFAULT_INSTANCE = new MsgBattleRecord();

  public static com.a.a.v getSchema() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return MsgBattleRecord.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o)
          throws java.io.IOException {
    MsgBattleRecord casted = (MsgBattleRecord) o;
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.id = lVar.c();
          break;
        case 20:
          casted.record = (TextMessage) lVar.a(casted.record, TextMessage.getInstance());
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o)
          throws java.io.IOException {
    MsgBattleRecord casted = (MsgBattleRecord) o;
    if (casted.id != null) {
      pVar.a(10, casted.id.longValue(), false);
    }
    if (casted.record != null) {
      pVar.a(20, casted.record, TextMessage.getInstance(), false);
    }
  }

  public final Object b() {
    return new MsgBattleRecord();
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

  public final boolean hasRecord() {
    return (this.record != null);
  }

  public final TextMessage getRecord() {
    return (this.record == null) ? new TextMessage() : this.record;
  }

  public final MsgBattleRecord setId(Long id) {
    this.id = id;
    return this;
  }

  public final MsgBattleRecord setRecord(TextMessage record) {
    this.record = record;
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
