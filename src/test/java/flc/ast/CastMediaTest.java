/*
 * Drives the cast tab of HomeActivity under Robolectric against a casting SDK whose played list
 * records each cast as a "type=N path=P" line, so the media tests end by comparing that list. The
 * connected helper builds the home screen, waits for AppState.proInitialized, names one TV through
 * a system property, opens search, taps the first device and waits until ProjectionManager holds a
 * connected device. The png and video helpers register generated files with the media helper so
 * the picker screens can list them. The later tests open the picker directly, or call the fragment
 * and the SDK listeners directly, to check the gates before init and connection, the picker's
 * selection rules and the messages for browse, connect and disconnect codes. The home field is
 * shared and set by castTab, so any test that reads home must run castTab or connected first.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.projection.ProjectionManager;
import app.ui.AppState;
import app.ui.binding.ActivityProDrawBinding;
import app.ui.model.PictureItem;
import app.ui.view.DrawView;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.ProDrawActivity;
import flc.ast.activity.ProPictureActivity;
import flc.ast.activity.SelectMusicActivity;
import flc.ast.activity.SelectPicOrVideoActivity;
import flc.ast.fragment.ProjectionFragment;
import sqkj.car.learning.R;

/**
 * The cast tab with a TV connected: cast pictures, a video, music and the drawing
 * board; then the tile gates, the picker's selection rules and the casting SDK's result codes.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CastMediaTest extends AppTestBase {

    /**
     * Set by castTab and read for the dialog and for started activities; it stays null until
     * castTab or connected has run.
     */
    private HomeActivity home;

    /**
     * Builds and sets up a fresh HomeActivity, blocks until AppState.proInitialized is true, and
     * returns fragments[0] cast to ProjectionFragment, so index 0 must stay the cast tab.
     */
    private ProjectionFragment castTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> AppState.proInitialized);
        return (ProjectionFragment) home.fragments[0];
    }

    /** The cast tab with the TV "客厅电视" connected through the search dialog. */
    private ProjectionFragment connected() {
        // Set first so the search reports exactly this one TV, which is then the row at adapter
        // position 0 that is tapped below.
        System.setProperty("lelink.tvs", "客厅电视");
        ProjectionFragment cast = castTab();
        cast.mDataBinding.ivProjectionSearch.performClick();
        tap(cast.recyclerView, 0);
        // The tap only starts the connection; waiting for connectedDevice keeps the later tile
        // clicks from hitting the not-connected gate.
        waitFor(() -> ProjectionManager.getInstance().connectedDevice != null);
        return cast;
    }

    private View holder(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until the row is bound and laid out, so
        // the helper waits for a holder before returning its item view.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(RecyclerView list, int position) {
        holder(list, position).performClick();
        waitFor(() -> true);
    }

    /**
     * Writes a 40x30 PNG filled with one colour into dir and registers it under the external
     * images URI, so the picture pickers list it.
     */
    private File png(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file, 0);
        return file;
    }

    /**
     * Creates a clip with makeVideo and registers it under the external video URI, so the video
     * picker can list it.
     */
    private File video(String name) throws Exception {
        File file = makeVideo(name, 1);
        media.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file, 1000);
        return file;
    }

    private SelectPicOrVideoActivity picker(String flag, String cls) {
        // hasPermission is a static switch that must be true before start; Flag picks the media
        // kind and Class the caller the picker serves, and both change its selection rules.
        SelectPicOrVideoActivity.hasPermission = true;
        return start(SelectPicOrVideoActivity.class, new Intent().putExtra("Flag", flag).putExtra("Class", cls));
    }

    /**
     * Turns the items into their selected flags in list order, so a whole selection state can be
     * checked with one assertEquals, e.g. [false, true, false].
     */
    private static List<Boolean> marks(List<PictureItem> items) {
        List<Boolean> list = new ArrayList<>();
        for (PictureItem item : items) {
            list.add(item.selected);
        }
        return list;
    }

    private static void stroke(DrawView view, float x0, float y0, float x1, float y1) {
        // Sends one down, move and up gesture through the view's touch dispatch, with the move at
        // the midpoint and event times 10 ms apart, e.g. (10,40) to (200,40) gives a move at
        // (105,40); each obtained event is recycled after it is dispatched.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[][] points = {{x0, y0}, {(x0 + x1) / 2, (y0 + y1) / 2}, {x1, y1}};
        for (int i = 0; i < 3; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 10, actions[i], points[i][0], points[i][1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void picturesTileCastsTheTappedOneOfThosePicked() throws Exception {
        File red = png("red.png", Color.RED);
        png("blue.png", Color.BLUE);
        File green = png("green.png", Color.GREEN);
        connected().mDataBinding.ivProjectionPicture.performClick();
        SelectPicOrVideoActivity select = next(home, SelectPicOrVideoActivity.class);
        waitFor(() -> select.picAdapter.getItemCount() == 3);
        // Taps rows 0 and 2, which selects red and green; blue at row 1 stays out, so the grid
        // that tvRight opens holds exactly two items, with red first.
        tap(select.mDataBinding.rvList, 0);
        tap(select.mDataBinding.rvList, 2);
        select.mDataBinding.tvRight.performClick();
        ProPictureActivity grid = next(select, ProPictureActivity.class);
        assertEquals(2, grid.picAdapter.getItemCount());
        assertEquals(red.getPath(), grid.picAdapter.getItem(0).path);
        tap(grid.mDataBinding.rvProPicture, 1);
        // Only the tapped grid item is cast: one played line, type 103 with green's path. The mark
        // then shows on row 1 and is INVISIBLE, not GONE, on row 0.
        assertEquals(List.of("type=103 path=" + green.getPath()), LelinkSourceSDK.played);
        assertEquals(View.VISIBLE, holder(grid.mDataBinding.rvProPicture, 1).findViewById(R.id.tvPicSelectItemMark).getVisibility());
        assertEquals(View.INVISIBLE, holder(grid.mDataBinding.rvProPicture, 0).findViewById(R.id.tvPicSelectItemMark).getVisibility());
    }

    @Test
    public void videoTileCastsThePickedVideo() throws Exception {
        video("a.mp4");
        File b = video("b.mp4");
        connected().mDataBinding.ivProjectionVideo.performClick();
        SelectPicOrVideoActivity select = next(home, SelectPicOrVideoActivity.class);
        waitFor(() -> select.videoAdapter.getItemCount() == 2);
        // With two videos listed, row 1 is b; tvPro casts the picked video as type 102.
        tap(select.mDataBinding.rvList, 1);
        select.mDataBinding.tvPro.performClick();
        assertEquals(List.of("type=102 path=" + b.getPath()), LelinkSourceSDK.played);
    }

    @Test
    public void musicTileListsTheAudioAndCastsTheTappedSong() throws Exception {
        File song = new File(dir, "song.wav");
        // Generates a two-second sine WAV with ffmpeg, which must be on the PATH. stderr is merged
        // into stdout and the output is drained before waitFor, so the process cannot block on a
        // full pipe, and exit code 0 is required.
        Process process = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "sine=duration=2", song.getPath()).redirectErrorStream(true).start();
        process.getInputStream().readAllBytes();
        assertEquals(0, process.waitFor());
        media.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song, 2000);
        connected().mDataBinding.ivProjectionMusic.performClick();
        SelectMusicActivity music = next(home, SelectMusicActivity.class);
        waitFor(() -> music.musicAdapter.getItemCount() == 1);
        View item = holder(music.mDataBinding.recyclerList, 0);
        // The row shows the file name with its extension; tapping the row casts the song as type
        // 101, with no separate confirm button.
        assertEquals("song.wav", ((android.widget.TextView) item.findViewById(R.id.tvMusicItemName)).getText().toString());
        tap(music.mDataBinding.recyclerList, 0);
        assertEquals(List.of("type=101 path=" + song.getPath()), LelinkSourceSDK.played);
    }

    @Test
    public void drawingBoardCastsItsStrokesAsAPng() throws Exception {
        connected().mDataBinding.ivProjectionDraw.performClick();
        ProDrawActivity draw = next(home, ProDrawActivity.class);
        ActivityProDrawBinding b = draw.mDataBinding;
        // The strokes use x up to 200 and y up to 90, so the board must be laid out wider than 200
        // and taller than 100 before any touch is sent.
        waitFor(() -> b.drawView.getWidth() > 200 && b.drawView.getHeight() > 100);
        // a frame: each panel that opens or closes lays the board out again
        Runnable frame = () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Paint entry 2 and size 10 are chosen before the first stroke, and the clear button is
        // pressed right after it; the vertical stroke is the first one drawn after the clear.
        b.ivProDrawColor.performClick();
        tap(b.rvProDrawPaint, 2);
        b.ivProDrawColorBack.performClick();
        b.ivProDrawSize.performClick();
        b.sbProDrawSize.setProgress(10);
        b.ivProDrawSizeBack.performClick();
        frame.run();
        stroke(b.drawView, 10, 40, 200, 40);
        b.ivProDrawClear.performClick();
        stroke(b.drawView, 100, 5, 100, 90);
        b.ivProDrawColor.performClick();
        frame.run();
        tap(b.rvProDrawPaint, 3);
        b.ivProDrawColorBack.performClick();
        b.ivProDrawSize.performClick();
        frame.run();
        // Size 0 is set while the size panel is open, and the third stroke is drawn before the
        // panel closes.
        b.sbProDrawSize.setProgress(0);
        stroke(b.drawView, 10, 80, 200, 80);
        b.ivProDrawSizeBack.performClick();
        b.ivProDrawColorBg.performClick();
        frame.run();
        // Board entry 2 sets the background before tvProDrawPro exports the board and casts the
        // file as type 103.
        tap(b.rvProDrawBoard, 2);
        b.tvProDrawPro.performClick();
        // The played line need not exist right after the click, so the test waits for it before
        // reading entry 0.
        waitFor(() -> !LelinkSourceSDK.played.isEmpty());
        String line = LelinkSourceSDK.played.get(0);
        assertTrue(line, line.startsWith("type=103 path="));
        // The file path is whatever follows the fixed "type=103 path=" prefix; the file is decoded
        // back into a bitmap to check its size and pixels.
        byte[] bytes = Files.readAllBytes(new File(line.substring("type=103 path=".length())).toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The width must equal the view's width, so the export is at on-screen size; the six
        // sampled points, on and beside the strokes, each expect an exact opaque ARGB value.
        assertEquals(b.drawView.getWidth(), png.getWidth());
        assertEquals(0xFFFF5D5D, png.getPixel(50, 40));
        assertEquals(0xFFFF5D5D, png.getPixel(50, 50));
        assertEquals(0xFF47B7AB, png.getPixel(100, 40));
        assertEquals(0xFF47B7AB, png.getPixel(50, 62));
        assertEquals(0xFFAAEA52, png.getPixel(50, 80));
        assertEquals(0xFF47B7AB, png.getPixel(50, 86));
    }

    @Test
    public void tilesAskForInitAfterAFailedBindThenForAConnection() {
        ProjectionFragment cast = castTab();
        View[] tiles = {cast.mDataBinding.ivProjectionPicture, cast.mDataBinding.ivProjectionVideo,
                cast.mDataBinding.ivProjectionMusic, cast.mDataBinding.ivProjectionDraw};
        // Each of the four tiles goes through the same two gates. With init undone, a click shows
        // the home dialog asking for init and starts init again. Once init has succeeded, a second
        // click only toasts for a device.
        for (View tile : tiles) {
            // what a failed bind leaves behind
            ProjectionManager.getInstance().sdkBound = false;
            AppState.proInitialized = false;
            ShadowToast.reset();
            tile.performClick();
            assertTrue(home.mDialog.isShowing());
            assertEquals("请先初始化投屏", shadowOf(home.mDialog).getMessage().toString());
            // The tile click itself brings init back: the flag and sdkBound return to true, and
            // the dialog closes with the success toast.
            waitFor(() -> AppState.proInitialized);
            assertTrue(ProjectionManager.getInstance().sdkBound);
            assertFalse(home.mDialog.isShowing());
            assertEquals("初始化成功", lastToast());
            tile.performClick();
            assertEquals("请先连接投屏设备", lastToast());
            // No device is connected in this test, so no tile may start its screen.
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void pickerKeepsOnePictureForToolsSeveralForCastingAndTheStripDeletes() throws Exception {
        File p0 = png("p0.png", Color.RED);
        File p1 = png("p1.png", Color.BLUE);
        File p2 = png("p2.png", Color.GREEN);
        SelectPicOrVideoActivity one = picker("Picture", "Tool_nine");
        waitFor(() -> one.picAdapter.getItemCount() == 3);
        // Class Tool_nine keeps a single picture: tapping 0 and then 1 moves the mark, giving
        // [false, true, false], and listShow holds only p1.
        tap(one.mDataBinding.rvList, 0);
        tap(one.mDataBinding.rvList, 1);
        assertEquals(List.of(false, true, false), marks(one.listPic));
        assertEquals(List.of(p1.getPath()), one.listShow);

        SelectPicOrVideoActivity many = picker("Picture", "Pro_picture");
        waitFor(() -> many.picAdapter.getItemCount() == 3);
        // Pro_picture toggles: taps on 0, 1 and 2 select all three, and the second tap on 0 clears
        // it, leaving [false, true, true], with listShow holding p1 and p2 in tap order.
        for (int position : new int[]{0, 1, 2, 0}) {
            tap(many.mDataBinding.rvList, position);
        }
        assertEquals(List.of(false, true, true), marks(many.listPic));
        assertEquals(List.of(p1.getPath(), p2.getPath()), many.listShow);
        tap(many.mDataBinding.rvShowList, 0);
        // Deleting from the strip also clears the grid mark for the same path, so p1's flag goes
        // false and showAdapter holds only p2, which is all the grid screen then receives.
        holder(many.mDataBinding.rvShowList, 0).findViewById(R.id.ivSelectShowItemDelete).performClick();
        assertEquals(List.of(false, false, true), marks(many.listPic));
        assertEquals(List.of(p2.getPath()), many.showAdapter.getData());
        many.mDataBinding.tvRight.performClick();
        ProPictureActivity grid = next(many, ProPictureActivity.class);
        assertEquals(1, grid.picAdapter.getItemCount());
        assertEquals(p2.getPath(), grid.picAdapter.getItem(0).path);
    }

    @Test
    public void stripDeleteTakesTheItemItsTileShowsAfterTheStripScrolls() throws Exception {
        List<String> paths = new ArrayList<>();
        for (int k = 0; k < 10; k++) {
            paths.add(png("p" + k + ".png", Color.RED).getPath());
        }
        SelectPicOrVideoActivity many = picker("Picture", "Pro_picture");
        waitFor(() -> many.picAdapter.getItemCount() == 10);
        for (int k = 0; k < 10; k++) {
            // Called directly with a null view for all ten pictures, so every one is selected
            // without each grid row having to be on screen.
            many.onItemClickCallback(many.picAdapter, null, k);
        }
        RecyclerView strip = many.mDataBinding.rvShowList;
        // Row 0 is tapped before scrolling. Ten scrolls of one child width each then move the
        // strip, so its visible children are holders rebound to later positions.
        tap(strip, 0);
        for (int k = 0; k < 10; k++) {
            strip.scrollBy(strip.getChildAt(0).getWidth(), 0);
            waitFor(() -> true);
        }
        // Only rows whose delete icon has a listener are pressed. For each one, the path it shows
        // is read from listShow at the child's adapter position before the click and must be gone
        // after it. The grid's first picture is unmarked only when the deleted path is p0's.
        for (int k = 0; k < strip.getChildCount(); k++) {
            View delete = strip.getChildAt(k).findViewById(R.id.ivSelectShowItemDelete);
            if (delete.hasOnClickListeners()) {
                String shown = many.listShow.get(strip.getChildAdapterPosition(strip.getChildAt(k)));
                delete.performClick();
                assertFalse(many.listShow.contains(shown));
                assertEquals(shown.equals(paths.get(0)), !many.listPic.get(0).selected);
            }
        }
        // Exactly one delete fires across the visible rows, so nine of the ten paths remain.
        assertEquals(9, many.listShow.size());
    }

    @Test
    public void videoPickerKeepsOneAndCastingNoneAsksForOne() throws Exception {
        video("a.mp4");
        File b = video("b.mp4");
        SelectPicOrVideoActivity select = picker("Video", "Pro_video");
        waitFor(() -> select.videoAdapter.getItemCount() == 2);
        // Casting with nothing picked toasts the ask-for-video message. Picking 0 and then 1 keeps
        // only 1, and tapping 1 again clears it, so the second cast attempt toasts again and
        // nothing is played.
        select.mDataBinding.tvPro.performClick();
        assertEquals("请选择视频", lastToast());
        tap(select.mDataBinding.rvList, 0);
        tap(select.mDataBinding.rvList, 1);
        assertFalse(select.listVideo.get(0).selected);
        assertEquals(List.of(b.getPath()), select.listShow);
        tap(select.mDataBinding.rvList, 1);
        // Reset so that the second assertion cannot pass on the first toast.
        ShadowToast.reset();
        select.mDataBinding.tvPro.performClick();
        assertEquals("请选择视频", lastToast());
        assertTrue(LelinkSourceSDK.played.isEmpty());
    }

    @Test
    public void browseResultCodesEachSayTheirOwnThing() {
        ProjectionFragment cast = castTab();
        // Codes and expected toasts pair by index, and code 7 expects no toast at all; every code
        // must still close the search dialog opened just before it.
        int[] codes = {3, -1, -2, 7};
        String[] toasts = {"搜索超时", "认证失败", "认证失败", null};
        for (int i = 0; i < codes.length; i++) {
            ShadowToast.reset();
            cast.showDialog("正在搜索设备…");
            // The browse listener stored on the SDK is called directly with an empty device list,
            // so no real search runs.
            ProjectionManager.getInstance().sdk.browseListener.onBrowse(codes[i], new ArrayList<>());
            waitFor(() -> true);
            assertFalse(home.mDialog.isShowing());
            assertEquals("code " + codes[i], toasts[i], lastToast());
        }
    }

    @Test
    public void connectNamesTheProtocolAndDisconnectTheReason() {
        ProjectionFragment cast = castTab();
        IConnectListener sdk = ProjectionManager.getInstance().sdk.connectListener;
        LelinkServiceInfo tv = new LelinkServiceInfo();
        tv.setName("书房电视");
        // Protocol numbers pair with labels by index, and 2 is expected to give the fallback
        // label; each connect sets the device name on the tab and AppState.proConnected.
        int[] protocols = {1, 3, 4, 2};
        String[] labels = {"乐联协议", "DLNA 协议", "IM协议", "未知协议"};
        for (int i = 0; i < protocols.length; i++) {
            sdk.onConnect(tv, protocols[i]);
            waitFor(() -> true);
            assertEquals("已连接设备书房电视,连接协议为：" + labels[i], lastToast());
            assertEquals("书房电视", cast.mDataBinding.tvProjectionDevice.getText().toString());
            assertTrue(AppState.proConnected);
        }
        // A LelinkServiceInfo with no name set is expected to leave the tab disconnected: the flag
        // goes false and the label shows the not-connected text.
        sdk.onConnect(new LelinkServiceInfo(), 1);
        waitFor(() -> true);
        assertFalse(AppState.proConnected);
        assertEquals("未连接设备", cast.mDataBinding.tvProjectionDevice.getText().toString());

        // Each case is a pair of codes for onDisconnect, matched by index to a message prefixed
        // with the device name. With 212000 and 212010 the message depends on the second code, and
        // the last pair expects the plain disconnected text.
        int[][] cases = {{212012, 0}, {212000, 212013}, {212000, 212014}, {212000, 212015}, {212000, 212001},
                {212010, 212018}, {212010, 212011}, {5, 212013}};
        String[] messages = {"书房电视等待用户确认", "书房电视连接被拒绝", "书房电视防骚扰响应超时",
                "书房电视已被加入投屏黑名单", "书房电视连接断开", "书房电视不在线", "书房电视连接失败", "已断开设备书房电视"};
        for (int i = 0; i < cases.length; i++) {
            // Connecting before each disconnect gives the manager a device to drop;
            // connectedDevice is checked null at once, and the toast only after waitFor.
            sdk.onConnect(tv, 1);
            sdk.onDisconnect(tv, cases[i][0], cases[i][1]);
            assertNull(ProjectionManager.getInstance().connectedDevice);
            waitFor(() -> true);
            assertEquals(messages[i], lastToast());
        }
    }
}
