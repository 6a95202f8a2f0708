package com.belnolix.oneblekit.Common.API;

/** One pending API request: what it waits for, until when, and whom to answer. */
public class OBKApiModel {
    public int cmdSortNumber;
    public OBKApiResultType resultType;
    public int cmdEnum;
    public int resultEnum;
    /** Seconds after cmdTimestamp (in seconds) before the request times out. */
    public int timeOutNumber;
    public long cmdTimestamp;
    public OBKAllCmdCallback modelCmdCallback;
    public OBKAllFileCallBack fileCmdCallback;
}
