/*
 * Stand-in for the Easemob IM SDK (its served build needs native libraries that cannot load on the
 * JVM). There is no chat server here: the messages sent are kept, in order.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMChatManager {
    private final List<EMMessage> sent = new ArrayList<>();

    public void sendMessage(EMMessage message) {
        sent.add(message);
    }

    public void loadAllConversations() {
    }

    /** The messages sent so far, oldest first. */
    public List<EMMessage> getSentMessages() {
        return sent;
    }
}
