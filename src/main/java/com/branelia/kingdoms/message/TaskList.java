package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds an optional position (10) and a repeated list of BattleUpdate under field 20.
 */
public final class TaskList
implements com.a.a.o,
com.a.a.v,
Externalizable {
    static final TaskList defaultInstance = new TaskList();
    private Coordinates position;
    private List tasks;

    public TaskList() {
    }

    @Override
    public final String a() {
        return TaskList.class.getName();
    }

    /**
     * Loops until field number 0. Each field 20 appends one new BattleUpdate, created with null
     * rather than an existing value, so entries keep their arrival order.
     */
    @Override
    public final void a(com.a.a.l input, Object object) throws IOException {
        TaskList taskList = (TaskList)object;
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
                    taskList.position = (Coordinates)input.a(taskList.position, Coordinates.getDefaultInstance());
                    break;
                }
                case 20: {
                    // The list is created only when the first task arrives, which lets hasTasks()
                    // tell an absent list from an empty one.
                    if (taskList.tasks == null) {
                        taskList.tasks = new ArrayList();
                    }
                    taskList.tasks.add((BattleUpdate)input.a(null, BattleUpdate.getDefaultInstance()));
                }
            }
            fieldNumber = input.a(this);
        } while (true);
    }

    @Override
    public final void a(com.a.a.p output, Object object) throws IOException {
        TaskList taskList = (TaskList)object;
        if (taskList.position != null) {
            output.a(10, taskList.position, Coordinates.getDefaultInstance(), false);
        }
        if (taskList.tasks != null) {
            Iterator iterator = taskList.tasks.iterator();
            while (iterator.hasNext()) {
                BattleUpdate battleUpdate = (BattleUpdate)iterator.next();
                // Null tasks are dropped on write, so [t1, null] goes out as one entry.
                if (battleUpdate == null) continue;
                output.a(20, battleUpdate, BattleUpdate.getDefaultInstance(), true);
            }
        }
    }

    @Override
    public final boolean a(Object object) {
        return true;
    }

    @Override
    public final Object b() {
        return new TaskList();
    }

    @Override
    public final com.a.a.v c() {
        return defaultInstance;
    }

    /**
     * Returns a new empty Coordinates when unset; it is not stored.
     */
    public final Coordinates getPosition() {
        return this.position == null ? new Coordinates() : this.position;
    }

    public final boolean hasTasks() {
        return this.tasks != null;
    }

    /**
     * When unset, each call returns a new empty list, and anything added to it is lost.
     */
    public final List getTasks() {
        return this.tasks == null ? new ArrayList() : this.tasks;
    }

    public final TaskList setTasks(List tasks) {
        this.tasks = tasks;
        return this;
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
