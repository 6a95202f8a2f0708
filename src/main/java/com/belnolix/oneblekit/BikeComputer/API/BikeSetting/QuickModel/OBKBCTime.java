/*
 * Holds an on/off flag and a seconds value, read from and written to "open" and "sec" map entries
 * with no scaling. copyToNewModel can keep a baseline copy, and equalNewModel checks whether
 * anything changed. modelToQuickMap, called on that baseline, emits only the changed entries.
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

public class OBKBCTime implements Serializable {
    /*MARK - sync var*/
    public Boolean isOpen;
    /**
     * No unit conversion is applied; the value moves to and from "sec" unchanged.
     */
    public Integer seconds;

    public OBKBCTime(){
        super();

        this.isOpen = null;
        this.seconds = null;
    }

    public void copyToNewModel(OBKBCTime newModel){
        newModel.isOpen = this.isOpen;
        newModel.seconds = this.seconds;
    }

    public boolean equalNewModel(OBKBCTime newModel){
        if (newModel.isOpen != this.isOpen){
            return false;
        }
        if (!Objects.equals(newModel.seconds, this.seconds)){
            return false;
        }

        return true;
    }

    /**
     * Absent or null keys leave fields untouched; version is not read.
     */
    public void mapToModel(Map<String, Object> dic,
                              BCSetVersion version){
        if (dic.get("open") != null) {
            this.isOpen = (Boolean) OBKFormatTools.getNoNullString(dic,
                    "open", OBKDataType.BooleanType);
        }
        if (dic.get("sec") != null) {
            this.seconds = (Integer) OBKFormatTools.getNoNullString(dic,
                    "sec", OBKDataType.IntType);
        }
    }

    /**
     * Null fields are omitted, so a freshly constructed model produces an empty map.
     */
    public Map<String, Object> modelToMap(BCSetVersion version){
        Map<String, Object> dic = new HashMap<>();

        if (this.isOpen != null){
            dic.put("open",
                    this.isOpen);
        }
        if (this.seconds != null){
            dic.put("sec",
                    this.seconds);
        }

        return dic;
    }

    /**
     * Values come from compareModel, and this model is the baseline for the comparisons.
     */
    public Map<String, Object> modelToQuickMap(OBKBCTime compareModel,
                                                  BCSetVersion version){
        Map<String, Object> dic = new HashMap<>();

        if (this.isOpen != compareModel.isOpen){
            dic.put("open",
                    compareModel.isOpen);
        }
        // Objects.equals treats two nulls as equal, so no entry is written then; when only
        // compareModel's seconds is null, "sec" is written with a null value.
        if (!Objects.equals(this.seconds, compareModel.seconds)){
            dic.put("sec",
                    compareModel.seconds);
        }

        return dic;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
