package com.branelia.kingdoms.battle;

import java.util.ArrayList;
import java.util.List;

/**
 * The troops of the player's manor and their weak state, as the team window shows them.
 */
public final class ArmyInfo {
    private boolean weak;
    private List<ItemStack> troops = new ArrayList<ItemStack>();

    public List<ItemStack> getTroops() {
        return troops;
    }

    public void setTroops(List<ItemStack> troops) {
        this.troops = troops;
    }

    /** Whether the army's troops are weak (虚弱) after their city was massacred. */
    public boolean isWeak() {
        return weak;
    }

    public void setWeak(boolean weak) {
        this.weak = weak;
    }

    public void clearWeakState() {
        weak = false;
    }
}
