/*
 * Holds a position under tag 10 and a repeated list of BattleUpdate tasks under tag 20, and is its
 * own protostuff schema and Externalizable form. mergeFrom merges the position and appends one new
 * BattleUpdate per tag-20 record. writeTo emits the position when set and each non-null task in
 * list order. setTasks and getTasks share the stored list with callers rather than copying it.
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TaskList
implements Message<TaskList>,
Schema<TaskList>,
Externalizable {
    /**
     * Shared schema returned by cachedSchema.
     */
    static final TaskList defaultInstance = new TaskList();
    private Coordinates position;
    private List tasks;

    public TaskList() {
    }

    @Override
    public final String messageFullName() {
        return TaskList.class.getName();
    }

    @Override
    public final String messageName() {
        return TaskList.class.getSimpleName();
    }

    @Override
    public final Class<TaskList> typeClass() {
        return TaskList.class;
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
    public final void mergeFrom(Input input, TaskList taskList) throws IOException {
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
                    // Position merges into the current value, while tasks below are always
                    // appended.
                    taskList.position = input.mergeObject(taskList.position, Coordinates.getDefaultInstance());
                    break;
                }
                case 20: {
                    // Created on the first task only, so a list with no tag-20 records leaves
                    // tasks null.
                    if (taskList.tasks == null) {
                        taskList.tasks = new ArrayList();
                    }
                    // A new BattleUpdate per record: three tag-20 records give three elements in
                    // arrival order.
                    taskList.tasks.add(input.mergeObject(null, BattleUpdate.getDefaultInstance()));
                }
            }
            fieldNumber = input.readFieldNumber(this);
        } while (true);
    }

    @Override
    public final void writeTo(Output output, TaskList taskList) throws IOException {
        if (taskList.position != null) {
            output.writeObject(10, taskList.position, Coordinates.getDefaultInstance(), false);
        }
        if (taskList.tasks != null) {
            Iterator iterator = taskList.tasks.iterator();
            while (iterator.hasNext()) {
                BattleUpdate battleUpdate = (BattleUpdate)iterator.next();
                // Null elements are dropped: [t1, null, t2] writes two records and reads back as
                // two tasks.
                if (battleUpdate == null) continue;
                // true marks this as an element of a repeated field.
                output.writeObject(20, battleUpdate, BattleUpdate.getDefaultInstance(), true);
            }
        }
    }

    @Override
    public final boolean isInitialized(TaskList message) {
        return true;
    }

    @Override
    public final TaskList newMessage() {
        return new TaskList();
    }

    @Override
    public final Schema<TaskList> cachedSchema() {
        return defaultInstance;
    }

    public final Coordinates getPosition() {
        return this.position == null ? new Coordinates() : this.position;
    }

    public final boolean hasTasks() {
        // True for a list set through setTasks even when empty, though an empty list writes
        // nothing and reads back as null.
        return this.tasks != null;
    }

    public final List getTasks() {
        // Returns the live list when present; otherwise a new detached list, so additions to it
        // are lost.
        return this.tasks == null ? new ArrayList() : this.tasks;
    }

    public final TaskList setTasks(List tasks) {
        // Keeps the caller's list by reference and returns this for chaining.
        this.tasks = tasks;
        return this;
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        // Decoded tasks are appended to any list already held.
        GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
    }
}
