package app.wallpaper.ui;

/** One cell of the gradient grid: two colours, or three. */
public class GradientColor {
  public final String name;
  public final int[] colors;

  public GradientColor(String name, int... colors) {
    this.name = name;
    this.colors = colors;
  }
}
