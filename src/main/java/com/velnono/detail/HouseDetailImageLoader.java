/*
 * Loads each banner path through Glide into the given ImageView, showing error_pic as the
 * placeholder. When a load fails, it removes the view's click listener. Both callbacks return
 * false, so Glide still handles the failure or success itself, including setting a loaded image on
 * the view.
 */
package com.velnono.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valvator.circle.R;
import com.youth.banner.loader.ImageLoader;

public class HouseDetailImageLoader extends ImageLoader {
  @Override
  public void displayImage(final Context context, Object path, final ImageView imageView) {
    Glide.with(context).load(path).addListener(new RequestListener<Drawable>() {
      @Override
      public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        imageView.setOnClickListener(null);
        return false;
      }

      @Override
      public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
      }
    })
        .placeholder(R.drawable.error_pic).into(imageView);
  }
}
