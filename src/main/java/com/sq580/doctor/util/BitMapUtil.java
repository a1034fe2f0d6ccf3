/*
 * Bitmap helpers for encoding, sizing chat images, compressing picture files and converting
 * drawables. compressPicture drives a pipeline: it reads only the file's dimensions, picks a
 * subsample factor for a 1000 px limit, decodes, and rotates by EXIF orientation through
 * getBitmapDegree and rotateBitmapByDegree. compressImageByQuality then lowers JPEG quality until
 * the size fits, writes a new file and returns its path. resizeMessageImageSize fits a chat image
 * between 45 dp and 135 dp per side using resizeImage, which crops and scales in one step.
 */
package com.sq580.doctor.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;

import com.sq580.doctor.common.Constants;
import com.sq580.lib.frame.utils.PixelUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class BitMapUtil {
    /**
     * 将bitmap置换成byte数组
     *
     * @param mBitmap 要被转换的bitmap
     * @return byte[] 转换后的bitmap
     */
    public static byte[] bmpToByteArray(Bitmap mBitmap, boolean needRecycle) {
        // PNG is lossless, so quality 100 does not change the output. The bytes are already in the
        // stream before the bitmap is recycled, so recycling does not affect the result, but with
        // needRecycle true the caller must not use the bitmap afterwards.
        ByteArrayOutputStream mBaos = new ByteArrayOutputStream();
        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, mBaos);
        if (needRecycle) {
            mBitmap.recycle();
        }
        byte[] result = mBaos.toByteArray();
        try {
            mBaos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 调整消息中图片的显示尺寸
     *
     * @param image 原始图片
     * @return 调整后的图片，尺寸超出范围或出错时为null
     */
    public static Bitmap resizeMessageImageSize(Bitmap image) {
        // 图片最大宽度
        float MAX_WIDTH = PixelUtil.dp2px(135);
        // 图片最大高度
        float MAX_HEIGHT = PixelUtil.dp2px(135);
        // 图片最小宽度
        float MIN_WIDTH = PixelUtil.dp2px(45);
        // 图片最小高度
        float MIN_HEIGHT = PixelUtil.dp2px(45);

        // The bounds are pixels converted from dp; if dp2px maps 135 dp to 405 px and 45 dp to 135
        // px, those are the limits per side. result stays null on an exception, and is also null
        // when resizeImage fails.
        Bitmap result = null;
        try {
            int width = image.getWidth();
            int height = image.getHeight();
            // Square and wide images are fitted by width, tall ones by height. Example with those
            // limits: 1000x500 is scaled by 405/1000 = 0.405 to 405x202, since 202 is above the
            // 135 minimum.
            if (width >= height) { // 宽不短于高
                if (width <= MIN_WIDTH) { // 宽小于最小宽度时，按最小高度放大
                    float scale = MIN_HEIGHT / height;
                    int newHeight = (int) MIN_HEIGHT;
                    int newWidth = (int) (width * scale);
                    if (newWidth <= MAX_WIDTH) {
                        image = resizeImage(image, scale, newWidth, newHeight);
                    } else { // 仍然大于最大宽度时，限定最大宽度
                        image = resizeImage(image, scale, (int) MAX_WIDTH, newHeight);
                    }
                } else if (width > MAX_WIDTH) { // 原图宽大于最大宽度时
                    // A long thin image is first scaled up to the minimum height. If that makes it
                    // too wide, the width is capped, which crops the right side: 1000x100 at scale
                    // 1.35 would be 1350 wide, so it becomes 405x135, taken from the leftmost
                    // 300x100 of the source.
                    if (height <= MIN_HEIGHT) {
                        float scale = MIN_HEIGHT / height;
                        int newHeight = (int) MIN_HEIGHT;
                        int newWidth = (int) (width * scale);
                        if (newWidth <= MAX_WIDTH) {
                            image = resizeImage(image, scale, newWidth, newHeight);
                        } else {
                            image = resizeImage(image, scale, (int) MAX_WIDTH, newHeight);
                        }
                    } else { // 按最大宽度缩小
                        float scale = MAX_WIDTH / width;
                        int newWidth = (int) MAX_WIDTH;
                        int newHeight = (int) (scale * height);
                        if (newHeight >= MIN_HEIGHT) {
                            image = resizeImage(image, scale, newWidth, newHeight);
                        } else { // 缩小后高度不足最小高度时，按最小高度缩放
                            scale = MIN_HEIGHT / height;
                            newHeight = (int) MIN_HEIGHT;
                            int scaledWidth = (int) (width * scale);
                            if (scaledWidth <= MAX_WIDTH) {
                                image = resizeImage(image, scale, scaledWidth, newHeight);
                            } else {
                                // The width is capped at the maximum here, so the part beyond it
                                // on the right is cropped.
                                image = resizeImage(image, scale, newWidth, newHeight);
                            }
                        }
                    }
                } else { // 宽在最小与最大宽度之间
                    // When both sides already fall within the bounds, the bitmap is returned
                    // unchanged, without a copy.
                    if (height <= MIN_HEIGHT) {
                        float scale = MIN_HEIGHT / height;
                        int newHeight = (int) MIN_HEIGHT;
                        int newWidth = (int) (width * scale);
                        if (newWidth <= MAX_WIDTH) {
                            image = resizeImage(image, scale, newWidth, newHeight);
                        } else {
                            image = resizeImage(image, scale, (int) MAX_WIDTH, newHeight);
                        }
                    } else if (height > MAX_HEIGHT) {
                        image = null;
                    }
                }
            } else { // 高比宽长
                // This half mirrors the wide case with width and height swapped, cropping at the
                // bottom instead of the right.
                if (height <= MIN_HEIGHT) { // 高小于最小高度时，按最小宽度放大
                    float scale = MIN_WIDTH / width;
                    int newWidth = (int) MIN_WIDTH;
                    int newHeight = (int) (height * scale);
                    if (newHeight <= MAX_HEIGHT) {
                        image = resizeImage(image, scale, newWidth, newHeight);
                    } else { // 仍然大于最大高度时，限定最大高度
                        image = resizeImage(image, scale, newWidth, (int) MAX_HEIGHT);
                    }
                } else if (height > MAX_HEIGHT) { // 原图高大于最大高度时
                    if (width <= MIN_WIDTH) {
                        float scale = MIN_WIDTH / width;
                        int newWidth = (int) MIN_WIDTH;
                        int newHeight = (int) (height * scale);
                        if (newHeight <= MAX_HEIGHT) {
                            image = resizeImage(image, scale, newWidth, newHeight);
                        } else {
                            image = resizeImage(image, scale, newWidth, (int) MAX_HEIGHT);
                        }
                    } else { // 按最大高度缩小
                        float scale = MAX_HEIGHT / height;
                        int newHeight = (int) MAX_HEIGHT;
                        int newWidth = (int) (scale * width);
                        if (newWidth >= MIN_WIDTH) {
                            image = resizeImage(image, scale, newWidth, newHeight);
                        } else { // 缩小后宽度不足最小宽度时，按最小宽度缩放
                            scale = MIN_WIDTH / width;
                            newWidth = (int) MIN_WIDTH;
                            int scaledHeight = (int) (height * scale);
                            if (scaledHeight <= MAX_HEIGHT) {
                                image = resizeImage(image, scale, newWidth, scaledHeight);
                            } else {
                                image = resizeImage(image, scale, newWidth, newHeight);
                            }
                        }
                    }
                } else { // 高在最小与最大高度之间
                    if (width <= MIN_WIDTH) {
                        float scale = MIN_WIDTH / width;
                        int newWidth = (int) MIN_WIDTH;
                        int newHeight = (int) (height * scale);
                        if (newHeight <= MAX_HEIGHT) {
                            image = resizeImage(image, scale, newWidth, newHeight);
                        } else {
                            image = resizeImage(image, scale, newWidth, (int) MAX_HEIGHT);
                        }
                    } else if (width > MAX_WIDTH) {
                        image = null;
                    }
                }
            }
            result = image;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @param bm     原始图片
     * @param factor 宽高比例因子
     * @return 位图bitmap
     */
    public static Bitmap resizeImage(Bitmap bm, float factor, int mWidth, int mHeight) {
        // Takes the top-left region of mWidth/factor by mHeight/factor source pixels and scales it
        // by factor, so the output is about mWidth by mHeight; factor 1.35 with 405x135 reads
        // 300x100 source pixels. If that region exceeds the source, createBitmap throws and null
        // is returned.
        try {
            Matrix matrix = new Matrix();
            matrix.postScale(factor, factor); // 长和宽放大缩小的比例
            return Bitmap.createBitmap(bm, 0, 0, (int) (mWidth / factor),
                    (int) (mHeight / factor), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /******************压缩图片和翻转由于系统裁剪改变的角度*********************/

    public static String compressPicture(String srcPath) {
        // 120 is the size limit in kilobytes passed on to compressImageByQuality.
        return compressPicture(srcPath, 120);//最多120kb
    }

    /*通过像素和质量压缩*/
    public static String compressPicture(String srcPath, int maxSize) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated, so the flag must be cleared before the real decode below.
        BitmapFactory.decodeFile(srcPath, newOpts);// 此时返回bm为空

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 1000f;
        float ww = 1000f;
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可

        int be = 1;// be=1表示不缩放
        // The subsample factor is the long side divided by 1000, truncated: 3000x2000 gives 3, and
        // 1999x1000 gives 1. Square images match neither branch, so a 4000x4000 file is decoded at
        // full size. BitmapFactory may round the factor down to a power of two.
        if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;// 设置缩放比例,这个数字越大,图片大小越小.
        // 设置采样率
        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        newOpts.inPurgeable = true;
        newOpts.inInputShareable = true;

        // 重新读入图片，注意此时把options.inJustDecodeBounds 设回false了
        Bitmap bmp = BitmapFactory.decodeFile(srcPath, newOpts);
        // A missing or undecodable file yields an empty path.
        if (bmp == null) {
            return "";
        }
        // 压缩好比例大小后再进行质量压缩
        bmp = rotateBitmapByDegree(bmp, getBitmapDegree(srcPath));
        return compressImageByQuality(bmp, maxSize);
    }

    /*图片质量压缩*/
    public static String compressImageByQuality(Bitmap image, int maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        // Size is compared in whole kilobytes by integer division, so 120.9 KB passes a 120 limit.
        // Quality falls 100, 90 and on down to 0, so at most ten extra encodes run, and the result
        // can still exceed maxSize at quality 0.
        while (baos.toByteArray().length / 1024 > maxSize) { // 循环判断压缩后图片是否大于maxSize kb,大于继续压缩
            // 重置baos即清空baos
            baos.reset();
            options -= 10;// 每次都减少10
            if (options < 0) {
                options = 0;
            }
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中

            if (options == 0) {
                break;
            }
        }
        String path = "";
        // The name is the current time in milliseconds, so two calls in the same millisecond
        // target the same file.
        File mFile = new File(Constants.getImageDir(), System.currentTimeMillis() + ".jpg");

        try {
            // path is assigned only after the write completes, so any failure here returns an
            // empty string.
            try (FileOutputStream fos = new FileOutputStream(mFile)) {
                byte[] bytes = baos.toByteArray();
                fos.write(bytes);
                fos.flush();
                fos.close();
                path = mFile.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    public static int getBitmapDegree(String path) {
        int degree = 0;
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations map to a degree; normal, mirrored and transposed
            // orientations, and unreadable files, give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 将图片按照某个角度进行旋转
     *
     * @param bm     需要旋转的图片
     * @param degree 旋转角度
     * @return 旋转后的图片
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        Bitmap returnBm = null;
        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        // On OutOfMemoryError the original bitmap is returned unrotated.
        if (returnBm == null) {
            returnBm = bm;
        }
        // The source is recycled only when a new bitmap was made, so callers must use only the
        // returned bitmap afterwards. With 0 degrees createBitmap can return the source itself,
        // which is then kept.
        if (bm != returnBm) {
            bm.recycle();
        }
        return returnBm;
    }

    /**
     * Drawable转换成Bitmap
     *
     * @param drawable 要转换的drawable
     * @return 转换后的bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The drawable's own bitmap is returned directly, so recycling it affects the drawable
        // too.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // 取 drawable 的长宽
        int w = drawable.getBounds().isEmpty() ? drawable.getIntrinsicWidth() : drawable.getBounds().width();
        int h = drawable.getBounds().isEmpty() ? drawable.getIntrinsicHeight() : drawable.getBounds().height();

        // 取 drawable 的颜色格式
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // 建立对应 bitmap
        Bitmap bitmap = Bitmap.createBitmap(w <= 0 ? 1 : w, h <= 0 ? 1 : h, config);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        // This resets the caller's drawable bounds to the bitmap size, and they stay changed after
        // the call.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }
}
