/*
 * Glide request manager that turns every request builder into an AppRequestBuilder and every
 * stored option set into an AppRequestOptions.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.gartazo.util.AppRequestBuilder;
import com.gartazo.util.AppRequestOptions;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(Glide glide, Lifecycle lifecycle,
                               RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder as(Class cls) {
        // Every typed request is built here, so asDrawable, load and the inherited as methods all
        // produce the app's builder type.
        return new AppRequestBuilder<>(glide, this, cls, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        // The cast relies on super.asBitmap building its request through the overridden as above.
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (AppRequestBuilder) as(Drawable.class);
    }

    @Override
    public RequestBuilder load(String str) {
        return (AppRequestBuilder) asDrawable().load(str);
    }

    @Override
    public void setRequestOptions(RequestOptions options) {
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // Plain options are copied into a new AppRequestOptions by apply, so the stored
            // options always have the app type.
            super.setRequestOptions(new AppRequestOptions().apply(options));
        }
    }
}
