package app.media;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public abstract class FileHashUtils {

    public static String getFileMd5(File file) {
        return getFileMd5WithSalt(file, null);
    }

    /**
     * file must be non-null. Returns "" for a non-file or any read failure. The salt is hashed
     * after the content, in the default charset; null or empty means plain MD5.
     */
    public static String getFileMd5WithSalt(File file, String salt) {
        if (!file.isFile()) {
            return "";
        }
        MessageDigest digest;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int length;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            BufferedInputStream bin = new BufferedInputStream(in);
            while ((length = bin.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, length);
            }
            if (!TextUtils.isEmpty(salt)) {
                digest.update(salt.getBytes());
            }
            bin.close();
        } catch (Exception e) {
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        byte[] bytes = digest.digest();
        return toHexString(bytes);
    }

    private static String toHexString(byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            return "";
        }
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        char[] chars = new char[bytes.length * 2];
        int k = 0;
        for (byte b : bytes) {
            // Sign extension is masked off: byte 0xAB becomes "ab". A 16-byte digest gives 32
            // lowercase characters.
            chars[k++] = hexDigits[b >>> 4 & 0xf];
            chars[k++] = hexDigits[b & 0xf];
        }
        return new String(chars);
    }
}
