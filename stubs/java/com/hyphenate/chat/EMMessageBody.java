/*
 * Stand-in for the Easemob IM SDK (its served build needs native libraries that cannot load on the
 * JVM). There is no chat server here: a message's content.
 */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
