/*
 * Immutable chat message holding its text and a type; only TYPE_RECEIVED is named, and MsgAdapter
 * puts every other type on the user's side.
 */
package com.app.xsxpjx.chat;

/**
 * One chat row: type 0 is the bot's message, type 1 the user's.
 */
public class Msg {
    public static final int TYPE_RECEIVED = 0;
    private String content;
    private int type;

    public Msg(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
