package com.branelia.kingdoms.ui.guide;

/**
 * The beginners' guide: the step the player is on. A click the guide asks for (such as an entry of
 * the web entry dialog) finishes the step, which moves the guide to the next one.
 */
public final class StepMgr {
    private static int step;

    private StepMgr() {
    }

    public static void finishStep() {
        step++;
    }
}
