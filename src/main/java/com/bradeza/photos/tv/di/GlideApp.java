/*
 * Starts an image request from a view and returns Glide's request manager typed as the app's
 * GlideRequests, so callers reach the request API without casting; the class holds no state.
 */
package com.bradeza.photos.tv.di;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point for loading images. The cast holds because GeneratedRequestManagerFactory makes
 * every RequestManager that Glide hands out a GlideRequests.
 */
public final class GlideApp {
    private GlideApp() {
    }

    /**
     * The request follows the lifecycle of the fragment or activity that holds the view.
     */
    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }
}
