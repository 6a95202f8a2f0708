package com.belnolix.oneblekit.Common.API;

/** Answer of one asynchronous request: its result, or an error (a message or an exception). */
public interface OBKResultCallback<T> {
    void onSuccess(T result);

    void onError(Object error);
}
