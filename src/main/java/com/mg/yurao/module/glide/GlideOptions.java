package com.mg.yurao.module.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options of the app's Glide API; GlideRequests stores every options object as this type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
