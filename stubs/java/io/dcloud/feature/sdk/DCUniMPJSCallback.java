/*
 * Stand-in for the DCloud uni-MP SDK (a vendor AAR, not on Maven Central): the answer channel of
 * one mini-program event. It keeps what the host answered, as the mini-program's page would get it.
 */
package io.dcloud.feature.sdk;

import java.util.ArrayList;
import java.util.List;

public class DCUniMPJSCallback {
    private final List<Object> answers = new ArrayList<>();

    /** Answers the event; the SDK ends the callback after this. */
    public void invoke(Object data) {
        answers.add(data);
    }

    /** Answers the event and keeps the callback for further answers. */
    public void invokeAndKeepAlive(Object data) {
        answers.add(data);
    }

    /** What the host answered so far, oldest first. */
    public List<Object> getAnswers() {
        return answers;
    }
}
