package com.jalneto.drivecar.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {

    public static int getSignatureHash(Context context) {
        int hash = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature sig : packageInfo.signatures) {
                hash = sig.hashCode();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return hash;
    }

    public static String padKey(String key) {
        String padding = "efGeMUvRQOYMCR1y3byC+6Qtf9FopLQGsq70FzH6cUP+Lsmj2xeZlXzk0RoftKHiAQxX5Q1QpHJg\nFV2bBZ2IoIfPb1dck6qfcimp/gEEYPbsNvA5vSwWSWqwtGegsKoE\n";
        int i = 0;
        while (key.length() < 16) {
            key += padding.charAt(i++);
        }
        return key;
    }

    public static String decrypt(String encrypted, Context context) {
        try {
            if (!encrypted.equals("") || !encrypted.equals("0")) {
                byte[] cipherData = Base64.decode(encrypted, Base64.DEFAULT);
                String keyStr = "" + getSignatureHash(context);
                byte[] keyBytes = padKey(keyStr).getBytes();
                SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
                try {
                    cipher.init(Cipher.DECRYPT_MODE, secretKey);

                    byte[] buffer = new byte[cipher.getOutputSize(cipherData.length)];
                    int ctLength = cipher.update(cipherData, 0, cipherData.length, buffer, 0);
                    ctLength += cipher.doFinal(buffer, ctLength);

                    return new String(buffer, 0, ctLength, "UTF-8");
                } catch (InvalidKeyException | BadPaddingException | ShortBufferException
                        | IllegalBlockSizeException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                    return encrypted;
                }
            }
        } catch (IllegalArgumentException | NoSuchPaddingException | NoSuchAlgorithmException
                | NoSuchProviderException e) {
            e.printStackTrace();
        }
        return encrypted;
    }
}
