/*
 * Lists the bike computer screen hardware versions as plain constants, with no attached numeric
 * codes.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.RideModel.DisplayModel;

/**
 * 设备屏幕版本型号枚举*/
public enum BCDisplayVersion {
    UnknowVersion,
    BC109_V1_0,
    BC109_V1_1,
    BC200_V1_0,
    BC200_V2_0,
    BC109C_V1_1,
    BC521_V1_0,
    BC600_V1_0,
    BC600_V1_1,
    BC600_V1_2,
    BC600_V1_3,
    BC680_V1_0,
    BC680_V1_1,
    BC680_V1_2,
}
