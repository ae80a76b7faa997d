/*
 * Names two implementation choices, TEXTURE_VIEW and VIDEO_VIEW, that callers can pick between.
 */
package com.gartazo.util.frame_video_view;

public enum ImplType {
    TEXTURE_VIEW,
    VIDEO_VIEW,
}
