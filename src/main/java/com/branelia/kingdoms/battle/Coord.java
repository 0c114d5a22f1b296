/*
 * Mutable pair of public integer x and y positions with no behaviour of its own.
 */
package com.branelia.kingdoms.battle;

public final class Coord {
	public int xPos;
	public int yPos;
}
