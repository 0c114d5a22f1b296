package com.branelia.kingdoms.ui.alert;

/**
 * The player's part in a city battle: sally (attacker), attack (defender, striking back) or
 * neither.
 */
public enum BattleType {
    sally, attack, ohter
}
