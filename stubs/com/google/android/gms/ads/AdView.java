package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.c.b.a.a.d;

/**
 * Stand-in for the ad SDK's banner view: a load always succeeds, later on the main looper as a
 * real one would, and draws nothing.
 */
public class AdView extends FrameLayout {
  private AdListener listener;

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void a(d request) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (listener != null) {
          listener.onAdLoaded();
        }
      }
    });
  }

  public void loadAd(AdRequest request) {
    a(request);
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }
}
