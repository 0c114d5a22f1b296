/*
 * Holds a row, a column and a layer under tags 10, 20 and 30, and doubles as the protostuff schema
 * that reads and writes them. Chained setters fill the fields, and writeTo sends only the ones
 * that are non-null. mergeFrom sets whichever tags arrive and leaves the rest as they were.
 * Getters report 0 for anything unset, and Java serialization goes through GraphIOUtil with this
 * object as both message and schema.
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

public final class GridPosition implements Message<GridPosition>, Schema<GridPosition>, Externalizable {
    /**
     * Shared schema for every GridPosition; it reads into and writes from the message passed in,
     * not its own fields.
     */
    static final GridPosition instance = new GridPosition();

    public static Schema<GridPosition> getInstance() {
        return instance;
    }

    private Integer gridRow; // tag: 10
    private Integer gridCol; // tag: 20
    private Integer gridLayer; // tag: 30

    public GridPosition() {
    }

    public String messageFullName() {
        return GridPosition.class.getName();
    }

    public String messageName() {
        return GridPosition.class.getSimpleName();
    }

    public Class<GridPosition> typeClass() {
        return GridPosition.class;
    }

    public String getFieldName(int number) {
        return null;
    }

    public int getFieldNumber(String name) {
        return 0;
    }

    public void mergeFrom(Input input, GridPosition position) throws IOException {
        // Reads tags 10, 20 and 30. Other numbers go to input.handleUnknownField(number, this), and 0 ends the
        // loop.
        for(int number = input.readFieldNumber(this); number != 0; number = input.readFieldNumber(this)) {
            switch(number) {
            case 10:
                // Merging into a position that already has a row replaces only that row; a column
                // or layer that is not in the input keeps its old value.
                position.gridRow = input.readInt32();
                break;
            case 20:
                position.gridCol = input.readInt32();
                break;
            case 30:
                position.gridLayer = input.readInt32();
                break;
            default:
                input.handleUnknownField(number, this);
            }
        }

    }

    public void writeTo(Output output, GridPosition position) throws IOException {
        // Each coordinate is written only when it is non-null, so setGridRow(0) emits tag 10 with
        // 0 while setGridRow(null) emits nothing.
        if(position.gridRow != null) {
            output.writeInt32(10, position.gridRow, false);
        }

        if(position.gridCol != null) {
            output.writeInt32(20, position.gridCol, false);
        }

        if(position.gridLayer != null) {
            output.writeInt32(30, position.gridLayer, false);
        }

    }

    public boolean isInitialized(GridPosition message) {
        return true;
    }

    public GridPosition newMessage() {
        return new GridPosition();
    }

    public Schema<GridPosition> cachedSchema() {
        return instance;
    }

    public GridPosition setGridRow(Integer gridRow) {
        // Returns this so that calls can chain, as in new
        // GridPosition().setGridRow(2).setGridCol(5).
        this.gridRow = gridRow;
        return this;
    }

    public GridPosition setGridCol(Integer gridCol) {
        this.gridCol = gridCol;
        return this;
    }

    public GridPosition setGridLayer(Integer gridLayer) {
        this.gridLayer = gridLayer;
        return this;
    }

    public Integer getGridRow() {
        // Unboxes and reboxes the value, so a null row and a row of 0 both come back as 0; the
        // same holds for the column and the layer.
        return gridRow == null ? 0 : gridRow.intValue();
    }

    public Integer getGridCol() {
        return gridCol == null ? 0 : gridCol.intValue();
    }

    public Integer getGridLayer() {
        return gridLayer == null ? 0 : gridLayer.intValue();
    }

    public void readExternal(ObjectInput input) throws IOException {
        // Reads one length-delimited message in protostuff's graph format into this object.
        GraphIOUtil.mergeDelimitedFrom(input, this, this);
    }

    public void writeExternal(ObjectOutput output) throws IOException {
        GraphIOUtil.writeDelimitedTo(output, this, this);
    }
}
