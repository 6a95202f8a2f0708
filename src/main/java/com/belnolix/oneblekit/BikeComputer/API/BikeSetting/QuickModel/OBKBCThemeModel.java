/*
 * Holds the display theme style and display mode as integers and maps them to and from
 * "theme_style" and "display_mode" entries. mapToModel fills only the keys that are present, and
 * modelToMap writes only non-null fields. modelToQuickMap treats this model as the baseline and
 * writes compareModel's value for each field it finds different. The BCSetVersion argument is
 * accepted but never read anywhere in this class.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import unnamed.JsonParser;

public class OBKBCThemeModel implements Serializable {
    /*MARK - sync var*/
    public Integer themeStyle;
    public Integer displayMode;

    public OBKBCThemeModel(){
        super();

        this.themeStyle = null;
        this.displayMode = null;
    }

    public void copyToNewModel(OBKBCThemeModel newModel){
        newModel.themeStyle = this.themeStyle;
        newModel.displayMode = this.displayMode;
    }

    /**
     * Returns false as soon as one field check fails.
     */
    public boolean equalNewModel(OBKBCThemeModel newModel){
        if (newModel.themeStyle != this.themeStyle){
            return false;
        }
        if (newModel.displayMode != this.displayMode){
            return false;
        }

        return true;
    }

    /**
     * A missing or null key leaves the matching field unchanged, so the model can be filled from
     * several partial maps.
     */
    public void mapToModel(Map<String, Object> dic,
                              BCSetVersion version){
        if (dic.get("theme_style") != null) {
            this.themeStyle = (Integer) OBKFormatTools.getNoNullString(dic,
                    "theme_style", OBKDataType.IntType);
        }
        if (dic.get("display_mode") != null) {
            this.displayMode = (Integer) OBKFormatTools.getNoNullString(dic,
                    "display_mode", OBKDataType.IntType);
        }
    }

    public Map<String, Object> modelToMap(BCSetVersion version){
        Map<String, Object> dic = new HashMap<>();

        if (this.themeStyle != null){
            dic.put("theme_style",
                    this.themeStyle);
        }
        if (this.displayMode != null){
            dic.put("display_mode",
                    this.displayMode);
        }

        return dic;
    }

    /**
     * Output keys match modelToMap; a field set in this model but null in compareModel is written
     * as a null entry rather than skipped.
     */
    public Map<String, Object> modelToQuickMap(OBKBCThemeModel compareModel,
                                                  BCSetVersion version){
        Map<String, Object> dic = new HashMap<>();

        if (this.themeStyle != compareModel.themeStyle){
            dic.put("theme_style",
                    compareModel.themeStyle);
        }
        if (this.displayMode != compareModel.displayMode){
            dic.put("display_mode",
                    compareModel.displayMode);
        }

        return dic;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
