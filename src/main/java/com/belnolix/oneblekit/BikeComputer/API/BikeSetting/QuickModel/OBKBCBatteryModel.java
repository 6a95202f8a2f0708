/*
 * Holds three power settings as nullable flags: battery saver, auto sleep and auto power-off.
 * mapToModel merges them from a string-keyed map, and modelToMap writes the non-null ones back
 * under the same keys for every version. modelToQuickMap lists just the flags that differ from a
 * newer instance, and copyToNewModel and equalNewModel handle snapshotting and comparing.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import unnamed.JsonParser;

public class OBKBCBatteryModel implements Serializable {
    /** 节电模式 */
    public Boolean saverBattery;
    /** 自动休眠 */
    public Boolean autoSleep;
    /** 自动关机 */
    public Boolean autoPowerOff;

    public OBKBCBatteryModel() {
        this.saverBattery = null;
        this.autoSleep = null;
        this.autoPowerOff = null;
    }

    /**
     * Copies all three flags into the target, overwriting its values even with null. The target
     * must be non-null.
     */
    public void copyToNewModel(OBKBCBatteryModel model) {
        model.saverBattery = this.saverBattery;
        model.autoSleep = this.autoSleep;
        model.autoPowerOff = this.autoPowerOff;
    }

    /**
     * All three flags are compared by reference with !=, so a null on one side and a value on the
     * other counts as a difference.
     */
    public boolean equalNewModel(OBKBCBatteryModel model) {
        if (model.saverBattery != this.saverBattery) return false;
        if (model.autoSleep != this.autoSleep) return false;
        if (model.autoPowerOff != this.autoPowerOff) return false;
        return true;
    }

    /**
     * Keys that are missing or null leave the matching flag as it was.
     */
    public void mapToModel(Map<String, Object> dataMap) {
        if (dataMap.get("battery_saver") != null) {
            this.saverBattery = (Boolean) OBKFormatTools.getNoNullString(dataMap, "battery_saver", OBKDataType.BooleanType);
        }

        if (dataMap.get("auto_sleep") != null) {
            this.autoSleep = (Boolean) OBKFormatTools.getNoNullString(dataMap, "auto_sleep", OBKDataType.BooleanType);
        }

        if (dataMap.get("auto_power_off") != null) {
            this.autoPowerOff = (Boolean) OBKFormatTools.getNoNullString(dataMap, "auto_power_off", OBKDataType.BooleanType);
        }
    }

    public Map<String, Object> modelToMap(BCSetVersion version) {
        Map<String, Object> dataMap = new HashMap<>();
        if (this.saverBattery != null) {
            dataMap.put("battery_saver", this.saverBattery);
        }
        if (this.autoSleep != null) {
            dataMap.put("auto_sleep", this.autoSleep);
        }
        if (this.autoPowerOff != null) {
            dataMap.put("auto_power_off", this.autoPowerOff);
        }
        return dataMap;
    }

    /**
     * Call on the older model with the newer one as argument. Each flag whose reference differs is
     * written with the newer value, which may be null, and no differences give an empty map.
     */
    public Map<String, Object> modelToQuickMap(OBKBCBatteryModel model, BCSetVersion version) {
        Map<String, Object> dataMap = new HashMap<>();
        if (this.saverBattery != model.saverBattery) {
            dataMap.put("battery_saver", model.saverBattery);
        }
        if (this.autoSleep != model.autoSleep) {
            dataMap.put("auto_sleep", model.autoSleep);
        }
        if (this.autoPowerOff != model.autoPowerOff) {
            dataMap.put("auto_power_off", model.autoPowerOff);
        }
        return dataMap;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
