package com.belnolix.oneblekit.BleDFU;

/** The file announced before a multi-file DFU transfer. */
public class OBKDfuFileInfoModel {
    public String fileName;
    public long fileSize;
}
