/*
 * Drives the player tab end to end under Robolectric, checking what ends up in the saved media
 * list after each step. Each test builds a fresh home screen through playerTab and clicks through
 * to the album, import, shot, play and password screens in the order a user would. A screen opened
 * by a click is taken from the shadow's queue of started intents and built from that intent. The
 * media list is read back with SPUtil.getObject, and paths renders it as one string so a whole
 * store can be compared at once. Password state lives in SPUtil keys, which some tests read or
 * write directly.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.otaliastudios.cameraview.CameraFeed;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.AppState;
import app.ui.model.MediaItem;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.PublicAndPrivateAlbumActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.activity.VideoAlbumActivity;
import flc.ast.activity.VideoPlayActivity;
import flc.ast.fragment.PlayerFragment;
import flc.ast.fragment.ProjectionFragment;
import sqkj.car.learning.R;
import stark.common.basic.utils.SPUtil;

/**
 * The player tab: play the device's videos and cast them, import videos into an
 * album, shoot and import, the public album, the private album behind a password. Then the rules
 * they rest on: casting's order, the password checks, moving and deleting by path and album.
 */
public class PlayerTest extends AppTestBase {

    /**
     * Set by playerTab. Helpers that read intents started from the home screen need playerTab to
     * have run first.
     */
    private HomeActivity home;

