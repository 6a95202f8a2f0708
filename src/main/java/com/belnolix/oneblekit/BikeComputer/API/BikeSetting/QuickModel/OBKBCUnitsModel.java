/*
 * Holds the unit settings: an overall unit type, a timestamp, and separate integer settings for
 * distance and speed, height, temperature and weight. mapToModel reads each field from its short
 * map key ("unit", "timestamp", "distance_speed", "height", "temp", "weight"). modelToMap writes
 * every non-null field back under the same key. modelToQuickMap writes only the fields where
 * compareModel differs from this baseline. The timestamp is the one field held as a Long, so it is
 * read through the int path and widened. No method here reads the version argument, and mapToModel
 * does not take one.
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

/**
 * Fields are public boxed values; null means the setting has not been set or reported.
 */
public class OBKBCUnitsModel implements Serializable {
    /*MARK - sync var*/
    public Integer unitType;
    public Long unitTimestamp;
    public Integer unitDistanceSpeed;
    public Integer unitHeight;
    public Integer unitTemperature;
    public Integer unitWeight;

    public OBKBCUnitsModel(){
        super();

        this.unitType = null;
        this.unitTimestamp = null;
        this.unitDistanceSpeed = null;
        this.unitHeight = null;
        this.unitTemperature = null;
        this.unitWeight = null;
    }

    /**
     * Copies all six fields into newModel and replaces whatever it held, writing null into
     * newModel wherever this model has no value.
     */
    public void copyToNewModel(OBKBCUnitsModel newModel){
        newModel.unitType = this.unitType;
        newModel.unitTimestamp = this.unitTimestamp;
        newModel.unitDistanceSpeed = this.unitDistanceSpeed;
        newModel.unitHeight = this.unitHeight;
        newModel.unitTemperature = this.unitTemperature;
        newModel.unitWeight = this.unitWeight;
    }

    /**
     * Checks the fields in declaration order and returns false at the first one that fails; true
     * means all six passed.
     */
    public boolean equalNewModel(OBKBCUnitsModel newModel){
        if (newModel.unitType != this.unitType){
            return false;
        }
        if (!Objects.equals(newModel.unitTimestamp, this.unitTimestamp)){
            return false;
        }
        if (newModel.unitDistanceSpeed != this.unitDistanceSpeed){
            return false;
        }
        if (newModel.unitHeight != this.unitHeight){
            return false;
        }
        if (newModel.unitTemperature != this.unitTemperature){
            return false;
        }
        if (newModel.unitWeight != this.unitWeight){
            return false;
        }

        return true;
    }

    /**
     * Each key is applied only when present and non-null, so a partial map updates just those
     * units.
     */
    public void mapToModel(Map<String, Object> dic){
        if (dic.get("unit") != null) {
            this.unitType = (Integer) OBKFormatTools.getNoNullString(dic,
                    "unit", OBKDataType.IntType);
        }
        if (dic.get("timestamp") != null) {
            // The value comes back as an Integer; intValue followed by the long cast widens it to
            // fit the Long field without changing it.
            this.unitTimestamp = (long) ((Integer) OBKFormatTools.getNoNullString(dic,
                    "timestamp", OBKDataType.IntType)).intValue();
        }
        if (dic.get("distance_speed") != null) {
            this.unitDistanceSpeed = (Integer) OBKFormatTools.getNoNullString(dic,
                    "distance_speed", OBKDataType.IntType);
        }
        if (dic.get("height") != null) {
            this.unitHeight = (Integer) OBKFormatTools.getNoNullString(dic,
                    "height", OBKDataType.IntType);
        }
        if (dic.get("temp") != null) {
            this.unitTemperature = (Integer) OBKFormatTools.getNoNullString(dic,
                    "temp", OBKDataType.IntType);
        }
        if (dic.get("weight") != null) {
            this.unitWeight = (Integer) OBKFormatTools.getNoNullString(dic,
                    "weight", OBKDataType.IntType);
        }
    }

    /**
     * Writes one entry per non-null field; the timestamp goes out as a Long while the rest are
     * Integers.
     */
    public Map<String, Object> modelToMap(BCSetVersion version){
        Map<String, Object> dic = new HashMap<>();

        if (this.unitType != null){
            dic.put("unit",
                    this.unitType);
        }
        if (this.unitTimestamp != null){
            dic.put("timestamp",
                    this.unitTimestamp);
        }
        if (this.unitDistanceSpeed != null){
            dic.put("distance_speed",
                    this.unitDistanceSpeed);
        }
        if (this.unitHeight != null){
            dic.put("height",
                    this.unitHeight);
        }
        if (this.unitTemperature != null){
            dic.put("temp",
                    this.unitTemperature);
        }
        if (this.unitWeight != null){
            dic.put("weight",
                    this.unitWeight);
        }

        return dic;
    }

    /**
     * For each field that differs from this model, compareModel's value is written.
     * The timestamp is written as a Long.
     */
    public Map<String, Object> modelToQuickMap(OBKBCUnitsModel compareModel,
                                                  BCSetVersion version){
        // An entry may carry null when compareModel lacks a value that this model has.
        Map<String, Object> dic = new HashMap<>();

        if (this.unitType != compareModel.unitType){
            dic.put("unit",
                    compareModel.unitType);
        }
        if (!Objects.equals(this.unitTimestamp, compareModel.unitTimestamp)){
            dic.put("timestamp",
                    compareModel.unitTimestamp);
        }
        if (this.unitDistanceSpeed != compareModel.unitDistanceSpeed){
            dic.put("distance_speed",
                    compareModel.unitDistanceSpeed);
        }
        if (this.unitHeight != compareModel.unitHeight){
            dic.put("height",
                    compareModel.unitHeight);
        }
        if (this.unitTemperature != compareModel.unitTemperature){
            dic.put("temp",
                    compareModel.unitTemperature);
        }
        if (this.unitWeight != compareModel.unitWeight){
            dic.put("weight",
                    compareModel.unitWeight);
        }

        return dic;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
