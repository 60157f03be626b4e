// Stand-in for the outside clip track library's listener (com.track.clip.listener.ClipVideoListener).
package com.track.clip.listener;

/**
 * The track's slider changes. BottomTrackView's clip handles call clipLeftSliderChange and
 * clipRightSliderChange with the duration, the start and end in ms, and l3 = l4 = 0.
 */
public interface ClipVideoListener {

    void splitFirstSliderChange(long l, long l1, long l2, long l3, long l4);

    void splitSecondSliderChange(long l, long l1, long l2, long l3, long l4);

    void cropFirstLeftSliderChange(long l, long l1, long l2, long l3, long l4);

    void cropFirstRightSliderChange(long l, long l1, long l2, long l3, long l4);

    void cropSecondLeftSliderChange(long l, long l1, long l2, long l3, long l4);

    void cropSecondRightSliderChange(long l, long l1, long l2, long l3, long l4);

    void clipLeftSliderChange(long duration, long startTime, long endTime, long l3, long l4);

    void clipRightSliderChange(long duration, long startTime, long endTime, long l3, long l4);
}
