package com.branelia.pay.callback;

/**
 * Stand-in for the outside billing library's order callback. The app uses it as is, so an answer
 * changes nothing on its own.
 */
public class PayCallback {
    public void onPayResult(int orderId, boolean paid) {
    }
}
