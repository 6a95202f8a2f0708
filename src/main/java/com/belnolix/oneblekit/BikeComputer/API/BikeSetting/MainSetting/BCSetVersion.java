package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting;

/** Layout version of the bike computer's settings file; the models read and write by it. */
public enum BCSetVersion {
    version1,
    version2,
    version3,
    versionNew3
}
