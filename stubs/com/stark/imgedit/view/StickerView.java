// Stand-in for the maker's image editing library's sticker view (com.stark.imgedit.view.StickerView):
// a plain view (the project only sizes it).
package com.stark.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StickerView extends View {

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
