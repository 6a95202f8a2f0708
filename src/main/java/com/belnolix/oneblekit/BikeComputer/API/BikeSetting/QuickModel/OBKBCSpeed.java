/*
 * Holds the maximum and minimum speed alert settings, each with an on/off flag and a limit in both
 * km/h and mph, and converts them to and from the string-keyed maps used for sync. mapToModel
 * reads speeds from the map as integer tenths and divides them by ten. modelToMap and
 * modelToQuickMap multiply by ten and cast to int, so the two directions mirror each other: a map
 * value of 253 becomes 25.3 and goes back out as 253. Every field starts null, meaning unknown,
 * and null fields are left out of the full map. copyToNewModel and equalNewModel let a caller keep
 * a baseline copy and diff against it with modelToQuickMap.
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
import unnamed.CmdValuesFactory;

/**
 * Fields are public and boxed so that null can mark a setting the device has not reported or the
 * caller has not set.
 */
public class OBKBCSpeed implements Serializable {
    /*MARK - sync var*/
    public Boolean maxOpen;
    public Double maxSpeedKm; // scale 10
    public Double maxSpeedMile; // scale 10
    public Boolean minOpen;
    public Double minSpeedKm; // scale 10
    public Double minSpeedMile; // scale 10

    public OBKBCSpeed(){
        super();

        this.maxOpen = null;
        this.maxSpeedKm = null;
        this.maxSpeedMile = null;
        this.minOpen = null;
        this.minSpeedKm = null;
        this.minSpeedMile = null;
    }

    /**
     * Assigns field by field into an existing instance rather than returning a new one; the boxed
     * values are immutable, so the two models only share values that cannot change.
     */
    public void copyToNewModel(OBKBCSpeed newModel){
        newModel.maxOpen = this.maxOpen;
        newModel.maxSpeedKm = this.maxSpeedKm;
        newModel.maxSpeedMile = this.maxSpeedMile;
        newModel.minOpen = this.minOpen;
        newModel.minSpeedKm = this.minSpeedKm;
        newModel.minSpeedMile = this.minSpeedMile;
    }

    /**
     * Stops at the first field that does not match and returns false; returns true only when all
     * six checks pass.
     */
    public boolean equalNewModel(OBKBCSpeed newModel){
        if (newModel.maxOpen != this.maxOpen){
            return false;
        }
        if (!Objects.equals(newModel.maxSpeedKm, this.maxSpeedKm)){
            return false;
        }
        if (!Objects.equals(newModel.maxSpeedMile, this.maxSpeedMile)){
            return false;
        }
        if (newModel.minOpen != this.minOpen){
            return false;
        }
        if (!Objects.equals(newModel.minSpeedKm, this.minSpeedKm)){
            return false;
        }
        if (!Objects.equals(newModel.minSpeedMile, this.minSpeedMile)){
            return false;
        }

        return true;
    }

    /**
     * A key overwrites its field only when it is present with a non-null value, so a partial map
     * updates just those settings and leaves the rest as they were; version is not read.
     */
    public void mapToModel(Map<String, Object> dic,
                              BCSetVersion version){
        if (dic.get("max_open") != null) {
            this.maxOpen = (Boolean) OBKFormatTools.getNoNullString(dic,
                    "max_open", OBKDataType.BooleanType);
        }
        if (dic.get("max_kmh") != null) {
            // The map value is in tenths: 253 divided by 10.0 gives 25.3 km/h.
            this.maxSpeedKm = CmdValuesFactory.divide((Double) OBKFormatTools.getNoNullString(dic,
                    "max_kmh", OBKDataType.DoubleType), 10.0);
        }
        if (dic.get("max_mph") != null) {
            this.maxSpeedMile = CmdValuesFactory.divide((Double) OBKFormatTools.getNoNullString(dic,
                    "max_mph", OBKDataType.DoubleType), 10.0);
        }
        if (dic.get("min_open") != null) {
            this.minOpen = (Boolean) OBKFormatTools.getNoNullString(dic,
                    "min_open", OBKDataType.BooleanType);
        }
        if (dic.get("min_kmh") != null) {
            this.minSpeedKm = CmdValuesFactory.divide((Double) OBKFormatTools.getNoNullString(dic,
                    "min_kmh", OBKDataType.DoubleType), 10.0);
        }
        if (dic.get("min_mph") != null) {
            this.minSpeedMile = CmdValuesFactory.divide((Double) OBKFormatTools.getNoNullString(dic,
                    "min_mph", OBKDataType.DoubleType), 10.0);
        }
    }

    /**
     * version is not read; each non-null field becomes one key, so a model whose fields are all
     * null yields an empty map.
     */
    public Map<String, Object> modelToMap(BCSetVersion version){
        Map<String, Object> dic = new HashMap<>();

        if (this.maxOpen != null){
            dic.put("max_open",
                    this.maxOpen);
        }
        if (this.maxSpeedKm != null){
            // The (int) cast keeps only the whole part of the product, so a limit goes out to one
            // decimal place at most: 25.3 is written as 253.
            dic.put("max_kmh",
                    (int) CmdValuesFactory.multiply(this.maxSpeedKm, 10.0));
        }
        if (this.maxSpeedMile != null){
            dic.put("max_mph",
                    (int) CmdValuesFactory.multiply(this.maxSpeedMile, 10.0));
        }
        if (this.minOpen != null){
            dic.put("min_open",
                    this.minOpen);
        }
        if (this.minSpeedKm != null){
            dic.put("min_kmh",
                    (int) CmdValuesFactory.multiply(this.minSpeedKm, 10.0));
        }
        if (this.minSpeedMile != null){
            dic.put("min_mph",
                    (int) CmdValuesFactory.multiply(this.minSpeedMile, 10.0));
        }

        return dic;
    }

    /**
     * Builds a map of compareModel's values, not this model's, for each field where this and
     * compareModel differ; a null speed in compareModel is skipped. This model serves only as the
     * baseline. Speeds are scaled to tenths exactly as in modelToMap.
     */
    public Map<String, Object> modelToQuickMap(OBKBCSpeed compareModel,
                                                  BCSetVersion version){
        Map<String, Object> dic = new HashMap<>();

        // Unlike the speeds, the flags are written even when compareModel's value is null.
        if (this.maxOpen != compareModel.maxOpen){
            dic.put("max_open",
                    compareModel.maxOpen);
        }
        if (compareModel.maxSpeedKm != null && !Objects.equals(this.maxSpeedKm, compareModel.maxSpeedKm)){
            dic.put("max_kmh",
                    (int) CmdValuesFactory.multiply(compareModel.maxSpeedKm, 10.0));
        }
        if (compareModel.maxSpeedMile != null && !Objects.equals(this.maxSpeedMile, compareModel.maxSpeedMile)){
            dic.put("max_mph",
                    (int) CmdValuesFactory.multiply(compareModel.maxSpeedMile, 10.0));
        }
        if (this.minOpen != compareModel.minOpen){
            dic.put("min_open",
                    compareModel.minOpen);
        }
        if (compareModel.minSpeedKm != null && !Objects.equals(this.minSpeedKm, compareModel.minSpeedKm)){
            dic.put("min_kmh",
                    (int) CmdValuesFactory.multiply(compareModel.minSpeedKm, 10.0));
        }
        if (compareModel.minSpeedMile != null && !Objects.equals(this.minSpeedMile, compareModel.minSpeedMile)){
            dic.put("min_mph",
                    (int) CmdValuesFactory.multiply(compareModel.minSpeedMile, 10.0));
        }

        return dic;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
