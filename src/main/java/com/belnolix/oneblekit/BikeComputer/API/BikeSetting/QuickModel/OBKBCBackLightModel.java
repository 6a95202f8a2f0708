/*
 * Keeps backlight settings: an automatic-backlight flag, a brightness level, a brightness
 * percentage and a backlight time, all nullable. mapToModel merges values from a string-keyed map,
 * and modelToMap writes the non-null ones back with a time key chosen by protocol version.
 * modelToQuickMap returns only the fields that differ between this instance and a newer one, while
 * copyToNewModel and equalNewModel support keeping and comparing such a snapshot.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.JsonParser;

public class OBKBCBackLightModel implements Serializable {
    /**
     * 自动背光
     */
    public Boolean autoBackLight;
    /**
     * 背光亮度
     */
    public Integer brightness;
    /**
     * 背光亮度百分比
     */
    public Integer brightnessPercent;
    /**
     * 背光开启时间
     */
    public Integer backLightTime;

    public OBKBCBackLightModel() {
        this.autoBackLight = null;
        this.brightness = null;
        this.brightnessPercent = null;
        this.backLightTime = null;
    }

    /**
     * Overwrites all four fields of the target, nulls included. The target must be non-null.
     */
    public void copyToNewModel(OBKBCBackLightModel model) {
        model.autoBackLight = this.autoBackLight;
        model.brightness = this.brightness;
        model.brightnessPercent = this.brightnessPercent;
        model.backLightTime = this.backLightTime;
    }

    /**
     * The flag is compared by reference with !=. The Integer fields use Objects.equals, so null
     * equals only null.
     */
    public boolean equalNewModel(OBKBCBackLightModel model) {
        if (model.autoBackLight != this.autoBackLight) return false;
        if (!Objects.equals(model.brightness, this.brightness)) return false;
        if (!Objects.equals(model.brightnessPercent, this.brightnessPercent)) return false;
        if (!Objects.equals(model.backLightTime, this.backLightTime)) return false;
        return true;
    }

    /**
     * Absent or null keys leave their field unchanged, so a partial map updates just what it
     * carries.
     */
    public void mapToModel(Map<String, Object> dataMap) {
        if (dataMap.get("auto") != null) {
            this.autoBackLight = (Boolean) OBKFormatTools.getNoNullString(dataMap, "auto", OBKDataType.BooleanType);
        }

        if (dataMap.get("brightness") != null) {
            this.brightness = (Integer) OBKFormatTools.getNoNullString(dataMap, "brightness", OBKDataType.IntType);
        }

        if (dataMap.get("brightness_percent") != null) {
            this.brightnessPercent = (Integer) OBKFormatTools.getNoNullString(dataMap, "brightness_percent", OBKDataType.IntType);
        }

        if (dataMap.get("backlight_time") != null) {
            this.backLightTime = (Integer) OBKFormatTools.getNoNullString(dataMap, "backlight_time", OBKDataType.IntType);
        }
        // The time can arrive under two keys. backlight is read last, so if both are present its
        // value wins over backlight_time.
        if (dataMap.get("backlight") != null) {
            this.backLightTime = (Integer) OBKFormatTools.getNoNullString(dataMap, "backlight", OBKDataType.IntType);
        }
    }

    public Map<String, Object> modelToMap(BCSetVersion version) {
        Map<String, Object> dataMap = new HashMap<>();
        if (this.autoBackLight != null) {
            dataMap.put("auto", this.autoBackLight);
        }
        if (this.brightness != null) {
            dataMap.put("brightness", this.brightness);
        }
        if (this.brightnessPercent != null) {
            dataMap.put("brightness_percent", this.brightnessPercent);
        }
        if (this.backLightTime != null) {
            // Versions 1 and 2 use the key backlight. All others, including null, use
            // backlight_time.
            if (version == BCSetVersion.version1 || version == BCSetVersion.version2)
                dataMap.put("backlight", this.backLightTime);
            else
                dataMap.put("backlight_time", this.backLightTime);
        }
        return dataMap;
    }

    /**
     * Call on the earlier model with the newer one as argument. Each changed field is written with
     * the newer value, null included, and an unchanged model yields an empty map.
     */
    public Map<String, Object> modelToQuickMap(OBKBCBackLightModel model, BCSetVersion version) {
        Map<String, Object> dataMap = new HashMap<>();
        if (this.autoBackLight != model.autoBackLight) {
            dataMap.put("auto", model.autoBackLight);
        }
        if (!Objects.equals(this.brightness, model.brightness)) {
            dataMap.put("brightness", model.brightness);
        }
        if (!Objects.equals(this.brightnessPercent, model.brightnessPercent)) {
            dataMap.put("brightness_percent", model.brightnessPercent);
        }
        if (!Objects.equals(this.backLightTime, model.backLightTime)) {
            // Here the time key is backlight_time for every version.
            dataMap.put("backlight_time", model.backLightTime);
        }
        return dataMap;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
