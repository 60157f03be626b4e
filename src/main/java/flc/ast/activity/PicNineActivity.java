/*
 * Shows the first picture passed in the "List" intent extra and lets the user crop part of it into
 * nine tiles that go into the device's DCIM album. initView reads ninePath and starts initBitmap,
 * which decodes and scales the picture on a background thread, then fits it to the zoom view with
 * zooming turned off. Tapping the save button runs savepic: it maps the crop view's rectangle
 * through the inverse of the image view's matrix, crops a fresh decode of ninePath, splits the
 * crop 3 by 3 and writes each tile. isSave is cleared when a save starts and set again when accept
 * finishes.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.stark.imgedit.utils.Matrix3;

import flc.ast.BaseAc;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import app.ui.binding.ActivityPicNineBinding;
import app.ui.model.PictureItem;
import app.ui.model.PictureSplitItem;
import app.ui.task.ImageFitTask;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import sqkj.car.learning.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PicNineActivity extends BaseAc<ActivityPicNineBinding> {

    /**
     * Tiles of the latest save in row-major order; accept replaces the whole list, and its size is
     * the count that saved tiles are checked against.
     */
    public List<PictureSplitItem> pictureSplitList = new ArrayList<>();
    /**
     * Decoded twice: once scaled down for display in initBitmap, and again in savepic as the
     * bitmap the crop is cut from.
     */
    public String ninePath;
    /**
     * False while a save runs, when a tap only shows the saved toast. The end of the save sets it
     * back to true.
     */
    public boolean isSave=true;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_nine;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        mDataBinding.ivVideoNineCut.setOnClickListener(this);
        // The extra must be a non-empty list of PictureItem, or the cast or get(0) throws; only
        // the first item's path is used.
        ninePath = ((List<PictureItem>)(getIntent().getSerializableExtra("List"))).get(0).path;
        initBitmap();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Only the save button is handled; a first tap starts savepic, and a tap while isSave is
        // false takes the toast path.
        switch (view.getId()) {
            case R.id.ivVideoNineCut:
                if (isSave){
                    isSave=false;
                    savepic();
                }else{
                    isSave = true;
                    ToastUtils.showShort(getResources().getString(R.string.toast_save_suc));
                }
                break;
        }
    }

    /**
     * Decodes ninePath with ImageUtils and hands the bitmap to Glide, which sizes it to fit a box
     * of half the screen, e.g. 540 by 1170 on a 1080 by 2340 screen.
     */
    private void initBitmap() {
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                int w = DensityUtil.getWith(mContext) / 2;
                int h = DensityUtil.getHeight(mContext) / 2;
                try {
                    // Load the bitmap at half the screen size and wait for the result
                    RequestBuilder<Bitmap> request = Glide.with(mContext).asBitmap().load(ImageUtils.getBitmap(ninePath)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    FutureTarget<Bitmap> target = request.submit(w, h);
                    // get() blocks the background thread until Glide finishes; on
                    // ExecutionException or InterruptedException the trace is printed and no
                    // bitmap is emitted.
                    emitter.onNext(target.get());
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.imageView.setImageBitmap(bitmap);
                    // Fitting the image and turning scaling off means the view matrix holds only
                    // the fit transform, which is what savepic inverts.
                    mDataBinding.imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    mDataBinding.imageView.setScaleEnabled(false);
                    // Posted to the view's queue, so ImageFitTask runs after this callback has set
                    // the bitmap and display type.
                    mDataBinding.imageView.post(new ImageFitTask(PicNineActivity.this));
                }
            }

        });
    }
    /**
     * The dialog opened here is closed at the end of accept, and the crop is computed off the main
     * thread from the views' current state.
     */
    private void savepic() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The crop rectangle is in view coordinates, while the image matrix maps bitmap
                // points onto the view, so the inverse maps the other way; e.g. with scale 0.5 and
                // no offset, view rect (100,200)-(300,400) becomes (200,400)-(600,800).
                RectF rectF = mDataBinding.cropView.getCropRect();
                Matrix matrix = mDataBinding.imageView.getImageViewMatrix();
                float[] matrixValues = new float[9];
                matrix.getValues(matrixValues);
                // Map the crop rectangle into the coordinates of the source bitmap
                Matrix3 cm = new Matrix3(matrixValues);
                // The nine values are inverted through Matrix3 and loaded back into an Android
                // Matrix; mapRect then rewrites rectF in place with the mapped bounds.
                float[] values = cm.inverse().getValues();
                Matrix inverseMatrix = new Matrix();
                inverseMatrix.setValues(values);
                inverseMatrix.mapRect(rectF);

                // The rectangle must lie inside the decoded bitmap and have positive width and
                // height, or createBitmap throws; the int casts drop fractions, so a left edge of
                // 10.7 becomes 10.
                Bitmap croppedBitmap = Bitmap.createBitmap(ImageUtils.getBitmap(ninePath),
                        (int) rectF.left,
                        (int) rectF.top,
                        (int) rectF.width(),
                        (int) rectF.height());
                emitter.onNext(croppedBitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    int rows = 3;   //行数
                    int columns = 3; //列数
                    int width = bitmap.getWidth(); //原始图片宽度
                    int height = bitmap.getHeight(); //原始图片高度
                    // Integer division drops the remainder, so a 1000 by 901 crop gives 333 by 300
                    // tiles and its last pixel column and row go into no tile.
                    int child_width = width / columns; //被拆分后的小图宽度
                    int child_height = height / rows; //被拆分后的小图高度
                    List<PictureSplitItem> list = new ArrayList<>(rows * columns);
                    for (int i = 0; i < rows; i++) {
                        for (int j = 0; j < columns; j++) {
                            PictureSplitItem pictureSplitItem = new PictureSplitItem();
                            // Row-major index: row 1, column 2 gives 1 * 3 + 2 = 5, and the tile
                            // starts at x = 2 * child_width, y = 1 * child_height.
                            int index = i * columns + j;
                            pictureSplitItem.index = index;
                            pictureSplitItem.bitmap = Bitmap.createBitmap(bitmap, j * child_width, i * child_height, child_width, child_height);
                            list.add(pictureSplitItem);
                        }
                    }
                    pictureSplitList = list;
                    int saved = 0;
                    for (PictureSplitItem pictureSplitItem : pictureSplitList) {
                        Bitmap image = pictureSplitItem.bitmap;
                        // folderName starts empty, so it is always replaced by the package name
                        // and every tile lands in DCIM/<package name>.
                        String folderName="";
                        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;

                        if (TextUtils.isEmpty(folderName)) {
                            folderName = Utils.getApp().getPackageName();
                        }
                        // PNG gives the enum name "PNG"; only JPEG is renamed to "JPG".
                        String suffix = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
                        // Names come from the current time in milliseconds and the tile's index,
                        // so tiles written within the same millisecond keep apart.
                        String fileName = System.currentTimeMillis() + "_" + pictureSplitItem.index + "." + suffix;
                        // Below Android 10 the tile is written as a file and needs
                        // WRITE_EXTERNAL_STORAGE; without it the tile is skipped and not counted.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                Log.e("ImageUtils", "save to album need storage permission");
                                continue;
                            }
                            File dirPic = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                            File file = new File(dirPic, folderName + "/" + fileName);
                            // Quality 100 with recycle false keeps the tile bitmap usable; a
                            // failed write skips the tile, and a written file is scanned so the
                            // gallery lists it.
                            if (!ImageUtils.save(image, file, format, 100, false)) {
                                continue;
                            }
                            FileUtils.notifySystemToScan(file);
                            saved++;
                        } else {
                            // From Android 10 the tile goes through MediaStore: IS_PENDING 1 keeps
                            // the new entry hidden until its bytes are written, and RELATIVE_PATH
                            // puts it in DCIM/<package name>.
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
                            // External image storage is used when it is mounted, otherwise the
                            // internal image collection.
                            Uri insertPath = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + folderName);
                            values.put(MediaStore.Images.Media.IS_PENDING, 1);
                            // A null Uri means no entry was created, so the tile is skipped
                            // uncounted.
                            Uri uri = Utils.getApp().getContentResolver().insert(insertPath, values);
                            if (uri == null) {
                                continue;
                            }
                            OutputStream os = null;
                            try {
                                os = Utils.getApp().getContentResolver().openOutputStream(uri);
                                image.compress(format, 100, os);
                                // The values are cleared so the update only sets IS_PENDING to 0,
                                // which makes the finished image visible.
                                values.clear();
                                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                                Utils.getApp().getContentResolver().update(uri, values, null, null);
                                UriUtils.uri2File(uri);
                                saved++;
                            } catch (Exception e) {
                                // Any failure while writing deletes the pending entry so no empty
                                // image is left in the album.
                                Utils.getApp().getContentResolver().delete(uri, null, null);
                                e.printStackTrace();
                            } finally {
                                if (os != null) {
                                    try {
                                        os.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        }


                    }
                    // Says saving failed when any tile was skipped.
                    ToastUtils.showShort(getResources().getString(saved == pictureSplitList.size() ? R.string.toast_pic_save_album : R.string.toast_save_def));
                }
                // Runs after the tile loop, or straight away if accept got no bitmap, ending the
                // save started in onClickCallback.
                isSave = true;
                dismissDialog();
            }

        });
    }

}
