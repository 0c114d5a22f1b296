package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.battle.Rank;

/**
 * Receives the building rank picked by a tap on the castle map.
 */
public interface ItemSelectListener {

    public void onItemSelected(Rank rank);

}
