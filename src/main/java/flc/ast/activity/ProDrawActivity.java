/*
 * Drawing screen where the user sets stroke colour, board colour and stroke width, switches an
 * eraser on and off, and casts the drawing. initView wires the buttons, the width slider and two
 * colour lists; both lists report taps to onItemClickCallback, which tells them apart by adapter
 * reference. initData must follow initView because it fills the lists and applies their first
 * colours to drawView through adapters created there. Casting runs prodraw, which saves a PNG
 * snapshot of drawView on a background thread and then passes its path to pushPlay, which starts
 * playback through the ProjectionManager singleton's SDK.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.projection.ProjectionManager;
import app.ui.binding.ActivityProDrawBinding;

import app.ui.adapter.ColorAdapter;
import app.ui.model.ColorItem;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import sqkj.car.learning.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class ProDrawActivity extends BaseAc<ActivityProDrawBinding> {
    /**
     * Stroke colours; the first entry is built with true and is the colour applied in initData.
     */
    public List<ColorItem> listPaint = new ArrayList<>();
    /**
     * Board colours; the first entry is built with true and is the colour applied in initData.
     */
    public List<ColorItem> listBoard = new ArrayList<>();

    public ColorAdapter mPaintAdapter;
    public ColorAdapter mBoardAdapter;

    /**
     * Index of the last picked entry in each list; both start at 0 to match the colour applied in
     * initData.
     */
    public int mPaintPosition = 0;
    public int mBoardPosition = 0;
    /**
     * Stroke width applied in initData; the slider replaces it once moved.
     */
    public int paintWidth = 12;

    /**
     * Eraser state, kept in step with drawView.setEraser and the clear icon.
     */
    public boolean isClear = false;


    public ProjectionManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_pro_draw;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        mDataBinding.tvProDrawPro.setOnClickListener(this);
        mDataBinding.ivProDrawSize.setOnClickListener(this);
        mDataBinding.ivProDrawSizeBack.setOnClickListener(this);
        mDataBinding.ivProDrawColor.setOnClickListener(this);
        mDataBinding.ivProDrawColorBack.setOnClickListener(this);
        mDataBinding.ivProDrawColorBg.setOnClickListener(this);
        mDataBinding.ivProDrawColorBgBack.setOnClickListener(this);
        mDataBinding.ivProDrawClear.setOnClickListener(this);
        mCastScreenManager = ProjectionManager.getInstance();
        mDataBinding.sbProDrawSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Width grows 2 per slider step from 5, e.g. progress 0 gives 5 and progress 10
                // gives 25.
                paintWidth = progress * 2 + 5;
                mDataBinding.drawView.setWidth(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mDataBinding.rvProDrawPaint.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mPaintAdapter = new ColorAdapter();
        mDataBinding.rvProDrawPaint.setAdapter(mPaintAdapter);
        // Both adapters report taps to this activity's onItemClickCallback.
        mPaintAdapter.setOnItemClickListener(this);
        mDataBinding.rvProDrawBoard.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mBoardAdapter = new ColorAdapter();
        mDataBinding.rvProDrawBoard.setAdapter(mBoardAdapter);
        mBoardAdapter.setOnItemClickListener(this);
    }


    @Override
    public void initData() {
        getPaintData();
        // listPaint must be filled before get(0); the first colours are applied here because no
        // item tap happens on start.
        mDataBinding.drawView.setColor(Color.parseColor(listPaint.get(0).color));
        mDataBinding.drawView.setWidth(paintWidth);
        mPaintAdapter.setList(listPaint);

        getBoardData();
        mDataBinding.drawView.setBackgroundColor(Color.parseColor(listBoard.get(0).color));
        mBoardAdapter.setList(listBoard);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvProDrawPro:
                prodraw();
                break;
            case R.id.ivProDrawColor:
                // Each of the three option panels replaces the main menu when opened, and its back
                // button restores the menu and hides the panel again.
                mDataBinding.llProDrawMenu.setVisibility(View.GONE);
                mDataBinding.llProDrawColor.setVisibility(View.VISIBLE);
                break;
            case R.id.ivProDrawColorBg:
                mDataBinding.llProDrawMenu.setVisibility(View.GONE);
                mDataBinding.llProDrawColorBg.setVisibility(View.VISIBLE);
                break;
            case R.id.ivProDrawSize:
                mDataBinding.llProDrawMenu.setVisibility(View.GONE);
                mDataBinding.llProDrawSize.setVisibility(View.VISIBLE);
                break;
            case R.id.ivProDrawColorBack:
                mDataBinding.llProDrawMenu.setVisibility(View.VISIBLE);
                mDataBinding.llProDrawColor.setVisibility(View.GONE);
                break;
            case R.id.ivProDrawColorBgBack:
                mDataBinding.llProDrawMenu.setVisibility(View.VISIBLE);
                mDataBinding.llProDrawColorBg.setVisibility(View.GONE);
                break;
            case R.id.ivProDrawSizeBack:
                mDataBinding.llProDrawMenu.setVisibility(View.VISIBLE);
                mDataBinding.llProDrawSize.setVisibility(View.GONE);
                break;
            case R.id.ivProDrawClear:
                // Each tap flips eraser mode and swaps the icon to match.
                if (isClear) {
                    isClear = false;
                    mDataBinding.ivProDrawClear.setImageResource(R.drawable.iv_pro_draw_clear_off);
                    mDataBinding.drawView.setEraser(false);
                } else {
                    isClear = true;
                    mDataBinding.ivProDrawClear.setImageResource(R.drawable.iv_pro_draw_clear_on);
                    mDataBinding.drawView.setEraser(true);
                }

                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter reference decides whether a tap sets the stroke colour or the board colour.
        if (adapter == mPaintAdapter) {
            // If the stored or the tapped entry is null, throw null raises a NullPointerException
            // before any state changes.
            if (mPaintAdapter.getItem(mPaintPosition) == null) {
                throw null;
            }
            if (mPaintAdapter.getItem(position) == null) {
                throw null;
            }
            mPaintPosition = position;
            // The whole list is redrawn rather than the two changed rows.
            mPaintAdapter.notifyDataSetChanged();
            mDataBinding.drawView.setColor(Color.parseColor(mPaintAdapter.getItem(position).color));
            // Choosing a paint colour turns the eraser off in the view, in isClear and on the
            // clear icon.
            isClear = false;
            mDataBinding.ivProDrawClear.setImageResource(R.drawable.iv_pro_draw_clear_off);
            mDataBinding.drawView.setEraser(false);
        } else if (adapter == mBoardAdapter) {
            if (mBoardAdapter.getItem(mBoardPosition) == null) {
                throw null;
            }
            if (mBoardAdapter.getItem(position) == null) {
                throw null;
            }
            mBoardPosition = position;
            mBoardAdapter.notifyDataSetChanged();
            // Only the board colour changes; strokes and eraser state are left as they are.
            mDataBinding.drawView.setBackgroundColor(Color.parseColor(mBoardAdapter.getItem(position).color));
        }
    }

    private void getBoardData() {
        listBoard.add(new ColorItem("#FFFFFF", true));
        listBoard.add(new ColorItem("#151515", false));
        listBoard.add(new ColorItem("#47B7AB", false));
        listBoard.add(new ColorItem("#08136B", false));
        listBoard.add(new ColorItem("#3BB2D7", false));
        listBoard.add(new ColorItem("#694213", false));
    }

    private void getPaintData() {
        listPaint.add(new ColorItem("#282828", true));
        listPaint.add(new ColorItem("#FFFFFF", false));
        listPaint.add(new ColorItem("#FF5D5D", false));
        listPaint.add(new ColorItem("#AAEA52", false));
        listPaint.add(new ColorItem("#3BB2D7", false));
        listPaint.add(new ColorItem("#AB21C4", false));
    }

    /**
     * Casts the drawing as currently shown; the dialog stays up until the save result arrives.
     */
    private void prodraw() {
        showDialog("正在投屏中...");
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            // Carries the generated path from the background step to accept.
            public String filePath;

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                filePath = FileUtil.generateFilePath("/myAlbum", ".png");
                // The snapshot of drawView is saved losslessly as PNG at quality 100 without
                // recycling, and the boolean result is what accept checks.
                emitter.onNext(ImageUtils.save(ImageUtils.view2Bitmap(mDataBinding.drawView), FileUtils.getFileByPath(filePath), Bitmap.CompressFormat.PNG, 100, false));
            }

            @Override
            public void accept(Boolean saved) {
                // Casts only a saved PNG; a failed save says so.
                dismissDialog();
                if (saved) {
                    pushPlay(filePath);
                } else {
                    ToastUtils.showShort(getString(R.string.toast_save_def));
                }
            }
        });
    }

    /**
     * Content URIs are handed to the player as a Uri and any other string as a local path, before
     * starting playback through the shared SDK.
     */
    private void pushPlay(String mPath) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setType(103);
        Uri uri = Uri.parse(mPath);
        if (UriUtil.isContentSchemeUri(uri)) {
            info.setLocalUri(uri);
        } else {
            info.setLocalPath(mPath);
        }
        mCastScreenManager.sdk.startPlayMedia(info);
    }
}
