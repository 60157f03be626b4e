/*
 * Lists the device's audio files in a three-column grid and casts the tapped one through the sdk
 * held by the shared ProjectionManager. MediaLoader.loadAudio runs in RxUtil's doBackground
 * callback. accept then turns each AudioBean into an AudioInfo, but only when the static
 * hasPermission flag is true; otherwise it shows the empty view. Tapping an item passes its path
 * to pushPlay, which builds a LelinkPlayerInfo and starts playback.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;

import app.projection.ProjectionManager;

import app.ui.adapter.MusicAdapter;
import app.ui.model.AudioInfo;

import app.ui.binding.SelectMusicBaseBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import sqkj.car.learning.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class SelectMusicActivity extends BaseAc<SelectMusicBaseBinding> {

    /**
     * Set from outside this class; if it is false when loading finishes, the loaded audio is
     * dropped and only the empty view appears.
     */
    public static boolean hasPermission;
    public List<AudioInfo> listMusic = new ArrayList<>();
    public MusicAdapter musicAdapter;
    public ProjectionManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_select_music;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCastScreenManager = ProjectionManager.getInstance();
        mDataBinding.recyclerList.setLayoutManager(new GridLayoutManager(mContext, 3));
        musicAdapter = new MusicAdapter();
        mDataBinding.recyclerList.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Loading happens in doBackground, and the list it emits reaches accept, where all views
        // are updated.
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                emitter.onNext(MediaLoader.loadAudio());
            }

            @Override
            public void accept(List<AudioBean> audioBeans) {
                if (hasPermission) {
                    for (AudioBean audioBean : audioBeans) {
                        AudioInfo audioInfo = new AudioInfo();
                        audioInfo.name = audioBean.getName();
                        audioInfo.duration = audioBean.getDuration();
                        audioInfo.path = audioBean.getPath();
                        listMusic.add(audioInfo);
                    }
                    // An empty device library still shows the empty view even with permission
                    // granted.
                    if (listMusic.size() == 0) {
                        mDataBinding.emptyView.setVisibility(View.VISIBLE);
                        mDataBinding.recyclerList.setVisibility(View.GONE);
                    } else {
                        mDataBinding.emptyView.setVisibility(View.GONE);
                        // llContent is made visible only on this branch.
                        mDataBinding.llContent.setVisibility(View.VISIBLE);
                        mDataBinding.recyclerList.setVisibility(View.VISIBLE);
                    }
                    musicAdapter.setList(listMusic);
                } else {
                    mDataBinding.emptyView.setVisibility(View.VISIBLE);
                    mDataBinding.recyclerList.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The path is passed on unchanged; pushPlay decides whether it is a content URI or a file
        // path.
        pushPlay(musicAdapter.getItem(position).path);//投屏播放
    }

    private void pushPlay(String url) {//投屏
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setType(101);

        Uri uri = Uri.parse(url);
        // Content-scheme URIs go to the player info as a Uri; anything else is treated as a plain
        // file path.
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(url);
        }

        // Playback starts on the sdk field of the ProjectionManager instance fetched in initView.
        mCastScreenManager.sdk.startPlayMedia(lelinkPlayerInfo);
    }
}
