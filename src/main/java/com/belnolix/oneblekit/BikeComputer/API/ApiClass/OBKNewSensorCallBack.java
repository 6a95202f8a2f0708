package com.belnolix.oneblekit.BikeComputer.API.ApiClass;

/** The due polls and timeouts of OBKBikeNewSensor's count timer, called on the timer's thread. */
public interface OBKNewSensorCallBack {

    void timeToCheckPermission(OBKBikeNewSensor newSensor);

    void timeToScanSensorList(OBKBikeNewSensor newSensor);

    void timeToGetSensorList(OBKBikeNewSensor newSensor);

    void scanTimeOut(OBKBikeNewSensor newSensor);

    void timeToCheckBindStatus(OBKBikeNewSensor newSensor);

    void timeToCalibrateStatus(OBKBikeNewSensor newSensor);

    void bindTimeOut(OBKBikeNewSensor newSensor);

    void calibrateTimeOut(OBKBikeNewSensor newSensor);

    void newSensorEditTimeOut(OBKBikeNewSensor newSensor);
}
