/*
 * Immutable holder for one message string; getInstance builds a new instance on every call.
 */
package com.vr9.cv62.tvl.bean;

public class MessageWrap {
    public final String message;

    public MessageWrap(String message) {
        this.message = message;
    }

    public static MessageWrap getInstance(String message) {
        return new MessageWrap(message);
    }
}
