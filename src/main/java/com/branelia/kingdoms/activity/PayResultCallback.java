package com.branelia.kingdoms.activity;

import com.branelia.pay.callback.PayCallback;

/**
 * The billing library's answer to an order: the loading tip goes and the player reads whether the
 * order was paid. Nothing is granted here; a paid order's gold comes from the game server.
 */
final class PayResultCallback extends PayCallback {
    private final MainActivity activity;

    PayResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayResult(int orderId, boolean paid) {
        activity.hideLoadingTip();
        activity.showMessageSimple(paid ? "订单" + orderId + "已支付,元宝将由服务器发放" : "订单" + orderId + "未支付");
    }
}
