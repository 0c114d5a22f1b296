package com.branelia.kingdoms.ui.guide;

/**
 * Placeholder of the beginners' guide (a later issue): the guide step a click completes.
 */
public final class StepMgr {
    private StepMgr() {
    }

    public static void finishStep() {
    }
}
