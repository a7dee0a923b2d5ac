// Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served, native): encodes nothing; a run fails when an input is missing, else it writes the output file from the first input.
package com.arthenica.ffmpegkit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Copies the first -i input, a local file or an http(s) URL, byte for byte into the last argument,
 * so the output keeps the input's format; FFmpegKit instead runs FFmpeg, which decodes and
 * re-encodes the media as the command asks.
 */
public class FFmpegKit {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final List<Future<?>> RUNNING = new ArrayList<>();

    private FFmpegKit() {
    }

    public static FFmpegSession execute(String command) {
        FFmpegSession session = new FFmpegSession(parseArguments(command));
        run(session);
        return session;
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback) {
        return executeAsync(command, completeCallback, null, null);
    }

    /**
     * This stub never calls the statistics callback, and it passes log lines to the log callback
     * only after the run has ended, whereas FFmpegKit reports both while the session runs.
     */
    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback,
                                             LogCallback logCallback, StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(parseArguments(command));
        synchronized (RUNNING) {
            RUNNING.add(EXECUTOR.submit(() -> {
                run(session);
                if (logCallback != null) {
                    for (String line : session.getOutput().split("\n")) {
                        logCallback.apply(new Log(session.getSessionId(), line));
                    }
                }
                if (completeCallback != null) {
                    completeCallback.apply(session);
                }
            }));
        }
        return session;
    }

    /** Cancels every session that has not finished yet. */
    public static void cancel() {
        synchronized (RUNNING) {
            for (Future<?> future : RUNNING) {
                future.cancel(true);
            }
            RUNNING.clear();
        }
    }

    /** Splits a command line on spaces, keeping single- or double-quoted parts whole. */
    static String[] parseArguments(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char quote = 0;
        boolean inArg = false;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    current.append(c);
                }
            } else if (c == '"' || c == '\'') {
                quote = c;
                inArg = true;
            } else if (c == ' ') {
                if (inArg) {
                    args.add(current.toString());
                    current.setLength(0);
                    inArg = false;
                }
            } else {
                current.append(c);
                inArg = true;
            }
        }
        if (inArg) {
            args.add(current.toString());
        }
        return args.toArray(new String[0]);
    }

    private static void run(FFmpegSession session) {
        String[] args = session.getArguments();
        List<String> inputs = new ArrayList<>();
        for (int i = 0; i < args.length - 1; i++) {
            if ("-i".equals(args[i])) {
                inputs.add(args[++i]);
            }
        }
        if (inputs.isEmpty() || args.length == 0 || "-i".equals(args[args.length - 2])) {
            session.log("At least one output file must be specified");
            session.complete(1);
            return;
        }
        for (String input : inputs) {
            if (!isRemote(input) && !new File(input).isFile()) {
                session.log(input + ": No such file or directory");
                session.complete(1);
                return;
            }
        }
        File output = new File(args[args.length - 1]);
        try {
            File parent = output.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = open(inputs.get(0)); OutputStream out = new FileOutputStream(output)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new IOException("cancelled");
                    }
                    out.write(buffer, 0, n);
                }
            }
            session.log("Output #0, to '" + output + "'");
            session.complete(ReturnCode.SUCCESS);
        } catch (IOException e) {
            output.delete();
            session.log(e.toString());
            session.complete(Thread.currentThread().isInterrupted() ? ReturnCode.CANCEL : 1);
        }
    }

    private static boolean isRemote(String input) {
        return input.startsWith("http://") || input.startsWith("https://");
    }

    private static InputStream open(String input) throws IOException {
        return isRemote(input) ? new URL(input).openStream() : Files.newInputStream(new File(input).toPath());
    }
}
