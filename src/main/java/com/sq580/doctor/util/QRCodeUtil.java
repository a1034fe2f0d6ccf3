/*
 * Renders text as a QR code bitmap with the zxing writer, optionally overlays a logo near the
 * centre, and writes the result to a file as PNG. createQRImage handles encoding, pixel conversion
 * and saving, and calls addLogo only when a logo is supplied. addLogo draws into a new bitmap and
 * does not modify its inputs.
 */
package com.sq580.doctor.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class QRCodeUtil
{
    /**
     * 生成二维码并保存到文件
     *
     * @param content  生成的内容
     * @param width    宽
     * @param height   高
     * @param bitmap  logo
     * @param savePath 保存位置
     * @return 成功后true, 反之false
     */
    public static boolean createQRImage(String content, int width, int height, Bitmap bitmap, String savePath) {
        boolean result = false;
        Map<EncodeHintType, Object> hints;
        // The output file is opened before the content check, so it is created even when content
        // is empty. Try-with-resources closes it on every path, including the early return.
        try (FileOutputStream outputStream = new FileOutputStream(savePath))
        {
            if (content == null || "".equals(content))
            {
                return false;
            }
            hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Error-correction level H tolerates roughly 30% of modules being lost, which leaves
            // room for a logo covering the middle.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // Width and height are in pixels; zxing scales the modules to fit, and the matrix is
            // addressed by (x, y) within these bounds.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major buffer indexed by y*width+x. Set modules become opaque black and all
            // others opaque white.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++)
            {
                for (int x = 0; x < width; x++)
                {
                    if (matrix.get(x, y))
                    {
                        pixels[y * width + x] = 0xFF000000;
                    } else
                    {
                        pixels[y * width + x] = 0xFFFFFFFF;
                    }
                }
            }
            Bitmap bitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap2.setPixels(pixels, 0, width, 0, 0, width, height);
            if (bitmap != null)
            {
                bitmap2 = addLogo(bitmap2, bitmap);
            }
            //将二维码以PNG格式保存到文件中
            if (bitmap2 != null && bitmap2.compress(Bitmap.CompressFormat.PNG, 100, outputStream))
            {
                result = true;
            }
        } catch (WriterException | IOException e)
        {
            // Encoding and I/O failures are logged and reported as false rather than rethrown.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 向二维码中间添加logo图片
     *
     * @param qr 原图片
     * @param ic logo小图片
     */
    public static Bitmap addLogo(Bitmap qr, Bitmap ic) {
        // A null or zero-sized QR bitmap yields null, while a missing or zero-sized logo returns
        // the QR bitmap unchanged.
        if (qr == null)
        {
            return null;
        }
        if (ic == null)
        {
            return qr;
        }
        int qrW = qr.getWidth();
        int qrH = qr.getHeight();
        int icW = ic.getWidth();
        int icH = ic.getHeight();
        if (qrW == 0 || qrH == 0)
        {
            return null;
        }
        if (icW == 0 || icH == 0)
        {
            return qr;
        }
        //二维码的20%
        float rate = qrW * 1F / 5F / icW;
        final Bitmap bitmap = Bitmap.createBitmap(qrW, qrH, Bitmap.Config.ARGB_8888);
        try
        {
            Canvas canvas = new Canvas(bitmap);
            //原图
            canvas.drawBitmap(qr, 0, 0, null);
            //缩放
            canvas.scale(rate, rate, qrW / 2, qrH / 2);
            //logo小图
            canvas.drawBitmap(ic, (qrW - icW) / 2, (qrH - icH) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e)
        {
            e.getStackTrace();
            // Any failure while drawing yields null, which createQRImage treats as not saved.
            return null;
        }
        return bitmap;
    }
}
