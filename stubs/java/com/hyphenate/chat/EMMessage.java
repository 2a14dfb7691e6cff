/*
 * Stand-in for the Easemob IM SDK (its served build needs native libraries that cannot load on the
 * JVM). There is no chat server here: a message keeps its type, receiver and content
 * (text, or the local file of an image or a voice clip).
 */
package com.hyphenate.chat;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class EMMessage {
    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM }

    private final Type type;
    private String to;
    private String text;
    private Uri localUri;
    private int length;
    private final List<EMMessageBody> bodies = new ArrayList<>();

    private EMMessage(Type type) {
        this.type = type;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type);
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = new EMMessage(Type.TXT);
        message.text = content;
        message.to = to;
        return message;
    }

    public static EMMessage createImageSendMessage(Uri imageUri, boolean sendOriginalImage, String to) {
        EMMessage message = new EMMessage(Type.IMAGE);
        message.localUri = imageUri;
        message.to = to;
        return message;
    }

    public static EMMessage createVoiceSendMessage(Uri voiceUri, int timeLength, String to) {
        EMMessage message = new EMMessage(Type.VOICE);
        message.localUri = voiceUri;
        message.length = timeLength;
        message.to = to;
        return message;
    }

    public void addBody(EMMessageBody body) {
        bodies.add(body);
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getTo() {
        return to;
    }

    public Type getType() {
        return type;
    }

    /** The text of a text message. */
    public String getText() {
        return text;
    }

    /** The local file of an image or voice message. */
    public Uri getLocalUri() {
        return localUri;
    }

    public int getLength() {
        return length;
    }

    public EMMessageBody getBody() {
        return bodies.isEmpty() ? null : bodies.get(0);
    }
}
