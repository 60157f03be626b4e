/*
 * Declares the five image entries of the player album screen for a concrete binding to fill. The
 * constructor passes its first three arguments to ViewDataBinding and stores each view as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the player album screen binding: five entry image views.
 */
public abstract class PlayerAlbumBaseBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so each reference lasts as long as the binding.
     */
    public final ImageView ivPlayerAlbumImport;
    public final ImageView ivPlayerAlbumPlay;
    public final ImageView ivPlayerPrivateAlbum;
    public final ImageView ivPlayerPublicAlbum;
    public final ImageView ivPlayerShotImport;

    /**
     * PlayerAlbumBinding passes the views in this order. All five are ImageView.
     */
    public PlayerAlbumBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPlayerAlbumImport
        , ImageView ivPlayerAlbumPlay
        , ImageView ivPlayerPrivateAlbum
        , ImageView ivPlayerPublicAlbum
        , ImageView ivPlayerShotImport
    ) {
        // The base class is set up before the views are stored. A null argument simply leaves that
        // field null.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlayerAlbumImport = ivPlayerAlbumImport;
        this.ivPlayerAlbumPlay = ivPlayerAlbumPlay;
        this.ivPlayerPrivateAlbum = ivPlayerPrivateAlbum;
        this.ivPlayerPublicAlbum = ivPlayerPublicAlbum;
        this.ivPlayerShotImport = ivPlayerShotImport;

    }

}
