/*
 * Pairs a position (tag 10) with a BattleUpdate task (tag 20) and is its own protostuff schema and
 * Externalizable form. writeTo emits whichever of the two is non-null, and mergeFrom merges each
 * record into the value already present. The getters give fresh empty objects for absent fields.
 * Java serialization goes through GraphIOUtil with this object as both message and schema.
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

public final class TaskAssignment
implements Message<TaskAssignment>,
Schema<TaskAssignment>,
Externalizable {
    /**
     * Shared schema returned by cachedSchema.
     */
    static final TaskAssignment defaultInstance = new TaskAssignment();
    private Coordinates position;
    private BattleUpdate task;

    public TaskAssignment() {
    }

    @Override
    public final String messageFullName() {
        return TaskAssignment.class.getName();
    }

    @Override
    public final String messageName() {
        return TaskAssignment.class.getSimpleName();
    }

    @Override
    public final Class<TaskAssignment> typeClass() {
        return TaskAssignment.class;
    }

    @Override
    public final String getFieldName(int number) {
        // No tag maps to a name.
        return null;
    }

    @Override
    public final int getFieldNumber(String name) {
        return 0;
    }

    /**
     * Loops until field number 0. Each known field is assigned with its current value passed in,
     * and unknown numbers go to input.handleUnknownField with this schema.
     */
    @Override
    public final void mergeFrom(Input input, TaskAssignment taskAssignment) throws IOException {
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
                    // A repeated tag 10 merges into the existing position.
                    taskAssignment.position = input.mergeObject(taskAssignment.position, Coordinates.getDefaultInstance());
                    break;
                }
                case 20: {
                    // Tag 20 is decoded with the BattleUpdate schema, the same one TaskList uses
                    // for its repeated tasks, so the same object type appears in both messages.
                    taskAssignment.task = input.mergeObject(taskAssignment.task, BattleUpdate.getDefaultInstance());
                }
            }
            fieldNumber = input.readFieldNumber(this);
        } while (true);
    }

    @Override
    public final void writeTo(Output output, TaskAssignment taskAssignment) throws IOException {
        // Only non-null fields are written; an empty assignment encodes to no fields at all.
        if (taskAssignment.position != null) {
            output.writeObject(10, taskAssignment.position, Coordinates.getDefaultInstance(), false);
        }
        if (taskAssignment.task != null) {
            output.writeObject(20, taskAssignment.task, BattleUpdate.getDefaultInstance(), false);
        }
    }

    @Override
    public final boolean isInitialized(TaskAssignment message) {
        // No field is required.
        return true;
    }

    @Override
    public final TaskAssignment newMessage() {
        return new TaskAssignment();
    }

    @Override
    public final Schema<TaskAssignment> cachedSchema() {
        return defaultInstance;
    }

    public final Coordinates getPosition() {
        // A null position yields a new Coordinates on each call, which is not stored here.
        return this.position == null ? new Coordinates() : this.position;
    }

    public final BattleUpdate getTask() {
        // The same holds for task: the returned BattleUpdate is detached when the field is null.
        return this.task == null ? new BattleUpdate() : this.task;
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        // Merges into this object; absent tags leave current values untouched.
        GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        // Length-prefixed, so readExternal can find the end of the message.
        GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
    }
}
