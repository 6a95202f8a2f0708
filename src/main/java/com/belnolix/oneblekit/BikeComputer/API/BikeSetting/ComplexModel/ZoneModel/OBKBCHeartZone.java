/*
 * Holds five heart-rate zone thresholds and converts them to and from maps keyed "zone_1" to
 * "zone_5". mapToModel merges only the keys that are present, modelToMap writes only the non-null
 * thresholds, and copyToNewModel and equalNewModel cover all five fields. modelToQuickMap returns
 * just the keys whose values differ from another instance. OBKBCHrZone nests up to three of these,
 * each stored under its own key.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.ComplexModel.ZoneModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.JsonParser;

//TODO: ( ---> Model数据模型 )
// 设置内容模型
public class OBKBCHeartZone implements Serializable {
    // (阈值)
    public Integer      zone1			= null;
    // (阈值)
    public Integer      zone2			= null;
    // (阈值)
    public Integer      zone3			= null;
    // (阈值)
    public Integer      zone4			= null;
    // (阈值)
    public Integer      zone5			= null;

    /**
     * Copies all five Integer fields into the target, which must be non-null; nothing else in the
     * target is touched.
     */
    public void copyToNewModel(OBKBCHeartZone newSettingModel) {
        newSettingModel.zone1 			= zone1;
        newSettingModel.zone2 			= zone2;
        newSettingModel.zone3 			= zone3;
        newSettingModel.zone4 			= zone4;
        newSettingModel.zone5 			= zone5;
    }

    /**
     * Compares with Objects.equals, so two nulls count as equal, and returns false at the first
     * differing threshold.
     */
    public boolean equalNewModel(OBKBCHeartZone newSettingModel) {
        if (!Objects.equals(newSettingModel.zone1, zone1)) return false;
        if (!Objects.equals(newSettingModel.zone2, zone2)) return false;
        if (!Objects.equals(newSettingModel.zone3, zone3)) return false;
        if (!Objects.equals(newSettingModel.zone4, zone4)) return false;
        if (!Objects.equals(newSettingModel.zone5, zone5)) return false;

        return true;
    }

    //TODO: ( Map -> Model )

    public void mapToModel(Map<String, Object> settingMap) {
        // Only keys that are present with a non-null value overwrite a field; the rest keep their
        // earlier values, which may be null on a fresh instance.
        if (settingMap.get("zone_1") != null) {
            zone1 = (Integer) OBKFormatTools.getNoNullString(settingMap, "zone_1", OBKDataType.IntType);
        }
        if (settingMap.get("zone_2") != null) {
            zone2 = (Integer) OBKFormatTools.getNoNullString(settingMap, "zone_2", OBKDataType.IntType);
        }
        if (settingMap.get("zone_3") != null) {
            zone3 = (Integer) OBKFormatTools.getNoNullString(settingMap, "zone_3", OBKDataType.IntType);
        }
        if (settingMap.get("zone_4") != null) {
            zone4 = (Integer) OBKFormatTools.getNoNullString(settingMap, "zone_4", OBKDataType.IntType);
        }
        if (settingMap.get("zone_5") != null) {
            zone5 = (Integer) OBKFormatTools.getNoNullString(settingMap, "zone_5", OBKDataType.IntType);
        }
    }

    //TODO: ( Model -> Map )

    public Map<String, Object> modelToMap(BCSetVersion bikeVersion) {

        // Builds a new map on each call; null thresholds are left out rather than written as null,
        // so an empty model gives an empty map.
        Map<String, Object>	settingMap = new HashMap<>();

        if (zone1 != null) {
            settingMap.put("zone_1", zone1);
        }
        if (zone2 != null) {
            settingMap.put("zone_2", zone2);
        }
        if (zone3 != null) {
            settingMap.put("zone_3", zone3);
        }
        if (zone4 != null) {
            settingMap.put("zone_4", zone4);
        }
        if (zone5 != null) {
            settingMap.put("zone_5", zone5);
        }

        return settingMap;
    }

    //TODO: ( oldModel -> Map )

    public Map<String, Object> modelToQuickMap(OBKBCHeartZone oldModel, BCSetVersion bikeVersion) {

        Map<String, Object>	settingMap = new HashMap<>();

        // For each threshold that differs, the entry holds oldModel's value. For example, this
        // zone2 of 140 against oldModel's zone2 of 145 gives {"zone_2": 145}; if oldModel's zone2
        // is null, the entry's value is null.
        if (!Objects.equals(zone1, oldModel.zone1)) {
            settingMap.put("zone_1", oldModel.zone1);
        }
        if (!Objects.equals(zone2, oldModel.zone2)) {
            settingMap.put("zone_2", oldModel.zone2);
        }
        if (!Objects.equals(zone3, oldModel.zone3)) {
            settingMap.put("zone_3", oldModel.zone3);
        }
        if (!Objects.equals(zone4, oldModel.zone4)) {
            settingMap.put("zone_4", oldModel.zone4);
        }
        if (!Objects.equals(zone5, oldModel.zone5)) {
            settingMap.put("zone_5", oldModel.zone5);
        }

        return settingMap;
    }

    @Override
    public String toString() {
        // Returns the fields as JSON text produced by JsonParser.
        return JsonParser.toJson(this);
    }
}
