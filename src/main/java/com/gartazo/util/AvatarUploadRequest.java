/*
 * Builds an upload request through TransitionTarget, which receives the method, URL and listeners.
 * It sends the session's API headers, the optional form fields and the bitmap as a file under the
 * avatar key.
 */
package com.gartazo.util;

import android.graphics.Bitmap;

import app.core.ApiRepository;

import com.android.volley.Response;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AvatarUploadRequest extends TransitionTarget {
    public final ApiRepository session;
    public final Map params;
    public final Bitmap bitmap;

    public AvatarUploadRequest(ApiRepository session, int method, String url,
                               Response.Listener listener,
                               Response.ErrorListener errorListener,
                               Map params, Bitmap bitmap) {
        super(method, url, listener, errorListener);
        this.session = session;
        this.params = params;
        this.bitmap = bitmap;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Fetches headers from the session's provider on each call, so updated headers are picked
        // up.
        return this.session.sessionProvider.getApiHeaders();
    }

    @Override
    public Map<String, String> getParams() {
        Map params = new HashMap();
        // A null params map yields an empty map, so the parent never sees null.
        return this.params != null ? this.params : params;
    }

    @Override
    public Map<String, TransitionTarget.FileData> getFileParams() {
        Map<String, TransitionTarget.FileData> params = new HashMap<>();
        // The name carries the current time in milliseconds, for example Avatar_12345.jpg.
        String fileName = "Avatar_" + System.currentTimeMillis() + ".jpg";
        Objects.requireNonNull(this.session.sessionProvider);
        // store file data in params
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Android ignores the quality value for PNG, so 80 has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, baos);
        byte[] fileData = baos.toByteArray();
        FileData data = new TransitionTarget.FileData(fileName, fileData);
        params.put("avatar", data);
        return params;
    }
}