    /**
     * Builds and sets up a new home screen, clicks the tab at index 1, and returns the fragment at
     * index 1. The cast relies on fragments[1] being the player fragment.
     */
    private PlayerFragment playerTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.tabs[1].performClick();
        return (PlayerFragment) home.fragments[1];
    }

    /**
     * Reads the stored media list under its generic type. The album import test expects null here
     * while nothing has been written yet.
     */
    private List<MediaItem> stored() {
        return SPUtil.getObject(app, new TypeToken<List<MediaItem>>() {
        }.getType());
    }

    /**
     * Waits until the row at position is laid out and has a view holder, then clicks its item
     * view. Without the wait, the lookup can return null for a row not yet bound.
     */
    private void tap(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Waits for pending adapter updates to be applied before reading the row, so a selection that
     * just changed shows in the bound row's mark view.
     */
    private boolean marked(RecyclerView list, int position) {
        waitFor(() -> !list.hasPendingAdapterUpdates() && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvVideoItemMark)
                .getVisibility() == View.VISIBLE;
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    /**
     * Advances the main looper's clock by ms and runs the tasks that fall due in that time, such
     * as timers that refresh time labels.
     */
    private void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Like next(), keeping the controller to bring the screen back to the front later. */
    private <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
        // Takes the next started intent from the activity's shadow, checks its target class, and
        // builds the screen from that same intent. The returned controller lets a test pause and
        // resume the screen later.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /**
     * Every entry gets a fixed 2000 ms duration; only path and album matter to the move and delete
     * rules.
     */
    private static MediaItem item(String path, String album) {
        MediaItem item = new MediaItem();
        item.path = path;
        item.duration = 2000;
        item.album = album;
        return item;
    }

    /**
     * Gives each entry as its file name, a space, its album and a semicolon, in stored order. Two
     * entries render as "b.mp4 Public;a.mp4 Private;". The loop needs the store to have been
     * written, since stored() is null before that.
     */
    private String paths() {
        StringBuilder text = new StringBuilder();
        for (MediaItem item : stored()) {
            text.append(new File(item.path).getName()).append(' ').append(item.album).append(';');
        }
        return text.toString();
    }

    /** Drags the seek bar's thumb to its right end. */
    private static void dragToEnd(SeekBar bar) {
        long t = SystemClock.uptimeMillis();
        // Touches at the bar's vertical centre: down at the middle, a move to the right edge 50 ms
        // later, and up at the edge after another 50 ms. The bar sees one complete drag that ends
        // at full progress.
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, bar.getWidth(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, bar.getWidth(), y, 0));
    }

    @Test
    public void albumPlayPlaysADeviceVideoWithTimeSeekAndCast() throws Exception {
        // A 75 s file is registered at 75000 ms, so the total time label reads 01:15, which is 1
        // minute 15 seconds.
        File video = makeVideo("long.mp4", 75);
        media.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video, 75000);
        // Set before the tab is built. The cast search later in this test relies on a device being
        // listed at row 0.
        System.setProperty("lelink.tvs", "客厅电视");
        PlayerFragment player = playerTab();
        // Casting is initialised asynchronously. Waiting here keeps the cast button from giving
        // the initialise-first toast checked in castButtonAsksToInitialiseBeforeAnything.
        waitFor(() -> AppState.proInitialized);
        player.mDataBinding.ivPlayerAlbumPlay.performClick();
        VideoAlbumActivity album = next(home, VideoAlbumActivity.class);
        waitFor(() -> album.videoAdapter.getItemCount() == 1);
        tap(album.mDataBinding.recyclerView, 0);

        VideoPlayActivity play = next(album, VideoPlayActivity.class);
        // The picked video's path goes to the video view, and playback starts without a click.
        assertEquals(video.getPath(), shadowOf(play.mDataBinding.videoView).getVideoPath());
        assertEquals("00:00", play.mDataBinding.currentTime.getText().toString());
        assertEquals("01:15", play.mDataBinding.totalTime.getText().toString());
        assertTrue(play.mDataBinding.videoView.isPlaying());
        // Each click toggles playback and swaps the button's drawable: the start icon while
        // paused, the stop icon while playing.
        play.mDataBinding.playButton.performClick();
        assertFalse(play.mDataBinding.videoView.isPlaying());
        assertEquals(R.drawable.iv_play_start, shadowOf(play.mDataBinding.playButton.getDrawable()).getCreatedFromResId());
        play.mDataBinding.playButton.performClick();
        assertTrue(play.mDataBinding.videoView.isPlaying());
        assertEquals(R.drawable.iv_play_stop, shadowOf(play.mDataBinding.playButton.getDrawable()).getCreatedFromResId());
        // Dragging to the end seeks to the full duration. The 600 ms of looper time lets the
        // position timer refresh the label and the bar. Progress counts seconds, so 75000 ms gives
        // 75.
        dragToEnd(play.mDataBinding.seekBar);
        idleFor(600);
        assertEquals(75000, play.mDataBinding.videoView.getCurrentPosition());
        assertEquals("01:15", play.mDataBinding.currentTime.getText().toString());
        assertEquals(75, play.mDataBinding.seekBar.getProgress());

        // With no device connected, the cast button only toasts. The test then connects through
        // the cast tab at index 0 and clicks the same button again.
        play.mDataBinding.proButton.performClick();
        assertEquals("请先连接投屏设备", lastToast());
        home.tabs[0].performClick();
        ProjectionFragment cast = (ProjectionFragment) home.fragments[0];
        cast.mDataBinding.ivProjectionSearch.performClick();
        tap(cast.recyclerView, 0);
        waitFor(() -> AppState.proConnected);
        play.mDataBinding.proButton.performClick();
        // Once connected, casting records exactly one play, of type 102, with the video's file
        // path.
        assertEquals(List.of("type=102 path=" + video.getPath()), LelinkSourceSDK.played);
    }

    @Test
    public void albumImportAddsTheMarkedVideosToEitherAlbum() throws Exception {
        File a = makeVideo("a.mp4", 2);
        File b = makeVideo("b.mp4", 3);
        media.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, a, 2000);
        media.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, b, 3000);
        playerTab().mDataBinding.ivPlayerAlbumImport.performClick();
        VideoAlbumActivity album = next(home, VideoAlbumActivity.class);
        RecyclerView list = album.mDataBinding.recyclerView;
        waitFor(() -> album.videoAdapter.getItemCount() == 2);
        // Adding with nothing marked toasts and writes nothing, so the store is still null.
        album.mDataBinding.toPublic.performClick();
        assertEquals("请选择视频", lastToast());
        assertNull(stored());

        // Tapping a row marks only that row; row 0 stays unmarked.
        tap(list, 1);
        assertTrue(marked(list, 1));
        assertFalse(marked(list, 0));
        // Adding stores the marked video with the duration from the media store (3000 ms, not the
        // helper's 2000) and then clears every mark.
        album.mDataBinding.toPublic.performClick();
        assertEquals("添加成功", lastToast());
        assertEquals("b.mp4 Public;", paths());
        assertEquals(3000, stored().get(0).duration);
        assertFalse(marked(list, 1));

        // Select all marks every row, and cancel clears them all again. Adding after cancel toasts
        // as if nothing had ever been marked.
        album.mDataBinding.selectAll.performClick();
        assertTrue(marked(list, 0) && marked(list, 1));
        album.mDataBinding.cancelSelect.performClick();
        assertFalse(marked(list, 0) || marked(list, 1));
        album.mDataBinding.toPrivate.performClick();
        assertEquals("请选择视频", lastToast());
        // New entries are appended after the existing one in list order. b.mp4, already in Public,
        // gets a second entry for Private rather than being merged.
        album.mDataBinding.selectAll.performClick();
        album.mDataBinding.toPrivate.performClick();
        assertEquals("b.mp4 Public;a.mp4 Private;b.mp4 Private;", paths());
        assertEquals("添加成功", lastToast());
    }

    @Test
    public void shotShowsTheRecordTimeAndTheClipLandsInThePublicAlbum() throws Exception {
        PlayerFragment player = playerTab();
        player.mDataBinding.ivPlayerShotImport.performClick();
        ShotActivity shot = next(home, ShotActivity.class);
        shot.mDataBinding.ivShotVideo.performClick();
        // Fires the camera view's recording-started event. The record time counts on the wall
        // clock, so the real 3200 ms sleep comes before idling to let the label refresh to 00:03.
        CameraFeed.recordingStarted(shot.mDataBinding.cvShot);
        Thread.sleep(3200); // the record time runs on the wall clock
        idleFor(500);
        assertEquals("00:03", shot.mDataBinding.tvShotRecordTime.getText().toString());
        File clip = makeVideo("clip.mp4", 3);
        // Delivering the finished file resets the label and saves the clip into Public. The stored
        // duration is at least the 3200 ms slept, although the file itself is 3 s long.
        CameraFeed.videoTaken(shot.mDataBinding.cvShot, clip);
        assertEquals("00:00", shot.mDataBinding.tvShotRecordTime.getText().toString());
        assertEquals("添加成功", lastToast());
        assertEquals("clip.mp4 Public;", paths());
        assertTrue(stored().get(0).duration >= 3200);

        // The public album lists the new clip first.
        player.mDataBinding.ivPlayerPublicAlbum.performClick();
        PublicAndPrivateAlbumActivity album = next(home, PublicAndPrivateAlbumActivity.class);
        assertEquals(clip.getPath(), album.videoAdapter.getItem(0).path);
    }

    @Test
    public void publicAlbumListsPlaysSelectsMovesDeletesAndAddsMore() throws Exception {
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mp4"}) {
            media.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, makeVideo(name, 1), 1000);
        }
        playerTab().mDataBinding.ivPlayerPublicAlbum.performClick();
        // follow keeps the controller. The album is expected to show the three imports only after
        // it is paused and resumed, once the importer has finished.
        ActivityController<PublicAndPrivateAlbumActivity> controller = follow(home, PublicAndPrivateAlbumActivity.class);
        PublicAndPrivateAlbumActivity album = controller.get();
        assertEquals("公开相册", album.mDataBinding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, album.mDataBinding.consoleLayout.getVisibility());

        // Here ivBack opens the importer rather than leaving. When started from the public album,
        // the importer hides its Private button.
        album.mDataBinding.ivBack.performClick();
        VideoAlbumActivity importer = next(album, VideoAlbumActivity.class);
        assertEquals(View.GONE, importer.mDataBinding.toPrivate.getVisibility());
        waitFor(() -> importer.videoAdapter.getItemCount() == 3);
        importer.mDataBinding.selectAll.performClick();
        importer.mDataBinding.toPublic.performClick();
        // Adding to Public finishes the importer.
        assertTrue(importer.isFinishing());
        controller.pause().resume();
        RecyclerView list = album.mDataBinding.recyclerList;
        assertEquals(3, album.videoAdapter.getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());

        // Outside select mode, tapping a row opens the player with that row's path.
        tap(list, 1);
        VideoPlayActivity play = next(album, VideoPlayActivity.class);
        assertEquals(album.videoAdapter.getItem(1).path, play.videopath);

        // tvSelect enters select mode and shows the bottom console. There, ivStickerPlay marks
        // every row and ivCancelSelect clears them all.
        album.mDataBinding.tvSelect.performClick();
        assertEquals(View.VISIBLE, album.mDataBinding.bottomConsole.getVisibility());
        album.mDataBinding.ivStickerPlay.performClick();
        assertTrue(marked(list, 0) && marked(list, 1) && marked(list, 2));
        album.mDataBinding.ivCancelSelect.performClick();
        assertFalse(marked(list, 0) || marked(list, 1) || marked(list, 2));
        tap(list, 0);
        assertTrue(marked(list, 0));
        // Moving the marked row 0 (a.mp4) to Private changes its album in the store and drops it
        // from this list, which leaves two rows.
        album.mDataBinding.ivToPrivate.performClick();
        assertEquals("a.mp4 Private;b.mp4 Public;c.mp4 Public;", paths());
        assertEquals(2, album.videoAdapter.getItemCount());
        // After the move, row 0 is b.mp4. Deleting it removes its entry from the store, and only
        // c.mp4 is left in the list.
        tap(list, 0);
        album.mDataBinding.ivDelete.performClick();
        assertEquals("a.mp4 Private;c.mp4 Public;", paths());
        assertEquals("c.mp4", new File(album.videoAdapter.getItem(0).path).getName());
        assertEquals(1, album.videoAdapter.getItemCount());

        // Leaving select mode hides the console, and a tap then plays the video instead of marking
        // it.
        album.mDataBinding.tvCancel.performClick();
        assertEquals(View.GONE, album.mDataBinding.bottomConsole.getVisibility());
        tap(list, 0);
        assertEquals(album.videoAdapter.getItem(0).path, next(album, VideoPlayActivity.class).videopath);
    }

    @Test
    public void privateAlbumOpensWithThePasswordAndForgotResetsIt() {
        PlayerFragment player = playerTab();
        player.mDataBinding.ivPlayerPrivateAlbum.performClick();
        // With no password stored, the first click opens the set-password dialog.
        assertTrue(player.myEditDialog2.isShowing());
        player.dialog_setpassword.setText("1234");
        player.dialog_setAgain.setText("1234");
        // Taps on ivDialogSetMb change the security question shown. One tap here and four taps in
        // the next test both land on the same question.
        tap(player.myEditDialog2, R.id.ivDialogSetMb);
        player.dialog_setAnswer.setText("王芳");
        tap(player.myEditDialog2, R.id.ivDialogSetRight);
        assertFalse(player.myEditDialog2.isShowing());

        // Once a password is set, the same click opens the entry dialog. A wrong entry toasts,
        // keeps the dialog open and starts no screen.
        player.mDataBinding.ivPlayerPrivateAlbum.performClick();
        player.dialog_inputpassword.setText("0000");
        tap(player.myEditDialog1, R.id.ivDialogInputRight);
        assertEquals("密码错误", lastToast());
        assertTrue(player.myEditDialog1.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        player.dialog_inputpassword.setText("1234");
        tap(player.myEditDialog1, R.id.ivDialogInputRight);
        assertFalse(player.myEditDialog1.isShowing());
        // The right password opens the album in its private form, with its own title and the
        // move-to-private button hidden.
        PublicAndPrivateAlbumActivity album = next(home, PublicAndPrivateAlbumActivity.class);
        assertEquals("私密相册", album.mDataBinding.tvTitle.getText().toString());
        assertEquals(View.GONE, album.mDataBinding.ivToPrivate.getVisibility());

        player.mDataBinding.ivPlayerPrivateAlbum.performClick();
        // Forget opens the reset dialog, which shows the stored question. The right answer with
        // two matching new passwords closes it, and only the new password then opens the album.
        tap(player.myEditDialog1, R.id.tvDialogInputForget);
        assertTrue(player.myEditDialog3.isShowing());
        assertEquals("你母亲的名字是什么？", player.dialog_secretprotection.getText().toString());
        player.dialog_answer.setText("王芳");
        player.dialog_newpassword.setText("5678");
        player.dialog_again.setText("5678");
        tap(player.myEditDialog3, R.id.ivDialogRight);
        assertFalse(player.myEditDialog3.isShowing());
        player.mDataBinding.ivPlayerPrivateAlbum.performClick();
        player.dialog_inputpassword.setText("5678");
        tap(player.myEditDialog1, R.id.ivDialogInputRight);
        next(home, PublicAndPrivateAlbumActivity.class);
    }

    // The rules these rest on.

    @Test
    public void castButtonAsksToInitialiseBeforeAnything() throws Exception {
        MediaItem video = item(makeVideo("a.mp4", 1).getPath(), "");
        // Started directly with a one-item list under the extra "List", without the home screen,
        // so casting was never initialised. The button only toasts and plays nothing.
        VideoPlayActivity play = start(VideoPlayActivity.class, new Intent().putExtra("List", new ArrayList<>(List.of(video))));
        play.mDataBinding.proButton.performClick();
        assertEquals("请先初始化投屏", lastToast());
        assertTrue(LelinkSourceSDK.played.isEmpty());
    }

    @Test
    public void settingAPasswordRefusesEachEmptyOrMismatchedField() {
        PlayerFragment player = playerTab();
        player.mDataBinding.ivPlayerPrivateAlbum.performClick();
        Dialog dialog = player.myEditDialog2;
        // Each row holds password, repeat, answer and the expected toast. The checks run in that
        // field order, so each row fills just enough to pass the earlier checks and fail at the
        // next one.
        String[][] steps = {{"", "", "", "请输入密码"}, {"12", "", "", "请再次输入密码"},
                {"12", "13", "", "两次输入的密码不一致"}, {"12", "12", "", "请输入密保答案"}};
        for (String[] step : steps) {
            player.dialog_setpassword.setText(step[0]);
            player.dialog_setAgain.setText(step[1]);
            player.dialog_setAnswer.setText(step[2]);
            tap(dialog, R.id.ivDialogSetRight);
            assertEquals(step[3], lastToast());
            assertTrue(dialog.isShowing());
        }
        // After every refusal, the has-password key is still unwritten.
        assertEquals("", SPUtil.getString(app, "isHavePassword", ""));
        // Four taps on the question button, which is not a multiple of the question count but
        // still gives the question asserted below.
        for (int i = 0; i < 4; i++) {
            tap(dialog, R.id.ivDialogSetMb);
        }
        assertEquals("你母亲的名字是什么？", player.dialog_setMb.getText().toString());
        player.dialog_setAnswer.setText("王芳");
        // Confirming stores the question text under userMB and the password under userPassword.
        tap(dialog, R.id.ivDialogSetRight);
        assertEquals("你母亲的名字是什么？", SPUtil.getString(app, "userMB", ""));
        assertEquals("12", SPUtil.getString(app, "userPassword", ""));
    }

    @Test
    public void enteringAndResettingThePasswordRefuseEachEmptyOrWrongField() {
        PlayerFragment player = playerTab();
        player.mDataBinding.ivPlayerPrivateAlbum.performClick();
        player.dialog_setpassword.setText("1234");
        player.dialog_setAgain.setText("1234");
        player.dialog_setAnswer.setText("上海");
        tap(player.myEditDialog2, R.id.ivDialogSetRight);
        player.mDataBinding.ivPlayerPrivateAlbum.performClick();
        // An empty entry toasts. Forget then closes the entry dialog and opens the reset dialog.
        tap(player.myEditDialog1, R.id.ivDialogInputRight);
        assertEquals("请输入密码", lastToast());
        tap(player.myEditDialog1, R.id.tvDialogInputForget);
        assertFalse(player.myEditDialog1.isShowing());
        // Each row holds answer, new password, repeat and the expected toast. An empty answer is
        // checked first, then the two passwords, and the answer's correctness last. So a wrong
        // answer with matching passwords is still refused.
        String[][] steps = {{"", "", "", "请输入密保答案"}, {"上海", "", "", "请输入密码"},
                {"上海", "56", "", "请再次输入密码"}, {"上海", "56", "57", "两次输入的密码不一致"},
                {"北京", "56", "56", "密保答案错误"}};
        for (String[] step : steps) {
            player.dialog_answer.setText(step[0]);
            player.dialog_newpassword.setText(step[1]);
            player.dialog_again.setText(step[2]);
            tap(player.myEditDialog3, R.id.ivDialogRight);
            assertEquals(step[3], lastToast());
            assertTrue(player.myEditDialog3.isShowing());
        }
        // After every refusal, the old password is kept and no album is started.
        assertEquals("1234", SPUtil.getString(app, "userPassword", ""));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void moveAndDeleteGoByPathAndAlbum() {
        String a = new File(dir, "a.mp4").getPath();
        String b = new File(dir, "b.mp4").getPath();
        // Each path is stored in both albums: a Public, a Private, b Private, b Public. So the
        // public list shows a at row 0 and b at row 1.
        SPUtil.putObject(app, List.of(item(a, "Public"), item(a, "Private"), item(b, "Private"), item(b, "Public")),
                new TypeToken<List<MediaItem>>() {
                }.getType());
        PlayerFragment player = playerTab();
        player.mDataBinding.ivPlayerPublicAlbum.performClick();
        PublicAndPrivateAlbumActivity album = next(home, PublicAndPrivateAlbumActivity.class);
        RecyclerView list = album.mDataBinding.recyclerList;
        // In select mode with nothing marked, both move and delete only toast.
        album.mDataBinding.tvSelect.performClick();
        album.mDataBinding.ivToPrivate.performClick();
        assertEquals("请选择视频", lastToast());
        album.mDataBinding.ivDelete.performClick();
        assertEquals("请选择视频", lastToast());

        // Moving a's public entry changes just that entry. a.mp4 is now stored twice as Private,
        // because the duplicate is kept, not merged.
        tap(list, 0);
        album.mDataBinding.ivToPrivate.performClick();
        assertEquals("a.mp4 Private;a.mp4 Private;b.mp4 Private;b.mp4 Public;", paths());
        // Deleting b's public entry removes only that entry and keeps b's private one. With the
        // public list empty, the console stays shown and the list is hidden.
        tap(list, 0);
        album.mDataBinding.ivDelete.performClick();
        assertEquals("a.mp4 Private;a.mp4 Private;b.mp4 Private;", paths());
        assertEquals(View.VISIBLE, album.mDataBinding.consoleLayout.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // Writes the password keys directly instead of going through the set dialog, so the entry
        // dialog opens at once.
        SPUtil.putString(app, "isHavePassword", "1");
        SPUtil.putString(app, "userPassword", "1");
        player.mDataBinding.ivPlayerPrivateAlbum.performClick();
        player.dialog_inputpassword.setText("1");
        tap(player.myEditDialog1, R.id.ivDialogInputRight);
        PublicAndPrivateAlbumActivity secret = next(home, PublicAndPrivateAlbumActivity.class);
        // The private list holds the three Private entries, and row 2 is b.mp4.
        assertEquals(3, secret.videoAdapter.getItemCount());
        secret.mDataBinding.tvSelect.performClick();
        tap(secret.mDataBinding.recyclerList, 2);
        // Moving b back to Public changes only its entry.
        secret.mDataBinding.ivToPublic.performClick();
        assertEquals("a.mp4 Private;a.mp4 Private;b.mp4 Public;", paths());
        // Marking all and deleting removes every Private entry, the duplicate a.mp4 pair included.
        secret.mDataBinding.ivStickerPlay.performClick();
        secret.mDataBinding.ivDelete.performClick();
        assertEquals("b.mp4 Public;", paths());
    }
}
