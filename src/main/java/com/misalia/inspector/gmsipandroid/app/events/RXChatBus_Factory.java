/*
 * Dagger-style factory for RXChatBus. get() builds a new bus on every call, and create() returns
 * one shared factory held in a lazily loaded nested class.
 */
package com.misalia.inspector.gmsipandroid.app.events;

import dagger.internal.Factory;

public final  class RXChatBus_Factory implements Factory<RXChatBus> {
    @Override
    public RXChatBus get() {
        return newInstance();
    }

    /**
     * The JVM initializes this holder once, thread-safely, on the first create() call.
     */
    private static final class InstanceHolder {
        private static final RXChatBus_Factory INSTANCE = new RXChatBus_Factory();
    }

    public static RXChatBus_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RXChatBus newInstance() {
        return new RXChatBus();
    }
}
