/*
 * Shows the device's videos in a three-column grid and either plays a tapped video or lets the
 * user tick videos and add them to a stored list tagged "Public" or "Private". initView reads the
 * intent extras (Flag, Import, Type, Title) and creates the adapter. initData then uses Flag to
 * pick play or select mode and starts loading, so it depends on initView having run first. Loaded
 * videos live in listVideo, and the select-all, item-click and toAlbum paths all read or change
 * their selected flags. Added videos are appended to a List<MediaItem> kept through SPUtil, and
 * playing hands a one-item list to VideoPlayActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.media.picker.config.type.MediaType;
import com.media.picker.loader.MediaLoader;

import app.ui.adapter.VideoAdapter;
import app.ui.model.MediaItem;
import app.ui.binding.ActivityVideoAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sqkj.car.learning.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public class VideoAlbumActivity extends BaseAc<ActivityVideoAlbumBinding> {
    /**
     * Reused for each launch of the player; only the latest intent is kept.
     */
    public Intent intent;
    public VideoAdapter videoAdapter;
    /**
     * Holds every loaded video. The adapter is given this same list, so flag changes appear after
     * setList or notifyDataSetChanged.
     */
    public List<MediaItem> listVideo = new ArrayList<>();
    /**
     * Scratch list cleared at the start of both toAlbum and toVideoPlay. It holds either the
     * ticked videos or the single video to play.
     */
    public List<MediaItem> listVideoSel = new ArrayList<>();
    /**
     * True only in import mode. It decides whether an item tap toggles selection or opens the
     * player.
     */
    public boolean isSelect = false;
    public String flag;
    /**
     * Static, so one value serves every instance. While it is false, accept ignores the loaded
     * videos and shows the empty view.
     */
    public static boolean hasPermission;
    /**
     * Taken from the "Import" extra. When true, the screen closes after a successful add.
     */
    public boolean isImport = false;
    /**
     * "Private" shows only the to-private button and "Public" only the to-public button. Null or
     * any other value leaves both buttons as the layout has them.
     */
    public String type = "";

    @Override
    public int onCreate() {
        return R.layout.activity_video_album;
    }

    @Override
    public void initData() {
        // A Flag that matches neither mode returns early, so nothing loads and the grid stays
        // empty.
        if (flag.equals("Album_play")) {
            mDataBinding.bottomBar.setVisibility(View.GONE);
            isSelect = false;
            // The adapter's playMode is switched together with isSelect, so item rendering and tap
            // handling stay in the same mode.
            videoAdapter.playMode = true;
        } else if (flag.equals("Album_import")) {
            mDataBinding.bottomBar.setVisibility(View.VISIBLE);
            isSelect = true;
            videoAdapter.playMode = false;
        } else {
            return;
        }
        getAlbmPlayData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.selectAll.setOnClickListener(this);
        mDataBinding.cancelSelect.setOnClickListener(this);
        mDataBinding.toPublic.setOnClickListener(this);
        mDataBinding.toPrivate.setOnClickListener(this);
        // The extras are read here, before initData runs, so that flag is ready when initData
        // checks it.
        flag = getIntent().getStringExtra("Flag");
        isImport = getIntent().getBooleanExtra("Import", false);
        type = getIntent().getStringExtra("Type");
        if (type != null && !TextUtils.isEmpty(type)) {
            if (type.equals("Private")) {
                mDataBinding.toPublic.setVisibility(View.GONE);
                mDataBinding.toPrivate.setVisibility(View.VISIBLE);
            } else if (type.equals("Public")) {
                mDataBinding.toPublic.setVisibility(View.VISIBLE);
                mDataBinding.toPrivate.setVisibility(View.GONE);
            }
        }
        mDataBinding.title.setText(getIntent().getStringExtra("Title"));
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new VideoAdapter();
        mDataBinding.recyclerView.setAdapter(videoAdapter);
        videoAdapter.selectable = true;
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Select-all and cancel swap visibility so only one of the two buttons shows. Both
            // rewrite every item's flag and then pass the whole list to the adapter again.
            case R.id.ivVideoAlbumAllSel:
                mDataBinding.selectAll.setVisibility(View.GONE);
                mDataBinding.cancelSelect.setVisibility(View.VISIBLE);
                for (int i = 0; i < listVideo.size(); i++) {
                    listVideo.get(i).selected = true;
                }
                videoAdapter.setList(listVideo);
                break;
            case R.id.ivVideoAlbumCancelSel:
                mDataBinding.selectAll.setVisibility(View.VISIBLE);
                mDataBinding.cancelSelect.setVisibility(View.GONE);
                for (int i = 0; i < listVideo.size(); i++) {
                    listVideo.get(i).selected = false;
                }
                videoAdapter.setList(listVideo);
                break;
            case R.id.ivVideoAlbumToPublic:
                toAlbum("Public");
                break;
            case R.id.ivVideoAlbumToPrivate:
                toAlbum("Private");
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // In play mode a tap opens the player with just that video. In import mode it flips the
        // video's flag and redraws every row.
        if (!isSelect) {
            toVideoPlay(videoAdapter.getItem(position));
        } else {
            videoAdapter.getItem(position).selected = !videoAdapter.getItem(position).selected;
            videoAdapter.notifyDataSetChanged();
        }
    }

    // Loads the device videos in the background and fills the grid
    private void getAlbmPlayData() {
        // doBackground runs MediaLoader for videos and emits one list, and accept turns that list
        // into MediaItems for the grid.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaLoader.loadMedia(mContext, MediaType.VIDEO));
            }

            @Override
            public void accept(List<SelectMediaEntity> listMedia) {
                // Missing permission and zero videos both end in the same empty view with the grid
                // hidden.
                if (hasPermission) {
                    if (listMedia.size() > 0) {
                        for (SelectMediaEntity selectMediaEntity : listMedia) {
                            MediaItem mediaItem = new MediaItem();
                            mediaItem.path = selectMediaEntity.getPath();
                            mediaItem.duration = selectMediaEntity.getDuration();
                            // album stays empty until toAlbum stamps it, and every new item starts
                            // unticked.
                            mediaItem.album = "";
                            mediaItem.selected = false;
                            listVideo.add(mediaItem);
                        }
                        videoAdapter.setList(listVideo);
                    } else {
                        mDataBinding.recyclerView.setVisibility(View.GONE);
                        mDataBinding.emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    mDataBinding.recyclerView.setVisibility(View.GONE);
                    mDataBinding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // Appends the selected videos, tagged with the album type, to the stored list
    private void toAlbum(String sType) {
        // The selection is rebuilt from the flags in listVideo. For example, five videos with the
        // second and fourth ticked give two entries.
        listVideoSel.clear();
        for (int i = 0; i < listVideo.size(); i++) {
            if (listVideo.get(i).selected) {
                listVideoSel.add(listVideo.get(i));
            }
        }

        if (listVideoSel.size() > 0) {
            for (int i = 0; i < listVideoSel.size(); i++) {
                // listVideoSel holds the same objects as listVideo, so this stamping and unticking
                // also changes the items in the grid.
                listVideoSel.get(i).album = sType;
                listVideoSel.get(i).selected = false;
            }
            // The whole stored list is read, extended and written back. Nothing checks for entries
            // already stored, so adding the same video twice stores it twice: 4 stored plus 2
            // selected writes 6.
            List<MediaItem> gpDatas = SPUtil.getObject(mContext, new TypeToken<List<MediaItem>>() {
            }.getType());
            if (gpDatas != null && gpDatas.size() > 0) {
                gpDatas.addAll(listVideoSel);
                SPUtil.putObject(mContext, gpDatas, new TypeToken<List<MediaItem>>() {
                }.getType());
            } else {
                // When nothing is stored yet, or the stored list is empty, the new selection alone
                // is written.
                SPUtil.putObject(mContext, listVideoSel, new TypeToken<List<MediaItem>>() {
                }.getType());
            }
            // The grid is redrawn with no ticks before the screen may finish. finish does not end
            // this method, so the success toast still shows.
            setFalse();
            if (isImport) finish();
            ToastUtils.showShort(getResources().getString(R.string.toast_add_suc));
        } else {
            ToastUtils.showShort(getResources().getString(R.string.toast_no_select_video));
        }
    }

    private void setFalse() {
        for (int i = 0; i < listVideo.size(); i++) {
            listVideo.get(i).selected = false;
        }
        videoAdapter.setList(listVideo);
    }

    /**
     * The player reads only the first element of "List", so the list is reset to exactly this one
     * video.
     */
    private void toVideoPlay(MediaItem mediaItem) {
        listVideoSel.clear();
        listVideoSel.add(mediaItem);
        intent = new Intent(mContext, VideoPlayActivity.class);
        intent.putExtra("List", (Serializable) listVideoSel);
        startActivity(intent);
    }
}
