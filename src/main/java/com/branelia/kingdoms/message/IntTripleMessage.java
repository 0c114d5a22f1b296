package com.branelia.kingdoms.message;

/**
 * Three optional Integer fields numbered 10, 20 and 30. Null values are not written and read back
 * as null.
 */
public final class IntTripleMessage implements com.a.a.o, com.a.a.v, java.io.Externalizable {
  private Integer firstValue;
  private Integer secondValue;
  private Integer thirdValue;

  static final IntTripleMessage DEFAULT_INSTANCE = new IntTripleMessage();

  /**
   * Returns the shared DEFAULT_INSTANCE, not a new object. Calling setters on it changes what
   * every caller of getFactory() and c() sees.
   */
  public static com.a.a.v getFactory() {
    return DEFAULT_INSTANCE;
  }

  public final String a() {
    return IntTripleMessage.class.getName();
  }

  public final void a(com.a.a.l lVar, Object o) 
          throws java.io.IOException {
    IntTripleMessage casted = (IntTripleMessage) o;
    // Reading stops when lVar.a(this) returns 0. A repeated number overwrites the earlier value.
    for (int i = lVar.a(this); i != 0; i = lVar.a(this)) {
      switch (i) {
        case 10:
          casted.firstValue = (Integer) lVar.f();
          break;
        case 20:
          casted.secondValue = (Integer) lVar.f();
          break;
        case 30:
          casted.thirdValue = (Integer) lVar.f();
          break;
        default:
          lVar.a(i, this);
          break;
      }
    }
  }

  public final void a(com.a.a.p pVar, Object o) 
          throws java.io.IOException {
    IntTripleMessage casted = (IntTripleMessage) o;
    if (casted.firstValue != null) {
      pVar.c(10, casted.firstValue, false);
    }
    if (casted.secondValue != null) {
      pVar.c(20, casted.secondValue, false);
    }
    if (casted.thirdValue != null) {
      pVar.c(30, casted.thirdValue, false);
    }
  }

  public final Object b() {
    return new IntTripleMessage();
  }

  public final boolean a(Object o) {
    return true;
  }

  public final com.a.a.v c() {
    return DEFAULT_INSTANCE;
  }

  public final Integer getFirstValue() {
    // Unset and 0 both return 0. Only null keeps a field off the wire.
    return (this.firstValue == null) ? Integer.valueOf(0) : this.firstValue;
  }

  /**
   * Returns this so setters chain, e.g. setFirstValue(1).setSecondValue(2). Passing null clears
   * the field.
   */
  public final IntTripleMessage setFirstValue(Integer firstValue) {
    this.firstValue = firstValue;
    return this;
  }

  public final Integer getSecondValue() {
    return (this.secondValue == null) ? Integer.valueOf(0) : this.secondValue;
  }

  public final IntTripleMessage setSecondValue(Integer secondValue) {
    this.secondValue = secondValue;
    return this;
  }

  public final Integer getThirdValue() {
    return (this.thirdValue == null) ? Integer.valueOf(0) : this.thirdValue;
  }

  public final IntTripleMessage setThirdValue(Integer thirdValue) {
    this.thirdValue = thirdValue;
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
