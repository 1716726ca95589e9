/*
 * Binds each GradientColor to an inflated cell painted as a bottom-left to top-right linear
 * gradient of its colours, and on a tap starts SetGradientWallpaperActivity with the adapter's
 * type and that entry's colours as extras. The type string given at construction decides whether a
 * third colour travels too, so entries must hold three colours whenever the type is
 * "three_colors".
 */
package app.wallpaper.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solmera.SetGradientWallpaperActivity;

import java.util.ArrayList;

/**
 * Grid of gradients of the given type; a tapped cell opens the preview of its gradient, with the
 * starting direction, type and radius that TwoColorActivity's button sends.
 */
public class GradientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final Context context;
  private final int layout;
  private final ArrayList<GradientColor> gradients;
  private final String type;

  public GradientAdapter(Context context, int layout, ArrayList<GradientColor> gradients, String type) {
    this.context = context;
    this.layout = layout;
    this.gradients = gradients;
    this.type = type;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // ViewHolder is abstract, so an empty anonymous subclass wraps the cell; binding needs no view
    // lookups.
    return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {};
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The array is final so the click listener can read it; for "two_colors" only the first two
    // entries are sent, and extra entries are ignored.
    final int[] colors = gradients.get(position).colors;
    holder.itemView.setBackground(new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors));
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(context, SetGradientWallpaperActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("color1", colors[0]);
        intent.putExtra("color2", colors[1]);
        // Reading colors[2] needs at least three entries; an array with fewer throws
        // ArrayIndexOutOfBoundsException when the cell is tapped.
        if (type.equals("three_colors")) {
          intent.putExtra("color3", colors[2]);
        }
        intent.putExtra("gradient_angle", GradientDrawable.Orientation.BL_TR);
        intent.putExtra("gradient_type", GradientDrawable.LINEAR_GRADIENT);
        intent.putExtra("gradient_radius", 0);
        context.startActivity(intent);
      }
    });
  }

  @Override
  public int getItemCount() {
    return gradients.size();
  }
}
