/*
 * Groups three lap-reminder settings (distance, time and location), each held by its own
 * sub-model, and passes conversion, copying and comparison on to them, nesting each sub-model's
 * map under its own key. Keys depend on the protocol version: version1 and version2 use
 * "distance_lap", "time_lap" and "location_lap", and any other version uses "distance", "time" and
 * "location". mapToModel, modelToMap and modelToQuickMap each make this choice separately, so a
 * key change must be made in all three. Every call to the distance sub-model passes an extra true
 * argument that the other two calls lack.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import unnamed.JsonParser;

/**
 * @Description: 车码表圈数提醒设置模式
 */
public class OBKBCLapModel implements Serializable {

    //按距离数据模型
    public OBKBCDistance distanceLap = null;
    //按时间数据模型
    public OBKBCTime timeLap = null;
    //按位置数据模型
    public OBKBCLocation locationLap = null;

    public OBKBCLapModel () {
    }

    /**
     * Each non-null part is copied into a new sub-model on the target, so the two models share no
     * sub-model objects. Null parts leave the target's field untouched.
     */
    public void copyToNewModel (OBKBCLapModel model) {

        if (this.distanceLap != null) {
            model.distanceLap = new OBKBCDistance();
            this.distanceLap.copyToNewModel(model.distanceLap);
        }

        if (this.timeLap != null) {
            model.timeLap = new OBKBCTime();
            this.timeLap.copyToNewModel(model.timeLap);
        }

        if (this.locationLap != null) {
            model.locationLap = new OBKBCLocation();
            this.locationLap.copyToNewModel(model.locationLap);
        }
    }

    /**
     * A part counts as different only when both models hold it and the sub-model reports a
     * mismatch. A part that is null on either side is skipped, so a model whose parts are all null
     * compares equal to any model.
     */
    public boolean equalNewModel (OBKBCLapModel model) {

        if (model.distanceLap != null) {
            if (this.distanceLap != null && !this.distanceLap.equalNewModel(model.distanceLap)) {
                return false;
            }
        }

        if (model.timeLap != null) {
            if (this.timeLap != null && !this.timeLap.equalNewModel(model.timeLap)) {
                return false;
            }
        }

        if (model.locationLap != null) {
            if (this.locationLap != null && !this.locationLap.equalNewModel(model.locationLap)) {
                return false;
            }
        }

        return true;
    }

    /** 将map中数据转换为模型数据
     * @param map 原始数据
     * @param version 版本类型
     */
    public void mapToModel (Map<String, Object> map, BCSetVersion version) {

        String distanceKey = "distance";
        String timeKey = "time";
        String locationKey = "location";

        // For example, version1 reads and writes "distance_lap", while a version other than
        // version1 or version2 uses "distance".
        if (version == BCSetVersion.version1 || version == BCSetVersion.version2) {
            distanceKey = "distance_lap";
            timeKey = "time_lap";
            locationKey = "location_lap";
        }


        if  (map.get(distanceKey) != null) {
            // The nested value is cast to a map without a check; a value of another type fails
            // here with ClassCastException.
            Map<String, Object> detailMap = (Map<String, Object>) map.get(distanceKey);
            this.distanceLap = new OBKBCDistance();
            // Replaces any earlier distance sub-model with a new one filled only from this nested
            // map. The trailing true is passed the same way in modelToMap and modelToQuickMap.
            this.distanceLap.mapToModel(detailMap, version, true);
        }

        if  (map.get(timeKey) != null) {
            Map<String, Object> detailMap = (Map<String, Object>) map.get(timeKey);
            this.timeLap = new OBKBCTime();
            this.timeLap.mapToModel(detailMap, version);
        }

        if  (map.get(locationKey) != null) {
            Map<String, Object> detailMap = (Map<String, Object>) map.get(locationKey);
            this.locationLap = new OBKBCLocation();
            this.locationLap.mapToModel(detailMap, version);
        }
    }

    /** 将模型数据转换为map数据 （完整字段）
     * @param version 版本类型
     */
    public Map<String, Object> modelToMap (BCSetVersion version) {

        String distanceKey = "distance";
        String timeKey = "time";
        String locationKey = "location";

        if (version == BCSetVersion.version1 || version == BCSetVersion.version2) {
            distanceKey = "distance_lap";
            timeKey = "time_lap";
            locationKey = "location_lap";
        }

        // Null parts get no key at all, so the map carries only the parts this model holds.
        Map<String, Object> baseMap = new HashMap<>();

        if (this.distanceLap != null) {
            Map<String, Object> map = this.distanceLap.modelToMap(version, true);
            baseMap.put(distanceKey,map);
        }

        if (this.timeLap != null) {
            Map<String, Object> map = this.timeLap.modelToMap(version);
            baseMap.put(timeKey, map);
        }

        if (this.locationLap != null) {
            Map<String, Object> map = this.locationLap.modelToMap(version);
            baseMap.put(locationKey,map);
        }


        return baseMap;
    }

    /** 将两个model中差异数据提取出来并且转换为map
     * @param model 新model
     * @param version 版本类型
     */
    public Map<String, Object> modelToQuickMap (OBKBCLapModel model, BCSetVersion version) {

        String distanceKey = "distance";
        String timeKey = "time";
        String locationKey = "location";

        if (version == BCSetVersion.version1 || version == BCSetVersion.version2) {
            distanceKey = "distance_lap";
            timeKey = "time_lap";
            locationKey = "location_lap";
        }

        Map<String, Object> baseMap = new HashMap<>();

        // A part is compared only when both models hold it, so a part present only in the new
        // model is not sent.
        if (this.distanceLap != null && model.distanceLap != null) {

            Map<String, Object> map = this.distanceLap.modelToQuickMap(model.distanceLap, version, true);

            // Sub-maps with no differences are dropped. An unchanged part adds no key, and a model
            // with no changes yields an empty map.
            if (map  != null && map.keySet().size() > 0) {
                baseMap.put(distanceKey, map);
            }
        }

        if (this.timeLap != null && model.timeLap != null) {
            Map<String, Object> map = this.timeLap.modelToQuickMap(model.timeLap, version);
            if (map  != null && map.keySet().size() > 0) {
                baseMap.put(timeKey, map);
            }
        }

        if (this.locationLap != null && model.locationLap != null) {
            Map<String, Object> map = this.locationLap.modelToQuickMap(model.locationLap, version);
            if (map  != null && map.keySet().size() > 0) {
                baseMap.put(locationKey, map);
            }
        }

        return baseMap;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
