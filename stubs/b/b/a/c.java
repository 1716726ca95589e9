package b.b.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the colour picker library's wheel view: "density" colours of evenly spread hues,
 * drawn as circles that the renderer places; a tap selects the nearest one and tells the
 * listeners. The selected circle is drawn larger.
 */
public class c extends View {

  public enum c_2 { FLOWER }

  /** Places the circles of the FLOWER wheel on one ring around the middle of the view. */
  public static class Renderer {
    public PointF centre(int index, int count, float size) {
      double angle = 2 * Math.PI * index / count;
      return new PointF(size / 2 + 0.35f * size * (float) Math.cos(angle),
        size / 2 + 0.35f * size * (float) Math.sin(angle));
    }
  }

  private final List<e> listeners = new ArrayList<>();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private Renderer renderer = new Renderer();
  private int density = 8;
  private int selected;

  public c(Context context) {
    super(context);
  }

  public void setRenderer(Renderer renderer) {
    this.renderer = renderer;
    invalidate();
  }

  public void setDensity(int density) {
    this.density = density;
    invalidate();
  }

  public void a(e listener) {
    listeners.add(listener);
  }

  public int getSelectedColor() {
    return color(selected);
  }

  private int color(int index) {
    return Color.HSVToColor(new float[] {360f * index / density, 1f, 1f});
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int size = MeasureSpec.getSize(widthMeasureSpec);
    setMeasuredDimension(size, size);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float radius = getWidth() * 0.8f / density;
    for (int i = 0; i < density; i++) {
      PointF centre = renderer.centre(i, density, getWidth());
      paint.setColor(color(i));
      canvas.drawCircle(centre.x, centre.y, i == selected ? radius * 1.5f : radius, paint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      float nearest = Float.MAX_VALUE;
      for (int i = 0; i < density; i++) {
        PointF centre = renderer.centre(i, density, getWidth());
        float distance = (float) Math.hypot(event.getX() - centre.x, event.getY() - centre.y);
        if (distance < nearest) {
          nearest = distance;
          selected = i;
        }
      }
      for (e listener : listeners) {
        listener.a(getSelectedColor());
      }
      invalidate();
    }
    return true;
  }
}
