// Stand-in for the maker's video cutting library: the callback of com.media.video.cut.
package com.media.video.cut;

/**
 * Hears a cut or a join. All three are called on the main thread.
 */
public interface VideoCutCallback {

    /** progress 0..100 */
    void onProgress(int progress);

    void onError(String e);

    void onSuccess(String dstFilePath);
}
