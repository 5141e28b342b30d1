/*
 * Each constant carries fixed text that getMessage returns. Finding the state for a server text
 * means comparing it exactly against these strings.
 */
package com.meldatia.selfhelpspot.enu;

/**
 * The states of a parcel, by the text the server gives them.
 */
public enum GoodsStatusEnum {
    OUTING_GOODS("出貨"),
    ARRIVED_SELF_HELP_SPOT("到達自取點"),
    CUSTOMER_TAKE_OFF("客人已取走");

    private final String message;

    GoodsStatusEnum(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
