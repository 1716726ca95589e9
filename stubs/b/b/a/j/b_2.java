package b.b.a.j;

import android.content.DialogInterface;

/**
 * Stand-in for the colour picker library's OK handler: hands the wheel's selected colour to the
 * picked listener.
 */
public class b_2 implements DialogInterface.OnClickListener {
  private final c builder;
  private final a_2 listener;

  public b_2(c builder, a_2 listener) {
    this.builder = builder;
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    int color = builder.c.getSelectedColor();
    listener.a(dialog, color, new Integer[] {color});
  }
}
