/*
 * Turns an inflated layout into its binding in two steps: getLayoutId reads the "layout/<name>_0"
 * tag on the root and returns the layout id, and getDataBinder then builds the binding class
 * listed for that id around the same root. Both switches list the same 21 layouts. A layout added
 * to one needs a matching case in the other, or its tag resolves to 0 or its id to no binding. The
 * class holds no fields, and the array form of getDataBinder and convertBrIdToString return null
 * for every input.
 */
package androidx.databinding;

import android.view.View;

import sqkj.car.learning.R;

import app.ui.binding.ActivityHomeBinding;
import app.ui.binding.ActivityPicNineBinding;
import app.ui.binding.ActivityProDrawBinding;
import app.ui.binding.ActivityProPictureBinding;
import app.ui.binding.ActivityShowTextBinding;
import app.ui.binding.ActivityTextExtractionBinding;
import app.ui.binding.ActivityVideoAlbumBinding;
import app.ui.binding.ActivityVideoFilterBinding;
import app.ui.binding.CameraShotBinding;
import app.ui.binding.MineBinding;
import app.ui.binding.PlayerAlbumBinding;
import app.ui.binding.ProjectionBinding;
import app.ui.binding.SelectBinding;
import app.ui.binding.SelectMusicBinding;
import app.ui.binding.SettingBinding;
import app.ui.binding.ToolBinding;
import app.ui.binding.VideoAlbumBinding;
import app.ui.binding.VideoCutBinding;
import app.ui.binding.VideoPlayBinding;
import app.ui.binding.VideoSplitBinding;
import app.ui.binding.VideoTextBinding;

/**
 * Stands where data binding's generator would put its mapper: DataBindingUtil creates this class
 * and asks it for the binding of each inflated screen layout. Layouts not listed here get no
 * binding (null).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * For example, R.layout.fragment_tool gives a new ToolBinding. The bindings shown in this code
     * find their child views by id and take slot 0 from the root's "layout/..._0" tag. So view
     * must be the root inflated from layoutId, not one of its children, and that root must still
     * carry its tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Nothing is cached: each call constructs a new binding, and the component is only handed
        // on to its constructor.
        switch (layoutId) {
            case R.layout.fragment_projection:
                return new ProjectionBinding(component, view);
            case R.layout.fragment_player:
                return new PlayerAlbumBinding(component, view);
            case R.layout.activity_select_pic_or_video:
                return new SelectBinding(component, view);
            case R.layout.activity_select_music:
                return new SelectMusicBinding(component, view);
            case R.layout.activity_public_and_private_album:
                return new VideoAlbumBinding(component, view);
            case R.layout.activity_video_text:
                return new VideoTextBinding(component, view);
            case R.layout.activity_setting:
                return new SettingBinding(component, view);
            case R.layout.activity_shot:
                return new CameraShotBinding(component, view);
            case R.layout.fragment_tool:
                return new ToolBinding(component, view);
            case R.layout.fragment_mine:
                return new MineBinding(component, view);
            case R.layout.activity_pic_nine:
                return new ActivityPicNineBinding(component, view);
            case R.layout.activity_pro_draw:
                return new ActivityProDrawBinding(component, view);
            case R.layout.activity_pro_picture:
                return new ActivityProPictureBinding(component, view);
            case R.layout.activity_show_text:
                return new ActivityShowTextBinding(component, view);
            case R.layout.activity_text_extraction:
                return new ActivityTextExtractionBinding(component, view);
            case R.layout.activity_video_album:
                return new ActivityVideoAlbumBinding(component, view);
            case R.layout.activity_video_cut:
                return new VideoCutBinding(component, view);
            case R.layout.activity_video_play:
                return new VideoPlayBinding(component, view);
            case R.layout.activity_video_spilt:
                return new VideoSplitBinding(component, view);
            case R.layout.activity_home:
                return new ActivityHomeBinding(component, view);
            case R.layout.activity_video_filter:
                return new ActivityVideoFilterBinding(component, view);
        }
        // Any id not listed ends here, including the 0 that getLayoutId returns for an unknown
        // tag.
        return null;
    }

    /**
     * No layout here has a merge root, so there is never more than one root view to bind.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps a root's tag, "layout/<file name>_0", to the layout id, or 0 for an unknown tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // A tag must match a case exactly, trailing "_0" included: "layout/activity_home_0" gives
        // R.layout.activity_home, but "layout/activity_home" gives 0. A null tag makes the string
        // switch throw NullPointerException instead of reaching the 0.
        switch (tag) {
            case "layout/fragment_projection_0":
                return R.layout.fragment_projection;
            case "layout/fragment_player_0":
                return R.layout.fragment_player;
            case "layout/activity_select_pic_or_video_0":
                return R.layout.activity_select_pic_or_video;
            case "layout/activity_select_music_0":
                return R.layout.activity_select_music;
            case "layout/activity_public_and_private_album_0":
                return R.layout.activity_public_and_private_album;
            case "layout/activity_video_text_0":
                return R.layout.activity_video_text;
            case "layout/activity_setting_0":
                return R.layout.activity_setting;
            case "layout/activity_shot_0":
                return R.layout.activity_shot;
            case "layout/fragment_tool_0":
                return R.layout.fragment_tool;
            case "layout/fragment_mine_0":
                return R.layout.fragment_mine;
            case "layout/activity_pic_nine_0":
                return R.layout.activity_pic_nine;
            case "layout/activity_pro_draw_0":
                return R.layout.activity_pro_draw;
            case "layout/activity_pro_picture_0":
                return R.layout.activity_pro_picture;
            case "layout/activity_show_text_0":
                return R.layout.activity_show_text;
            case "layout/activity_text_extraction_0":
                return R.layout.activity_text_extraction;
            case "layout/activity_video_album_0":
                return R.layout.activity_video_album;
            case "layout/activity_video_cut_0":
                return R.layout.activity_video_cut;
            case "layout/activity_video_play_0":
                return R.layout.activity_video_play;
            case "layout/activity_video_spilt_0":
                return R.layout.activity_video_spilt;
            case "layout/activity_home_0":
                return R.layout.activity_home;
            case "layout/activity_video_filter_0":
                return R.layout.activity_video_filter;
        }
        // 0 is never a valid resource id, so it marks a miss; passed on to getDataBinder it
        // matches no case there and yields null.
        return 0;
    }

    /**
     * The layouts declare no variables, so there are no BR ids to name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
