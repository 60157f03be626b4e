// Stand-in for the outside video editing library's listener (package VideoHandle).
package VideoHandle;

/**
 * Hears EpEditor.exec on the main thread.
 */
public interface OnEditorListener {

    void onSuccess();

    void onFailure();

    /** progress 0..1 */
    void onProgress(float progress);
}
