/*
 * Holds two on/off settings, a key-press tone and a warning tone, and maps them to "key_tone" and
 * "warning_tone" entries with no conversion. mapToModel takes no version argument, and the write
 * methods accept a version that they do not read. modelToQuickMap uses this model as the baseline
 * and emits compareModel's values for the fields it finds different.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import unnamed.JsonParser;

public class OBKBCToneModel implements Serializable {
    /*MARK - sync var*/
    public Boolean keyTone;
    public Boolean warnTone;

    public OBKBCToneModel(){
        super();

        this.keyTone = null;
        this.warnTone = null;
    }

    public void copyToNewModel(OBKBCToneModel newModel){
        newModel.keyTone = this.keyTone;
        newModel.warnTone = this.warnTone;
    }

    public boolean equalNewModel(OBKBCToneModel newModel){
        if (newModel.keyTone != this.keyTone){
            return false;
        }
        if (newModel.warnTone != this.warnTone){
            return false;
        }

        return true;
    }

    /**
     * Only non-null entries overwrite fields, so a map holding just "key_tone" leaves warnTone as
     * it was.
     */
    public void mapToModel(Map<String, Object> dic){
        if (dic.get("key_tone") != null) {
            this.keyTone = (Boolean) OBKFormatTools.getNoNullString(dic,
                    "key_tone", OBKDataType.BooleanType);
        }
        if (dic.get("warning_tone") != null) {
            this.warnTone = (Boolean) OBKFormatTools.getNoNullString(dic,
                    "warning_tone", OBKDataType.BooleanType);
        }
    }

    /**
     * Null fields are left out, so the map lists only the tones that are known.
     */
    public Map<String, Object> modelToMap(BCSetVersion version){
        Map<String, Object> dic = new HashMap<>();

        if (this.keyTone != null){
            dic.put("key_tone",
                    this.keyTone);
        }
        if (this.warnTone != null){
            dic.put("warning_tone",
                    this.warnTone);
        }

        return dic;
    }

    public Map<String, Object> modelToQuickMap(OBKBCToneModel compareModel,
                                                  BCSetVersion version){
        Map<String, Object> dic = new HashMap<>();

        // The entry carries compareModel's value, which may be null when this model has the tone
        // set.
        if (this.keyTone != compareModel.keyTone){
            dic.put("key_tone",
                    compareModel.keyTone);
        }
        if (this.warnTone != compareModel.warnTone){
            dic.put("warning_tone",
                    compareModel.warnTone);
        }

        return dic;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
