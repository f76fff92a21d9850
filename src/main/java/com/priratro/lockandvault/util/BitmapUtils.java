/*
 * Draws a white, right-pointing play triangle over the centre of a copy of a thumbnail, leaving
 * the given bitmap untouched.
 */
package com.priratro.lockandvault.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Marks a video thumbnail with a play sign in its middle.
 */
public class BitmapUtils {

    public static Bitmap decorateThumbnail(Bitmap thumbnail) {
        // Canvas can only draw on a mutable bitmap, so the thumbnail is copied as a mutable
        // ARGB_8888 bitmap before drawing.
        Bitmap result = thumbnail.copy(Bitmap.Config.ARGB_8888, true);
        float w = result.getWidth();
        float h = result.getHeight();
        // For a 300x200 thumbnail the side is 200/3, about 66.7, so the triangle spans x 116.7 to
        // 183.3 and y 66.7 to 133.3, with its tip at (183.3, 100).
        float side = Math.min(w, h) / 3;
        Path play = new Path();
        play.moveTo(w / 2 - side / 2, h / 2 - side / 2);
        play.lineTo(w / 2 + side / 2, h / 2);
        play.lineTo(w / 2 - side / 2, h / 2 + side / 2);
        play.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        new Canvas(result).drawPath(play, paint);
        return result;
    }
}
