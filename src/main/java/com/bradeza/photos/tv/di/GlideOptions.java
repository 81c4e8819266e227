package com.bradeza.photos.tv.di;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type that GlideRequests stores. No option extensions are declared, so it adds
 * nothing to RequestOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
