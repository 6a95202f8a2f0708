/*
 * Holds one sensor's identity, connection state and editable settings, and turns them into nested
 * command maps for binding or editing that sensor. Both builders start from the same "device" map:
 * the sensor type's ordinal, then either a BLE block (name and mark) or an ANT block (id and
 * transmission type), chosen by isBleDevice. The edit builder then adds one "para" block picked by
 * editType, so callers set editType and the matching value field before calling getEditCmdMap.
 * Fields such as bleMac, bleProperty, di2Model and lightType are only stored and read back here.
 */
package com.belnolix.oneblekit.BikeComputer.API.ApiClass;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

// 传感器显示和配置model类，用这个类修改，显示传感器
public class OBKSensorModel implements Serializable {

	/**
	 * Both command builders send this enum's ordinal, not its name, as sensor_type, so reordering
	 * the enum's constants changes the values sent.
	 */
	private OBKNewSensorType sensorType = OBKNewSensorType.NSTypeUnknow;

	//配置类型
	private OBKEditSensorType editType = OBKEditSensorType.ESTypeUnknow;

	//是否已经连接
	private boolean isConnected = false;

	//RSSI强度
	private int rssiNumber = 256;

	/**传感器搜索连接相关参数，模式选择部分*/
	//是否是ble
	private boolean isBleDevice = true;
	//ANTID
	private int antId = -1;
	//ant传输类型
	private int antTransType = -1;
	//bleName
	private String bleName = null;
	//bleMark
	private String bleMark = null;
	//bleMac
	private String bleMac = null;
	//bleProperty
	private String bleProperty = null;

	//source配置相关参数////
	//true:使用；false:不适用
	private boolean isUsed = false;

	//设置传感器别名相关
	private String remarkName = null;

	//设置autoDetect，
	private boolean autoDetect = false;

	//设置轮径相关
	private int wheelsize = -1;
	/**
	 * Kept apart from wheelsize; only wheelsize is sent by getEditCmdMap.
	 */
	private int autoWheelsize = -1;

	//设置曲柄长度
	private double crankLength = -1;

	//雷达灯相关参数
	//true:告警；false:取消告警
	private boolean radarWarn = false;

	//true:准备删除；false:取消删除
	private boolean removeStatus = false;

	//校准开关
	private boolean calibrateStatus = false;
	//校准超时时间
	private int timeout = 30;

	//智能变速电池信息
	private OBKDi2Battery di2Model = null;
	//具备灯功能的附件灯类型（前、后、双灯）
	private int lightType = -1;

	public int getAntId() {
		return this.antId;
	}

	public int getAntTransType() {
		return this.antTransType;
	}

	public int getAutoWheelsize() {
		return this.autoWheelsize;
	}

	public Map<String, Object> getBindCmdMap(boolean bond) {
		HashMap deviceMap = new HashMap();
		deviceMap.put("sensor_type", Integer.valueOf(this.sensorType.ordinal()));
		HashMap childMap;
		// Only one transport block is built. When isBleDevice is true the map gets ble_info from
		// bleName and bleMark; otherwise it gets ant_info from antId and antTransType, which still
		// hold -1 if they were never set.
		if (this.isBleDevice) {
			childMap = new HashMap();
			childMap.put("name", this.bleName);
			childMap.put("addr_info", this.bleMark);
			deviceMap.put("ble_info", childMap);
		}
		else {
			childMap = new HashMap();
			childMap.put("dev_id", Integer.valueOf(this.antId));
			childMap.put("trans_type", Integer.valueOf(this.antTransType));
			deviceMap.put("ant_info", childMap);
		}
		deviceMap.put("bond", Boolean.valueOf(bond));
		// The timeout sent here is the constant 30, not read from the timeout field.
		deviceMap.put("timeout", Integer.valueOf(30));
		HashMap<String, Object> cmdMap = new HashMap<String, Object>();
		cmdMap.put("device", deviceMap);
		return cmdMap;
	}

	public String getBleMac() {
		return this.bleMac;
	}

	public String getBleMark() {
		return this.bleMark;
	}

	public String getBleName() {
		return this.bleName;
	}

	public String getBleProperty() {
		return this.bleProperty;
	}

	public double getCrankLength() {
		return this.crankLength;
	}

	public OBKDi2Battery getDi2Model() {
		return this.di2Model;
	}

