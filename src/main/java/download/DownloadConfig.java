package download;

import java.util.concurrent.Executor;

/**
 * 配置
 *
 **/

public class DownloadConfig {

    /**
     * The executor that DownloadManager runs each DownloadRunnable on. It is null if the builder
     * never set one.
     */
    private final Executor executor;

    private DownloadConfig(DownloadConfigBuilder builder) {
        executor = builder.executor;
    }

    public Executor getExecutor() {
        return executor;
    }

    public static class DownloadConfigBuilder {
        private Executor executor;

        /**
         * executor
         *
         * @param executor
         */
        public DownloadConfigBuilder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        /**
         * build config
         */
        public DownloadConfig build() {
            return new DownloadConfig(this);
        }
    }
}
