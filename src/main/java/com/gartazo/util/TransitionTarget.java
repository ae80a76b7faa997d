/*
 * Builds a multipart/form-data request body for Volley and passes the raw NetworkResponse to the
 * listener without decoding it. getBody writes one part per text parameter from getParams, then
 * one part per FileData from getFileParams, and closes the body with the boundary followed by two
 * hyphens. getBodyContentType announces that same boundary. Subclasses supply the data by
 * overriding getParams and getFileParams; either may return null, and then no parts of that kind
 * are written.
 */
package com.gartazo.util;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Volley request sent as multipart/form-data: the text parameters of getParams, then the files of
 * getFileParams. The raw NetworkResponse goes to the listener.
 */
public abstract class TransitionTarget extends Request<NetworkResponse> {
    /**
     * A part starts with TWO_HYPHENS plus the boundary, and the body ends with the boundary
     * between two TWO_HYPHENS. Every header line ends in CRLF.
     */
    private static final String TWO_HYPHENS = "--";
    private static final String LINE_END = "\r\n";

    /**
     * Fixed once per instance, so the header from getBodyContentType and the delimiters written by
     * getBody both read the same final field and match.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();
    /**
     * Raw listener type; deliverResponse hands it the NetworkResponse as it arrived.
     */
    private final Response.Listener listener;

    public TransitionTarget(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /**
     * The files to upload, keyed by form field name.
     */
    public Map<String, FileData> getFileParams() {
        // With this default, getBody writes only text parts. Override it to attach files.
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // The whole body is built in memory and returned as one array.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Example with boundary B and params {note: "hi"}: this writes the line --B,
                    // then the Content-Disposition line with name="note", then a blank line, then
                    // hi and CRLF.
                    dos.writeBytes(TWO_HYPHENS + boundary + LINE_END);
                    // writeBytes keeps only the low eight bits of each char. Keys and file names
                    // therefore go out as one byte per char, while values go through
                    // getParamsEncoding.
                    dos.writeBytes("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END);
                    dos.writeBytes(LINE_END);
                    // String.valueOf turns a null value into the text "null" instead of failing.
                    dos.write(String.valueOf(entry.getValue()).getBytes(getParamsEncoding()));
                    dos.writeBytes(LINE_END);
                }
            }
            Map<String, FileData> files = getFileParams();
            if (files != null) {
                for (Map.Entry<String, FileData> entry : files.entrySet()) {
                    FileData file = entry.getValue();
                    dos.writeBytes(TWO_HYPHENS + boundary + LINE_END);
                    dos.writeBytes("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\"" + file.getFileName() + "\"" + LINE_END);
                    // The Content-Type line is written only for a non-blank type. FileData built
                    // with the two-argument constructor has a null type, so that part gets no such
                    // line.
                    if (file.getType() != null && !file.getType().trim().isEmpty()) {
                        dos.writeBytes("Content-Type: " + file.getType() + LINE_END);
                    }
                    // This blank line separates a part's headers from its content, for both text
                    // and file parts.
                    dos.writeBytes(LINE_END);
                    dos.write(file.getContent());
                    dos.writeBytes(LINE_END);
                }
            }
            // The closing delimiter is written even when both maps are null. The body is then only
            // --B-- and CRLF.
            dos.writeBytes(TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
            return bos.toByteArray();
        } catch (IOException e) {
            // If an IOException occurs, the stack trace is printed and the method falls through to
            // return null.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // Succeeds with the response untouched, together with a cache entry parsed from its
        // headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    /**
     * One file of the upload: its name and bytes.
     */
    public static class FileData {
        /**
         * getContent returns the same array the constructor received. Changes made to that array
         * before getBody runs show up in the upload.
         */
        private final String fileName;
        private final byte[] content;
        private final String type;

        public FileData(String fileName, byte[] content) {
            this(fileName, content, null);
        }

        public FileData(String fileName, byte[] content, String type) {
            this.fileName = fileName;
            this.content = content;
            this.type = type;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }
}
