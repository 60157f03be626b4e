// Stand-in for the maker's video cutting library: com.media.video.CutManager, holder of the cutter.
package com.media.video;

import com.media.video.cut.impl.VideoCutterImpl;

public class CutManager {

    public static VideoCutterImpl cutter = new VideoCutterImpl();
}
