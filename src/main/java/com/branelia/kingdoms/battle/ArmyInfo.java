package com.branelia.kingdoms.battle;

/**
 * An army whose team the team window shows (filled by a later issue).
 */
public final class ArmyInfo {
}
