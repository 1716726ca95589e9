package b.b.a.j;

import android.content.DialogInterface;

/** Stand-in for the colour picker library's listener: hears the colour confirmed with OK. */
public interface a_2 {
  void a(DialogInterface dialog, int color, Integer[] allColors);
}
