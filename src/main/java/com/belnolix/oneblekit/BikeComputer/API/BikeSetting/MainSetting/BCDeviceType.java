package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting;

/** Bike computer models, told apart by OBKBCSetModel from the settings file. */
public enum BCDeviceType {
    BCDeviceBC107,
    BCDeviceBC108,
    BCDeviceBC200,
    BCDeviceBC220,
    BCDeviceBC26S,
    BCDeviceCS100,
    BCDeviceCS100S,
    BCDeviceCS300,
    BCDeviceCS300_C,
    BCDeviceCS500,
    BCDeviceCS500_C,
    BCDeviceCS600,
    BCDeviceOther
}
