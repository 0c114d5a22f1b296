package com.branelia.kingdoms.message;

/**
 * The data behind an expandable list. ExpandableListPage only passes it on to its adapter.
 */
public interface ExpandableDataSource {
}
