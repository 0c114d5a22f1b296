package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Optional fields: position (10), hero as an Equipment (20) and amount (30). Numbers must agree
 * between the reader and the writer.
 */
public final class HeroDeployment
implements com.a.a.o,
com.a.a.v,
Externalizable {
    static final HeroDeployment defaultInstance = new HeroDeployment();
    private Coordinates position;
    private Equipment hero;
    private Integer amount;

    public HeroDeployment() {
    }

    @Override
    public final String a() {
        return HeroDeployment.class.getName();
    }

    @Override
    public final void a(com.a.a.l input, Object object) throws IOException {
        HeroDeployment heroDeployment = (HeroDeployment)object;
        int fieldNumber = input.a(this);
        do {
            switch (fieldNumber) {
                default: {
                    input.a(fieldNumber, this);
                    break;
                }
                case 0: {
                    // field number 0 ends the message
                    return;
                }
                case 10: {
                    heroDeployment.position = (Coordinates)input.a(heroDeployment.position, Coordinates.getDefaultInstance());
                    break;
                }
                case 20: {
                    // The current hero is passed in, so a repeated field 20 is read with the
                    // earlier value available.
                    heroDeployment.hero = (Equipment)input.a(heroDeployment.hero, Equipment.getDefaultInstance());
                    break;
                }
                case 30: {
                    // A repeated field 30 overwrites amount, so the last value read wins.
                    heroDeployment.amount = input.f();
                }
            }
            fieldNumber = input.a(this);
        } while (true);
    }

    @Override
    public final void a(com.a.a.p output, Object object) throws IOException {
        HeroDeployment heroDeployment = (HeroDeployment)object;
        if (heroDeployment.position != null) {
            output.a(10, heroDeployment.position, Coordinates.getDefaultInstance(), false);
        }
        if (heroDeployment.hero != null) {
            output.a(20, heroDeployment.hero, Equipment.getDefaultInstance(), false);
        }
        // Only null is skipped. amount = 0 still writes field 30, while amount = null writes
        // nothing.
        if (heroDeployment.amount != null) {
            output.c(30, heroDeployment.amount, false);
        }
    }

    @Override
    public final boolean a(Object object) {
        return true;
    }

    @Override
    public final Object b() {
        return new HeroDeployment();
    }

    @Override
    public final com.a.a.v c() {
        return defaultInstance;
    }

    public final Coordinates getPosition() {
        return this.position == null ? new Coordinates() : this.position;
    }

    /**
     * If unset, each call returns a new empty Equipment that is not stored in the message.
     */
    public final Equipment getHero() {
        return this.hero == null ? new Equipment() : this.hero;
    }

    /**
     * Returns 0 when unset, so this getter cannot tell an absent amount from an explicit 0.
     */
    public final Integer getAmount() {
        return this.amount == null ? 0 : this.amount;
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        com.a.a.h.a(objectInput, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        com.a.a.h.a(objectOutput, this, this);
    }
}
