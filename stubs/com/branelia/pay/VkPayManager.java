package com.branelia.pay;

import android.app.Activity;

import com.branelia.pay.callback.PayCallback;

/**
 * Stand-in for the outside billing library (com.branelia.pay): it makes no payment and answers
 * every order unpaid. Only a test's own call to setPaid may make it answer paid.
 */
public class VkPayManager {
    private static boolean paid = false;
    private final Activity activity;

    public VkPayManager(Activity activity, int appId) {
        this.activity = activity;
    }

    /** For tests only: the answer every later order gets. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    public void submit(int goodsId, int num, int orderId, String displayName, PayCallback callback) {
        final boolean result = paid;
        activity.runOnUiThread(() -> callback.onPayResult(orderId, result));
    }
}
