/*
 * Describes a deployment as a position, an Equipment value named hero and an integer amount, and
 * is its own protostuff schema and Externalizable form. writeTo emits tags 10, 20 and 30 for the
 * fields that are non-null. mergeFrom merges nested messages into existing values and overwrites
 * amount. Getters substitute fresh empty objects or 0 for absent fields without storing them.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class HeroDeployment
implements Message<HeroDeployment>,
Schema<HeroDeployment>,
Externalizable {
    /**
     * Shared schema instance returned by cachedSchema.
     */
    static final HeroDeployment defaultInstance = new HeroDeployment();
    private Coordinates position;
    private Equipment hero;
    private Integer amount;

    public HeroDeployment() {
    }

    @Override
    public final String messageFullName() {
        return HeroDeployment.class.getName();
    }

    @Override
    public final String messageName() {
        return HeroDeployment.class.getSimpleName();
    }

    @Override
    public final Class<HeroDeployment> typeClass() {
        return HeroDeployment.class;
    }

    @Override
    public final String getFieldName(int number) {
        return null;
    }

    @Override
    public final int getFieldNumber(String name) {
        return 0;
    }

    @Override
    public final void mergeFrom(Input input, HeroDeployment heroDeployment) throws IOException {
        int fieldNumber = input.readFieldNumber(this);
        do {
            switch (fieldNumber) {
                default: {
                    input.handleUnknownField(fieldNumber, this);
                    break;
                }
                case 0: {
                    // field number 0 ends the message
                    return;
                }
                case 10: {
                    // With the current position passed in, a second tag-10 record is merged into
                    // the object built from the first instead of replacing it.
                    heroDeployment.position = input.mergeObject(heroDeployment.position, Coordinates.getDefaultInstance());
                    break;
                }
                case 20: {
                    heroDeployment.hero = input.mergeObject(heroDeployment.hero, Equipment.getDefaultInstance());
                    break;
                }
                case 30: {
                    // Unlike the nested fields, a repeated tag 30 simply overwrites amount.
                    heroDeployment.amount = input.readInt32();
                }
            }
            fieldNumber = input.readFieldNumber(this);
        } while (true);
    }

    @Override
    public final void writeTo(Output output, HeroDeployment heroDeployment) throws IOException {
        // Fields are written in tag order 10, 20, 30; mergeFrom accepts them in any order since it
        // switches on each tag.
        if (heroDeployment.position != null) {
            output.writeObject(10, heroDeployment.position, Coordinates.getDefaultInstance(), false);
        }
        if (heroDeployment.hero != null) {
            output.writeObject(20, heroDeployment.hero, Equipment.getDefaultInstance(), false);
        }
        if (heroDeployment.amount != null) {
            // An amount of 0 is still written because only null is skipped.
            output.writeInt32(30, heroDeployment.amount, false);
        }
    }

    @Override
    public final boolean isInitialized(HeroDeployment message) {
        return true;
    }

    @Override
    public final HeroDeployment newMessage() {
        return new HeroDeployment();
    }

    @Override
    public final Schema<HeroDeployment> cachedSchema() {
        return defaultInstance;
    }

    public final Coordinates getPosition() {
        return this.position == null ? new Coordinates() : this.position;
    }

    public final Equipment getHero() {
        return this.hero == null ? new Equipment() : this.hero;
    }

    public final Integer getAmount() {
        // Returns 0 for an unset amount, the same as for an explicit 0.
        return this.amount == null ? 0 : this.amount;
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        // Merges into this instance, so values already set remain unless the stream carries their
        // tag.
        GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        // Writes the length-prefixed encoding produced by writeTo.
        GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
    }
}