	/**
	 * 获取设置传感器请求的指令
	 * @return 返回指令MAP数据
	 */
	public Map<String, Object> getEditCmdMap(boolean bond) {
		// Builds the same device header as getBindCmdMap but with no bond or timeout keys. The
		// edit-specific values go into para.
		HashMap deviceMap = new HashMap();
		deviceMap.put("sensor_type", Integer.valueOf(this.sensorType.ordinal()));
		HashMap childMap;
		if (this.isBleDevice) {
			childMap = new HashMap();
			childMap.put("name", this.bleName);
			childMap.put("addr_info", this.bleMark);
			deviceMap.put("ble_info", childMap);
		}
		else {
			childMap = new HashMap();
			childMap.put("dev_id", Integer.valueOf(this.antId));
			childMap.put("trans_type", Integer.valueOf(this.antTransType));
			deviceMap.put("ant_info", childMap);
		}

		// At most one branch can match. If editType is still ESTypeUnknow, or is any type not
		// listed, no "para" key is added and the map carries only the sensor identity.
		if (this.editType == OBKEditSensorType.ESTypeUsed) {
			childMap = new HashMap();
			childMap.put("used", Boolean.valueOf(this.isUsed));
			deviceMap.put("para", childMap);
		}
		else if (this.editType == OBKEditSensorType.ESTypeRemark) {
			childMap = new HashMap();
			childMap.put("remarks_name", this.remarkName);
			deviceMap.put("para", childMap);
		}
		else if (this.editType == OBKEditSensorType.ESTypeRemove) {
			childMap = new HashMap();
			childMap.put("remove", Boolean.valueOf(this.removeStatus));
			deviceMap.put("para", childMap);
		}
		else if (this.editType == OBKEditSensorType.ESTypeAutoDetect) {
			childMap = new HashMap();
			childMap.put("auto_detect", Boolean.valueOf(this.autoDetect));
			deviceMap.put("para", childMap);
		}
		else if (this.editType == OBKEditSensorType.ESTypeWheelsize) {
			childMap = new HashMap();
			// The wheel size goes out as the stored int, with no scaling.
			childMap.put("wheelsize", Integer.valueOf(this.wheelsize));
			deviceMap.put("para", childMap);
		}
		else if (this.editType == OBKEditSensorType.ESTypeCrankLength) {
			childMap = new HashMap();
			// Crank length is sent in tenths as an int, and the cast truncates. For example, 172.5
			// becomes 1725, while 172.55 gives about 1725.5, which is also cut to 1725.
			childMap.put("crank_length", Integer.valueOf((int)(this.crankLength * 10.0D)));
			deviceMap.put("para", childMap);
		}
		else if (this.editType == OBKEditSensorType.ESTypeCalibrate) {
			childMap = new HashMap();
			childMap.put("calibrate", Boolean.valueOf(this.calibrateStatus));
			// As in the bind command, calibration sends a constant 30 as its timeout.
			childMap.put("timeout", Integer.valueOf(30));
			deviceMap.put("para", childMap);
		}
		else if (this.editType == OBKEditSensorType.ESTypeRadarWarn) {
			childMap = new HashMap();
			childMap.put("warning", Boolean.valueOf(this.radarWarn));
			deviceMap.put("para", childMap);
		}
		// The device map is nested one level down under "device", the same shape getBindCmdMap
		// returns.
		HashMap<String, Object> cmdMap = new HashMap<String, Object>();
		cmdMap.put("device", deviceMap);
		return cmdMap;
	}

	public OBKEditSensorType getEditType() {
		return this.editType;
	}

	public int getLightType() {
		return this.lightType;
	}

	public String getRemarkName() {
		return this.remarkName;
	}

	public int getRssiNumber() {
		return this.rssiNumber;
	}

	public OBKNewSensorType getSensorType() {
		return this.sensorType;
	}

	public int getTimeout() {
		return this.timeout;
	}

	public int getWheelsize() {
		return this.wheelsize;
	}

	public boolean isAutoDetect() {
		return this.autoDetect;
	}

	public boolean isBleDevice() {
		return this.isBleDevice;
	}

	public boolean isCalibrateStatus() {
		return this.calibrateStatus;
	}

	public boolean isConnected() {
		return this.isConnected;
	}

	public boolean isRadarWarn() {
		return this.radarWarn;
	}

	public boolean isRemoveStatus() {
		return this.removeStatus;
	}

	public boolean isUsed() {
		return this.isUsed;
	}

	public void setAntId(int antId) {
		this.antId = antId;
	}

	public void setAntTransType(int antTransType) {
		this.antTransType = antTransType;
	}

	public void setAutoDetect(boolean autoDetect) {
		this.autoDetect = autoDetect;
	}

	public void setAutoWheelsize(int autoWheelsize) {
		this.autoWheelsize = autoWheelsize;
	}

	public void setBleDevice(boolean isBleDevice) {
		this.isBleDevice = isBleDevice;
	}

	public void setBleMac(String bleMac) {
		this.bleMac = bleMac;
	}

	public void setBleMark(String bleMark) {
		this.bleMark = bleMark;
	}

	public void setBleName(String bleName) {
		this.bleName = bleName;
	}

	public void setBleProperty(String bleProperty) {
		this.bleProperty = bleProperty;
	}

	public void setCalibrateStatus(boolean calibrateStatus) {
		this.calibrateStatus = calibrateStatus;
	}

	public void setConnected(boolean isConnected) {
		this.isConnected = isConnected;
	}

	/**
	 * getEditCmdMap multiplies this value by ten and truncates it, so any digits beyond the first
	 * decimal place are lost when it is sent.
	 */
	public void setCrankLength(double crankLength) {
		this.crankLength = crankLength;
	}

	public void setDi2Model(OBKDi2Battery di2Model) {
		this.di2Model = di2Model;
	}

	/**
	 * Decides which para block getEditCmdMap emits. Set it together with the matching field, for
	 * example ESTypeRemark with setRemarkName.
	 */
	public void setEditType(OBKEditSensorType editType) {
		this.editType = editType;
	}

	public void setLightType(int lightType) {
		this.lightType = lightType;
	}

	public void setRadarWarn(boolean radarWarn) {
		this.radarWarn = radarWarn;
	}

	public void setRemarkName(String remarkName) {
		this.remarkName = remarkName;
	}

	public void setRemoveStatus(boolean removeStatus) {
		this.removeStatus = removeStatus;
	}

	public void setRssiNumber(int rssiNumber) {
		this.rssiNumber = rssiNumber;
	}

	public void setSensorType(OBKNewSensorType sensorType) {
		this.sensorType = sensorType;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public void setUsed(boolean isUsed) {
		this.isUsed = isUsed;
	}

	public void setWheelsize(int wheelsize) {
		this.wheelsize = wheelsize;
	}
}
