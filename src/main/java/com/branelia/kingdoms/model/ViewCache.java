package com.branelia.kingdoms.model;

/**
 * Cache of inflated views held by the host; nothing is stored in it yet.
 */
public final class ViewCache {
}
