package a.b.k;

/**
 * Stand-in for two library helpers the app calls under this name: the colour picker's renderer
 * for a wheel type, and the ad SDK's not-null check.
 */
public final class v {

  public static b.b.a.c.Renderer a(b.b.a.c.c_2 wheelType) {
    return new b.b.a.c.Renderer();
  }

  public static <T> T b(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }
}
