/*
 * Every call hands the URL to Picasso, which loads the picture off the main thread and sets it on
 * the view. An empty or null URL is passed on as null, so Picasso shows nothing instead of failing
 * on an empty path. The circle variant adds a transformation that crops the picture to a centred
 * square and masks it round.
 */
package com.utilslib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

/**
 * Loads network pictures into ImageViews (Picasso).
 */
public class ImageLoader {

    public static void LoaderNet(Context context, String url, ImageView imageView) {
        Picasso.with(context).load(TextUtils.isEmpty(url) ? null : url).into(imageView);
    }

    /**
     * Behaves exactly as LoaderNet.
     */
    public static void LoaderNetn(Context context, String url, ImageView imageView) {
        LoaderNet(context, url, imageView);
    }

    //圆形头像
    public static void LoaderCircleNetHead(Context context, String url, ImageView imageView) {
        Picasso.with(context).load(TextUtils.isEmpty(url) ? null : url).transform(new CircleTransform()).into(imageView);
    }

    static class CircleTransform implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            // The square's side is the shorter edge: a 300×200 bitmap gives 200, cut from x=50,
            // y=0.
            int size = Math.min(source.getWidth(), source.getHeight());
            Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
            Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(square, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            // Draws a circle of radius size/2 at the centre, filled through the shader, so the
            // corners stay transparent in the ARGB_8888 bitmap.
            new Canvas(circle).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            // When the crop covers the whole bitmap, square can be the same object as source; this
            // check keeps it from being recycled twice.
            if (square != source) {
                square.recycle();
            }
            // A Picasso transformation that returns a new bitmap must recycle its input itself.
            source.recycle();
            return circle;
        }

        @Override
        public String key() {
            // Picasso adds this key to its cache key, so circled and plain copies of one URL are
            // cached apart.
            return "circle";
        }
    }
}
