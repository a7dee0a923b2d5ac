package download;

/**
 * 错误码
 *
 **/
abstract public class DownloadCode {

    /**
     * 服务器返回错误
     */
    public static int errorFailure = 1;

    /**
     * 发生异常
     */
    public static int errorException;


}
