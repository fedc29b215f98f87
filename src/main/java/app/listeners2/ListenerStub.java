package app.listeners2;

import java.util.EventListener;

public class ListenerStub implements EventListener {
    /**
     * Not a compile-time constant, so reading it runs the static block.
     */
    public static final int DEFAULT_CODE;

    // Stub: loading or constructing this class always fails.
    static {
        DEFAULT_CODE = 0;
        new ListenerStub();
        if (true) {
            throw null;
        }
    }

    public ListenerStub() {
        throw null;
    }

}
