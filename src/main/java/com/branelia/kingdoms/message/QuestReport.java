/*
 * Reports an owner, a position, a BattleUpdate named task and a Detail named quest under tags 10
 * to 40, and is its own protostuff schema and Externalizable form. writeTo emits each non-null
 * field, and mergeFrom merges each record into the value already present. Getters return a new
 * empty object for any absent field. Only quest has a has-method, which is how a caller tells a
 * missing quest from an empty one, since getQuest never returns null.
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

public final class QuestReport
implements Message<QuestReport>,
Schema<QuestReport>,
Externalizable {
    /**
     * Schema instance shared by all callers of cachedSchema.
     */
    static final QuestReport defaultInstance = new QuestReport();
    private PlayerInfo owner;
    private Coordinates position;
    private BattleUpdate task;
    private Detail quest;

    public QuestReport() {
    }

    @Override
    public final String messageFullName() {
        return QuestReport.class.getName();
    }

    @Override
    public final String messageName() {
        return QuestReport.class.getSimpleName();
    }

    @Override
    public final Class<QuestReport> typeClass() {
        return QuestReport.class;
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
    public final void mergeFrom(Input input, QuestReport questReport) throws IOException {
        // Reads tags until 0; unknown tags go to handleUnknownField with this schema.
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
                    // The current owner is passed in so a repeated tag 10 merges into it rather
                    // than replacing it.
                    questReport.owner = input.mergeObject(questReport.owner, PlayerInfo.getDefaultInstance());
                    break;
                }
                case 20: {
                    questReport.position = input.mergeObject(questReport.position, Coordinates.getDefaultInstance());
                    break;
                }
                case 30: {
                    // Tag 30 maps to task and tag 40 to quest; swapping these numbers would break
                    // decoding of data written with the current layout.
                    questReport.task = input.mergeObject(questReport.task, BattleUpdate.getDefaultInstance());
                    break;
                }
                case 40: {
                    questReport.quest = input.mergeObject(questReport.quest, Detail.getDefaultInstance());
                }
            }
            fieldNumber = input.readFieldNumber(this);
        } while (true);
    }

    @Override
    public final void writeTo(Output output, QuestReport questReport) throws IOException {
        if (questReport.owner != null) {
            output.writeObject(10, questReport.owner, PlayerInfo.getDefaultInstance(), false);
        }
        if (questReport.position != null) {
            output.writeObject(20, questReport.position, Coordinates.getDefaultInstance(), false);
        }
        if (questReport.task != null) {
            output.writeObject(30, questReport.task, BattleUpdate.getDefaultInstance(), false);
        }
        // A null quest writes nothing, so hasQuest is false after a round trip unless tag 40 was
        // sent.
        if (questReport.quest != null) {
            output.writeObject(40, questReport.quest, Detail.getDefaultInstance(), false);
        }
    }

    @Override
    public final boolean isInitialized(QuestReport message) {
        return true;
    }

    @Override
    public final QuestReport newMessage() {
        return new QuestReport();
    }

    @Override
    public final Schema<QuestReport> cachedSchema() {
        return defaultInstance;
    }

    public final PlayerInfo getOwner() {
        return this.owner == null ? new PlayerInfo() : this.owner;
    }

    public final Coordinates getPosition() {
        return this.position == null ? new Coordinates() : this.position;
    }

    public final BattleUpdate getTask() {
        return this.task == null ? new BattleUpdate() : this.task;
    }

    public final boolean hasQuest() {
        // True once a tag-40 record has been merged, even if it decoded to an empty Detail.
        return this.quest != null;
    }

    public final Detail getQuest() {
        // Returns a detached empty Detail when absent; check hasQuest first to tell the cases
        // apart.
        return this.quest == null ? new Detail() : this.quest;
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        // Merges into this instance, so a quest already present stays and absorbs any incoming
        // tag-40 record.
        GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
    }
}
