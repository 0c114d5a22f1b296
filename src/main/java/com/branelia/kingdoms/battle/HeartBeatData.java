package com.branelia.kingdoms.battle;

/**
 * What the server gave at login for the keep-alive (filled by issue 7).
 */
public final class HeartBeatData {
}
