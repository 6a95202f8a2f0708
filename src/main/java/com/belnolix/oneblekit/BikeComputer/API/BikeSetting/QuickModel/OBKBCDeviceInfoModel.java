/*
 * Holds a device model string and an authentication string. It converts them to and from a
 * string-keyed map under the keys model and authentication, either in full or as a diff against a
 * newer instance.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import unnamed.JsonParser;

public class OBKBCDeviceInfoModel implements Serializable {
    public String deviceModel;
    public String deviceAuthentication;

    public OBKBCDeviceInfoModel() {
        this.deviceModel = null;
        this.deviceAuthentication = null;
    }

    /**
     * Copies both strings into the target, nulls included. The target must be non-null, and
     * because String is immutable the shared references are harmless.
     */
    public void copyToNewModel(OBKBCDeviceInfoModel model) {
        model.deviceModel = this.deviceModel;
        model.deviceAuthentication = this.deviceAuthentication;
    }

    /**
     * equals is called on the argument's fields, so both must be non-null or a
     * NullPointerException is thrown. A null field on this side only makes the result false.
     */
    public boolean equalNewModel(OBKBCDeviceInfoModel model) {
        if (!model.deviceModel.equals(this.deviceModel)) return false;
        if (!model.deviceAuthentication.equals(this.deviceAuthentication)) return false;
        return true;
    }

    /**
     * Missing or null keys leave the current strings unchanged.
     */
    public void mapToModel(Map<String, Object> dataMap) {
        if (dataMap.get("model") != null) {
            this.deviceModel = (String) OBKFormatTools.getNoNullString(dataMap, "model", OBKDataType.StringType);
        }
        if (dataMap.get("authentication") != null) {
            this.deviceAuthentication = (String) OBKFormatTools.getNoNullString(dataMap, "authentication", OBKDataType.StringType);
        }
    }

    public Map<String, Object> modelToMap(BCSetVersion version) {
        Map<String, Object> dataMap = new HashMap<>();
        if (this.deviceModel != null) {
            dataMap.put("model", this.deviceModel);
        }
        if (this.deviceAuthentication != null) {
            dataMap.put("authentication", this.deviceAuthentication);
        }
        return dataMap;
    }

    public Map<String, Object> modelToQuickMap(OBKBCDeviceInfoModel model, BCSetVersion version) {
        Map<String, Object> dataMap = new HashMap<>();
        // A field is sent only when both sides hold a value and the values differ. A change from
        // null to a value, or from a value to null, is never sent: an old model of null and a new
        // model that is set give an empty map.
        if (this.deviceModel != null && model.deviceModel != null && !model.deviceModel.equals(this.deviceModel)) {
            dataMap.put("model", model.deviceModel);
        }
        if (this.deviceAuthentication != null && model.deviceAuthentication != null && !model.deviceAuthentication.equals(this.deviceAuthentication)) {
            dataMap.put("authentication", model.deviceAuthentication);
        }
        return dataMap;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
