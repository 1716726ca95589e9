package b.b.a;

/** Stand-in for the colour picker library's listener: hears each colour tapped on the wheel. */
public interface e {
  void a(int color);
}
