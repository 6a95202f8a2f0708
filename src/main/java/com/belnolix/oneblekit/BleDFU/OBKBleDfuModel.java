package com.belnolix.oneblekit.BleDFU;

/** DFU information: the largest write the link takes. */
public class OBKBleDfuModel {
    public int mtuValue;
}
