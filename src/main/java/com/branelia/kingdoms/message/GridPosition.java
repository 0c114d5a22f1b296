package com.branelia.kingdoms.message;

import com.a.a.h;
import com.a.a.l;
import com.a.a.o;
import com.a.a.p;
import com.a.a.v;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Three optional grid coordinates. null means the coordinate is absent and will not be written.
 */
public final class GridPosition implements o, v, Externalizable {
    static final GridPosition instance = new GridPosition();

    public static v getInstance() {
        return instance;
    }

    private Integer gridRow; // tag: 10
    private Integer gridCol; // tag: 20
    private Integer gridLayer; // tag: 30

    /**
     * Externalizable needs a public no-arg constructor.
     */
    public GridPosition() {
    }

    public String a() {
        return GridPosition.class.getName();
    }

    public void a(l input, Object object) throws IOException {
        GridPosition position = (GridPosition) object;

        // Reads tags 10, 20 and 30. Other numbers go to input.a(number, this), and 0 ends the
        // loop.
        for(int number = input.a(this); number != 0; number = input.a(this)) {
            switch(number) {
            case 10:
                position.gridRow = input.f();
                break;
            case 20:
                position.gridCol = input.f();
                break;
            case 30:
                position.gridLayer = input.f();
                break;
            default:
                input.a(number, this);
            }
        }

    }

    /**
     * An explicit 0 is written, while null is omitted, although the getters return 0 in both
     * cases.
     */
    public void a(p output, Object object) throws IOException {
        GridPosition position = (GridPosition) object;
        if(position.gridRow != null) {
            output.c(10, position.gridRow, false);
        }

        if(position.gridCol != null) {
            output.c(20, position.gridCol, false);
        }

        if(position.gridLayer != null) {
            output.c(30, position.gridLayer, false);
        }

    }

    public boolean a(Object object) {
        return true;
    }

    public Object b() {
        return new GridPosition();
    }

    public v c() {
        return instance;
    }

    /**
     * Setters return this so calls can be chained. Passing null removes the coordinate from the
     * output.
     */
    public GridPosition setGridRow(Integer gridRow) {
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

    /**
     * An unset row reads as 0. Use the field itself, not this getter, to tell unset from 0.
     */
    public Integer getGridRow() {
        return gridRow == null ? 0 : gridRow.intValue();
    }

    public Integer getGridCol() {
        return gridCol == null ? 0 : gridCol.intValue();
    }

    public Integer getGridLayer() {
        return gridLayer == null ? 0 : gridLayer.intValue();
    }

    public void readExternal(ObjectInput input) throws IOException {
        h.a(input, this, this);
    }

    public void writeExternal(ObjectOutput output) throws IOException {
        h.a(output, this, this);
    }
}
