package logging;

import logging.printer.LogPrinter;

import logging.naming.RotationPolicy;
import logging.cache.CacheStrategy;
import logging.cache.CacheStrategyBase;
import logging.cleanup.DeleteStrategy;
import logging.format.LogFormatter;
import logging.cacheutil.CacheStrategyAdapter;
import logging.cacheutil.CacheUtils;
import logging.internal.InternalLogger;
import logging.internal.LogDefaults;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Writes log lines into files under logDir from a single background thread. log() only enqueues
 * onto an unbounded queue, so callers do no file I/O. Naming, size limits and pruning come from
 * the Builder's strategies.
 */
public class LogWriter implements LogPrinter {
    private final CacheStrategyBase cacheStrategy;
    private final DeleteStrategy deleteStrategy;
    private LogFormatter formatter;
    private final String logDir;
    private final RotationPolicy rotationPolicy;
    private FileSink sink;
    private volatile LogQueue queue;

    public static class Builder {
        RotationPolicy rotationPolicy;
        CacheStrategyBase cacheStrategy;
        DeleteStrategy deleteStrategy;
        LogFormatter formatter;
        String directory;

        public Builder(String directory) {
            this.directory = directory;
        }

        /**
         * A plain CacheStrategy is wrapped so that the writer can rely on CacheStrategyBase. The
         * result is bound in CacheUtils at set time, before build.
         */
        public Builder setCacheStrategy(CacheStrategy cacheStrategy) {
            if (!(cacheStrategy instanceof CacheStrategyBase)) {
                cacheStrategy = new CacheStrategyAdapter(cacheStrategy);
            }
            this.cacheStrategy = (CacheStrategyBase) cacheStrategy;
            CacheUtils.bind(this.cacheStrategy);
            return this;
        }

        /**
         * Unset strategies and the formatter are filled from LogDefaults, so none is null after
         * build.
         */
        public LogWriter build() {
            fillDefaults();
            return new LogWriter(this);
        }

        private void fillDefaults() {
            if (this.rotationPolicy == null) {
                this.rotationPolicy = LogDefaults.defaultRotationPolicy();
            }
            if (this.cacheStrategy == null) {
                this.cacheStrategy = LogDefaults.defaultCacheStrategy();
            }
            if (this.deleteStrategy == null) {
                this.deleteStrategy = LogDefaults.defaultDeleteStrategy();
            }
            if (this.formatter == null) {
                this.formatter = LogDefaults.defaultFormatter();
            }
        }

        public Builder setDeleteStrategy(DeleteStrategy deleteStrategy) {
            this.deleteStrategy = deleteStrategy;
            return this;
        }

        public Builder setRotationPolicy(RotationPolicy rotationPolicy) {
            this.rotationPolicy = rotationPolicy;
            return this;
        }

        public Builder setFormatter(LogFormatter formatter) {
            this.formatter = formatter;
            return this;
        }
    }

    private class FileSink {
        private String currentName;
        private File currentFile;
        private BufferedWriter writer;

        /**
         * Write errors are dropped. Each line is flushed at once, so it reaches the file without
         * waiting for close.
         */
        void write(String msg) {
            try {
                this.writer.write(msg);
                this.writer.newLine();
                this.writer.flush();
            } catch (IOException ignored) {

            }
        }

