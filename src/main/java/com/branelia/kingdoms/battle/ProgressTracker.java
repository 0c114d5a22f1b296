/*
 * Tracks use of an ItemStack, capping the used amount at the stack's count.
 */
package com.branelia.kingdoms.battle;

public final class ProgressTracker {
    private ItemStack source;
    private int used;
    private boolean repeatable;

    public ProgressTracker(ItemStack source, boolean repeatable) {
        this.used = 0;
        this.source = source;
        this.repeatable = repeatable;
        // Starts fully used, so getRemaining returns 0 until setUsed lowers the amount.
        this.used = source.getCount();
    }

    public final ItemStack getSource() {
        return source;
    }

    public final void setUsed(int used) {
        this.used = used;
        if (this.used > source.getCount()) {
            this.used = source.getCount();
        }
    }

    public final boolean isRepeatable() {
        return repeatable;
    }

    public final int getUsed() {
        return used;
    }

    /**
     * Example: a count of 10 and used of 7 give 3. If the stack count later drops below used, the
     * result is clamped to 0.
     */
    public final int getRemaining() {
        int remaining = source.getCount() - used;
        return remaining < 0 ? 0 : remaining;
    }
}
