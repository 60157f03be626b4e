// The maker's media picker loader com.media.picker.loader.MediaLoader: a stand-in.
package com.media.picker.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.media.picker.config.type.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaLoader {

    /**
     * Reads the device's pictures or videos (not empty files) from MediaStore, newest first.
     * Runs a query: call it off the main thread.
     */
    public static List<SelectMediaEntity> loadMedia(Context context, MediaType type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        boolean video = type == MediaType.VIDEO;
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA};
        String selection = MediaStore.MediaColumns.SIZE + " > ?";
        String[] args = {"0"};
        String order = MediaStore.MediaColumns.DATE_ADDED + " DESC";
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, order)) {
            if (cursor == null) {
                return list;
            }
            int pathCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            int durationCol = video ? cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION) : -1;
            while (cursor.moveToNext()) {
                long duration = video ? cursor.getLong(durationCol) : 0;
                list.add(new SelectMediaEntity(cursor.getString(pathCol), duration));
            }
        }
        return list;
    }
}
