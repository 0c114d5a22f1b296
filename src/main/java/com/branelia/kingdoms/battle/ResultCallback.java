/*
 * Single-method callback that receives a result as an untyped Object.
 */
package com.branelia.kingdoms.battle;

public interface ResultCallback {
    void onResult(Object result);
}
