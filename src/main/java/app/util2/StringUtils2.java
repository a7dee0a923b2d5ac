package app.util2;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

public abstract class StringUtils2 {

    /**
     * Colors only the first occurrence of keyWork.
     */
    public static SpannableString highlightText(String text, String keyWork, int color)
    {
        int start = text.indexOf(keyWork);
        int end = start + keyWork.length();

        // 防止关键词不存在时出错
        if (start < 0) {
            return new SpannableString(text);
        }

        // 创建富文本对象
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(color),
                start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * @param size (dp)
     */
    public static SpannableString highlightTwoTexts(String contentStr, String keyWork1, String keyWork2, int color, int size)
    {
        // Both keywords get the same color and size. Only the first occurrence of each is styled.
        int start = contentStr.indexOf(keyWork1);
        int end = start + keyWork1.length();

        // 防止关键词不存在时出错
        if (start < 0) {
            start = 0;
        }

        // 创建富文本对象
        SpannableString spannableString = new SpannableString(contentStr);
        if (contentStr.indexOf(keyWork1) >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtils.dpToPx(size)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        int start2 = contentStr.indexOf(keyWork2);
        int end2 = start2 + keyWork2.length();

        // 防止关键词不存在时出错
        if (start2 < 0) {
            start2 = 0;
        }

        if (contentStr.indexOf(keyWork2) >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(color), start2, end2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtils.dpToPx(size)), start2, end2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }


        return spannableString;
    }

    /**
     * @param template 如 "Selected: %d"
     * @param currentCount 当前数量
     * @param highlightColor 高亮颜色
     * @return SpannableString
     */
    public static SpannableString formatHighlightedCount(
            Context context,
            int template,
            int currentCount,
            int highlightColor)
    {
        String templateStr = context.getString(template);

        // The span uses the first %d position, while replace() substitutes every %d. Only the
        // first number is highlighted.
        int placeholderIndex = templateStr.indexOf("%d");
        if (placeholderIndex < 0) {
            // 如果模板中没有 %d，直接返回原字符串
            return new SpannableString(templateStr);
        }

        // 计算数字的长度
        String countStr = String.valueOf(currentCount);
        int numberLength = countStr.length();

        // 替换 %d 并创建 SpannableString
        String finalText = templateStr.replace("%d", countStr);
        // Example: "Selected: %d" with 12 becomes "Selected: 12", with the color span on 10..12.
        SpannableString spannable = new SpannableString(finalText);

        // 应用颜色
        spannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, highlightColor)),
                placeholderIndex,  // 开始位置
                placeholderIndex + numberLength,  // 结束位置
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return spannable;
    }

    /**
     * Returns null on null or empty input and on any parse failure.
     */
    public static Object fromJson2(String data, Class toClass) {
        if(TextUtils.isEmpty(data)){
            return null;
        }
        try {
            Gson gson=new Gson();
            Object object = gson.fromJson(data,toClass );
            return object;
        }catch (Throwable e){
            e.printStackTrace();
            return null;
        }

    }

    public static String randomUuid()
    {
        return UUID.randomUUID().toString();
    }
    /**
     * For a multipart body, only the first part is read. If reading the body throws, result stays
     * "" and the hash covers the fixed suffix alone, so a value is always returned.
     */
    public static String buildRequestSignature( Request request) {
        String result = "";
        try {
            RequestBody requestBody = request.body();
            if (requestBody instanceof MultipartBody) {
                MultipartBody oriBody = (MultipartBody) requestBody;
                if (oriBody.parts().size() > 0) {
                    requestBody = oriBody.parts().get(0).body();
                }
            }
            // 创建一个Buffer对象
            Buffer buffer = new Buffer();
            // 将请求体写入到Buffer中
            requestBody.writeTo(buffer);
            // 读取Buffer中的数据
            Charset charset = Charset.forName("utf-8");
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            result = buffer.readString(charset);
        }catch (Throwable ex){
            ex.printStackTrace();
        }
        return Md5Utils.md5(result + "SIGN_SALT_PLACEHOLDER" );
    }

    public static boolean isBlank(String str)
    {
        return !hasText(str);
    }

    /**
     * Returns false for null, empty and whitespace-only strings.
     */
    public static boolean hasText(String str)
    {
        if (str == null) {
            return false;
        }

        return !"".equals(str.trim());
    }

    public static String joinNonBlank(List<String> entryList, String separator) {
        if (entryList == null || entryList.isEmpty() || TextUtils.isEmpty(separator)) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        for (String value : entryList) {
            if (hasText(value)) {
                sb.append(value + separator);
            }
        }

        if (sb.length() == 0) {
            return "";
        }

        return sb.substring(0, sb.length() - separator.length());
    }


    /**
     * duration is in seconds. The result is {hours, minutes, seconds}, each at least two digits.
     */
    public static String[] formatDuration(long duration) {
        String[] part = new String[3];
        int hours;
        int minutes;
        int seconds;

        // Zero or negative becomes 00:00:00.
        if (duration <= 0) {
            // 0 秒：显示为 00:00:00
            part[0] = padTwoDigits(0);
            part[1] = padTwoDigits(0);
            part[2] = padTwoDigits(0);
            return part;
        }

        // 计算总分钟数
        minutes = (int) (duration / 60);

        // 情况1：小于 1 小时 -> 显示分钟和秒
        if (minutes < 60) {
            // Example: 125 s gives minutes 2 and seconds 5, so 00:02:05.
            hours = 0;
            seconds = (int) (duration % 60);

            part[0] = padTwoDigits(hours);
            part[1] = padTwoDigits(minutes);
            part[2] = padTwoDigits(seconds);

            return part;
        }

        // 情况2: 大于等于 1 小时
        hours = minutes / 60;

        // 超过 99 小时，显示为 99:59:59
        if (hours > 99) {
            part[0] = padTwoDigits(99);
            part[1] = padTwoDigits(59);
            part[2] = padTwoDigits(59);
            return part;
        }

        // 在正常范围内：根据小时进位分钟和秒
        minutes %= 60;
        // Example: 3725 s gives hours 1, minutes 62 % 60 = 2, and seconds 3725 - 3600 - 120 = 5,
        // so 01:02:05.
        seconds = (int) (duration - hours * 3600 - minutes * 60);

        part[0] = padTwoDigits(hours);
        part[1] = padTwoDigits(minutes);
        part[2] = padTwoDigits(seconds);

        return part;
    }

    /**
     * Only 0..9 get a leading zero, so 7 becomes "07". Negatives and values of 10 or more stay as
     * they are.
     */
    private static String padTwoDigits(int num) {
        if (num >= 0 && num < 10) {
            return "0" + Integer.toString(num);
        } else {
            return "" + num;
        }
    }

    /**
     * Returns "" for null input and on any serialization failure.
     */
    public static String toJson2(Object object)
    {
        if(object == null){
            return "";
        }
        try {
            Gson gson=new Gson();
            String temp = gson.toJson(object);
            return temp;
        }catch (Throwable e){

            e.printStackTrace();
        }

        return "";
    }
}
