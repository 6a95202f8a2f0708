/*
 * Holds two climb-related switches of a bike computer, climb_plan and alt_often_disp, and converts
 * them to and from a settings map. mapToModel reads them, modelToMap writes the ones that are set,
 * and modelToQuickMap writes oldModel's value for each switch that differs.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.RideModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class OBKBCClimbModel implements Serializable {

    /**
     * Null means unset; the field stays null until mapToModel finds its key.
     */
    public Boolean climbPlan = null;

    public Boolean altOftenDisp = null;

    public OBKBCClimbModel(){

    }

    public void copyToNewModel(OBKBCClimbModel model){
        model.climbPlan = this.climbPlan;
        model.altOftenDisp = this.altOftenDisp;
    }

    /**
     * Returns false at the first switch that differs.
     */
    public boolean equalNewModel(OBKBCClimbModel model){
        if (model.climbPlan != this.climbPlan){
            return false;
        }
        if (model.altOftenDisp != this.altOftenDisp){
            return false;
        }

        return true;
    }

    /**
     * A key that is absent leaves its field unchanged.
     */
    public void mapToModel(Map<String, Object> setMap, BCSetVersion version){
        if (setMap.get("climb_plan") != null){
            climbPlan = (Boolean) OBKFormatTools.getNoNullString(setMap, "climb_plan", OBKDataType.BooleanType);
        }
        if (setMap.get("alt_often_disp") != null){
            altOftenDisp = (Boolean) OBKFormatTools.getNoNullString(setMap, "alt_often_disp", OBKDataType.BooleanType);
        }

    }

    /**
     * A null switch is left out of the map.
     */
    public Map<String, Object> modelToMap(BCSetVersion version){
        Map<String, Object> setMap = new HashMap<>();

        if (climbPlan != null){
            setMap.put("climb_plan", climbPlan);
        }
        if (altOftenDisp != null){
            setMap.put("alt_often_disp", altOftenDisp);
        }

        return setMap;
    }

    /**
     * For each switch that differs from oldModel, the result holds oldModel's value, which may be
     * null.
     */
    public Map<String, Object> modelToQuickMap(OBKBCClimbModel oldModel, BCSetVersion version){
        Map<String, Object> setMap = new HashMap<>();

        if (this.climbPlan != oldModel.climbPlan){
            setMap.put("climb_plan", oldModel.climbPlan);
        }

        if (this.altOftenDisp != oldModel.altOftenDisp){
            setMap.put("alt_often_disp", oldModel.altOftenDisp);
        }

        return setMap;
    }

}
