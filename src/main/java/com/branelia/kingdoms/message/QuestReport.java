package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Optional fields: owner (10), position (20), task as a BattleUpdate (30) and quest as a Detail
 * (40). StatsReport uses different numbers for owner and quest, so the two layouts do not match.
 */
public final class QuestReport
implements com.a.a.o,
com.a.a.v,
Externalizable {
    static final QuestReport defaultInstance = new QuestReport();
    private PlayerInfo owner;
    private Coordinates position;
    private BattleUpdate task;
    private Detail quest;

    public QuestReport() {
    }

    @Override
    public final String a() {
        return QuestReport.class.getName();
    }

    /**
     * Loops until field number 0. Each known field is assigned with its current value passed in,
     * so a repeated number is read with the earlier value available.
     */
    @Override
    public final void a(com.a.a.l input, Object object) throws IOException {
        QuestReport questReport = (QuestReport)object;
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
                    questReport.owner = (PlayerInfo)input.a(questReport.owner, PlayerInfo.getDefaultInstance());
                    break;
                }
                case 20: {
                    questReport.position = (Coordinates)input.a(questReport.position, Coordinates.getDefaultInstance());
                    break;
                }
                case 30: {
                    questReport.task = (BattleUpdate)input.a(questReport.task, BattleUpdate.getDefaultInstance());
                    break;
                }
                case 40: {
                    questReport.quest = (Detail)input.a(questReport.quest, Detail.getDefaultInstance());
                }
            }
            fieldNumber = input.a(this);
        } while (true);
    }

    /**
     * Null fields are skipped and the rest are written in ascending number order.
     */
    @Override
    public final void a(com.a.a.p output, Object object) throws IOException {
        QuestReport questReport = (QuestReport)object;
        if (questReport.owner != null) {
            output.a(10, questReport.owner, PlayerInfo.getDefaultInstance(), false);
        }
        if (questReport.position != null) {
            output.a(20, questReport.position, Coordinates.getDefaultInstance(), false);
        }
        if (questReport.task != null) {
            output.a(30, questReport.task, BattleUpdate.getDefaultInstance(), false);
        }
        if (questReport.quest != null) {
            output.a(40, questReport.quest, Detail.getDefaultInstance(), false);
        }
    }

    /**
     * Returns true for any argument; no field is checked.
     */
    @Override
    public final boolean a(Object object) {
        return true;
    }

    @Override
    public final Object b() {
        return new QuestReport();
    }

    /**
     * Returns the single shared instance, so changes to it are seen by all callers.
     */
    @Override
    public final com.a.a.v c() {
        return defaultInstance;
    }

    /**
     * An unset field yields a new empty object on each call, and that object is not stored.
     */
    public final PlayerInfo getOwner() {
        return this.owner == null ? new PlayerInfo() : this.owner;
    }

    public final Coordinates getPosition() {
        return this.position == null ? new Coordinates() : this.position;
    }

    public final BattleUpdate getTask() {
        return this.task == null ? new BattleUpdate() : this.task;
    }

    /**
     * getQuest() never returns null, so use this check to tell whether a quest was set.
     */
    public final boolean hasQuest() {
        return this.quest != null;
    }

    public final Detail getQuest() {
        return this.quest == null ? new Detail() : this.quest;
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
