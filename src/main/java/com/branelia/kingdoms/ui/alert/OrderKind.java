/*
 * Enumerates three order kinds: sally, attack and ohter.
 */
package com.branelia.kingdoms.ui.alert;

public enum OrderKind {
	sally, attack, ohter;
}
