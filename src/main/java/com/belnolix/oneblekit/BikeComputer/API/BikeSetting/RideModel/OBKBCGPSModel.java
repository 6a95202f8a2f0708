/*
 * Holds a bike computer's GPS mode and a list of mode numbers, converting the list to and from a
 * comma-separated string in the settings map. mapToModel parses gps_mode and gps_mode_list, and
 * modelToMap writes them back. modelToQuickMap covers only gpsMode, writing oldModel's value when
 * it differs.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.RideModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.JsonParser;

public class OBKBCGPSModel implements Serializable {

    /**
     * Filled from the comma-separated gps_mode_list, e.g. "1,3" gives [1, 3].
     */
    public List<Integer> gpsModeList = null;

    public Integer gpsMode = null;

    public OBKBCGPSModel(){}

    /**
     * The list is copied into a new ArrayList, so later edits to either list do not affect the
     * other; if this list is null, model keeps its own list.
     */
    public void copyToNewModel(OBKBCGPSModel model){
        model.gpsMode = this.gpsMode;
        if (this.gpsModeList != null){
            model.gpsModeList = new ArrayList<>();
            for (int i = 0; i < this.gpsModeList.size(); i++){
                model.gpsModeList.add(this.gpsModeList.get(i));
            }
        }
    }

    /**
     * Only gpsMode is compared, so a list difference does not change the result.
     */
    public boolean equalNewModel(OBKBCGPSModel model){
        if (model.gpsMode != this.gpsMode){
            return false;
        }

        return true;
    }

    public void mapToModel(Map<String, Object> setMap, BCSetVersion version){
        if (setMap.get("gps_mode") != null){
            gpsMode = (Integer) OBKFormatTools.getNoNullString(setMap, "gps_mode", OBKDataType.IntType);
        }

        if (setMap.get("gps_mode_list") != null){
            String gpsModeListString = (String) OBKFormatTools.getNoNullString(setMap, "gps_mode_list", OBKDataType.StringType);
            // An empty string gives an empty list rather than one empty piece; Integer.valueOf
            // throws NumberFormatException on any piece that is not a whole number, e.g. one with
            // a space.
            String[] modeStrArr = gpsModeListString.isEmpty() ? new String[0] : gpsModeListString.split(",");
            gpsModeList = new ArrayList<>();
            for (int i = 0; i < modeStrArr.length; i++){
                gpsModeList.add(Integer.valueOf(modeStrArr[i]));
            }
        }
    }

    public Map<String, Object> modelToMap(BCSetVersion version){
        Map<String, Object> setMap = new HashMap<>();

        if (gpsMode != null){
            setMap.put("gps_mode", gpsMode);
        }

        if (gpsModeList != null){
            // Joins the list with commas and no trailing comma: [1, 3] gives "1,3" and an empty
            // list gives an empty string, matching what mapToModel parses.
            String gpsModeListString = "";
            for (int i = 0; i < gpsModeList.size(); i++){
                Integer mode = gpsModeList.get(i);
                gpsModeListString = gpsModeListString + mode;
                if (i != gpsModeList.size() - 1){
                    gpsModeListString = gpsModeListString.concat(",");
                }
            }
            setMap.put("gps_mode_list", gpsModeListString);
        }

        return setMap;
    }

    /**
     * Only gpsMode is diffed, so a change to the list produces no entry.
     */
    public Map<String, Object> modelToQuickMap(OBKBCGPSModel oldModel, BCSetVersion version){
        Map<String, Object> setMap = new HashMap<>();

        if (this.gpsMode != oldModel.gpsMode){
            setMap.put("gps_mode", oldModel.gpsMode);
        }

        return setMap;
    }

    @Override
    public String toString(){
        return JsonParser.toJson(this);
    }
}
