package com.belnolix.oneblekit.Running;

import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle;
import com.belnolix.oneblekit.Fit24.Protocol.OBKBikeComputerFile;
import com.belnolix.oneblekit.Common.API.OBKApiBaseCallBack;
import com.belnolix.oneblekit.Common.Devices.OBKFileResultStatus;
import com.belnolix.oneblekit.Running.Class.FP602;

import java.util.List;

/**
 * 跑步API回调接口
 */
public interface OBKApiRunCallBack extends OBKApiBaseCallBack {

    /**
     * 下载好的fit文件数据返回
     *
     * @param belnoLixFile  OBKBikeComputerFile 文件类
     * @param runningObject OBK跑步代理对象实例
     */
    void runFitData(OBKBikeComputerFile belnoLixFile, OBKApiRunning runningObject);

    /**
     * 文件下载中，返回文件下载进度
     *
     * @param dataLength    下载进度百分比(0-100)
     * @param objectName    文件名
     * @param runningObject OBK跑步代理对象实例
     */
    void runFitDataProgress( int dataLength, String objectName, OBKApiRunning runningObject);

    /**
     * 文件list数据返回
     *
     * @param fileData      文件列表
     * @param runningObject OBK跑步代理对象实例
     */
    void runFitList(List<OBKBikeComputerFile> fileData, OBKApiRunning runningObject);

    /**
     * 设备总空间和剩余空间返回
     *
     * @param availableStorage 设备总空间和剩余空间
     * @param runningObject    OBK跑步代理对象实例
     */
    void runAvailableStorage(FitcareBle.StorageGetRsp availableStorage, OBKApiRunning runningObject);

    /**
     * 设备信息返回
     *
     * @param deviceInfo    设备信息
     * @param runningObject OBK跑步代理对象实例
     */
    void runDeviceInfo(FitcareBle.FCDeviceInfo deviceInfo, OBKApiRunning runningObject);

    /**
     * 设备上传文件状态
     *
     * @param status        文件状态
     * @param runningObject OBK跑步代理对象实例
     */
    void runSendFileStatus(boolean status, OBKApiRunning runningObject);

    /**
     * 返回文件下载结果
     *
     * @param result        文件下载结果
     * @param objectName     文件名
     * @param runningObject OBK跑步代理对象实例
     */
    void runDownloadResult(OBKFileResultStatus result, String objectName, OBKApiRunning runningObject);

    /**
     * 请求下载的文件不存在
     *
     * @param fileName      文件名
     * @param runningObject OBK跑步代理对象实例
     */
    void runFilenNotExist(String fileName, OBKApiRunning runningObject);

    /**
     * 返回跑步结果数据
     *
     * @param runningInfo   跑步数据
     * @param runningObject OBK跑步代理对象实例
     */
    void runningData(FP602.RunningInfo runningInfo, OBKApiRunning runningObject);
}
