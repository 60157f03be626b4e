package com.otaliastudios.cameraview;

import java.io.File;

/**
 * The camera's side of a recording, for tests: Robolectric has no camera that records, so this
 * tells a CameraView's listeners what the view tells them when recording starts and when the clip
 * is written.
 */
public class CameraFeed {

    public static void recordingStarted(CameraView view) {
        for (CameraListener listener : view.mListeners) {
            listener.onVideoRecordingStart();
        }
    }

    public static void videoTaken(CameraView view, File clip) {
        VideoResult.Stub stub = new VideoResult.Stub();
        stub.file = clip;
        VideoResult result = new VideoResult(stub);
        for (CameraListener listener : view.mListeners) {
            listener.onVideoTaken(result);
        }
    }
}
