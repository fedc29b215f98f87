/*
 * Drawable that fills a triangle of the given width and height in one color, flipping its apex by
 * the LongPressMenu's show-above setting.
 */
package app.reader.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.jalvilia.page.read.LongPressMenu;

public class TriangleDrawable extends Drawable {
   public final float height;
   public final float width;
   public final int color;
   public final LongPressMenu settings;

   /**
    * hour is the menu, minute the fill color, second the width and millisecond the height.
    */
   public TriangleDrawable(LongPressMenu hour, int minute, float second, float millisecond) {
      this.settings = hour;
      this.color = minute;
      this.width = second;
      this.height = millisecond;
   }

   @Override
   public void draw(Canvas canvas) {
      Path path = new Path();
      Paint paint = new Paint();
      paint.setColor(this.color);
      paint.setStyle(Paint.Style.FILL);
      // Points down when the menu is below its anchor, up when above
      if (!this.settings.getShow_above()) {
         // Base along the top edge, apex at the bottom center; width 20 and height 10 put the apex
         // at (10, 10).
         path.moveTo(0.0F, 0.0F);
         path.lineTo(this.width, 0.0F);
         path.lineTo(this.width / 2.0F, this.height);
         path.close();
      } else {
         path.moveTo(0.0F, this.height);
         path.lineTo(this.width, this.height);
         path.lineTo(this.width / 2.0F, 0.0F);
         path.close();
      }

      canvas.drawPath(path, paint);
   }

   @Override
   public int getIntrinsicHeight() {
      // Float sizes are truncated, so 12.7 reports 12.
      return (int)this.height;
   }

   @Override
   public int getIntrinsicWidth() {
      return (int)this.width;
   }

   @Override
   public int getOpacity() {
      // -3 is PixelFormat.TRANSLUCENT, matching the transparent area around the triangle.
      return -3;
   }

   @Override
   public void setAlpha(int alpha) {
   }

   @Override
   public void setColorFilter(ColorFilter colorFilter) {
   }
}
