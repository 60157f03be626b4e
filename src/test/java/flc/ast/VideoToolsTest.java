/*
 * Exercises the tools tab's video screens against real files: clips are made and decoded with the
 * ffmpeg command-line tool and registered in the test's media store. openTool repeats the same
 * steps each time: tab, entry, pick in the picker, confirm. The result is found as the single row
 * whose relative path starts with Movies/. A cut, a join order, a filter or a caption is judged by
 * the saved file's duration, within 150 ms, and by decoded pixels, not by screen state.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.BottomTrackView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SelectPicOrVideoActivity;
import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoSplitActivity;
import flc.ast.activity.VideoTextActivity;
import sqkj.car.learning.R;

/**
 * The tools tab's video entries: cut, join ("split"), filter and caption a video
 * picked from the device, each saved into the public Movies collection.
 */
public class VideoToolsTest extends AppTestBase {

    /** A 160x120 video of one colour (10 fps, with sound). */
    private File colorVideo(String name, String color, int seconds) throws Exception {
        // lavfi produces a solid-colour picture source and a sine tone of the same length.
        // -shortest ends the file with the shorter of the two. yuv420p gives a common pixel format
        // for the encoded video.
        File file = new File(dir, name);
        ffmpeg("-y", "-f", "lavfi", "-i", "color=c=" + color + ":size=160x120:rate=10:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=duration=" + seconds, "-pix_fmt", "yuv420p", "-shortest", file.getPath());
        return file;
    }

    /**
     * Runs ffmpeg with only errors logged and returns what it wrote to stdout. stdout is read
     * fully before waitFor, so a large frame dump cannot fill the pipe and stall the process. A
     * non-zero exit fails the test with stderr as the message.
     */
    private static byte[] ffmpeg(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-v", "error"));
        cmd.addAll(List.of(args));
        Process process = new ProcessBuilder(cmd).start();
        byte[] out = process.getInputStream().readAllBytes();
        assertEquals(new String(process.getErrorStream().readAllBytes()), 0, process.waitFor());
        return out;
    }

    /** The 160x120 frame shown at sec, as RGB bytes. */
    private static byte[] frame(File video, double sec) throws Exception {
        // Seeks to sec and writes one decoded frame as raw rgb24 to stdout: 160 × 120 × 3 = 57600
        // bytes.
        return ffmpeg("-ss", String.valueOf(sec), "-i", video.getPath(), "-frames:v", "1", "-f", "rawvideo",
                "-pix_fmt", "rgb24", "-");
    }

    /** The colour at the middle of the frame at sec: {r, g, b}. */
    private static int[] middle(File video, double sec) throws Exception {
        byte[] f = frame(video, sec);
        // Row 60, column 80 is the centre of a 160x120 frame. At three bytes per pixel its index
        // is (60 × 160 + 80) × 3 = 29040. & 0xFF turns each signed byte into 0–255.
        int i = (60 * 160 + 80) * 3;
        return new int[]{f[i] & 0xFF, f[i + 1] & 0xFF, f[i + 2] & 0xFF};
    }

