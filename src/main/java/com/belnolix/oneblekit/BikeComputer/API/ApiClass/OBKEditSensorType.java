package com.belnolix.oneblekit.BikeComputer.API.ApiClass;

/**
 * Which setting an edit of a bound sensor changes; OBKSensorModel.getEditCmdMap sends the matching
 * "para" entry.
 */
public enum OBKEditSensorType {
    ESTypeUnknow,
    ESTypeUsed,
    ESTypeRemark,
    ESTypeRemove,
    ESTypeAutoDetect,
    ESTypeWheelsize,
    ESTypeCrankLength,
    ESTypeRadarWarn,
    ESTypeCalibrate,
}
