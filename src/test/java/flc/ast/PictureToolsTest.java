/*
 * Runs the tools tab's text-extraction and nine-grid entries end to end with native graphics.
 * Pictures are drawn with Canvas and saved as PNGs in dir. pick registers one with the media
 * helper, taps the tool entry, selects grid row 0 and confirms, and the caller then takes the next
 * started activity. extraction also sets the active network and resets the fast-click time before
 * the start button is used. The nine-grid test reads back the image rows the app inserts.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.PicNineActivity;
import flc.ast.activity.SelectPicOrVideoActivity;
import flc.ast.activity.ShowTextActivity;
import flc.ast.activity.TextExtractionActivity;
import flc.ast.fragment.ToolFragment;

import stark.common.basic.utils.FastClickUtil;

/**
 * The tools tab's picture entries: read text from a picture, and split a picture into nine tiles
 * saved to the album.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureToolsTest extends AppTestBase {

    /**
     * Cell k and tile k are both checked against index k, so this order is the row-major order of
     * the 3x3 grid.
     */
    private static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA, Color.BLACK, Color.GRAY, Color.WHITE};

    /** A white PNG with the text drawn large and dark. */
    private File textPicture(String text) throws Exception {
        // Text of size 96 with its baseline at y=160 from x=40 fits inside the 600x240 canvas.
        Bitmap bitmap = Bitmap.createBitmap(600, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(96);
        canvas.drawText(text, 40, 160, paint);
        return save(bitmap, "text.png");
    }

    /** A 300x300 PNG whose 3x3 cells have the colours COLOURS in row-major order. */
    private File cellPicture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        for (int k = 0; k < 9; k++) {
            paint.setColor(COLOURS[k]);
            // Cell k covers column k%3 and row k/3, each 100 px, e.g. k=5 gives left 200, top 100,
            // right 300, bottom 200, filled with MAGENTA.
            canvas.drawRect(k % 3 * 100, k / 3 * 100, k % 3 * 100 + 100, k / 3 * 100 + 100, paint);
        }
        return save(bitmap, "cells.png");
    }

    /**
     * Writes a lossless PNG into dir without registering it; pick does the registering for the
     * pictures it is given.
     */
    private File save(Bitmap bitmap, String name) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** From the tools tab: taps the entry, picks the device's one picture and confirms. */
    private SelectPicOrVideoActivity pick(boolean nine, File picture) {
        // Registered before the home screen opens, so the picker lists this picture at position 0.
        media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture, 0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.tabs[2].performClick();
        ToolFragment tools = (ToolFragment) home.fragments[2];
        (nine ? tools.mDataBinding.ivToolOtherNine : tools.mDataBinding.ivToolOtherExtract).performClick();
        SelectPicOrVideoActivity select = next(home, SelectPicOrVideoActivity.class);
        RecyclerView grid = select.mDataBinding.rvList;
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        select.mDataBinding.tvRight.performClick();
        return select;
    }

    private TextExtractionActivity extraction(File picture, boolean online) throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // online makes a connected Wi-Fi network the active one, and offline sets none.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        TextExtractionActivity ocr = next(pick(false, picture), TextExtractionActivity.class);
        // the clock starts anew in each test: forget an earlier test's tap (fast-click guard)
        Field last = FastClickUtil.class.getDeclaredField("sLastTime");
        last.setAccessible(true);
        // sLastTime is static, so the reflective write takes null as its target.
        last.setLong(null, -1);
        return ocr;
    }

    @Test
    public void recognisedTextOpensItsScreenWhereCopyAndReidentifyWork() throws Exception {
        TextExtractionActivity ocr = extraction(textPicture("HELLO"), true);
        View start = ocr.mDataBinding.ivTextExtraStart;
        // Start disables itself while recognition runs and is enabled again once the next activity
        // is started; that activity must be ShowTextActivity, holding the recognised text.
        start.performClick();
        assertFalse(start.isEnabled());
        waitFor(() -> shadowOf(ocr).peekNextStartedActivity() != null);
        assertTrue(start.isEnabled());
        ShowTextActivity show = next(ocr, ShowTextActivity.class);
        assertEquals("HELLO", show.mDataBinding.tvText.getText().toString());

        // Copy puts the text in the clipboard's first clip item, and reidentify finishes the
        // screen.
        show.mDataBinding.ivCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HELLO", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        show.mDataBinding.ivReidentification.performClick();
        assertTrue(show.isFinishing());
    }

    @Test
    public void offlineStartSaysToConnect() throws Exception {
        TextExtractionActivity ocr = extraction(textPicture("HELLO"), false);
        // Offline, the tap only toasts to connect, and start stays enabled.
        ocr.mDataBinding.ivTextExtraStart.performClick();
        assertEquals("请先链接网络", lastToast());
        assertTrue(ocr.mDataBinding.ivTextExtraStart.isEnabled());
    }

    @Test
    public void blankPictureSaysNothingWasFoundAndUnlocksStart() throws Exception {
        Bitmap blank = Bitmap.createBitmap(600, 240, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        TextExtractionActivity ocr = extraction(save(blank, "blank.png"), true);
        View start = ocr.mDataBinding.ivTextExtraStart;
        // An all-white picture yields no text: start is enabled again, the no-text toast shows and
        // no activity is started.
        start.performClick();
        assertFalse(start.isEnabled());
        waitFor(start::isEnabled);
        assertEquals("未识别到文字", lastToast());
        assertEquals(null, shadowOf(ocr).peekNextStartedActivity());
    }

    @Test
    public void nineTilesOfAThirdEachLandInDcimInRowOrder() throws Exception {
        // Storage is reported as mounted before the cut, since the tiles are saved to the album.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PicNineActivity nine = next(pick(true, cellPicture()), PicNineActivity.class);
        // The cut is pressed only after the crop view has bounds, because the tiles are cut from
        // that frame.
        waitFor(() -> nine.mDataBinding.cropView.bounds.width() > 0);
        nine.mDataBinding.ivVideoNineCut.performClick();
        // The source picture is row 0 of the images store, so ten rows mean nine tiles were added;
        // subList(1, 10) reads them in insert order.
        waitFor(() -> media.in(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).size() == 10);
        assertEquals("图片已保存到相册", lastToast());

        List<ContentValues> tiles = media.in(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).subList(1, 10);
        for (int k = 0; k < 9; k++) {
            ContentValues row = tiles.get(k);
            // Each tile row must sit under DCIM/<package>, have a display name ending in .PNG, and
            // have IS_PENDING at 0 once written.
            assertEquals("DCIM/" + app.getPackageName(), row.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
            assertTrue(row.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".PNG"));
            assertEquals(0, (int) row.getAsInteger(MediaStore.Images.Media.IS_PENDING));
            Bitmap tile = BitmapFactory.decodeFile(row.getAsString("_data"));
            // a third of the 300 px framed picture (the crop's float edges are truncated)
            assertEquals(100, tile.getWidth(), 1);
            assertEquals(100, tile.getHeight(), 1);
            // Pixels 2 px inside two opposite corners stay clear of the cell edges, so both must
            // equal the colour of cell k, which shows the tiles were saved in row order.
            assertEquals("tile " + k, COLOURS[k], tile.getPixel(2, 2));
            assertEquals("tile " + k, COLOURS[k], tile.getPixel(tile.getWidth() - 3, tile.getHeight() - 3));
        }
    }
}
