/*
 * Checks that the running app is signed with one expected certificate. It reads the app's first
 * signing certificate from PackageManager, hashes its encoded form with SHA-1, formats the digest
 * as colon-separated uppercase hex and compares the result with a fixed fingerprint string.
 * checkSign runs this whole path on a fresh instance, so nothing is cached between calls.
 */
package com.sq580.doctor.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignCheckUtil {

    public Context context;
    public String apkCert = null;

    public SignCheckUtil(Context context) {
        this.context = context;
    }

    /**
     * 校验apk签名
     */
    public static boolean checkSign(Context context) {
        SignCheckUtil signCheckUtil = new SignCheckUtil(context);

        // A new instance starts with apkCert null, so this branch always runs and the fingerprint
        // is recomputed on every call.
        if (signCheckUtil.apkCert == null) {
            signCheckUtil.apkCert = signCheckUtil.getCertificateSHA1Fingerprint();
        }

        // The comparison is exact and case-sensitive. It matches because byte2HexFormatted emits
        // uppercase pairs joined by colons, the same layout as the constant.
        return signCheckUtil.apkCert.trim().equals("78:8C:AE:D0:8D:B7:58:96:84:34:9B:DE:FE:EC:20:88:58:F1:F5:13");
    }

    public String getCertificateSHA1Fingerprint() {
        // 由包信息获取签名数组
        Signature[] signature = null;
        // 获取包管理
        PackageManager pm = context.getPackageManager();
        // 获取当前要获取 SHA1 值得包名，也可以用其他的包名，但需要注意，
        // 在用其他包名的前提是，此方法传递的参数 Context 应该是对应包的上下文。
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            // 通过包管理获取指定包对应的包信息，包括版本号等
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        signature = packageInfo.signatures;
        // Only the first signature of the package is fingerprinted; any further signers are
        // ignored.
        byte[] cert = signature[0].toByteArray();
        // 将签名转换为字节数组流
        InputStream input = new ByteArrayInputStream(cert);
        // 证书工厂类
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // X509 证书，X.509 是一种非常通用的证书格式
        X509Certificate c = null;
        try {
            // 加载证书
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MessageDigest md = null;
        byte[] publicKey = null;
        String fingerprint = null;
        try {
            // 获得一个 “SHA1” 数字加密算法对象
            md = MessageDigest.getInstance("SHA1");
            // 计算证书的 SHA1 摘要
            publicKey = md.digest(c.getEncoded());
            // 字节到十六进制的格式转换
            fingerprint = byte2HexFormatted(publicKey);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        // This is null when the SHA-1 or certificate-encoding step throws, since those exceptions
        // are only printed.
        return fingerprint;
    }

    /**
     * Integer.toHexString sign-extends a negative byte, so only the last two characters are kept:
     * -100 (0x9C) gives "ffffff9c" and becomes "9C", while 5 gives "5" and is padded to "05".
     * Pairs are joined by ':' with none after the last, so a 20-byte digest yields 59 characters.
     */
    public final String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) {
                h = "0" + h;
            }
            if (l > 2) {
                h = h.substring(l - 2, l);
            }
            str.append(h.toUpperCase());
            if (i < (arr.length - 1)) {
                str.append(':');
            }
        }
        return str.toString();
    }
}
