/*
 * Holds a zone count and up to six cadence zone thresholds, and converts them to and from
 * string-keyed maps whose keys run from "zone_1" to "zone_6". mapToModel merges values from a map
 * into the fields and works out zoneNumber from whether "zone_6" is present. modelToMap writes the
 * non-null fields back and emits the sixth threshold only when zoneNumber is 6. copyToNewModel and
 * equalNewModel copy and compare all seven fields, while modelToQuickMap builds a map holding only
 * the thresholds that differ from another instance.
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
public class OBKBCCadenceZone implements Serializable {

    // (区间个数)
    public Integer		zoneNumber		= null;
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
    // (阈值)
    public Integer      zone6			= null;

    /**
     * Copies every field into the given target, which must not be null; the Integer references are
     * shared, which is harmless because Integer is immutable.
     */
    public void copyToNewModel(OBKBCCadenceZone newSettingModel) {
        newSettingModel.zoneNumber 		= zoneNumber;
        newSettingModel.zone1 			= zone1;
        newSettingModel.zone2 			= zone2;
        newSettingModel.zone3 			= zone3;
        newSettingModel.zone4 			= zone4;
        newSettingModel.zone5 			= zone5;
        newSettingModel.zone6 			= zone6;
    }

    /**
     * Each field is compared with Objects.equals, so two nulls match but null against a number
     * does not; the method returns false at the first mismatch and true only if all seven fields
     * agree.
     */
    public boolean equalNewModel(OBKBCCadenceZone newSettingModel) {
        if (!Objects.equals(newSettingModel.zoneNumber, zoneNumber)) return false;
        if (!Objects.equals(newSettingModel.zone1, zone1)) return false;
        if (!Objects.equals(newSettingModel.zone2, zone2)) return false;
        if (!Objects.equals(newSettingModel.zone3, zone3)) return false;
        if (!Objects.equals(newSettingModel.zone4, zone4)) return false;
        if (!Objects.equals(newSettingModel.zone5, zone5)) return false;
        if (!Objects.equals(newSettingModel.zone6, zone6)) return false;

        return true;
    }

    //TODO: ( Map -> Model )

    public void mapToModel(Map<String, Object> settingMap) {
        // A key that is absent or mapped to null leaves the current field untouched, so calling
        // this repeatedly merges maps rather than resetting the model; present values are
        // converted by OBKFormatTools as IntType and cast to Integer.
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
        // zoneNumber is derived here and is never read from the map: any map with a non-null
        // "zone_6" gives 6, and every other map gives 5. In the second case zone6 keeps whatever
        // value it already had.
        if (settingMap.get("zone_6") != null) {
            zoneNumber = 6;
            zone6 = (Integer) OBKFormatTools.getNoNullString(settingMap, "zone_6", OBKDataType.IntType);
        }
        else {
            zoneNumber = 5;
        }
    }

    //TODO: ( Model -> Map )

    public Map<String, Object> modelToMap(BCSetVersion bikeVersion) {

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
        // zone6 is written only when zoneNumber is exactly 6. For example, zoneNumber 5 with zone6
        // set to 120 produces a map whose keys are at most zone_1 to zone_5.
        if (zoneNumber != null && zoneNumber == 6) {
            if (zone6 != null) {
                settingMap.put("zone_6", zone6);
            }
        }

        return settingMap;
    }

    //TODO: ( oldModel -> Map )

    public Map<String, Object> modelToQuickMap(OBKBCCadenceZone oldModel, BCSetVersion bikeVersion) {

        Map<String, Object>	settingMap = new HashMap<>();

        // An entry is added only where this instance and oldModel differ, and its value is taken
        // from oldModel, so it can be null. Identical models give an empty map. zoneNumber is
        // never compared, and zone6 is compared whatever zoneNumber holds.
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
        if (!Objects.equals(zone6, oldModel.zone6)) {
            settingMap.put("zone_6", oldModel.zone6);
        }

        return settingMap;
    }

    @Override
    public String toString() {
        // Returns the object's fields as JSON text built by JsonParser.
        return JsonParser.toJson(this);
    }
}
