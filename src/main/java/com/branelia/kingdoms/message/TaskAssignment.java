package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Two optional message fields: position (10) and task as a BattleUpdate (20). Reader and writer
 * must keep these numbers in step.
 */
public final class TaskAssignment
implements com.a.a.o,
com.a.a.v,
Externalizable {
    static final TaskAssignment defaultInstance = new TaskAssignment();
    private Coordinates position;
    private BattleUpdate task;

    public TaskAssignment() {
    }

    @Override
    public final String a() {
        return TaskAssignment.class.getName();
    }

    /**
     * Loops until field number 0. Each known field is assigned with its current value passed in,
     * and unknown numbers go to input.a with this schema.
     */
    @Override
    public final void a(com.a.a.l input, Object object) throws IOException {
        TaskAssignment taskAssignment = (TaskAssignment)object;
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
                    taskAssignment.position = (Coordinates)input.a(taskAssignment.position, Coordinates.getDefaultInstance());
                    break;
                }
                case 20: {
                    // This is the last case, so leaving the switch without a break reaches the
                    // next read.
                    taskAssignment.task = (BattleUpdate)input.a(taskAssignment.task, BattleUpdate.getDefaultInstance());
                }
            }
            fieldNumber = input.a(this);
        } while (true);
    }

    /**
     * Null fields are not written. With neither field set, nothing is written.
     */
    @Override
    public final void a(com.a.a.p output, Object object) throws IOException {
        TaskAssignment taskAssignment = (TaskAssignment)object;
        if (taskAssignment.position != null) {
            output.a(10, taskAssignment.position, Coordinates.getDefaultInstance(), false);
        }
        if (taskAssignment.task != null) {
            output.a(20, taskAssignment.task, BattleUpdate.getDefaultInstance(), false);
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
        return new TaskAssignment();
    }

    @Override
    public final com.a.a.v c() {
        return defaultInstance;
    }

    /**
     * Unset fields return a new empty object on each call, and changes to it are not stored in the
     * message.
     */
    public final Coordinates getPosition() {
        return this.position == null ? new Coordinates() : this.position;
    }

    public final BattleUpdate getTask() {
        return this.task == null ? new BattleUpdate() : this.task;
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
