package com.belnolix.oneblekit.Fit24;

import com.belnolix.oneblekit.Common.API.OBKApiBaseCallBack;

/** Results of the watch API beyond the common ones; requests answer through their own callbacks. */
public interface OBKApiFit24CallBack extends OBKApiBaseCallBack {
    /** Bytes of a history sync (or of a .bin/.zip transfer) done so far, of total. */
    void onTransFileProgress(long progress, long total);
}
