/*
 * Mutable triple of an integer value, a label and an order, each stored and returned unchanged;
 * nothing here sorts by order.
 */
package com.branelia.kingdoms.battle;

public final class LabeledValue {
    private int value;
    private String label;
    private int order;

    public final int getValue() {
        return value;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public final String getLabel() {
        return label;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public final int getOrder() {
        return order;
    }
}
