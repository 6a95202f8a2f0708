/*
 * Keeps an altitude-calibration setting: one calibration flag plus a main altitude and five
 * numbered altitude slots, each held once in meters and once in feet. mapToModel merges values
 * from a string-keyed map, modelToMap turns the non-null fields back into such a map with a flag
 * key chosen by protocol version, and modelToQuickMap builds a map of only what changed between
 * two instances. copyToNewModel and equalNewModel let a caller keep a snapshot and edit a second
 * instance, then diff them by calling modelToQuickMap on the snapshot with the edited instance as
 * argument. Null in a field means no value: modelToMap leaves such fields out and mapToModel
 * ignores null entries.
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

public class OBKBCAltitudeModel implements Serializable {
    /** 是否校准高度 */
    public Boolean altCalibrate;
    /** 高度，单位 m */
    public Integer altitudeM;
    /** 高度，单位 ft */
    public Integer altitudeFT;
    /** 高度 1，单位 m */
    public Integer altitudeM1;
    /** 高度 1，单位 ft */
    public Integer altitudeFT1;
    /** 高度 2，单位 m */
    public Integer altitudeM2;
    /** 高度 2，单位 ft */
    public Integer altitudeFT2;
    /** 高度 3，单位 m */
    public Integer altitudeM3;
    /** 高度 3，单位 ft */
    public Integer altitudeFT3;
    /** 高度 4，单位 m */
    public Integer altitudeM4;
    /** 高度 4，单位 ft */
    public Integer altitudeFT4;
    /** 高度 5，单位 m */
    public Integer altitudeM5;
    /** 高度 5，单位 ft */
    public Integer altitudeFT5;

    /**
     * Setting every field to null matches the Java default but makes the empty starting state
     * explicit, so modelToMap on a fresh instance returns an empty map.
     */
    public OBKBCAltitudeModel() {
        this.altCalibrate = null;
        this.altitudeM = null;
        this.altitudeFT = null;
        this.altitudeM1 = null;
        this.altitudeFT1 = null;
        this.altitudeM2 = null;
        this.altitudeFT2 = null;
        this.altitudeM3 = null;
        this.altitudeFT3 = null;
        this.altitudeM4 = null;
        this.altitudeFT4 = null;
        this.altitudeM5 = null;
        this.altitudeFT5 = null;
    }

    /**
     * Overwrites all thirteen fields of the target, nulls included, so the target then matches
     * this instance. The target must be non-null. Integer and Boolean are immutable, so sharing
     * the references is harmless.
     */
    public void copyToNewModel(OBKBCAltitudeModel model) {
        model.altCalibrate = this.altCalibrate;
        model.altitudeM = this.altitudeM;
        model.altitudeFT = this.altitudeFT;
        model.altitudeM1 = this.altitudeM1;
        model.altitudeFT1 = this.altitudeFT1;
        model.altitudeM2 = this.altitudeM2;
        model.altitudeFT2 = this.altitudeFT2;
        model.altitudeM3 = this.altitudeM3;
        model.altitudeFT3 = this.altitudeFT3;
        model.altitudeM4 = this.altitudeM4;
        model.altitudeFT4 = this.altitudeFT4;
        model.altitudeM5 = this.altitudeM5;
        model.altitudeFT5 = this.altitudeFT5;
    }

    /**
     * Returns false at the first field that differs and true only when all thirteen match.
     */
    public boolean equalNewModel(OBKBCAltitudeModel model) {
        // The flag is compared by reference with !=. The Integer fields below use Objects.equals,
        // where two nulls count as equal and null against a value does not.
        if (model.altCalibrate != this.altCalibrate) return false;
        if (!Objects.equals(model.altitudeM, this.altitudeM)) return false;
        if (!Objects.equals(model.altitudeFT, this.altitudeFT)) return false;
        if (!Objects.equals(model.altitudeM1, this.altitudeM1)) return false;
        if (!Objects.equals(model.altitudeFT1, this.altitudeFT1)) return false;
        if (!Objects.equals(model.altitudeM2, this.altitudeM2)) return false;
        if (!Objects.equals(model.altitudeFT2, this.altitudeFT2)) return false;
        if (!Objects.equals(model.altitudeM3, this.altitudeM3)) return false;
        if (!Objects.equals(model.altitudeFT3, this.altitudeFT3)) return false;
        if (!Objects.equals(model.altitudeM4, this.altitudeM4)) return false;
        if (!Objects.equals(model.altitudeFT4, this.altitudeFT4)) return false;
        if (!Objects.equals(model.altitudeM5, this.altitudeM5)) return false;
        if (!Objects.equals(model.altitudeFT5, this.altitudeFT5)) return false;
        return true;
    }

    /**
     * Only keys present with a non-null value overwrite a field, and missing keys leave the
     * current value in place, so a partial map updates just those fields. The casts throw
     * ClassCastException unless the helper returns a Boolean for BooleanType and an Integer for
     * IntType.
     */
    public void mapToModel(Map<String, Object> dataMap) {
        if (dataMap.get("calibrate") != null) {
            this.altCalibrate = (Boolean) OBKFormatTools.getNoNullString(dataMap, "calibrate", OBKDataType.BooleanType);
        }
        // Both flag keys are accepted. When a map holds both, this one is read second and wins, so
        // {"calibrate": true, "calibrate_altitude": false} leaves altCalibrate false.
        if (dataMap.get("calibrate_altitude") != null) {
            this.altCalibrate = (Boolean) OBKFormatTools.getNoNullString(dataMap, "calibrate_altitude", OBKDataType.BooleanType);
        }

        if (dataMap.get("altitude") != null) {
            this.altitudeM = (Integer) OBKFormatTools.getNoNullString(dataMap, "altitude", OBKDataType.IntType);
        }

        // Keys ending in _e carry the feet value of the matching meter key. Slots 1 to 5 below
        // repeat the pair as altitude_N and altitude_N_e.
        if (dataMap.get("altitude_e") != null) {
            this.altitudeFT = (Integer) OBKFormatTools.getNoNullString(dataMap, "altitude_e", OBKDataType.IntType);
        }

        if (dataMap.get("altitude_1") != null) {
            this.altitudeM1 = (Integer) OBKFormatTools.getNoNullString(dataMap, "altitude_1", OBKDataType.IntType);
        }

        if (dataMap.get("altitude_1_e") != null) {
            this.altitudeFT1 = (Integer) OBKFormatTools.getNoNullString(dataMap, "altitude_1_e", OBKDataType.IntType);
        }
        if (dataMap.get("altitude_2") != null) {
            this.altitudeM2 = (Integer) OBKFormatTools.getNoNullString(dataMap, "altitude_2", OBKDataType.IntType);
        }
        if (dataMap.get("altitude_2_e") != null) {
            this.altitudeFT2 = (Integer) OBKFormatTools.getNoNullString(dataMap, "altitude_2_e", OBKDataType.IntType);
        }
        if (dataMap.get("altitude_3") != null) {
            this.altitudeM3 = (Integer) OBKFormatTools.getNoNullString(dataMap, "altitude_3", OBKDataType.IntType);
        }
        if (dataMap.get("altitude_3_e") != null) {
            this.altitudeFT3 = (Integer) OBKFormatTools.getNoNullString(dataMap, "altitude_3_e", OBKDataType.IntType);
        }
        if (dataMap.get("altitude_4") != null) {
            this.altitudeM4 = (Integer) OBKFormatTools.getNoNullString(dataMap, "altitude_4", OBKDataType.IntType);
        }
        if (dataMap.get("altitude_4_e") != null) {
            this.altitudeFT4 = (Integer) OBKFormatTools.getNoNullString(dataMap, "altitude_4_e", OBKDataType.IntType);
        }
        if (dataMap.get("altitude_5") != null) {
            this.altitudeM5 = (Integer) OBKFormatTools.getNoNullString(dataMap, "altitude_5", OBKDataType.IntType);
        }
        if (dataMap.get("altitude_5_e") != null) {
            this.altitudeFT5 = (Integer) OBKFormatTools.getNoNullString(dataMap, "altitude_5_e", OBKDataType.IntType);
        }
    }

    /**
     * Builds a fresh map holding only the non-null fields, so it has anywhere from zero to
     * thirteen entries.
     */
    public Map<String, Object> modelToMap(BCSetVersion version) {
        Map<String, Object> dataMap = new HashMap<>();
        if (this.altCalibrate != null) {
            // Versions 1 and 2 get the key calibrate_altitude. Any other version, including null,
            // gets calibrate, and mapToModel reads both keys back.
            if (version == BCSetVersion.version1 || version == BCSetVersion.version2)
                dataMap.put("calibrate_altitude", this.altCalibrate);
            else
                dataMap.put("calibrate", this.altCalibrate);
        }
        if (this.altitudeM != null) {
            dataMap.put("altitude", this.altitudeM);
        }
        if (this.altitudeFT != null) {
            dataMap.put("altitude_e", this.altitudeFT);
        }
        if (this.altitudeM1 != null) {
            dataMap.put("altitude_1", this.altitudeM1);
        }
        if (this.altitudeFT1 != null) {
            dataMap.put("altitude_1_e", this.altitudeFT1);
        }
        if (this.altitudeM2 != null) {
            dataMap.put("altitude_2", this.altitudeM2);
        }
        if (this.altitudeFT2 != null) {
            dataMap.put("altitude_2_e", this.altitudeFT2);
        }
        if (this.altitudeM3 != null) {
            dataMap.put("altitude_3", this.altitudeM3);
        }
        if (this.altitudeFT3 != null) {
            dataMap.put("altitude_3_e", this.altitudeFT3);
        }
        if (this.altitudeM4 != null) {
            dataMap.put("altitude_4", this.altitudeM4);
        }
        if (this.altitudeFT4 != null) {
            dataMap.put("altitude_4_e", this.altitudeFT4);
        }
        if (this.altitudeM5 != null) {
            dataMap.put("altitude_5", this.altitudeM5);
        }
        if (this.altitudeFT5 != null) {
            dataMap.put("altitude_5_e", this.altitudeFT5);
        }
        return dataMap;
    }

    /**
     * Call this on the earlier model with the newer one as argument, since values are taken from
     * the argument. Only the flag and the main meter and feet altitudes are compared, so slots 1
     * to 5 never appear, and the flag key here is calibrate for every version.
     */
    public Map<String, Object> modelToQuickMap(OBKBCAltitudeModel model, BCSetVersion version) {
        Map<String, Object> dataMap = new HashMap<>();
        if (this.altCalibrate != model.altCalibrate) {
            dataMap.put("calibrate", model.altCalibrate);
        }
        // A changed altitude also sends the current flag even when the flag did not change. For
        // example, old altitudeM 100 and new 120, with the flag true on both, gives {"altitude":
        // 120, "calibrate": true}.
        if (!Objects.equals(this.altitudeM, model.altitudeM)) {
            dataMap.put("altitude", model.altitudeM);
            // HashMap accepts null values, so if the newer model's flag is null, the key calibrate
            // maps to null rather than being left out.
            dataMap.put("calibrate", model.altCalibrate);
        }
        if (!Objects.equals(this.altitudeFT, model.altitudeFT)) {
            dataMap.put("altitude_e", model.altitudeFT);
            dataMap.put("calibrate", model.altCalibrate);
        }
        return dataMap;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
