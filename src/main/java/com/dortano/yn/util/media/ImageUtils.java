/*
 * Converts NV21 frames into bitmaps and writes bitmaps to files. yuvToBitmap goes through an
 * in-memory JPEG to reach a Bitmap. saveBitmap checks the bitmap and target directory, compresses
 * at a fixed quality and can recycle the source; the path overload resolves the file and never
 * recycles.
 */
package com.dortano.yn.util.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    public static Bitmap yuvToBitmap(byte[] data, int w, int h) {
        // The bytes must be an NV21 frame of w by h, which takes w*h*3/2 bytes (for example 460800
        // for 640x480); null strides let YuvImage derive them from the width.
        YuvImage image = new YuvImage(data, ImageFormat.NV21, w, h, null);
        ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length);
        if (image.compressToJpeg(new Rect(0, 0, w, h), 100, stream)) {
            byte[] bytes = stream.toByteArray();
            // Returns null when JPEG compression fails, and decoding can also yield null.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return null;
    }

    /**
     * 判断位图是否为空
     */
    private static boolean isBitmapEmpty(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }



    /**
     * 保存bitmap
     */
    public static boolean saveBitmap(Bitmap bitmap, File toFile, Bitmap.CompressFormat compressFormat, boolean recycle) {
        if (isBitmapEmpty(bitmap) || !CacheDirUtils.ensureParentDirs(toFile)) return false;
        System.out.println(bitmap.getWidth()+", "+bitmap.getHeight());

        // 开始压缩
        boolean ret = false;
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(toFile));
            // Quality 50 applies to lossy formats such as JPEG and is ignored by PNG; an
            // IOException leaves ret false.
            ret = bitmap.compress(compressFormat, 50, bos);

            // 回收位图对象
            if(recycle && !bitmap.isRecycled()){
                // Recycling happens only after compress has written the data; once the bitmap is
                // recycled, the caller must not draw or reuse it.
                bitmap.recycle();
            }

        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            CacheDirUtils.closeQuietly(bos);
        }
        return ret;
    }




    /**
     * 保存bitmap
     */
    public static boolean saveBitmap(Bitmap bitmap, String toFilePath, Bitmap.CompressFormat compressFormat) {
        return saveBitmap(bitmap, CacheDirUtils.getFile(toFilePath), compressFormat, false);
    }
}
