package com.belnolix.oneblekit.BleDFU;

/** Hardware and software version reported in DFU mode, e.g. "V1.2.30". */
public class OBKDfuVersionModel {
    public String hardVersion;
    public String softVersion;
}
