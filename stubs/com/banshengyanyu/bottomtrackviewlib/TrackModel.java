// Stand-in for the outside clip track library's modes (com.banshengyanyu.bottomtrackviewlib.TrackModel).
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {

    public enum ClipVideoMode {
        OPERATION
    }

    public enum ClipMode {
        CLIP
    }
}
