// Stand-in for the outside video editing library's input video (package VideoHandle).
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * A video to edit: the pictures to draw over it and the ffmpeg filters (e.g. "hue=s=0") to run
 * on its picture, in the order added.
 */
public class EpVideo {

    public String path;
    public List<EpDraw> draws = new ArrayList<>();
    public List<String> filters = new ArrayList<>();

    public EpVideo(String path) {
        this.path = path;
    }

    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }

    public EpVideo addFilter(String ffmpegFilter) {
        filters.add(ffmpegFilter);
        return this;
    }
}
