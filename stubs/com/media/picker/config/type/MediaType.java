// The maker's media picker type com.media.picker.config.type.MediaType: a stand-in.
package com.media.picker.config.type;

/**
 * The kind of media MediaLoader.loadMedia reads.
 */
public enum MediaType {
    PHOTO,
    VIDEO
}
