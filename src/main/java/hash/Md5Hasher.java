/*
 * Turns a string into the upper-case hexadecimal MD5 of its UTF-8 bytes, through one digest
 * instance shared by all callers under a class lock.
 */
package hash;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Hasher {
    public static final MessageDigest md5Digest;

    static {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("md5");
        } catch (NoSuchAlgorithmException unused) {
        }
        // Null when no MD5 provider exists; md5Hex then returns an empty string.
        md5Digest = messageDigest;
    }

    public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String md5Hex(String text) {
        if (TextUtils.isEmpty(text) || md5Digest == null) {
            return "";
        }

        byte[] bytesFromPath = text.getBytes(Charset.forName("UTF-8"));
        byte[] digest;
        // MessageDigest is stateful, so the shared instance is used by one thread at a time.
        synchronized (Md5Hasher.class) {
            digest = md5Digest.digest(bytesFromPath);
        }
        if (digest == null || digest.length == 0) {
            return null;
        }

        // Two upper-case hex characters per digest byte
        char[] charDigits = new char[digest.length << 1];
        int index = 0;
        for (byte b : digest) {
            int index1 = index + 1;
            char[] charArr = hexDigits;
            // Byte -85 (0xAB): -85 & 240 = 160, shifted right to 10 -> 'A'; -85 & 15 = 11 -> 'B'.
            charDigits[index] = charArr[(b & 240) >> 4];
            index += 2;
            charDigits[index1] = charArr[b & 15];
        }

        return new String(charDigits);
    }

}
