// Stand-in helper for the video stand-ins (com.media.video, VideoHandle): hands the work on to
// the system's ffmpeg and ffprobe (/usr/bin), in place of the maker's bundled ffmpeg library.
package com.media.video;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs ffmpeg on a thread of its own and reports progress (from the "time=" of its stderr against
 * the expected output length) and the end on the main thread.
 */
public class Ffmpeg {

    public static String FFMPEG = "/usr/bin/ffmpeg";
    public static String FFPROBE = "/usr/bin/ffprobe";

    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    public interface Progress {
        /** percent 0..100 */
        void onProgress(int percent);
    }

    public interface Listener extends Progress {
        void onEnd(boolean ok, String log);
    }

    /** Builds ffmpeg's arguments off the main thread (it may probe the inputs) and sets totalMs. */
    public abstract static class Command {
        public long totalMs;

        public abstract List<String> build() throws Exception;
    }

    /** What ffprobe says of a file. */
    public static class Info {
        public long durationMs;
        public int width;
        public int height;
        public boolean hasVideo;
        public boolean hasAudio;
    }

    public static Info probe(String path) throws Exception {
        Process p = new ProcessBuilder(FFPROBE, "-v", "error",
                "-show_entries", "format=duration:stream=codec_type,width,height",
                "-of", "default=noprint_wrappers=1", path).redirectErrorStream(true).start();
        Info info = new Info();
        BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
        String line;
        while ((line = r.readLine()) != null) {
            if (line.equals("codec_type=video")) {
                info.hasVideo = true;
            } else if (line.equals("codec_type=audio")) {
                info.hasAudio = true;
            } else if (line.startsWith("width=") && info.width == 0) {
                info.width = Integer.parseInt(line.substring(6));
            } else if (line.startsWith("height=") && info.height == 0) {
                info.height = Integer.parseInt(line.substring(7));
            } else if (line.startsWith("duration=") && !line.endsWith("N/A")) {
                info.durationMs = (long) (Double.parseDouble(line.substring(9)) * 1000);
            }
        }
        if (p.waitFor() != 0) {
            throw new Exception("ffprobe failed for " + path);
        }
        return info;
    }

    /**
     * Runs ffmpeg with args (without the program name) and blocks. totalMs is the length of the
     * output, for the percentage. Returns ffmpeg's exit code; log receives its stderr.
     */
    public static int runBlocking(List<String> args, long totalMs, Progress listener, StringBuilder log) throws Exception {
        List<String> cmd = new ArrayList<>();
        cmd.add(FFMPEG);
        cmd.add("-y");
        cmd.add("-nostdin");
        cmd.addAll(args);
        Process p = new ProcessBuilder(cmd).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        InputStream err = p.getErrorStream();
        StringBuilder line = new StringBuilder();
        int last = -1;
        int c;
        // ffmpeg ends its progress lines with '\r', so both '\r' and '\n' end a line here.
        while ((c = err.read()) != -1) {
            if (c != '\r' && c != '\n') {
                line.append((char) c);
                continue;
            }
            log.append(line).append('\n');
            Matcher m = TIME.matcher(line);
            if (m.find() && totalMs > 0) {
                double ms = (Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                        + Double.parseDouble(m.group(3))) * 1000;
                int percent = (int) Math.min(100, Math.max(0, ms * 100 / totalMs));
                if (percent != last) {
                    last = percent;
                    listener.onProgress(percent);
                }
            }
            line.setLength(0);
        }
        return p.waitFor();
    }

    /**
     * Builds and runs the command off the calling thread; the listener hears on the main thread.
     * The output's folder is made first. Success means exit code 0 and a non-empty output file.
     */
    public static void run(final Command command, final String outPath, final Listener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                StringBuilder log = new StringBuilder();
                try {
                    new File(outPath).getAbsoluteFile().getParentFile().mkdirs();
                    List<String> args = command.build();
                    int code = runBlocking(args, command.totalMs, new Progress() {
                        @Override
                        public void onProgress(final int percent) {
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onProgress(percent);
                                }
                            });
                        }
                    }, log);
                    ok = code == 0 && new File(outPath).length() > 0;
                } catch (Exception e) {
                    log.append(e);
                }
                final boolean result = ok;
                final String text = log.toString();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onEnd(result, text);
                    }
                });
            }
        }, "ffmpeg").start();
    }
}
