/*
 * Models a heart-rate zone setting whose map layout depends on the setting version. For
 * versionNew3 the map holds a timestamp, a zone type, three reference heart rates and up to three
 * nested OBKBCHeartZone maps stored under "zone_mhr", "zone_lthr" and "zone_hhr". For any other
 * version the map is a flat set of zone keys that only maxHrZone handles. mapToModel, modelToMap
 * and modelToQuickMap all branch on the same version test, so a map read with one version has to
 * be written back with that same version to keep its shape.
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
public class OBKBCHrZone implements Serializable {

    // (时间戳)
    public Long         timestamp			= null;
    // (区间类型)
    public Integer      zoneType			= null;
    // (最大心率)
    public Integer      maxHR			= null;
    // (乳酸阈值心率)
    public Integer      LTHR			= null;
    // (静息心率)
    public Integer      restHR			= null;

    // (HR 数据)
    public OBKBCHeartZone maxHrZone			= null;
    // (HR 数据)
    public OBKBCHeartZone ltHrZone			= null;
    // (HR 数据)
    public OBKBCHeartZone restHrZone			= null;

    /**
     * Scalars are assigned directly, and each non-null nested zone gets a fresh OBKBCHeartZone in
     * the target, so the two models never share zone objects. A null source zone leaves the
     * target's existing zone as it was.
     */
    public void copyToNewModel(OBKBCHrZone newSettingModel) {
        newSettingModel.timestamp   = timestamp;
        newSettingModel.zoneType    = zoneType;
        newSettingModel.maxHR       = maxHR;
        newSettingModel.LTHR        = LTHR;
        newSettingModel.restHR      = restHR;

        if (maxHrZone != null) {
            newSettingModel.maxHrZone = new OBKBCHeartZone();
            maxHrZone.copyToNewModel(newSettingModel.maxHrZone);
        }
        if (ltHrZone != null) {
            newSettingModel.ltHrZone = new OBKBCHeartZone();
            ltHrZone.copyToNewModel(newSettingModel.ltHrZone);
        }
        if (restHrZone != null) {
            newSettingModel.restHrZone = new OBKBCHeartZone();
            restHrZone.copyToNewModel(newSettingModel.restHrZone);
        }
    }

    /**
     * Scalars are compared with Objects.equals. A nested zone is compared only when both sides
     * hold one, so a zone that is null on either side never makes the result false.
     */
    public boolean equalNewModel(OBKBCHrZone newSettingModel) {
        if (!Objects.equals(newSettingModel.timestamp, timestamp))	return false;
        if (!Objects.equals(newSettingModel.zoneType, zoneType))	return false;
        if (!Objects.equals(newSettingModel.maxHR, maxHR))			return false;
        if (!Objects.equals(newSettingModel.LTHR, LTHR))			return false;
        if (!Objects.equals(newSettingModel.restHR, restHR))		return false;

        if (maxHrZone != null && newSettingModel.maxHrZone != null) {
            if (!maxHrZone.equalNewModel(newSettingModel.maxHrZone)) {
                return false;
            }
        }
        if (ltHrZone != null && newSettingModel.ltHrZone != null) {
            if (!ltHrZone.equalNewModel(newSettingModel.ltHrZone)) {
                return false;
            }
        }
        if (restHrZone != null && newSettingModel.restHrZone != null) {
            if (!restHrZone.equalNewModel(newSettingModel.restHrZone)) {
                return false;
            }
        }

        return true;
    }

    //TODO: ( Map -> Model )

    public void mapToModel(Map<String, Object> settingMap, BCSetVersion bikeVersion) {
        // Only versionNew3 uses the nested layout; every other version value, including null,
        // takes the flat branch below.
        if (bikeVersion == BCSetVersion.versionNew3) {
            if (settingMap.get("timestamp") != null) {
                // The timestamp is read as an Integer and widened to long. Reading a timestamp
                // resets zoneType to 0, and "zone_type", read next, can then override it.
                Integer buffer = (Integer) OBKFormatTools.getNoNullString(settingMap, "timestamp", OBKDataType.IntType);
                timestamp = (long) buffer;
                zoneType = 0;
            }
            if (settingMap.get("zone_type") != null) {
                zoneType = (Integer) OBKFormatTools.getNoNullString(settingMap, "zone_type", OBKDataType.IntType);
            }
            if (settingMap.get("MHR") != null) {
                maxHR = (Integer) OBKFormatTools.getNoNullString(settingMap, "MHR", OBKDataType.IntType);
            }
            if (settingMap.get("LTHR") != null) {
                LTHR = (Integer) OBKFormatTools.getNoNullString(settingMap, "LTHR", OBKDataType.IntType);
            }
            if (settingMap.get("resting") != null) {
                restHR = (Integer) OBKFormatTools.getNoNullString(settingMap, "resting", OBKDataType.IntType);
            }
            // Each nested map replaces that zone with a new object, so thresholds the old zone
            // held but the new map lacks are dropped. The unchecked cast expects the value to be a
            // string-keyed map.
            if (settingMap.get("zone_mhr") != null) {
                @SuppressWarnings("unchecked")
                Map<String, Object> bufferMap = (Map<String, Object>) settingMap.get("zone_mhr");
                maxHrZone = new OBKBCHeartZone();
                maxHrZone.mapToModel(bufferMap);
            }
            if (settingMap.get("zone_lthr") != null) {
                @SuppressWarnings("unchecked")
                Map<String, Object> bufferMap = (Map<String, Object>) settingMap.get("zone_lthr");
                ltHrZone = new OBKBCHeartZone();
                ltHrZone.mapToModel(bufferMap);
            }
            if (settingMap.get("zone_hhr") != null) {
                @SuppressWarnings("unchecked")
                Map<String, Object> bufferMap = (Map<String, Object>) settingMap.get("zone_hhr");
                restHrZone = new OBKBCHeartZone();
                restHrZone.mapToModel(bufferMap);
            }
        }
        else {
            // In the flat layout the whole map goes to a new maxHrZone, which picks up zone_1 to
            // zone_5. The other fields, ltHrZone and restHrZone included, keep their values.
            maxHrZone = new OBKBCHeartZone();
            maxHrZone.mapToModel(settingMap);
        }
    }

    //TODO: ( Model -> Map )

    public Map<String, Object> modelToMap(BCSetVersion bikeVersion) {

        Map<String, Object>	settingMap = new HashMap<>();
        // Uses the same keys that mapToModel reads, so a map written here for versionNew3 can be
        // read back by it; nested zones are written with their own modelToMap.
        if (bikeVersion == BCSetVersion.versionNew3) {
            if (timestamp != null) {
                settingMap.put("timestamp", timestamp);
            }
            if (zoneType != null) {
                settingMap.put("zone_type", zoneType);
            }
            if (maxHR != null) {
                settingMap.put("MHR", maxHR);
            }
            if (LTHR != null) {
                settingMap.put("LTHR", LTHR);
            }
            if (restHR != null) {
                settingMap.put("resting", restHR);
            }

            if (maxHrZone != null) {
                settingMap.put("zone_mhr", maxHrZone.modelToMap(bikeVersion));
            }
            if (ltHrZone != null) {
                settingMap.put("zone_lthr", ltHrZone.modelToMap(bikeVersion));
            }
            if (restHrZone != null) {
                settingMap.put("zone_hhr", restHrZone.modelToMap(bikeVersion));
            }
        }
        else {
            // In the flat layout only maxHrZone is written, and its keys are merged straight into
            // the top-level map, so the scalar fields are not sent.
            settingMap.putAll(maxHrZone.modelToMap(bikeVersion));
        }

        return settingMap;
    }

    //TODO: ( oldModel -> Map )

    public Map<String, Object> modelToQuickMap(OBKBCHrZone oldModel, BCSetVersion bikeVersion) {

        Map<String, Object>	settingMap = new HashMap<>();
        if (bikeVersion == BCSetVersion.versionNew3) {
            // A scalar entry is added only where this model and oldModel differ, and its value is
            // taken from oldModel, so it can be null.
            if (!Objects.equals(timestamp, oldModel.timestamp)) {
                settingMap.put("timestamp", oldModel.timestamp);
            }
            if (!Objects.equals(zoneType, oldModel.zoneType)) {
                settingMap.put("zone_type", oldModel.zoneType);
            }
            if (!Objects.equals(maxHR, oldModel.maxHR)) {
                settingMap.put("MHR", oldModel.maxHR);
            }
            if (!Objects.equals(LTHR, oldModel.LTHR)) {
                settingMap.put("LTHR", oldModel.LTHR);
            }
            if (!Objects.equals(restHR, oldModel.restHR)) {
                settingMap.put("resting", oldModel.restHR);
            }

            // A nested zone contributes only when both models hold it and they differ. The nested
            // value is itself a diff map: for example, if only zone_3 of the max zone differs, the
            // result is {"zone_mhr": {"zone_3": oldModel's value}}.
            if (maxHrZone != null && oldModel.maxHrZone != null) {
                if (!maxHrZone.equalNewModel(oldModel.maxHrZone)) {
                    settingMap.put("zone_mhr", maxHrZone.modelToQuickMap(oldModel.maxHrZone, bikeVersion));
                }
            }
            if (ltHrZone != null && oldModel.ltHrZone != null) {
                if (!ltHrZone.equalNewModel(oldModel.ltHrZone)) {
                    settingMap.put("zone_lthr", ltHrZone.modelToQuickMap(oldModel.ltHrZone, bikeVersion));
                }
            }
            if (restHrZone != null && oldModel.restHrZone != null) {
                if (!restHrZone.equalNewModel(oldModel.restHrZone)) {
                    settingMap.put("zone_hhr", restHrZone.modelToQuickMap(oldModel.restHrZone, bikeVersion));
                }
            }
        }
        else {
            // Flat-layout diff: the differing maxHrZone keys are merged into the top level,
            // matching the shape that modelToMap produces for this version.
            if (maxHrZone != null && oldModel.maxHrZone != null) {
                if (!maxHrZone.equalNewModel(oldModel.maxHrZone)) {
                    settingMap.putAll(maxHrZone.modelToQuickMap(oldModel.maxHrZone, bikeVersion));
                }
            }
        }

        return settingMap;
    }

    @Override
    public String toString() {
        // Returns the fields as JSON text from JsonParser, with the nested zones included.
        return JsonParser.toJson(this);
    }
}
