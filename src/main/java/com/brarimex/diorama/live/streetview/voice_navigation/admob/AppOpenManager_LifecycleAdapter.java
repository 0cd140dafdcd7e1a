/*
 * Forwards process lifecycle events to AppOpenManager without reflection, calling its onStart once
 * for each ON_START and ignoring every other event.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.admob;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The lifecycle library calls this once with onAny true and once with it false for each event;
    // the first pass is dropped because AppOpenManager has no any-event handler.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // With a logger, onStart() runs only when logger.approveCall("onStart", 1) returns true. Without one it
      // always runs.
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        appOpenManager.onStart();
      }
    }
  }
}
