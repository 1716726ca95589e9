/*
 * Parses each hex string at bind time into an int colour, paints the inflated cell with it, and on
 * a tap starts SetWallpaperActivity with that int as the "color" extra, so the preview never sees
 * the string.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solmera.SetWallpaperActivity;

import java.util.ArrayList;

/** Grid of solid colours, given as hex strings; a tapped cell opens the preview of its colour. */
public class SingleColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final Context context;
  private final int layout;
  private final ArrayList<String> colors;

  public SingleColorAdapter(Context context, int layout, ArrayList<String> colors) {
    this.context = context;
    this.layout = layout;
    this.colors = colors;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // ViewHolder is abstract, so an empty anonymous subclass wraps the cell.
    return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {};
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so one bad
    // entry fails that cell's bind; the parsed int is final so the listener can reuse it.
    final int color = Color.parseColor(colors.get(position));
    holder.itemView.setBackgroundColor(color);
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(context, SetWallpaperActivity.class);
        intent.putExtra("color", color);
        context.startActivity(intent);
      }
    });
  }

  @Override
  public int getItemCount() {
    return colors.size();
  }
}
