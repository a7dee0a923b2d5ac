package logging;

import com.elvishew.xlog.printer.Printer;

import com.elvishew.xlog.printer.file.naming.FileNameGenerator;
import com.elvishew.xlog.printer.file.backup.BackupStrategy;
import com.elvishew.xlog.printer.file.backup.BackupStrategy2;
import com.elvishew.xlog.printer.file.clean.CleanStrategy;
import com.elvishew.xlog.flattener.Flattener2;
import com.elvishew.xlog.internal.printer.file.backup.BackupStrategyWrapper;
import com.elvishew.xlog.internal.printer.file.backup.BackupUtil;
import com.elvishew.xlog.internal.Platform;
import com.elvishew.xlog.internal.DefaultsFactory;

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
public class LogWriter implements Printer {
    private final BackupStrategy2 cacheStrategy;
    private final CleanStrategy deleteStrategy;
    private Flattener2 formatter;
    private final String logDir;
    private final FileNameGenerator rotationPolicy;
    private FileSink sink;
    private volatile LogQueue queue;

    public static class Builder {
        FileNameGenerator rotationPolicy;
        BackupStrategy2 cacheStrategy;
        CleanStrategy deleteStrategy;
        Flattener2 formatter;
        String directory;

        public Builder(String directory) {
            this.directory = directory;
        }

        /**
         * A plain BackupStrategy is wrapped so that the writer can rely on BackupStrategy2. The
         * result is verified by BackupUtil at set time, before build.
         */
        public Builder setCacheStrategy(BackupStrategy cacheStrategy) {
            if (!(cacheStrategy instanceof BackupStrategy2)) {
                cacheStrategy = new BackupStrategyWrapper(cacheStrategy);
            }
            this.cacheStrategy = (BackupStrategy2) cacheStrategy;
            BackupUtil.verifyBackupStrategy(this.cacheStrategy);
            return this;
        }

        /**
         * Unset strategies and the formatter are filled from DefaultsFactory, so none is null after
         * build.
         */
        public LogWriter build() {
            fillDefaults();
            return new LogWriter(this);
        }

        private void fillDefaults() {
            if (this.rotationPolicy == null) {
                this.rotationPolicy = DefaultsFactory.createFileNameGenerator();
            }
            if (this.cacheStrategy == null) {
                this.cacheStrategy = DefaultsFactory.createBackupStrategy();
            }
            if (this.deleteStrategy == null) {
                this.deleteStrategy = DefaultsFactory.createCleanStrategy();
            }
            if (this.formatter == null) {
                this.formatter = DefaultsFactory.createFlattener2();
            }
        }

        public Builder setDeleteStrategy(CleanStrategy deleteStrategy) {
            this.deleteStrategy = deleteStrategy;
            return this;
        }

        public Builder setRotationPolicy(FileNameGenerator rotationPolicy) {
            this.rotationPolicy = rotationPolicy;
            return this;
        }

        public Builder setFormatter(Flattener2 formatter) {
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
                if (this.deleteStrategy.shouldClean(file)) {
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
        if (fileName == null || !isOpen || this.rotationPolicy.isFileNameChangeable()) {
            String newName = this.rotationPolicy.generateFileName(level, System.currentTimeMillis());
            // With a blank name the entry is discarded with a warning.
            if (newName == null || newName.trim().length() == 0) {
                Platform.get().warn("File name should not be empty, ignore log: " + message);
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
        // Over the size limit, the file is closed, passed to BackupUtil for backup, then
        // reopened under the same name.
        if (this.cacheStrategy.shouldBackup(file)) {
            this.sink.close();
            BackupUtil.backup(file, this.cacheStrategy);
            if (!this.sink.open(fileName)) {
                return;
            }
        }
        this.sink.write(this.formatter.flatten(timestamp, level, tag, message).toString());
    }

    @Override
    public void println(int level, String tag, String message) {
        // The time is taken at the call, before queuing, so lines carry the caller's time rather
        // than the write time.
        long timestamp = System.currentTimeMillis();
        if (!this.queue.isRunning()) {
            this.queue.start();
        }
        this.queue.enqueue(new LogEntry(timestamp, level, tag, message));
    }
}