    private File onDevice(File video) throws Exception {
        // Registers the file with its own measured duration, so the picker lists it.
        media.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video, durationOf(video));
        return video;
    }

    /** Taps a tools-tab entry, picks the video in the picker and confirms: the tool screen opens. */
    private <T extends Activity> T openTool(int entry, Class<T> tool, File video) {
        // Index 2 is the tools tab, and the entry buttons are looked up in its fragment's view.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.tabs[2].performClick();
        home.fragments[2].getView().findViewById(entry).performClick();
        SelectPicOrVideoActivity picker = next(home, SelectPicOrVideoActivity.class);
        pick(picker, video);
        picker.mDataBinding.tvRight.performClick();
        return next(picker, tool);
    }

    private void pick(SelectPicOrVideoActivity picker, File video) {
        waitFor(() -> picker.videoAdapter.getItemCount() > 0);
        int position = 0;
        // Scans for the row whose path matches, with no upper bound, so the video must already be
        // listed.
        while (!picker.videoAdapter.getItem(position).path.equals(video.getPath())) {
            position++;
        }
        tapItem(picker.mDataBinding.rvList, position);
    }

    private void tapItem(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The one video saved into public Movies, once the save toast shows. */
    private File saved() {
        // Waits for the save-success toast, then keeps only rows under Movies/, which leaves out
        // the registered sources. Exactly one such row must exist, and its IS_PENDING must be 0.
        waitFor(() -> app.getString(R.string.toast_save_suc).equals(lastToast()));
        List<ContentValues> rows = new ArrayList<>();
        for (ContentValues row : media.in(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
            String path = row.getAsString(MediaStore.Video.Media.RELATIVE_PATH);
            if (path != null && path.startsWith("Movies/")) {
                rows.add(row);
            }
        }
        assertEquals(1, rows.size());
        assertEquals(0, (int) rows.get(0).getAsInteger(MediaStore.Video.Media.IS_PENDING));
        return new File(rows.get(0).getAsString("_data"));
    }

    /** Drags the track's handle at track x from to x to, the touches going through its parent. */
    private static void drag(BottomTrackView track, float from, float to) {
        // Events go to the parent at the track's left plus x, so the parent's dispatch routes them
        // to the track as a real touch would. y is the track's vertical centre in the parent's
        // coordinates.
        ViewGroup parent = (ViewGroup) track.getParent();
        float y = track.getTop() + track.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] xs = {from, to, to};
        for (int i = 0; i < 3; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 20, actions[i], track.getLeft() + xs[i], y, 0);
            parent.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Sets the clip range by dragging the left handle, then the right one, from the ends. */
    private void setRange(VideoCutActivity cut, long startMs, long endMs) {
        BottomTrackView track = cut.mDataBinding.trackView;
        waitFor(() -> track.getWidth() > 0);
        // Each handle is taken as 16 dp wide. The span between the handles maps linearly onto the
        // video. For example, width 400 px at density 1 with a 5000 ms video gives (400 − 32) /
        // 5000 = 0.0736 px per ms.
        float handle = 16 * track.getResources().getDisplayMetrics().density;
        float perMs = (track.getWidth() - 2 * handle) / (float) track.duration;
        // Each handle is grabbed at its centre. The left handle moves right by startMs, so 1000 ms
        // lands at 8 + 73.6 = 81.6 px. The right handle drops at the left handle's width plus
        // endMs, plus half a handle for its own centre.
        drag(track, handle / 2, handle / 2 + startMs * perMs);
        drag(track, track.getWidth() - handle / 2, handle * 1.5f + endMs * perMs);
    }

    @Test
    public void cutKeepsTheRangeSetWithTheTrackHandles() throws Exception {
        File source = onDevice(makeVideo("clip.mp4", 5));
        VideoCutActivity cut = openTool(R.id.ivToolVideoCut, VideoCutActivity.class, source);
        setRange(cut, 1000, 3000);
        cut.mDataBinding.saveButton.performClick();

        File out = saved();
        // A range of 1000 to 3000 ms gives a clip of about 2000 ms.
        assertEquals(2000, durationOf(out), 150);
        byte[] first = frame(out, 0);
        // The clip's first frame is closer to the source's frame at 1 s than to its frame at 0 s,
        // so the cut starts at the range start.
        assertTrue(diff(first, frame(source, 1)) < diff(first, frame(source, 0)));
    }

    /**
     * Sum of the absolute differences between bytes at the same index, walking the length of a.
     * Two frames of one size give equal lengths.
     */
    private static long diff(byte[] a, byte[] b) {
        long sum = 0;
        for (int i = 0; i < a.length; i++) {
            sum += Math.abs((a[i] & 0xFF) - (b[i] & 0xFF));
        }
        return sum;
    }

    @Test
    public void cutWithNoRangeSetSaysSoAndTheNextSaveWithARangeSaves() throws Exception {
        VideoCutActivity cut = openTool(R.id.ivToolVideoCut, VideoCutActivity.class, onDevice(makeVideo("clip.mp4", 3)));
        // Saving before any range is set toasts the cut tip and adds no row; the store still holds
        // only the source.
        cut.mDataBinding.saveButton.performClick();
        waitFor(() -> true);
        assertEquals(app.getString(R.string.toast_cut_tip), lastToast());
        assertEquals(1, media.in(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).size());

        // The same screen saves once a range is set, so the refusal leaves nothing behind that
        // blocks the next save.
        setRange(cut, 0, 2000);
        cut.mDataBinding.saveButton.performClick();
        assertEquals(2000, durationOf(saved()), 150);
    }

    @Test
    public void pickerSaysWhenNoneIsPickedAndKeepsOnlyTheLastPick() throws Exception {
        File first = onDevice(makeVideo("a.mp4", 1));
        File second = onDevice(makeVideo("b.mp4", 2));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.tabs[2].performClick();
        home.fragments[2].getView().findViewById(R.id.ivToolVideoFilter).performClick();
        SelectPicOrVideoActivity picker = next(home, SelectPicOrVideoActivity.class);
        waitFor(() -> picker.videoAdapter.getItemCount() == 2);
        // Confirming with nothing picked toasts and starts no screen.
        picker.mDataBinding.tvRight.performClick();
        assertEquals(app.getString(R.string.toast_no_select_video), lastToast());
        assertEquals(null, shadowOf(picker).getNextStartedActivity());

        // A second pick replaces the first, so the filter opens b.mp4.
        pick(picker, first);
        pick(picker, second);
        picker.mDataBinding.tvRight.performClick();
        VideoFilterActivity filter = next(picker, VideoFilterActivity.class);
        assertEquals(second.getPath(), shadowOf(filter.mDataBinding.videoView).getVideoPath());
    }

    /** Opens the join screen with first, then picks second from the second slot. */
    private VideoSplitActivity join(File first, File second) {
        VideoSplitActivity split = openTool(R.id.ivToolVideoSplit, VideoSplitActivity.class, first);
        // The second slot opens a picker that finishes with a result instead of starting a tool.
        // receiveResult hands that result to the join screen, as the system would.
        split.mDataBinding.ivVideoSplitV2.performClick();
        SelectPicOrVideoActivity picker = next(split, SelectPicOrVideoActivity.class);
        pick(picker, second);
        picker.mDataBinding.tvRight.performClick();
        assertTrue(picker.isFinishing());
        shadowOf(split).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        return split;
    }

    @Test
    public void joinSwappedSavesTheSecondPickThenTheFirst() throws Exception {
        File red = onDevice(colorVideo("red.mp4", "red", 2));
        File blue = onDevice(colorVideo("blue.mp4", "blue", 3));
        VideoSplitActivity split = join(red, blue);
        // After the swap, blue (3 s) is saved first: at 0 s the blue channel is high, and at 4 s,
        // past blue's end, the red one is. 2 + 3 s gives a 5000 ms file.
        split.mDataBinding.ivVideoSplitExchange.performClick();
        split.mDataBinding.tvVideoSplitSave.performClick();

        File out = saved();
        assertEquals(5000, durationOf(out), 150);
        assertTrue(middle(out, 0)[2] > 200);
        assertTrue(middle(out, 4)[0] > 200);
    }

    @Test
    public void joinKeepsTheSlotOrderAndTheSwapNeedsBothSlots() throws Exception {
        File red = onDevice(colorVideo("red.mp4", "red", 2));
        File blue = onDevice(colorVideo("blue.mp4", "blue", 3));
        VideoSplitActivity split = openTool(R.id.ivToolVideoSplit, VideoSplitActivity.class, red);
        // A swap with only the first slot filled toasts the add-video tip and leaves red in slot
        // 1.
        split.mDataBinding.ivVideoSplitExchange.performClick();
        waitFor(() -> true);
        assertEquals(app.getString(R.string.video_add_video), lastToast());
        assertEquals(red.getPath(), split.pathV1);

        split = join(red, blue);
        // Without a swap, red is saved first and blue after it.
        split.mDataBinding.tvVideoSplitSave.performClick();
        File out = saved();
        assertTrue(middle(out, 0)[0] > 200);
        assertTrue(middle(out, 4)[2] > 200);
    }

    @Test
    public void joinPreviewPlaysOneAfterTheOtherAlsoAfterASwap() throws Exception {
        File red = onDevice(colorVideo("red.mp4", "red", 2));
        File blue = onDevice(colorVideo("blue.mp4", "blue", 3));
        VideoSplitActivity split = join(red, blue);
        split.mDataBinding.ivVideoSplitExchange.performClick();
        // The preview plays in slot order after the swap: blue first with a total of 00:03. The
        // completion callback moves on to red, showing 00:02.
        split.mDataBinding.ivVideoSplitPlay.performClick();
        VideoView player = split.mDataBinding.videoView;
        assertEquals(blue.getPath(), shadowOf(player).getVideoPath());
        assertEquals("00:03", split.mDataBinding.tvVideoSplitTotal.getText().toString());

        shadowOf(player).getOnCompletionListener().onCompletion(null);
        assertEquals(red.getPath(), shadowOf(player).getVideoPath());
        assertEquals("00:02", split.mDataBinding.tvVideoSplitTotal.getText().toString());
    }

    @Test
    public void filterSavesACopyWithTheChosenFilter() throws Exception {
        VideoFilterActivity filter = openTool(R.id.ivToolVideoFilter, VideoFilterActivity.class,
                onDevice(colorVideo("red.mp4", "red", 2)));
        // Inverting pure red (255, 0, 0) gives about (0, 255, 255). The check at 1 s allows a
        // margin for encoding.
        tapItem(filter.mDataBinding.rvFilterList, 2); // invert
        filter.mDataBinding.saveButton.performClick();

        File out = saved();
        assertEquals(2000, durationOf(out), 150);
        int[] rgb = middle(out, 1);
        assertTrue(rgb[0] < 60 && rgb[1] > 200 && rgb[2] > 200);
    }

    /**
     * Runs under Robolectric's native graphics mode, so drawing into a Bitmap produces real
     * pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void captionBurnsTheTypedTextInItsColour() throws Exception {
        File black = onDevice(colorVideo("black.mp4", "black", 2));
        VideoTextActivity text = openTool(R.id.ivToolVideoText, VideoTextActivity.class, black);
        // the player has opened the video: it tells its size
        shadowOf(text.mDataBinding.videoView).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 160;
            }

            @Override
            public int getVideoHeight() {
                return 120;
            }
        });
        // The bar counts seconds. Setting 1 and ending the touch seeks to 1000 ms, where the saved
        // frame is later sampled.
        text.mDataBinding.sbVideoText.setProgress(1);
        shadowOf(text.mDataBinding.sbVideoText).getOnSeekBarChangeListener().onStopTrackingTouch(text.mDataBinding.sbVideoText);
        assertEquals(1000, text.mDataBinding.videoView.getCurrentPosition());
        text.mDataBinding.etVideoText.setText("HELLO");
        // Colour row 1 must give red text: the check counts pixels at 1 s with r above 150 and g
        // and b below 100, and needs more than 10 of them on a black source.
        tapItem(text.mDataBinding.rvVideoTextColor, 1);
        text.mDataBinding.tvVideoTextSave.performClick();
        // Runs 500 ms of posted work on the main looper before waiting for the save toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        File out = saved();
        assertEquals(2000, durationOf(out), 150);
        byte[] f = frame(out, 1);
        int red = 0;
        for (int i = 0; i < f.length; i += 3) {
            if ((f[i] & 0xFF) > 150 && (f[i + 1] & 0xFF) < 100 && (f[i + 2] & 0xFF) < 100) {
                red++;
            }
        }
        assertTrue("red pixels: " + red, red > 10);
    }
}
