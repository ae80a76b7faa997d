/*
 * Wraps the result of a network call as a message, a typed payload, a status and an optional
 * Volley error. The static factories build the loading, success and error states that observers
 * branch on.
 */
package com.gartazo.rest;

import com.android.volley.VolleyError;

/**
 * Carries a response payload (typed) + Status enum.
 */
public class ApiResponse<T> {

    public ApiResponse(String message, T data, Status status) {
        this.message = message;
        this.data = data;
        this.status = status;
    }

    /**
     * These are the three states a response can be in, and each factory below picks one.
     */
    public enum Status {
        LOADING, ERROR, SUCCESS;
    }

    public String message;

    public T data;

    /**
     * Only the four-argument constructor sets this, so it stays null for success and loading
     * responses.
     */
    public com.android.volley.VolleyError error;

    public Status status;

    // Getters for the four fields, the form some observers read them in.
    public Status getStatus() { return status; }

    public T getData() { return data; }

    public VolleyError getError() { return error; }

    public String getMessage() { return message; }

    public static <R> ApiResponse<R> error(String msg, R data, com.android.volley.VolleyError error) {
        return new ApiResponse<>(msg, null, Status.ERROR, error);
    }

    public static <R> ApiResponse<R> success(String message, R data) {
        return new ApiResponse<>(message, data, Status.SUCCESS);
    }

    public static <T> ApiResponse<T> loading() {
        return new ApiResponse<T>(null, null, Status.LOADING);
    }


    public ApiResponse(String message, T data, Status status, com.android.volley.VolleyError error) {
        this.message = message;
        this.data = data;
        this.status = status;
        this.error = error;
    }
}
