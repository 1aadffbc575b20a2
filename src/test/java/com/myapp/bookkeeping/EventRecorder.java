/*
 * Test helper that subscribes as soon as it is built and collects the data of matching
 * EventMessages in arrival order; stop must be called, or it keeps receiving in later tests.
 */
package com.myapp.bookkeeping;

import com.myapp.bookkeeping.entity.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens on the app's EventBus and keeps the messages with one code.
 */
public class EventRecorder {
    private final String code;
    public final List<Object> data = new ArrayList<>();

    public EventRecorder(String code) {
        this.code = code;
        EventBus.getDefault().register(this);
    }

    /**
     * In EventBus's default thread mode the event arrives on the posting thread during post, so
     * data is filled by the time post returns.
     */
    @Subscribe
    public void onEvent(EventMessage<?> event) {
        if (code.equals(event.getCode())) {
            data.add(event.getData());
        }
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }
}
