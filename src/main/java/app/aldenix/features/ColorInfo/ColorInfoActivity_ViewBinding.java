/*
 * Binds and releases ColorInfoActivity's three view fields. The constructor looks up each id under
 * a root view and assigns it, and unbind sets them back to null.
 */
package app.aldenix.features.ColorInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.aldenix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smarteist.autoimageslider.SliderView;

public class ColorInfoActivity_ViewBinding implements Unbinder {
  private ColorInfoActivity target;

  public ColorInfoActivity_ViewBinding(ColorInfoActivity target) {
    // This form searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ColorInfoActivity_ViewBinding(ColorInfoActivity target, View source) {
    this.target = target;

    // This call fails if the id is missing or has the wrong view type, and the quoted text names
    // the field in that error.
    target.sliderView = Utils.findRequiredViewAsType(source, R.id.imageSlider, "field 'sliderView'", SliderView.class);
    target.imageColor = Utils.findRequiredViewAsType(source, R.id.image_color, "field 'imageColor'", ImageView.class);
    target.textColor = Utils.findRequiredViewAsType(source, R.id.text_color, "field 'textColor'", TextView.class);
  }

  @Override
  public void unbind() {
    ColorInfoActivity target = this.target;
    // Target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sliderView = null;
    target.imageColor = null;
    target.textColor = null;
  }
}
