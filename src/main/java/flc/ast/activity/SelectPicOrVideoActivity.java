/*
 * Lets the user pick local pictures or videos from a three-column grid, then hands the choice on
 * to an editing or viewing screen or, for a video, casts it. The "Flag" extra picks picture or
 * video mode and which list is loaded. The "Class" extra picks the target screen and whether
 * pictures are multi-select, and "Again" decides whether chosen videos are returned as a result
 * instead of opening a new screen. Each grid tap updates the item's selected flag and the
 * horizontal strip of chosen paths in listShow, which the confirm and cast buttons then read.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.stark.picselect.entity.SelectMediaEntity;

import app.ui.adapter.PicSelectAdapter;
import app.ui.adapter.ShowSelectAdapter;
import app.ui.adapter.VideoAdapter;
import app.projection.ProjectionManager;
import app.ui.model.MediaItem;
import app.ui.model.PictureItem;
import app.ui.binding.SelectBaseBinding;

import flc.ast.BaseAc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.media.picker.config.type.MediaType;
import com.media.picker.loader.MediaLoader;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sqkj.car.learning.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class SelectPicOrVideoActivity extends BaseAc<SelectBaseBinding> {

    public Intent intent;
    /**
     * Either "Picture" or "Video"; initData and the strip's delete handler branch on it, and any
     * other value leaves the grid without an adapter or data.
     */
    public String flag;

    /**
     * Target key from the "Class" extra; onClickCallback maps it to the next activity, and
     * initView uses it for button visibility and for picture multi-select.
     */
    public String Class;

    /**
     * All loaded pictures, each with its own selected flag; gotoPicClass copies the flagged ones
     * into listPicSel.
     */
    public List<PictureItem> listPic = new ArrayList<>();
    public List<PictureItem> listPicSel = new ArrayList<>();

    // 选择视频业务相关数据
    public List<MediaItem> listVideo = new ArrayList<>();
    /**
     * Filled by gotoVideoClass with the flagged videos and sent on as the "List" extra.
     */
    public List<MediaItem> listVideoSel = new ArrayList<>();

    public PicSelectAdapter picAdapter;
    public ShowSelectAdapter showAdapter;
    public VideoAdapter videoAdapter;

    /**
     * Chosen paths in the order they were tapped, shown by showAdapter; pushPlay casts its first
     * entry.
     */
    public List<String> listShow = new ArrayList<>();

    public static boolean hasPermission;
    /**
     * Grid index of the current single selection, starting at 0; the next single-select tap on
     * another item clears the flag at this index.
     */
    public int oldposition;

    /**
     * When true, chosen videos go back to the caller through setResult instead of starting a new
     * screen.
     */
    public boolean again = false;
    /**
     * True only for Class "Pro_picture", where picture taps toggle items independently of each
     * other.
     */
    public boolean isMore = false;

    public ProjectionManager mCastScreenManager;


    @Override
    public int onCreate() {
        return R.layout.activity_select_pic_or_video;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.tvRight.setOnClickListener(this);
        mDataBinding.tvPro.setOnClickListener(this);
        mCastScreenManager = ProjectionManager.getInstance();

        flag = getIntent().getStringExtra("Flag");
        Class = getIntent().getStringExtra("Class");
        again = getIntent().getBooleanExtra("Again",false);

        if (Class.equals("Pro_picture")) {
            isMore = true;
            mDataBinding.tvRight.setVisibility(View.GONE);
        } else {
            isMore = false;
            mDataBinding.tvRight.setVisibility(View.VISIBLE);
        }

        // This check runs after the one above, so tvRight ends up visible for every Class except
        // "Pro_video", which shows only the cast button tvPro.
        if (Class.equals("Pro_video")) {
            mDataBinding.tvRight.setVisibility(View.GONE);
            mDataBinding.tvPro.setVisibility(View.VISIBLE);
        }else{
            mDataBinding.tvRight.setVisibility(View.VISIBLE);
            mDataBinding.tvPro.setVisibility(View.GONE);
        }

        // 横向list
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvShowList.setLayoutManager(layoutManager);
        showAdapter = new ShowSelectAdapter();
        mDataBinding.rvShowList.setAdapter(showAdapter);
        // The strip reports taps to the same onItemClickCallback as the grid, and the two are told
        // apart by adapter identity.
        showAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

        // Both modes share one grid of three columns; only the adapter set on it differs.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));

        if (flag.equals("Picture")) {
            mDataBinding.tvTitle.setText(getResources().getString(R.string.select_picture_title));
            picAdapter = new PicSelectAdapter();
            mDataBinding.rvList.setAdapter(picAdapter);
            picAdapter.setOnItemClickListener(this);
            getSysPicture();
            mDataBinding.tvShowText.setText(getResources().getString(R.string.select_text_pic));
        } else if (flag.equals("Video")) {
            mDataBinding.tvTitle.setText(getResources().getString(R.string.select_video_title));
            videoAdapter = new VideoAdapter();
            mDataBinding.rvList.setAdapter(videoAdapter);
            videoAdapter.setOnItemClickListener(this);
            videoAdapter.singleSelect = true;
            getSysVideo();
            mDataBinding.tvShowText.setText(getResources().getString(R.string.select_text_video));
        }
    }

    /**
     * 获取本地图片 列表
     */
    private void getSysPicture() {
        // MediaLoader runs inside doBackground, and the emitted list arrives in accept, where it
        // is copied into listPic only if hasPermission is set; otherwise the grid stays empty.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaLoader.loadMedia(mContext, MediaType.PHOTO));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (hasPermission) {
                    for (int i = 0; i < list.size(); i++) {
                        PictureItem pictureItem = new PictureItem();
                        pictureItem.path = list.get(i).getPath();
                        pictureItem.selected = false;
                        listPic.add(pictureItem);
                    }
                    picAdapter.setList(listPic);
                }
            }
        });
    }

    /**
     * 获取本地视频 列表
     */
    private void getSysVideo() {
        // Same flow as getSysPicture, but each MediaItem also keeps the duration reported by the
        // loader.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaLoader.loadMedia(mContext, MediaType.VIDEO));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (hasPermission) {
                    for (int i = 0; i < list.size(); i++) {
                        MediaItem mediaItem = new MediaItem();
                        mediaItem.path = list.get(i).getPath();
                        mediaItem.duration = list.get(i).getDuration();
                        mediaItem.cover = "";
                        mediaItem.selected = false;
                        listVideo.add(mediaItem);
                    }
                    videoAdapter.setList(listVideo);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Adapters are compared by reference to tell which list was tapped.
        if (adapter == picAdapter) {
            if (isMore) {
                // Multi-select: each tap toggles only the tapped item and adds or removes its path
                // in the strip.
                if (!picAdapter.getItem(position).selected) {
                    picAdapter.getItem(position).selected = true;
                    addShowList(picAdapter.getItem(position).path);
                } else {
                    picAdapter.getItem(position).selected = false;
                    removeShowList(picAdapter.getItem(position).path);
                }
            } else {
                // Single select, e.g. with oldposition 0 and a tap on item 3: item 0 is cleared,
                // oldposition becomes 3, item 3 is flagged, and the strip is emptied before its
                // path is added, so it holds one entry.
                if (!picAdapter.getItem(position).selected) {
                    picAdapter.getItem(oldposition).selected = false;
                    oldposition = position;
                    picAdapter.getItem(position).selected = true;
                    listShow.clear();
                    addShowList(picAdapter.getItem(position).path);
                } else {
                    // Tapping the selected item again unselects it and drops its path from the
                    // strip, while oldposition keeps pointing at it.
                    picAdapter.getItem(position).selected = false;
                    removeShowList(picAdapter.getItem(position).path);
                }
            }
            // A full refresh, because up to two items may have changed.
            picAdapter.notifyDataSetChanged();
        } else if (adapter == videoAdapter) {
            // Videos always take the single-select path, whatever isMore holds.
            if (!videoAdapter.getItem(position).selected) {
                videoAdapter.getItem(oldposition).selected = false;
                oldposition = position;
                videoAdapter.getItem(position).selected = true;
                listShow.clear();
                addShowList(videoAdapter.getItem(position).path);
            } else {
                videoAdapter.getItem(position).selected = false;
                removeShowList(videoAdapter.getItem(position).path);
            }
            videoAdapter.notifyDataSetChanged();

        } else if (adapter == showAdapter) {
            // A tap on a strip item only installs the delete listener. Removal happens on a later
            // tap of its delete icon, at the position the item view shows then.
            ImageView ivSelectShowItemDelete = view.findViewById(R.id.ivSelectShowItemDelete);
            ivSelectShowItemDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is read when the delete icon is tapped, from the item view's
                    // current place in the strip.
                    int position = mDataBinding.rvShowList.getChildAdapterPosition(view);
                    if (flag.equals("Picture")) {
                        // Every grid item with the same path is unflagged, so equal paths in the
                        // grid lose their mark together.
                        for (int i = 0; i < listPic.size(); i++) {
                            if (showAdapter.getItem(position).equals(listPic.get(i).path)) {
                                listPic.get(i).selected = false;
                            }
                        }
                        picAdapter.notifyDataSetChanged();
                    } else if (flag.equals("Video")) {
                        for (int i = 0; i < listVideo.size(); i++) {
                            if (showAdapter.getItem(position).equals(listVideo.get(i).path)) {
                                listVideo.get(i).selected = false;
                            }
                        }
                        videoAdapter.notifyDataSetChanged();
                    }
                    // Removes by index, unlike removeShowList, which removes the first equal path.
                    listShow.remove(position);
                    showAdapter.setList(listShow);
                }
            });
        }
    }

    private void addShowList(String path) {
        // Always shows the bottom bar, since the strip now holds at least one path.
        listShow.add(path);
        showAdapter.setList(listShow);
        mDataBinding.llConsole.setVisibility(View.VISIBLE);
    }

    private void removeShowList(String path) {
        listShow.remove(path);
        showAdapter.setList(listShow);
        // The bar hides once the last path is gone: with one path in the strip, removing it gives
        // size 0 and GONE.
        mDataBinding.llConsole.setVisibility(listShow.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Collects flagged pictures in grid order, not in tap order, and passes them as the "List"
     * extra; it finishes only if at least one was flagged, else a toast is shown and nothing
     * starts.
     */
    private void gotoPicClass(Class cls) {
        for (int i = 0; i < listPic.size(); i++) {
            if (listPic.get(i).selected) {
                listPicSel.add(listPic.get(i));
            }
        }
        if (listPicSel.size() > 0) {
            intent = new Intent(mContext, cls);
            intent.putExtra("List", (Serializable) listPicSel);
            startActivity(intent);
            finish();
        } else {
            ToastUtils.showShort(getResources().getString(R.string.toast_no_select_picture));
        }
    }

    private void gotoVideoClass(Class cls) {
        for (int i = 0; i < listVideo.size(); i++) {
            if (listVideo.get(i).selected) {
                listVideoSel.add(listVideo.get(i));
            }
        }
        if (listVideoSel.size() > 0) {
            // With Again set, no target screen is opened and cls is not used; the list goes back
            // in the result Intent.
            if(again){
                intent = new Intent();
                intent.putExtra("List", (Serializable) listVideoSel);
                setResult(RESULT_OK,intent);
            }else{
                intent = new Intent(mContext, cls);
                intent.putExtra("List", (Serializable) listVideoSel);
                startActivity(intent);
            }

            // Finishes in both cases, so the picker leaves the back stack.
            finish();
        } else {
            ToastUtils.showShort(getResources().getString(R.string.toast_no_select_video));
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        switch (id) {
            // A Class value that matches no branch makes this button do nothing.
            case R.id.tvSelectRight:
                if (Class.equals("Tool_Cut")) {
                    gotoVideoClass(VideoCutActivity.class);
                }else if(Class.equals("Tool_Split")){
                    gotoVideoClass(VideoSplitActivity.class);
                }else if(Class.equals("Tool_filter")){
                    gotoVideoClass(VideoFilterActivity.class);
                } else if(Class.equals("Tool_text")){
                    gotoVideoClass(VideoTextActivity.class);
                } else if(Class.equals("Tool_extract")){
                    gotoPicClass(TextExtractionActivity.class);
                } else if(Class.equals("Tool_nine")){
                    gotoPicClass(PicNineActivity.class);
                }else if(Class.equals("Pro_picture")){
                    gotoPicClass(ProPictureActivity.class);
                }
                break;
            case R.id.tvSelectPro:
                // Casts only the first path in the strip, which in single-select video mode is the
                // one chosen video.
                if (listShow.size()>0){
                    pushPlay(listShow.get(0));
                }else{
                    ToastUtils.showShort("请选择视频");
                }
                break;
        }
    }

    /**
     * Content-scheme URIs go to the player as a Uri and anything else as a file path; the shared
     * ProjectionManager instance then starts playback through its sdk.
     */
    private void pushPlay(String uri) {
        LelinkPlayerInfo playerInfo = new LelinkPlayerInfo();
        playerInfo.setType(102);
        Uri contentUri = Uri.parse(uri);
        if (UriUtil.isContentSchemeUri(contentUri)) {
            playerInfo.setLocalUri(contentUri);
        } else {
            playerInfo.setLocalPath(uri);
        }

        mCastScreenManager.sdk.startPlayMedia(playerInfo);
    }
}
