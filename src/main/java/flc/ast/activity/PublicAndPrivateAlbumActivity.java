/*
 * Shows one of two saved video albums, chosen by the "Flag" extra, as a three-column grid: it
 * reads the whole saved MediaItem list from SPUtil and keeps only entries whose album is "Public"
 * or "Private" to match. A plain tap opens VideoPlayActivity. Once select mode is on, taps toggle
 * each item's selected flag, and the bottom buttons move the checked items to the other album or
 * delete them; both rewrite the full saved list and then reload. The list is also reloaded in
 * onResume. listVideo backs the grid, and listVideoSel is scratch space reused by play, move and
 * delete.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;

import app.ui.adapter.VideoAdapter;
import app.ui.model.MediaItem;
import app.ui.binding.VideoEditBaseBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sqkj.car.learning.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class PublicAndPrivateAlbumActivity extends BaseAc<VideoEditBaseBinding> {
    public static boolean hasPermission = false;
    /**
     * Holds the "Flag" extra; initData, onResume and the click handler branch on "Public_album" or
     * "Private_album", and with any other value none of those branches runs, so nothing is loaded.
     */
    public String flag;
    public VideoAdapter videoAdapter;
    /**
     * Items of the current album in saved order; it is what the adapter is given, so adapter
     * positions index into it.
     */
    public List<MediaItem> listVideo = new ArrayList<>();
    /**
     * Cleared and refilled by each action that uses it, so it never carries items from one action
     * to the next.
     */
    public List<MediaItem> listVideoSel = new ArrayList<>();
    /**
     * True while multi-select is on; item taps then toggle selection instead of playing.
     */
    public boolean isSelect = false;
    public Intent intent;

    @Override
    public int onCreate() {
        return R.layout.activity_public_and_private_album;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSelect.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.ivStickerPlay.setOnClickListener(this);
        mDataBinding.ivCancelSelect.setOnClickListener(this);
        mDataBinding.ivToPublic.setOnClickListener(this);
        mDataBinding.ivToPrivate.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        // Read once here and then only compared, never changed, for the life of the screen.
        flag = getIntent().getStringExtra("Flag");
        mDataBinding.tvTitle.setText(getIntent().getStringExtra("Title"));
        mDataBinding.recyclerList.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new VideoAdapter();
        mDataBinding.recyclerList.setAdapter(videoAdapter);
        videoAdapter.isAlbumMode = true;
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        isSelect = false;
        videoAdapter.isItemClickEnabled = true;
        // Only the button that moves items to the opposite album is shown, since moving into the
        // current album would do nothing.
        if (flag.equals("Public_album")) {
            mDataBinding.ivToPublic.setVisibility(View.GONE);//放到公开相册隐藏
            mDataBinding.ivToPrivate.setVisibility(View.VISIBLE);
            getData("Public");
        } else if (flag.equals("Private_album")) {
            mDataBinding.ivToPublic.setVisibility(View.VISIBLE);
            mDataBinding.ivToPrivate.setVisibility(View.GONE);//放到私密相册隐藏
            getData("Private");
        }

    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // With select mode off a tap plays the video; otherwise it flips that item's selected flag
        // and redraws the whole grid so the mark updates.
        if (!isSelect) {//不是多选模式
            toVideoPlay(position);
        } else {
            videoAdapter.getItem(position).selected = !(videoAdapter.getItem(position).selected);
            videoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up entries added or changed by screens opened from this one, such
        // as the import screen.
        reGetData();
    }

    private void reGetData() {
        if (flag.equals("Public_album")) {
            getData("Public");
        } else if (flag.equals("Private_album")) {
            getData("Private");
        }
    }

    /**
     * Hides the first two views, shows the last two and sets select mode to b; the callers choose
     * the view order, so the same method serves entering and leaving select mode. Adapter item
     * clicks are enabled exactly when select mode is off.
     */
    private void selectOrcancel(View ivBack, View tvSelect, View tvCancel, View bottomConsole, boolean b) {
        ivBack.setVisibility(View.GONE);
        tvSelect.setVisibility(View.GONE);
        tvCancel.setVisibility(View.VISIBLE);//点击后显示
        bottomConsole.setVisibility(View.VISIBLE);//点击后显示
        isSelect = b;
        videoAdapter.isItemClickEnabled = !b;
        videoAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the first view, shows the second, then sets every item's selected flag to b; the
     * callers swap the two view arguments so select-all and clear-all each reveal the other's
     * button.
     */
    private void allOrnoall(View ivCancelSelect, View ivStickerPlay, boolean b) {
        ivCancelSelect.setVisibility(View.GONE);
        ivStickerPlay.setVisibility(View.VISIBLE);
        for (int i = 0; i < listVideo.size(); i++) {
            listVideo.get(i).selected = b;
        }
        videoAdapter.setList(listVideo);
    }

    /**
     * For each saved entry whose path matches a selected item and whose album is still album1,
     * sets album to album2. Example: saved [(a,Public),(b,Public)], selected [a], Public to
     * Private gives [(a,Private),(b,Public)]; the reload of Public then shows only b.
     */
    private void updateSP(List<MediaItem> listSaved, List<MediaItem> listSel, String album1, String album2) {
        for (int i = 0; i < listSaved.size(); i++) {
            for (int i1 = 0; i1 < listSel.size(); i1++) {
                if (listSaved.get(i).path.equals(listSel.get(i1).path) && listSaved.get(i).album.equals(album1)) {
                    listSaved.get(i).album = album2;
                }
            }
        }
        SPUtil.putObject(mContext, listSaved, new TypeToken<List<MediaItem>>() {
        }.getType());//更新到SP
        getData(album1);//刷新列表
        ToastUtils.showShort(getResources().getString(R.string.toast_add_suc));
    }

    /**
     * VideoPlayActivity gets a list holding only the tapped item under "List"; listVideoSel is
     * cleared first because it is shared with move and delete.
     */
    private void toVideoPlay(int position) {
        listVideoSel.clear();
        listVideoSel.add(listVideo.get(position));
        intent = new Intent(mContext, VideoPlayActivity.class);
        intent.putExtra("List", (Serializable) listVideoSel);
        startActivity(intent);
    }

    /**
     * Gathers the checked items, sets their album and clears their selected flag on these
     * in-memory objects, then has updateSP rewrite the saved copy. The direction updateSP uses
     * comes from flag, not from album2. Nothing is written when the saved list is missing or
     * empty.
     */
    private void toAlbum(String album2) {
        listVideoSel.clear();
        for (int i = 0; i < listVideo.size(); i++) {
            if (listVideo.get(i).selected) {
                listVideoSel.add(listVideo.get(i));
            }
        }
        if (listVideoSel.size() > 0) {
            for (int i = 0; i < listVideoSel.size(); i++) {
                listVideoSel.get(i).album = album2;//更改数据对应的相册类型
                listVideoSel.get(i).selected = false;
            }
            List<MediaItem> listSaved = SPUtil.getObject(mContext, new TypeToken<List<MediaItem>>() {
            }.getType());
            if (listSaved != null && listSaved.size() > 0) {
                if (flag.equals("Public_album")) {//公开相册进入到私密相册
                    updateSP(listSaved, listVideoSel, "Public", "Private");
                } else if (flag.equals("Private_album")) {//私密相册进入到公开相册
                    updateSP(listSaved, listVideoSel, "Private", "Public");
                }
            }
        } else {
            ToastUtils.showShort(getResources().getString(R.string.toast_no_select_video));
        }
    }

    /**
     * The delete button is disabled for the whole operation and enabled again on both the selected
     * and the nothing-selected path.
     */
    private void deleteVideo() {
        mDataBinding.ivDelete.setEnabled(false);
        listVideoSel.clear();
        for (int i = 0; i < listVideo.size(); i++) {
            if (listVideo.get(i).selected) {
                listVideoSel.add(listVideo.get(i));
            }
        }
        List<MediaItem> listSaved = SPUtil.getObject(mContext, new TypeToken<List<MediaItem>>() {
        }.getType());
        if (listVideoSel.size() > 0) {
            for (int i = 0; i < listVideoSel.size(); i++) {
                for (int i1 = 0; i1 < listSaved.size(); i1++) {
                    // Both path and album must match, so the same path kept in the other album
                    // stays saved.
                    if (listSaved.get(i1).path.equals(listVideoSel.get(i).path)
                            && listSaved.get(i1).album.equals(listVideoSel.get(i).album)) {
                        listSaved.remove(i1);
                    }
                }
            }
            SPUtil.putObject(mContext, listSaved, new TypeToken<List<MediaItem>>() {
            }.getType());//更新到SP
            listVideo.removeAll(listVideoSel);//移除数据
            videoAdapter.setList(listVideo);//更新界面显示
            mDataBinding.ivDelete.setEnabled(true);
            // The empty layout replaces the grid once the last item is gone.
            if (listVideo.size() > 0) {//移除之后，如果还有数据显示
                mDataBinding.consoleLayout.setVisibility(View.GONE);
                mDataBinding.recyclerList.setVisibility(View.VISIBLE);
            } else {//移除之后没有数据显示
                mDataBinding.consoleLayout.setVisibility(View.VISIBLE);
                mDataBinding.recyclerList.setVisibility(View.GONE);
            }
        } else {
            mDataBinding.ivDelete.setEnabled(true);
            ToastUtils.showShort(getResources().getString(R.string.toast_no_select_video));
        }
    }

    /**
     * Rebuilds listVideo from the saved list, keeping entries whose album equals album, and shows
     * the grid or the empty layout. When nothing is saved at all, setList is not called and only
     * the views are switched.
     */
    private void getData(String album) {
        listVideo.clear();//先清除所有数据
        List<MediaItem> listSaved = SPUtil.getObject(mContext, new TypeToken<List<MediaItem>>() {
        }.getType());
        if (listSaved != null && listSaved.size() > 0) {
            for (int i = 0; i < listSaved.size(); i++) {
                if (listSaved.get(i).album.equals(album)) {//对应的相册名称
                    listVideo.add(listSaved.get(i));
                }
            }
            if (listVideo.size() > 0) {
                mDataBinding.recyclerList.setVisibility(View.VISIBLE);
                mDataBinding.consoleLayout.setVisibility(View.GONE);
            } else {
                mDataBinding.recyclerList.setVisibility(View.GONE);
                mDataBinding.consoleLayout.setVisibility(View.VISIBLE);
            }
            videoAdapter.setList(listVideo);
        } else {
            mDataBinding.recyclerList.setVisibility(View.GONE);
            mDataBinding.consoleLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Each case maps one button id to its action; select and cancel share selectOrcancel, and
        // select-all and clear-all share allOrnoall, with their arguments reordered.
        switch (v.getId()) {
            case R.id.ivVideoPAlbumCancelSel:
                allOrnoall(mDataBinding.ivCancelSelect, mDataBinding.ivStickerPlay, false);
                break;
            case R.id.ivVideoPAlbumAllSel:
                allOrnoall(mDataBinding.ivStickerPlay, mDataBinding.ivCancelSelect, true);
                break;
            case R.id.tvVideoPAlbumCancel:
                selectOrcancel(mDataBinding.tvCancel, mDataBinding.bottomConsole,
                        mDataBinding.ivBack, mDataBinding.tvSelect, false);
                break;
            case R.id.tvVideoPAlbumSelect:
                selectOrcancel(mDataBinding.ivBack, mDataBinding.tvSelect,
                        mDataBinding.tvCancel, mDataBinding.bottomConsole, true);
                break;
            case R.id.ivVideoPAlbumToPublic:
                toAlbum("Public");
                break;
            case R.id.ivVideoPAlbumToPrivate:
                toAlbum("Private");
                break;
            case R.id.ivVideoPAlbumDelete:
                deleteVideo();
                break;
            case R.id.ivVideoPAlbumAdd:
                // The import screen's static flag is set before it starts, and "Type" tells it
                // which album the imported videos belong to.
                VideoAlbumActivity.hasPermission = true;
                intent = new Intent(mContext, VideoAlbumActivity.class);
                intent.putExtra("Flag", "Album_import");
                intent.putExtra("Title", getResources().getString(R.string.title_album_import));
                intent.putExtra("Import", true);
                if (flag.equals("Private_album")) {
                    intent.putExtra("Type", "Private");
                } else if (flag.equals("Public_album")) {
                    intent.putExtra("Type", "Public");
                }
                startActivity(intent);
                break;
        }
    }
}
