package app.util2;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.app.GlobalApp;
import debug.DebugLog;
import callback.UploadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Uploads files to object storage with STS credentials. init must succeed before upload, otherwise
 * ossClient is null.
 */
public class OssUploader {
    public final static String TAG = "c0";

    private OSS ossClient;
    private String bucketName;
    private String objectKey;

    public static OssUploader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Every upload goes to the bucket and object key set by the last init, so consecutive uploads
     * target the same key.
     */
    public void upload(String path, final UploadCallback callback) {
        LogUtils.logDebug("robin", TAG + " -> asyncUpload : path : " + path);
        DebugLog.log(TAG + " -> asyncUpload : path : " + path);

        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, path);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                LogUtils.logDebug("robin", TAG + " -> currentSize: " + currentSize + " totalSize: " + totalSize);
                // Multiplying before dividing keeps integer precision; for example, 512 of 2048
                // bytes gives 25.
                int percent = (int) (currentSize * 100 / totalSize);
                callback.onProgress(percent);
            }
        });
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.logDebug("robin", TAG + " -> UploadSuccess");
                DebugLog.log(TAG + " -> UploadSuccess");
                // The caller is notified before the result details are logged.
                callback.onSuccess();

                LogUtils.logDebug("ETag", result.getETag());
                LogUtils.logDebug("RequestId", result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                LogUtils.logDebug("robin", TAG + " -> onFailure");
                callback.onFailure();
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    LogUtils.logDebug("ErrorCode", serviceException.getErrorCode());
                    LogUtils.logDebug("robin", TAG + " -> onFailure : ErrorCode : " + serviceException.getErrorCode());
                    LogUtils.logDebug("RequestId", serviceException.getRequestId());
                    LogUtils.logDebug("HostId", serviceException.getHostId());
                    LogUtils.logDebug("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Uploads each path to the upload slot (an UploadInfo) at the same index and returns the slots' media ids. done
     * hears onSuccess once, when the last one is up, and onFailure for each one that fails; both on the storage
     * client's threads.
     */
    public List<String> uploadAll(List slots, List<String> paths, final UploadCallback done) {
        final AtomicInteger left = new AtomicInteger(paths.size());
        List<String> mediaIds = new ArrayList<>();
        if (paths.isEmpty()) {
            done.onSuccess();
        }
        for (int i = 0; i < paths.size(); i++) {
            UploadInfo slot = (UploadInfo) slots.get(i);
            mediaIds.add(slot.getMediaId());
            OSS previous = ossClient;
            init(slot.getEndpoint(), slot.getAccessKeyId(), slot.getAccessKeySecret(), slot.getSecurityToken(), slot.getBucketName(), slot.getObjectName());
            if (ossClient == previous) {
                done.onFailure();
                continue;
            }
            upload(paths.get(i), new UploadCallback() {
                @Override
                public void onSuccess() {
                    if (left.decrementAndGet() == 0) {
                        done.onSuccess();
                    }
                }

                @Override
                public void onFailure() {
                    done.onFailure();
                }

                @Override
                public void onProgress(int percent) {
                }
            });
        }
        return mediaIds;
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization makes that thread-safe.
     */
    private static class SingletonHolder {
        private static OssUploader INSTANCE = new OssUploader();
    }

    /**
     * On any exception the error is only logged. Bucket and key are assigned after the client, so
     * a failed construction keeps the previous values.
     */
    public void init(String endpoint, String ak, String secret, String token, String bucketName, String objectKey) {
        try {
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ak, secret, token);
            ClientConfiguration conf = new ClientConfiguration();
            // Sets 15-second connect and socket timeouts, at most 5 parallel requests, and 2
            // retries per failed request.
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);

            // System property "photo.oss.endpoint" overrides the endpoint the server hands out.
            ossClient = new OSSClient(GlobalApp.getAppContext(), System.getProperty("photo.oss.endpoint", endpoint), credentialProvider, conf);

            this.bucketName = bucketName;
            this.objectKey = objectKey;
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> init", e);
        }
    }
}
