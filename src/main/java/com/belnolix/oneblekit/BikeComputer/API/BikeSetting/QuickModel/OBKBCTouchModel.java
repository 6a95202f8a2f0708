/*
 * Holds a single touch on/off flag under the map key "switch" and moves it between model and map
 * with no conversion. mapToModel sets the flag only when the key has a non-null value, and
 * modelToMap omits it while it is null. modelToQuickMap writes compareModel's flag when it differs
 * from this baseline.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import unnamed.JsonParser;

public class OBKBCTouchModel implements Serializable {
    /*MARK - sync var*/
    public Boolean touchSwitch;

    public OBKBCTouchModel(){
        super();

        this.touchSwitch = null;
    }

    public void copyToNewModel(OBKBCTouchModel newModel){
        newModel.touchSwitch = this.touchSwitch;
    }

    public boolean equalNewModel(OBKBCTouchModel newModel){
        if (newModel.touchSwitch != this.touchSwitch){
            return false;
        }

        return true;
    }

    /**
     * Takes no version; a missing or null "switch" entry leaves the current flag in place.
     */
    public void mapToModel(Map<String, Object> dic){
        if (dic.get("switch") != null) {
            this.touchSwitch = (Boolean) OBKFormatTools.getNoNullString(dic,
                    "switch", OBKDataType.BooleanType);
        }
    }

    public Map<String, Object> modelToMap(BCSetVersion version){
        Map<String, Object> dic = new HashMap<>();

        if (this.touchSwitch != null){
            dic.put("switch",
                    this.touchSwitch);
        }

        return dic;
    }

    public Map<String, Object> modelToQuickMap(OBKBCTouchModel compareModel,
                                                  BCSetVersion version){
        Map<String, Object> dic = new HashMap<>();

        // The written value may be null if compareModel's flag is null while this one is set.
        if (this.touchSwitch != compareModel.touchSwitch){
            dic.put("switch",
                    compareModel.touchSwitch);
        }

        return dic;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
