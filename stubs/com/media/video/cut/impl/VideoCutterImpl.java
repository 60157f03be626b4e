// Stand-in for the maker's video cutting library: com.media.video.cut.impl.VideoCutterImpl. Cuts and
// joins videos with the system's ffmpeg (see com.media.video.Ffmpeg).
package com.media.video.cut.impl;

import com.media.video.Ffmpeg;
import com.media.video.cut.VideoCutCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stark.common.basic.utils.FileUtil;

/**
 * Writes each result to a new .mp4 (H.264 + AAC) in the app's storage, folder "/videoCut".
 */
public class VideoCutterImpl {

    /**
     * Keeps startMs..endMs of the video at path.
     */
    public void cut(final String path, final long startMs, final long endMs, VideoCutCallback cb) {
        final String out = FileUtil.generateFilePath("/videoCut", ".mp4");
        Ffmpeg.run(new Ffmpeg.Command() {
            @Override
            public List<String> build() {
                totalMs = endMs - startMs;
                return new ArrayList<>(Arrays.asList("-ss", sec(startMs), "-i", path, "-t", sec(endMs - startMs),
                        "-map", "0:v:0", "-map", "0:a:0?",
                        "-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p", "-c:a", "aac", out));
            }
        }, out, listener(out, cb));
    }

    /**
     * Joins the videos one after the other. Each is scaled and padded to the first one's size, and
     * a video without sound gets silence, so differing inputs join (concat filter, re-encoded).
     */
    public void merge(final List<String> paths, VideoCutCallback cb) {
        final String out = FileUtil.generateFilePath("/videoCut", ".mp4");
        Ffmpeg.run(new Ffmpeg.Command() {
            @Override
            public List<String> build() throws Exception {
                List<Ffmpeg.Info> infos = new ArrayList<>();
                boolean anyAudio = false;
                for (String p : paths) {
                    Ffmpeg.Info info = Ffmpeg.probe(p);
                    infos.add(info);
                    anyAudio |= info.hasAudio;
                    totalMs += info.durationMs;
                }
                // even sizes, as yuv420p needs
                int w = infos.get(0).width / 2 * 2;
                int h = infos.get(0).height / 2 * 2;
                List<String> args = new ArrayList<>();
                for (String p : paths) {
                    args.add("-i");
                    args.add(p);
                }
                StringBuilder filter = new StringBuilder();
                StringBuilder concat = new StringBuilder();
                int extra = paths.size();
                for (int i = 0; i < paths.size(); i++) {
                    filter.append(String.format(Locale.US,
                            "[%d:v]scale=%d:%d:force_original_aspect_ratio=decrease,pad=%d:%d:(ow-iw)/2:(oh-ih)/2,setsar=1,fps=30,format=yuv420p[v%d];",
                            i, w, h, w, h, i));
                    concat.append("[v").append(i).append("]");
                    if (anyAudio) {
                        String audioIn = i + ":a";
                        if (!infos.get(i).hasAudio) {
                            // silence as long as this video
                            args.add("-f");
                            args.add("lavfi");
                            args.add("-t");
                            args.add(sec(infos.get(i).durationMs));
                            args.add("-i");
                            args.add("anullsrc=r=44100:cl=stereo");
                            audioIn = extra++ + ":a";
                        }
                        filter.append("[").append(audioIn).append("]aresample=44100,aformat=sample_fmts=fltp:channel_layouts=stereo[a")
                                .append(i).append("];");
                        concat.append("[a").append(i).append("]");
                    }
                }
                filter.append(concat).append("concat=n=").append(paths.size()).append(":v=1:a=").append(anyAudio ? 1 : 0)
                        .append("[v]").append(anyAudio ? "[a]" : "");
                args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[v]"));
                if (anyAudio) {
                    args.addAll(Arrays.asList("-map", "[a]", "-c:a", "aac"));
                }
                args.addAll(Arrays.asList("-c:v", "libx264", "-preset", "veryfast", out));
                return args;
            }
        }, out, listener(out, cb));
    }

    private static String sec(long ms) {
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }

    private static Ffmpeg.Listener listener(final String out, final VideoCutCallback cb) {
        return new Ffmpeg.Listener() {
            @Override
            public void onProgress(int percent) {
                cb.onProgress(percent);
            }

            @Override
            public void onEnd(boolean ok, String log) {
                if (ok) {
                    cb.onSuccess(out);
                } else {
                    cb.onError(log);
                }
            }
        };
    }
}
