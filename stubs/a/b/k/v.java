package a.b.k;

/**
 * Stand-in for the colour picker's helper that the app calls under this name: the renderer for a
 * wheel type.
 */
public final class v {

  public static b.b.a.c.Renderer a(b.b.a.c.c_2 wheelType) {
    return new b.b.a.c.Renderer();
  }
}
