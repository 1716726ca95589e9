package b.b.a.j;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for the colour picker library's dialog builder: an AlertDialog whose content is the
 * colour wheel. Title and buttons are set on a_5 by the caller.
 */
public class c {
  public final AlertDialog.Builder a_5;
  public final b.b.a.c c;
  /** Whether back closes the dialog, as well as its buttons. */
  public boolean i = true;

  public c(Context context) {
    a_5 = new AlertDialog.Builder(context);
    c = new b.b.a.c(context);
  }

  public AlertDialog a() {
    return a_5.setView(c).setCancelable(i).create();
  }
}
