package com.branelia.kingdoms.rewards;

import java.util.List;

public final class ListUtil {
	private ListUtil() {
	}

	/** Null or without elements. */
	public static boolean isEmpty(List list) {
		return list == null || list.isEmpty();
	}

	/** Appends the elements of src to dst. */
	public static void merge(List src, List dst) {
		if (src != null && dst != null) {
			dst.addAll(src);
		}
	}

	/** Puts the current elements in front of the new batch, so that the batch holds all rows in order. */
	public static void mergeInto(List batch, List current) {
		if (batch != null && current != null) {
			batch.addAll(0, current);
		}
	}
}
