/*
 * Groups a rider's device settings: four scalar settings plus nested alarm, lap, GPS-mode and
 * display profile models. Map conversion handles only the four nested profiles. Each profile sits
 * under its own key with its own sub-map, and the work is delegated to that nested model's
 * mapToModel, modelToMap or modelToQuickMap, with the BCSetVersion passed through unchanged. The
 * scalar fields take part only in copying and comparison.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.ComplexModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel.OBKBCAlarmModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel.OBKBCLapModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.RideModel.DisplayModel.OBKBCDisplayModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.RideModel.OBKBCGPSModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.JsonParser;

public class OBKBCUserSetModel  implements Serializable {
    /**
     * The four scalar fields are never read from or written to the maps below; only copyToNewModel
     * and equalNewModel use them.
     */
    public Boolean fileCover = null;
    public Integer totalTime = null;
    public Integer nightMode = null;
    public Boolean autoPause = null;
    public OBKBCAlarmModel alarmModel = null;
    public OBKBCLapModel lapModel = null;
    public OBKBCGPSModel gpsModel = null;
    public OBKBCDisplayModel displayModel = null;

    /**
     * Scalars are assigned directly, and each non-null profile is copied into a new instance, so
     * the target does not hold this model's profile objects. A null profile here leaves the
     * target's existing profile in place rather than clearing it.
     */
    public void copyToNewModel(OBKBCUserSetModel setModel) {
        setModel.fileCover = this.fileCover;
        setModel.totalTime = this.totalTime;
        setModel.nightMode = this.nightMode;
        setModel.autoPause = this.autoPause;
        if (this.alarmModel != null) {
            setModel.alarmModel = new OBKBCAlarmModel();
            this.alarmModel.copyToNewModel(setModel.alarmModel);
        }
        if (this.lapModel != null) {
            setModel.lapModel = new OBKBCLapModel();
            this.lapModel.copyToNewModel(setModel.lapModel);
        }
        if (this.gpsModel != null) {
            setModel.gpsModel = new OBKBCGPSModel();
            this.gpsModel.copyToNewModel(setModel.gpsModel);
        }
        if (this.displayModel != null) {
            setModel.displayModel = new OBKBCDisplayModel();
            this.displayModel.copyToNewModel(setModel.displayModel);
        }
    }

    /**
     * Integers are compared with Objects.equals, while the Boolean fields are compared with !=,
     * which compares the Boolean objects by identity. A profile is only compared when it is
     * present on both sides, so a missing profile on either side never makes the models unequal.
     */
    public boolean equalNewModel(OBKBCUserSetModel equalModel) {
        if (equalModel.fileCover != this.fileCover) return false;
        if (!Objects.equals(equalModel.totalTime, this.totalTime)) return false;
        if (!Objects.equals(equalModel.nightMode, this.nightMode)) return false;
        if (equalModel.autoPause != this.autoPause) return false;
        if (equalModel.alarmModel != null && this.alarmModel != null && !this.alarmModel.equalNewModel(equalModel.alarmModel)) return false;
        if (equalModel.lapModel != null && this.lapModel != null && !this.lapModel.equalNewModel(equalModel.lapModel)) return false;
        if (equalModel.gpsModel != null && this.gpsModel != null && !this.gpsModel.equalNewModel(equalModel.gpsModel)) return false;
        if (equalModel.displayModel != null && this.displayModel != null && !this.displayModel.equalNewModel(equalModel.displayModel)) return false;
        return true;
    }

    /**
     * Each profile key present with a non-null value replaces that profile with a new model filled
     * from its sub-map, and absent keys keep the current profile. The value must be a Map, or the
     * cast throws ClassCastException.
     */
    public void mapToModel(Map<String, Object> setMap, BCSetVersion version) {
        if (setMap.get("alarm_profile") != null) {
            Map<String, Object> alarmMap = (Map<String, Object>) setMap.get("alarm_profile");
            this.alarmModel = new OBKBCAlarmModel();
            this.alarmModel.mapToModel(alarmMap, version);
        }

        if (setMap.get("lap_profile") != null) {
            Map<String, Object> lapMap = (Map<String, Object>) setMap.get("lap_profile");
            this.lapModel = new OBKBCLapModel();
            this.lapModel.mapToModel(lapMap, version);
        }

        if (setMap.get("gps_mode_profile") != null) {
            Map<String, Object> gpsMap = (Map<String, Object>) setMap.get("gps_mode_profile");
            this.gpsModel = new OBKBCGPSModel();
            this.gpsModel.mapToModel(gpsMap, version);
        }

        if (setMap.get("display_profile") != null) {
            Map<String, Object> displayMap = (Map<String, Object>) setMap.get("display_profile");
            this.displayModel = new OBKBCDisplayModel();
            this.displayModel.mapToModel(displayMap, version);
        }
    }

    /**
     * Puts each non-null profile's full map under its key and omits null profiles.
     */
    public Map<String, Object> modelToMap(BCSetVersion version) {
        Map<String, Object> setMap = new HashMap<String, Object>();

        if (this.alarmModel != null) {
            setMap.put("alarm_profile", this.alarmModel.modelToMap(version));
        }
        if (this.lapModel != null) {
            setMap.put("lap_profile", this.lapModel.modelToMap(version));
        }
        if (this.gpsModel != null) {
            setMap.put("gps_mode_profile", this.gpsModel.modelToMap(version));
        }
        if (this.displayModel != null) {
            setMap.put("display_profile", this.displayModel.modelToMap(version));
        }
        return setMap;
    }

    /**
     * Profiles are compared only when both models have them, so a profile present on one side only
     * contributes nothing. Each nested change set is added only if it is non-empty, so an empty
     * result means no profile reported a change.
     */
    public Map<String, Object> modelToQuickMap(OBKBCUserSetModel compareModel, BCSetVersion version) {
        Map<String, Object> setMap = new HashMap<String, Object>();

        if (this.alarmModel != null && compareModel.alarmModel != null) {
            Map<String, Object> alarmMap = this.alarmModel.modelToQuickMap(compareModel.alarmModel, version);
            if (alarmMap != null && alarmMap.keySet().size() > 0) {
                setMap.put("alarm_profile", alarmMap);
            }
        }
        if (this.lapModel != null && compareModel.lapModel != null) {
            // The alarmMap name is reused for each profile's change set; here it holds the lap
            // changes.
            Map<String, Object> alarmMap = this.lapModel.modelToQuickMap(compareModel.lapModel, version);
            if (alarmMap != null && alarmMap.keySet().size() > 0) {
                setMap.put("lap_profile", alarmMap);
            }
        }
        if (this.gpsModel != null && compareModel.gpsModel != null) {
            Map<String, Object> alarmMap = this.gpsModel.modelToQuickMap(compareModel.gpsModel, version);
            if (alarmMap != null && alarmMap.keySet().size() > 0) {
                setMap.put("gps_mode_profile", alarmMap);
            }
        }
        if (this.displayModel != null && compareModel.displayModel != null) {
            Map<String, Object> alarmMap = this.displayModel.modelToQuickMap(compareModel.displayModel, version);
            if (alarmMap != null && alarmMap.keySet().size() > 0) {
                setMap.put("display_profile", alarmMap);
            }
        }
        return setMap;
    }

    @Override
    public String toString() {
        // Renders the model through JsonParser.toJson.
        return JsonParser.toJson(this);
    }
}
