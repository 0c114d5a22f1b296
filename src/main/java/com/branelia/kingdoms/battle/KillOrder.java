package com.branelia.kingdoms.battle;

/**
 * A kill order (江湖追杀令): a publisher sets a bounty on a target player.
 */
public final class KillOrder {
    /** The ids the order names. */
    public static final class Order {
        private final int targetId;
        private final int publisherId;

        public Order(int targetId, int publisherId) {
            this.targetId = targetId;
            this.publisherId = publisherId;
        }

        public int getTargetId() {
            return targetId;
        }

        public int getPublisherId() {
            return publisherId;
        }
    }

    private final Order order;
    private final Unit target;
    private final Unit publisher;
    private final String message;
    /** The bounty's id and the order's time (seconds), which PlayerWantedInfoRequest asks about. */
    private final long wantedId;
    private final int time;

    public KillOrder(Unit publisher, Unit target, String message, long wantedId, int time) {
        this.wantedId = wantedId;
        this.time = time;
        this.order = new Order(target.getUnitId().intValue(), publisher.getUnitId().intValue());
        this.target = target;
        this.publisher = publisher;
        this.message = message;
    }

    public Order getOrder() {
        return order;
    }

    public Unit getTarget() {
        return target;
    }

    public Unit getPublisher() {
        return publisher;
    }

    public String getMessage() {
        return message;
    }

    public long getWantedId() {
        return wantedId;
    }

    public int getTime() {
        return time;
    }
}
