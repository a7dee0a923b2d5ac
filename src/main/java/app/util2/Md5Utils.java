package app.util2;

import java.security.MessageDigest;

public abstract class Md5Utils {

    /**
     * 获得一个字符串的MD5值
     * @param input 输入的字符串
     * @return 输入字符串的MD5值
     */
    public static String md5(String input) {
        try {
            // 拿到一个MD5转换器（如果想要SHA1参数换成”SHA1”）
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // 输入的字符串转换成字节数组
            byte[] inputByteArray = input.getBytes();
            // inputByteArray是输入字符串转换得到的字节数组
            messageDigest.update(inputByteArray);
            // 转换并返回结果，也是字节数组，包含16个元素
            byte[] resultByteArray = messageDigest.digest();
            // 字符数组转换成字符串返回
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < resultByteArray.length; i++) {
                int d = resultByteArray[i];
                // Maps the signed byte to 0..255, for example -1 becomes 255.
                if (d < 0) {
                    d = 256 + d;
                }
                // Pads single-digit values, for example 10 becomes "0a", so the result is always
                // 32 lowercase hex characters.
                if (d < 16) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(d));

            }
            return stringBuffer.toString();
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", "Failed to encode with MD5.", e);
            return "";
        }
    }
}
