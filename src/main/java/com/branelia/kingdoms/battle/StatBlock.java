/*
 * Mutable holder for a title plus slot, cost, score, rank and power values. Fields stay null or 0
 * until their setters run. Cost has a setter but no getter here, and title, slot, rank, score and
 * power can each be set and read.
 */
package com.branelia.kingdoms.battle;

public final class StatBlock {

	private String title;
	private int slot;
	private int cost;
	private int score;
	private int rank;
	private int power;

	public int getPower() {
		return power;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setPower(int power) {
		this.power = power;
	}

	public int getScore() {
		return score;
	}

	public void setCost(int cost) {
		this.cost = cost;
	}

	public int getRank() {
		return rank;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getSlot() {
		return slot;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public String getTitle() {
		return title;
	}

	public void setSlot(int slot) {
		this.slot = slot;
	}

}