        /**
         * Always resets to the closed state, even when closing the writer fails, and returns true
         * in every case.
         */
        boolean close() {
            if (this.writer != null) {
                try {
                    this.writer.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            this.writer = null;
            this.currentName = null;
            this.currentFile = null;
            return true;
        }

        File getFile() {
            return this.currentFile;
        }

        String getName() {
            return this.currentName;
        }

        /**
         * Also checks that the file still exists, so a log file deleted from outside counts as
         * closed and is reopened on the next write.
         */
        boolean isOpen() {
            return this.writer != null && this.currentFile.exists();
        }

        /**
         * Creates missing parent folders and the file, then opens it in append mode so existing
         * lines are kept. On failure the sink is reset to closed and false is returned.
         */
        boolean open(String name) {
            this.currentName = name;
            this.currentFile = new File(LogWriter.this.logDir, name);
            if (!this.currentFile.exists()) {
                try {
                    File parent = this.currentFile.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    this.currentFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    close();
                    return false;
                }
            }
            try {
                this.writer = new BufferedWriter(new FileWriter(this.currentFile, true));
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                close();
                return false;
            }
        }
    }

    private class LogQueue implements Runnable {
        private BlockingQueue queue = new LinkedBlockingQueue<>();
        private volatile boolean running;

        void enqueue(LogEntry info) {
            try {
                this.queue.put(info);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        boolean isRunning() {
            boolean result;
            synchronized (this) {
                result = this.running;
            }
            return result;
        }

        /**
         * Starts the consumer thread at most once, under the same monitor that isRunning reads.
         */
        void start() {
            synchronized (this) {
                if (!this.running) {
                    new Thread(this).start();
                    this.running = true;
                }
            }
        }

        @Override
        public void run() {
            // The loop ends on interruption, which marks the queue not running so the next log()
            // starts a new thread. Entries still queued are kept for that thread.
            while (true) {
                try {
                    LogEntry info = (LogEntry) this.queue.take();
                    if (info == null) {
                        break;
                    }
                    LogWriter.this.writeLog(info.timestamp, info.level, info.tag, info.message);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    synchronized (this) {
                        this.running = false;
                        return;
                    }
                }
            }
        }
    }

    private static class LogEntry {
        int level;
        String message;
        String tag;
        long timestamp;

        LogEntry(long timestamp, int level, String tag, String message) {
            this.timestamp = timestamp;
            this.level = level;
            this.tag = tag;
            this.message = message;
        }
    }

    LogWriter(Builder builder) {
        this.logDir = builder.directory;
        this.rotationPolicy = builder.rotationPolicy;
        this.cacheStrategy = builder.cacheStrategy;
        this.deleteStrategy = builder.deleteStrategy;
        this.formatter = builder.formatter;
        this.sink = new FileSink();
        this.queue = new LogQueue();
        ensureDirectory();
    }

    private void ensureDirectory() {
        File logDirPath = new File(this.logDir);
        if (!logDirPath.exists()) {
            logDirPath.mkdirs();
        }
    }

    private void deleteExpiredFiles() {
        File[] files = new File(this.logDir).listFiles();
        if (files != null) {
            for (File file : files) {
                if (this.deleteStrategy.shouldDelete(file)) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Runs only on the consumer thread.
     */
    private void writeLog(long timestamp, int level, String tag, String message) {
        String fileName = this.sink.getName();
        boolean isOpen = this.sink.isOpen();
        // A name is requested when nothing is open or the policy asks to rotate. If the name is
        // unchanged and the file is open, writing continues in that file.
        if (fileName == null || !isOpen || this.rotationPolicy.shouldRotate()) {
            String newName = this.rotationPolicy.generateFileName(level, System.currentTimeMillis());
            // With a blank name the entry is discarded with a warning.
            if (newName == null || newName.trim().length() == 0) {
                InternalLogger.getInstance().warn("File name should not be empty, ignore log: " + message);
                return;
            }
            // Switch to a new file when the name changed or the current one is unusable
            if (!newName.equals(fileName) || !isOpen) {
                this.sink.close();
                // Expired files are pruned only when switching files, not on every write.
                deleteExpiredFiles();
                if (!this.sink.open(newName)) {
                    return;
                }
                fileName = newName;
            }
        }
        File file = this.sink.getFile();
        // Over the size limit, the file is closed, passed to CacheUtils for rotation, then
        // reopened under the same name.
        if (this.cacheStrategy.isOverLimit(file)) {
            this.sink.close();
            CacheUtils.rotateFile(file, this.cacheStrategy);
            if (!this.sink.open(fileName)) {
                return;
            }
        }
        this.sink.write(this.formatter.format(timestamp, level, tag, message).toString());
    }

    @Override
    public void log(int level, String tag, String message) {
        // The time is taken at the call, before queuing, so lines carry the caller's time rather
        // than the write time.
        long timestamp = System.currentTimeMillis();
        if (!this.queue.isRunning()) {
            this.queue.start();
        }
        this.queue.enqueue(new LogEntry(timestamp, level, tag, message));
    }
}
