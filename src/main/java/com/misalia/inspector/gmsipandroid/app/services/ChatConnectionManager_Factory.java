package com.misalia.inspector.gmsipandroid.app.services;

import dagger.internal.Factory;

public final class ChatConnectionManager_Factory implements Factory<ChatConnectionManager> {
  @Override
  public ChatConnectionManager get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final ChatConnectionManager_Factory INSTANCE = new ChatConnectionManager_Factory();
  }

  public static ChatConnectionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatConnectionManager newInstance() {
    return new ChatConnectionManager();
  }
}
