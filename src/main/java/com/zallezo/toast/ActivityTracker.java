/*
 * Tracks the application's activities through lifecycle callbacks so other code can get the window
 * manager of the current one. install registers a tracker. Creation stores an activity under a
 * key, and creation, start and resume each make that activity current. Destruction removes it and
 * clears the current key if it matched. A pause only notifies the listener.
 */
package com.zallezo.toast;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.WindowManager;

import listener.PauseListener;

@TargetApi(19)
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
  /**
   * Holds every created activity that has not yet been destroyed, keyed by keyOf.
   */
  public final ArrayMap<String, Activity> activities = new ArrayMap<>();

  public String currentKey;

  public final PauseListener pauseListener;

  public ActivityTracker(PauseListener pauseListener) {
    this.pauseListener = pauseListener;
  }

  public static String keyOf(Object activity) {
    // The key is the class name with the hex hash code appended, so a hash code of 255 adds "ff".
    return activity.getClass().getName() + Integer.toHexString(activity.hashCode());
  }

  public static WindowManager windowManagerOf(Activity activity) {
    return (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
  }

  public static ActivityTracker install(PauseListener pauseListener,
      Application application) {
    ActivityTracker tracker = new ActivityTracker(pauseListener);
    application.registerActivityLifecycleCallbacks(tracker);
    return tracker;
  }

  public WindowManager currentWindowManager() throws NullPointerException {
    String currentKey = this.currentKey;
    if (currentKey != null) {
      Activity activity = activities.get(currentKey);
      if (activity != null) {
        return windowManagerOf(activity);
      }
    }
    // Throws a NullPointerException when no activity is current or the current key no longer maps
    // to a stored activity.
    throw null;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    currentKey = keyOf(activity);
    activities.put(currentKey, activity);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    currentKey = keyOf(activity);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentKey = keyOf(activity);
  }

  @Override
  public void onActivityPaused(Activity activity) {
    // Leaves currentKey unchanged, so the paused activity stays current until another one starts
    // or resumes.
    pauseListener.onPause();
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    activities.remove(keyOf(activity));
    // The current key is cleared only when the destroyed activity is the current one.
    if (keyOf(activity).equals(currentKey)) {
      currentKey = null;
    }
  }
}
