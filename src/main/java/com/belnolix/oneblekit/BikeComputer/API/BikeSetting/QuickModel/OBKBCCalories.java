/*
 * Holds a nullable on/off flag and a nullable calories value. It converts them to and from a
 * string-keyed map under the keys open and calories, either in full or as a diff against a newer
 * instance.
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

public class OBKBCCalories implements Serializable {
    public Boolean isOpen;
    public Integer calories;

    public OBKBCCalories() {
        this.isOpen = null;
        this.calories = null;
    }

    public void copyToNewModel(OBKBCCalories model) {
        model.isOpen = this.isOpen;
        model.calories = this.calories;
    }

    /**
     * The flag is compared by reference with !=, and the Integer with Objects.equals, so two nulls
     * match.
     */
    public boolean equalNewModel(OBKBCCalories model) {
        if (model.isOpen != this.isOpen) return false;
        if (!Objects.equals(model.calories, this.calories)) return false;
        return true;
    }

    /**
     * Only keys present with a non-null value overwrite a field, and the others keep their current
     * value.
     */
    public void mapToModel(Map<String, Object> dataMap, BCSetVersion version) {
        if (dataMap.get("open") != null) {
            this.isOpen = (Boolean) OBKFormatTools.getNoNullString(dataMap, "open", OBKDataType.BooleanType);
        }
        if (dataMap.get("calories") != null) {
            this.calories = (Integer) OBKFormatTools.getNoNullString(dataMap, "calories", OBKDataType.IntType);
        }
    }


    /**
     * Null fields are left out, so a fresh instance gives an empty map.
     */
    public Map<String, Object> modelToMap(BCSetVersion version) {
        Map<String, Object> dataMap = new HashMap<>();
        if (this.isOpen != null) {
            dataMap.put("open", this.isOpen);
        }
        if (this.calories != null) {
            dataMap.put("calories", this.calories);
        }
        return dataMap;
    }


    /**
     * Call on the earlier model with the newer one as argument. Changed fields carry the newer
     * value, null included, and with nothing changed the map is empty.
     */
    public Map<String, Object> modelToQuickMap(OBKBCCalories model, BCSetVersion version) {
        Map<String, Object> dataMap = new HashMap<>();
        if (this.isOpen != model.isOpen) {
            dataMap.put("open", model.isOpen);
        }
        if (!Objects.equals(this.calories, model.calories)) {
            dataMap.put("calories", model.calories);
        }
        return dataMap;
    }


    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
