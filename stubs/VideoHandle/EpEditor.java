// Stand-in for the outside video editing library's editor (package VideoHandle). Hands the work on
// to the system's ffmpeg (see com.media.video.Ffmpeg).
package VideoHandle;

import com.media.video.Ffmpeg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class EpEditor {

    /** Where exec writes the result (an .mp4: H.264 + AAC). */
    public static class OutputOption {
        public String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /**
     * Runs the video's filters, then draws its pictures over it, and writes outPath. The sound,
     * if any, is kept. Off the calling thread; the listener hears on the main thread.
     */
    public static void exec(final EpVideo video, final OutputOption option, final OnEditorListener listener) {
        Ffmpeg.run(new Ffmpeg.Command() {
            @Override
            public List<String> build() throws Exception {
                totalMs = Ffmpeg.probe(video.path).durationMs;
                List<String> args = new ArrayList<>(Arrays.asList("-i", video.path));
                StringBuilder filter = new StringBuilder("[0:v]");
                filter.append(video.filters.isEmpty() ? "null" : String.join(",", video.filters)).append("[v0]");
                for (int i = 0; i < video.draws.size(); i++) {
                    EpDraw draw = video.draws.get(i);
                    args.add("-i");
                    args.add(draw.picPath);
                    filter.append(String.format(Locale.US, ";[%d:v]format=rgba,scale=%d:%d", i + 1,
                            Math.round(draw.w), Math.round(draw.h)));
                    if (draw.rotate != 0) {
                        filter.append(String.format(Locale.US, ",rotate=%d*PI/180:c=none:ow=rotw(%d*PI/180):oh=roth(%d*PI/180)",
                                draw.rotate, draw.rotate, draw.rotate));
                    }
                    filter.append(String.format(Locale.US, "[d%d];[v%d][d%d]overlay=%d:%d[v%d]", i, i, i, draw.x, draw.y, i + 1));
                }
                filter.append(String.format(Locale.US, ";[v%d]format=yuv420p[out]", video.draws.size()));
                args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[out]", "-map", "0:a:0?",
                        "-c:v", "libx264", "-preset", "veryfast", "-c:a", "aac", option.outPath));
                return args;
            }
        }, option.outPath, new Ffmpeg.Listener() {
            @Override
            public void onProgress(int percent) {
                listener.onProgress(percent / 100f);
            }

            @Override
            public void onEnd(boolean ok, String log) {
                if (ok) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        });
    }
}
