package com.belnolix.oneblekit.Common.API;

/** How a pending API request is answered. */
public enum OBKApiResultType {
    OBKApiResultNormal
}
