/*
 * Holds a bike computer's automatic ride settings: auto start and auto pause with their speed
 * thresholds, auto page, smart record and an automatic lap profile. It converts them to and from
 * the nested string-keyed settings maps. mapToModel reads a map into the fields, modelToMap writes
 * the full set back, and modelToQuickMap builds a map of only the fields that differ from another
 * model. Speed and distance values sit in the maps as integers ten times the field value. The lap
 * sub-keys depend on BCSetVersion: version1 and version2 use distance_lap and location_lap, and
 * other versions use distance and location.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.RideModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.CmdValuesFactory;
import unnamed.JsonParser;

public class OBKBCAutoModel implements Serializable{

    /**
     * Null means the map never supplied the value; mapToModel assigns a field only when its key is
     * present, so otherwise a field keeps its previous value.
     */
    public Boolean autoStart = null;
    /**
     * Speed threshold equal to the map's auto_start_spd divided by ten, e.g. 125 in the map gives
     * 12.5; autoStartMi comes the same way from auto_start_spd_e.
     */
    public Double autoStartKM = null;
    public Double autoStartMi = null;

    public Boolean autoPause = null;
    /**
     * Scaled by ten like autoStartKM, read from auto_pause_spd and auto_pause_spd_e.
     */
    public Double autoPauseKM = null;
    public Double autoPauseMi = null;

    public Boolean isHaveAutoToHome = null;

    public Integer autoPage = null;

    /**
     * Set true by mapToModel only when the lap profile has a location entry; modelToMap writes a
     * location entry only when this is true.
     */
    public Boolean isHaveLocalCircle = null;
    /**
     * Which lap trigger is open, as mapToModel reads it: 0 none, 1 distance, 2 time, 3 location.
     */
    public Integer autoCircle = null;

    /**
     * Lap distance, the map's distance value divided by ten.
     */
    public Double distanceKM = null;
    public Double distanceMi = null;

    /**
     * Lap time interval, copied unscaled from the time entry's sec.
     */
    public Integer seconds = null;

    /**
     * Location lap point, copied unscaled from the location entry.
     */
    public Double longitude = null;
    public Double latitude = null;

    public Boolean smartRecord = null;


    public OBKBCAutoModel(){
    }

    /**
     * Overwrites every field of model with this model's values; the boxed values are shared, and
     * Boolean, Integer and Double are immutable.
     */
    public void copyToNewModel(OBKBCAutoModel model){
        model.autoStart = this.autoStart;
        model.autoStartKM = this.autoStartKM;
        model.autoStartMi = this.autoStartMi;

        model.autoPause = this.autoPause;
        model.autoPauseKM = this.autoPauseKM;
        model.autoPauseMi = this.autoPauseMi;

        model.isHaveAutoToHome = this.isHaveAutoToHome;

        model.autoPage = this.autoPage;

        model.isHaveLocalCircle = this.isHaveLocalCircle;
        model.autoCircle = this.autoCircle;

        model.distanceKM = this.distanceKM;
        model.distanceMi = this.distanceMi;

        model.seconds = this.seconds;

        model.longitude = this.longitude;
        model.latitude = this.latitude;

        model.smartRecord = this.smartRecord;
    }

    /**
     * Returns false at the first field that differs, and true once every field checked below
     * matches.
     */
    public boolean equalNewModel(OBKBCAutoModel model){
        if (model.autoStart != this.autoStart){
            return false;
        }
        if (!Objects.equals(model.autoStartKM, this.autoStartKM)){
            return false;
        }
        if (!Objects.equals(model.autoStartMi, this.autoStartMi)){
            return false;
        }
        if (model.autoPause != this.autoPause){
            return false;
        }
        if (!Objects.equals(model.autoPauseKM, this.autoPauseKM)){
            return false;
        }
        if (!Objects.equals(model.autoPauseMi, this.autoPauseMi)){
            return false;
        }
        if (model.isHaveAutoToHome != this.isHaveAutoToHome){
            return false;
        }
        if (model.autoPage != this.autoPage){
            return false;
        }
        if (model.isHaveLocalCircle != this.isHaveLocalCircle){
            return false;
        }
        if (model.autoCircle != this.autoCircle){
            return false;
        }
        if (!Objects.equals(model.distanceKM, this.distanceKM)){
            return false;
        }
        if (!Objects.equals(model.distanceMi, this.distanceMi)){
            return false;
        }
        if (!Objects.equals(model.seconds, this.seconds)){
            return false;
        }
        if (!Objects.equals(model.longitude, this.longitude)){
            return false;
        }
        if (!Objects.equals(model.latitude, this.latitude)){
            return false;
        }
        if (model.smartRecord != this.smartRecord){
            return false;
        }

        return true;
    }

    /**
     * Reads only keys present in setMap, so absent keys leave fields as they were; speed and
     * distance values are divided by ten as they come in.
     */
    public void mapToModel(Map<String, Object> setMap, BCSetVersion version){
        if (setMap.get("auto_start_record") != null){
            autoStart = (Boolean) OBKFormatTools.getNoNullString(setMap, "auto_start_record", OBKDataType.BooleanType);
        }
        if (setMap.get("auto_start_spd") != null){
            // The mile value is read whenever the km key is present, so the two arrive as one
            // pair.
            autoStartKM = CmdValuesFactory.divide((Double) OBKFormatTools.getNoNullString(setMap, "auto_start_spd", OBKDataType.DoubleType), 10.);
            autoStartMi = CmdValuesFactory.divide((Double) OBKFormatTools.getNoNullString(setMap, "auto_start_spd_e", OBKDataType.DoubleType), 10.);
        }

        if (setMap.get("auto_pause") != null){
            autoPause = (Boolean) OBKFormatTools.getNoNullString(setMap, "auto_pause", OBKDataType.BooleanType);
        }
        if (setMap.get("auto_pause_spd") != null){
            autoPauseKM = CmdValuesFactory.divide((Double) OBKFormatTools.getNoNullString(setMap, "auto_pause_spd", OBKDataType.DoubleType), 10.);
            autoPauseMi = CmdValuesFactory.divide((Double) OBKFormatTools.getNoNullString(setMap, "auto_pause_spd_e", OBKDataType.DoubleType), 10.);
        }

        if (setMap.get("auto_page") != null){
            autoPage = (Integer) OBKFormatTools.getNoNullString(setMap, "auto_page", OBKDataType.IntType);
        }

        if (setMap.get("smart_record") != null){
            smartRecord = (Boolean) OBKFormatTools.getNoNullString(setMap, "smart_record", OBKDataType.BooleanType);
        }

        // The lap profile is a nested map with optional distance, time and location entries, each
        // carrying an open flag.
        if (setMap.get("lap_profile") != null){
            Map<String, Object> lapMap = (Map<String, Object>) setMap.get("lap_profile");
            String lapDisKey = "distance";
            String lapLocKey = "location";
            if (version == BCSetVersion.version1 || version == BCSetVersion.version2){
                lapDisKey = "distance_lap";
                lapLocKey = "location_lap";
            }

            // Reset before the entries are read so that an absent entry counts as not open. Later
            // entries override earlier ones: if distance and time are both open, autoCircle ends
            // as 2, and an open location makes it 3.
            isHaveLocalCircle = false;
            autoCircle = 0;
            if (lapMap.get(lapDisKey) != null){
                Map<String, Object> disMap = (Map<String, Object>) lapMap.get(lapDisKey);
                boolean disState = (Boolean) OBKFormatTools.getNoNullString(disMap, "open", OBKDataType.BooleanType);
                if (disState){
                    autoCircle = 1;
                }

                // Distance values are read even when the entry is closed, so a closed trigger
                // keeps its settings; the same holds for sec and the coordinates below.
                if (disMap.get("distance") != null){
                    distanceKM = CmdValuesFactory.divide((Double) OBKFormatTools.getNoNullString(disMap, "distance", OBKDataType.DoubleType), 10.);
                }
                if (disMap.get("distance_e") != null){
                    distanceMi = CmdValuesFactory.divide((Double) OBKFormatTools.getNoNullString(disMap, "distance_e", OBKDataType.DoubleType), 10.);
                }
            }
            if (lapMap.get("time") != null){
                Map<String, Object> timeMap = (Map<String, Object>) lapMap.get("time");
                boolean timeState = (Boolean) OBKFormatTools.getNoNullString(timeMap, "open", OBKDataType.BooleanType);
                if (timeState){
                    autoCircle = 2;
                }

                if (timeMap.get("sec") != null){
                    seconds = (Integer) OBKFormatTools.getNoNullString(timeMap, "sec", OBKDataType.IntType);
                }
            }

            if (lapMap.get(lapLocKey) != null){
                // Marks that a location entry was present, open or not.
                isHaveLocalCircle = true;
                Map<String, Object> locMap = (Map<String, Object>) lapMap.get(lapLocKey);
                boolean locState = (Boolean) OBKFormatTools.getNoNullString(locMap, "open", OBKDataType.BooleanType);
                if (locState){
                    autoCircle = 3;
                }
                if (locMap.get("longitude") != null){
                    longitude = (Double) OBKFormatTools.getNoNullString(locMap, "longitude", OBKDataType.DoubleType);
                }
                if (locMap.get("latitude") != null){
                    latitude = (Double) OBKFormatTools.getNoNullString(locMap, "latitude", OBKDataType.DoubleType);
                }
            }
        }
    }

    /**
     * Builds the full settings map. The int casts drop any fraction left after scaling by ten,
     * e.g. 12.5 gives 125 and 12.56 also gives 125.
     */
    public Map<String, Object> modelToMap(BCSetVersion version){
        Map<String, Object> setMap = new HashMap<>();
        String lapDisKey = "distance";
        String lapLocKey = "location";
        if (version == BCSetVersion.version1 || version == BCSetVersion.version2){
            lapDisKey = "distance_lap";
            lapLocKey = "location_lap";
        }

        // Only a true autoStart is written and false or unset is left out; autoPause below works
        // the same way.
        if (Boolean.TRUE.equals(this.autoStart)){
            setMap.put("auto_start_record", this.autoStart);
        }
        if (this.autoStartKM != null) {
            setMap.put("auto_start_spd", (int) CmdValuesFactory.multiply(autoStartKM, 10.));
            setMap.put("auto_start_spd_e", (int) CmdValuesFactory.multiply(autoStartMi, 10.));
        }

        if (Boolean.TRUE.equals(this.autoPause)){
            setMap.put("auto_pause", this.autoPause);
        }
        if (this.autoPauseMi != null) {
            setMap.put("auto_pause_spd", (int) CmdValuesFactory.multiply(autoPauseKM, 10.));
            setMap.put("auto_pause_spd_e", (int) CmdValuesFactory.multiply(autoPauseMi, 10.));
        }

        if (this.autoPage != null) {
            setMap.put("auto_page", this.autoPage);
        }

        if (this.smartRecord != null){
            setMap.put("smart_record", this.smartRecord);
        }

        // lap_profile is written only when the map supplied one. Its distance and time entries are
        // then always written, each open only when autoCircle selects it, so at most one is open.
        if (autoCircle == null){
            return setMap;
        }
        Map<String, Object> kmMap = new HashMap<>();
        kmMap.put("open", false);
        if (autoCircle == 1){
            kmMap.put("open", true);
        }
        // Distance is written even when the distance trigger is closed, scaled by ten.
        kmMap.put("distance", (int) CmdValuesFactory.multiply(distanceKM, 10.));
        kmMap.put("distance_e", (int) CmdValuesFactory.multiply(distanceMi, 10.));

        Map<String, Object> timeMap = new HashMap<>();
        timeMap.put("open", false);
        if (autoCircle == 2){
            timeMap.put("open", true);
        }
        // sec goes out unscaled, and a null seconds is put as a null value.
        timeMap.put("sec", seconds);

        Map<String, Object> lapProMap = new HashMap<>();
        lapProMap.put(lapDisKey, kmMap);
        lapProMap.put("time", timeMap);

        // The location entry is written only when isHaveLocalCircle is true, which mapToModel sets
        // after seeing a location entry.
        if (isHaveLocalCircle){
            Map<String, Object> locationInfo = new HashMap<>();
            locationInfo.put("open", false);
            if (autoCircle == 3){
                locationInfo.put("open", true);
            }
            locationInfo.put("longitude", longitude);
            locationInfo.put("latitude", latitude);
            lapProMap.put(lapLocKey, locationInfo);
        }

        setMap.put("lap_profile", lapProMap);

        return setMap;
    }

    /**
     * Builds a partial map that holds only the fields where this model and oldModel differ, and it
     * writes oldModel's values. The lap keys follow the version as in modelToMap.
     */
    public Map<String, Object> modelToQuickMap(OBKBCAutoModel oldModel, BCSetVersion version){
        Map<String, Object> setMap = new HashMap<>();
        String lapDisKey = "distance";
        String lapLocKey = "location";
        if (version == BCSetVersion.version1 || version == BCSetVersion.version2){
            lapDisKey = "distance_lap";
            lapLocKey = "location_lap";
        }

        if (this.autoStart != oldModel.autoStart){
            setMap.put("auto_start_record", oldModel.autoStart);
        }

        // The two speed keys of a pair go out together when either one differs, each scaled by
        // ten.
        if (!Objects.equals(this.autoStartKM, oldModel.autoStartKM)
                || !Objects.equals(this.autoStartMi, oldModel.autoStartMi)) {
            setMap.put("auto_start_spd", (int) CmdValuesFactory.multiply(oldModel.autoStartKM, 10.));
            setMap.put("auto_start_spd_e", (int) CmdValuesFactory.multiply(oldModel.autoStartMi, 10.));
        }

        if (this.autoPause != oldModel.autoPause){
            setMap.put("auto_pause", oldModel.autoPause);
        }

        if (!Objects.equals(this.autoPauseKM, oldModel.autoPauseKM)
                || !Objects.equals(this.autoPauseMi, oldModel.autoPauseMi)) {
            setMap.put("auto_pause_spd", (int) CmdValuesFactory.multiply(oldModel.autoPauseKM, 10.));
            setMap.put("auto_pause_spd_e", (int) CmdValuesFactory.multiply(oldModel.autoPauseMi, 10.));
        }

        if (this.autoPage != oldModel.autoPage){
            setMap.put("auto_page", oldModel.autoPage);
        }

        if (this.smartRecord != oldModel.smartRecord){
            setMap.put("smart_record", oldModel.smartRecord);
        }

        // These sub-maps collect only the changed lap fields; each is attached only if it is
        // non-empty, and lap_profile itself only if some sub-map was attached.
        Map<String, Object> locationMap = new HashMap<>();
        Map<String, Object> kmMap = new HashMap<>();
        Map<String, Object> timeMap = new HashMap<>();

        Map<String, Object> lapProfile = new HashMap<>();

        // When the selected trigger changes, this model's trigger is closed and oldModel's is
        // opened. For example, this.autoCircle 2 and oldModel.autoCircle 1 give time open false
        // and distance open true. A location trigger is touched only when this model has a
        // location entry, and a value of 0 closes or opens nothing.
        if (!Objects.equals(this.autoCircle, oldModel.autoCircle)) {
            if (Objects.equals(this.autoCircle, 1)) {
                kmMap.put("open", false);
            }else if (Objects.equals(this.autoCircle, 2)){
                timeMap.put("open", false);
            }else if (Objects.equals(this.autoCircle, 3) && Boolean.TRUE.equals(this.isHaveLocalCircle)){
                locationMap.put("open", false);
            }
            if (Objects.equals(oldModel.autoCircle, 1)){
                kmMap.put("open", true);
            }else if (Objects.equals(oldModel.autoCircle, 2)){
                timeMap.put("open", true);
            }else if (Objects.equals(oldModel.autoCircle, 3) && Boolean.TRUE.equals(this.isHaveLocalCircle)){
                locationMap.put("open", true);
            }
        }

        if (!Objects.equals(this.distanceKM, oldModel.distanceKM)
                || !Objects.equals(this.distanceMi, oldModel.distanceMi) ) {
            kmMap.put("distance", (int) CmdValuesFactory.multiply(oldModel.distanceKM, 10.));
            kmMap.put("distance_e", (int) CmdValuesFactory.multiply(oldModel.distanceMi, 10.));
        }

        if (!Objects.equals(this.seconds, oldModel.seconds)){
            timeMap.put("sec", oldModel.seconds);
        }

        // Coordinates are compared only when this model has a location entry, matching the flag
        // check above.
        if (Boolean.TRUE.equals(isHaveLocalCircle)){
            if (!Objects.equals(this.longitude, oldModel.longitude)) {
                locationMap.put("longitude", oldModel.longitude);
            }

            if (!Objects.equals(this.latitude, oldModel.latitude)) {
                locationMap.put("latitude", oldModel.latitude);
            }
            if (locationMap.keySet().size() > 0){
                lapProfile.put(lapLocKey, locationMap);
            }
        }

        if (kmMap.keySet().size() > 0){
            lapProfile.put(lapDisKey, kmMap);
        }
        if (timeMap.keySet().size() > 0){
            lapProfile.put("time", timeMap);
        }

        if (lapProfile.keySet().size() > 0){
            setMap.put("lap_profile", lapProfile);
        }

        return setMap;
    }

    @Override
    public String toString(){
        // Renders this model as JSON through JsonParser.
        return JsonParser.toJson(this);
    }
}
