/*
 * Plain holder for one detail entry's title, subtitle, note, index, level and status, each set and
 * read through a matching accessor with no logic of its own. Nothing here checks or limits the
 * values: unset strings stay null and unset numbers stay 0.
 */
package com.branelia.kingdoms.battle;

public final class Detail {
	private String subtitle;
	private int index;
	private String note;
	private int status;
    private String title;
    private int level;

	public final int getIndex() {
		return this.index;
	}

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setIndex(int index) {
		this.index = index;
	}

	public final int getLevel() {
		return this.level;
	}

	public final void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public final void setLevel(int level) {
		this.level = level;
	}

	public final int getStatus() {
		return this.status;
	}

	public final void setNote(String note) {
		this.note = note;
	}

	public final void setStatus(int status) {
		this.status = status;
	}

	public final String getTitle() {
		return this.title;
	}

	public final String getSubtitle() {
		return this.subtitle;
	}

	public final String getNote() {
		return this.note;
	}
}
