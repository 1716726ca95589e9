package com.solmera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, not one of the tests: launches the manifest's launcher activity as Android
 * would, lets its timers run and prints the screen it reached. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
      .getLaunchIntentForPackage("com.solmera");
    Class<? extends Activity> launcher =
      Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
    System.out.println("Launched " + launcher.getSimpleName());
    shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(10));
    Intent next = shadowOf(splash).getNextStartedActivity();
    System.out.println("Reached " + (next == null ? "nothing" : next.getComponent().getShortClassName()));
  }
}
