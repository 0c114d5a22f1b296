package com.branelia.kingdoms.battle;

import java.util.List;

/**
 * Progress of a list loaded page by page: where the next page starts, how many rows to ask for
 * (never lowered), the total the server reported, and the rows of the page just loaded.
 */
public final class PageState {
	private static final int DEFAULT_COUNT = 10;

	private int start;
	private int count = DEFAULT_COUNT;
	/** -1 while the server has not reported a total. */
	private int total = -1;
	private List items;
	/** Rows in the page last handed over by takeItems. */
	private int taken;

	public int getStart() {
		return start;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setItems(List items) {
		this.items = items;
	}

	/** The rows of the page just loaded, handed over once. */
	public List takeItems() {
		List result = items;
		items = null;
		taken = result == null ? 0 : result.size();
		return result;
	}

	/** Moves the start past the rows of the page just taken. */
	public void advance() {
		start += taken;
		taken = 0;
	}

	/** Whether every row up to the reported total has been loaded. */
	public boolean isFinished() {
		return total >= 0 && start >= total;
	}
}
