/*
 * Groups the hrZone, powerZone, cadenceZone and speedZone sub-models and passes copying, comparing
 * and map conversion down to each sub-model that is present. The map key for each group depends on
 * BCSetVersion. version2 uses hr_zone, power_zone and cadence_zone. versionNew3 uses hr_new and
 * power_new but keeps cadence. Any other version uses hr, power and cadence, and speed is always
 * stored under speed. The key choice is repeated in mapToModel, modelToMap and modelToQuickMap, so
 * all three must change together for written maps to read back correctly.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.ComplexModel.ZoneModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import unnamed.JsonParser;

public class OBKBCZoneModel implements Serializable {
    /**
     * Each of the four groups may be null, meaning that group is absent, and the conversion and
     * comparison methods skip a null group.
     */
    public OBKBCHrZone hrZone = null;
    public OBKBCPowerZone powerZone = null;
    public OBKBCCadenceZone cadenceZone = null;
    public OBKBCSpeedZone speedZone = null;

    /**
     * Copies each present group into a newly created object in newVer, so the two models share no
     * sub-model instances. A group that is null here leaves newVer's existing group in place
     * rather than clearing it.
     */
    public void copyToNewModel(OBKBCZoneModel newVer){
        if (this.hrZone != null) {
            newVer.hrZone = new OBKBCHrZone();
            this.hrZone.copyToNewModel(newVer.hrZone);
        }
        if (this.powerZone != null) {
            newVer.powerZone = new OBKBCPowerZone();
            this.powerZone.copyToNewModel(newVer.powerZone);
        }
        if (this.cadenceZone != null) {
            newVer.cadenceZone = new OBKBCCadenceZone();
            this.cadenceZone.copyToNewModel(newVer.cadenceZone);
        }
        if (this.speedZone != null) {
            newVer.speedZone = new OBKBCSpeedZone();
            this.speedZone.copyToNewModel(newVer.speedZone);
        }
    }

    /**
     * Compares a group only when both sides have it. If either side lacks a group, that group
     * cannot make the result false. For example, this with a powerZone and newVer without one
     * still returns true when the other groups match.
     */
    public boolean equalNewModel(OBKBCZoneModel newVer){
        if (this.hrZone != null && newVer.hrZone != null) {
            if (!this.hrZone.equalNewModel(newVer.hrZone)) {
                return false;
            }
        }
        if (this.powerZone != null && newVer.powerZone != null) {
            if (!this.powerZone.equalNewModel(newVer.powerZone)) {
                return false;
            }
        }
        if (this.cadenceZone != null && newVer.cadenceZone != null) {
            if (!this.cadenceZone.equalNewModel(newVer.cadenceZone)) {
                return false;
            }
        }
        if (this.speedZone != null && newVer.speedZone != null) {
            if (!this.speedZone.equalNewModel(newVer.speedZone)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each group's value must be a nested Map. Any other non-null value throws ClassCastException
     * at the cast below.
     */
    public void mapToModel(Map<String, Object> map, BCSetVersion version) {
        String key_hr = "hr";
        String key_power = "power";
        String key_cadence = "cadence";
        if (version == BCSetVersion.version2) {
            key_hr = "hr_zone";
            key_power = "power_zone";
            key_cadence = "cadence_zone";
        }else if (version == BCSetVersion.versionNew3){
            key_hr = "hr_new";
            key_power = "power_new";
        }
        // An existing hrZone or powerZone is reused, so incoming entries merge into the fields it
        // already holds.
        if (map.get(key_hr) != null) {
            Map<String, Object> hr_map = (Map<String, Object>) map.get(key_hr);
            if (this.hrZone == null) {
                this.hrZone = new OBKBCHrZone();
            }
            this.hrZone.mapToModel(hr_map, version);
        }
        if (map.get(key_power) != null) {
            Map<String, Object> power_map = (Map<String, Object>) map.get(key_power);
            if (this.powerZone == null) {
                this.powerZone = new OBKBCPowerZone();
            }
            this.powerZone.mapToModel(power_map);
        }
        // cadenceZone and speedZone are replaced with fresh objects, so any of their fields
        // missing from the map end up null instead of keeping earlier values.
        if (map.get(key_cadence) != null) {
            Map<String, Object> cadence_map = (Map<String, Object>) map.get(key_cadence);
            this.cadenceZone = new OBKBCCadenceZone();
            this.cadenceZone.mapToModel(cadence_map);
        }
        if (map.get("speed") != null) {
            Map<String, Object> speed_map = (Map<String, Object>) map.get("speed");
            this.speedZone = new OBKBCSpeedZone();
            this.speedZone.mapToModel(speed_map);
        }
    }

    /**
     * Nests each present group's own map under its version-specific key. For example, versionNew3
     * with only powerZone set gives {power_new={...}}.
     */
    public Map<String, Object> modelToMap(BCSetVersion version) {
        String key_hr = "hr";
        String key_power = "power";
        String key_cadence = "cadence";
        if (version == BCSetVersion.version2) {
            key_hr = "hr_zone";
            key_power = "power_zone";
            key_cadence = "cadence_zone";
        }else if (version == BCSetVersion.versionNew3){
            key_hr = "hr_new";
            key_power = "power_new";
        }
        Map<String, Object> map = new HashMap<>();
        if (this.hrZone != null) {
            Map<String, Object> hr_map = this.hrZone.modelToMap(version);
            map.put(key_hr, hr_map);
        }
        if (this.powerZone != null) {
            Map<String, Object> power_map = this.powerZone.modelToMap(version);
            map.put(key_power, power_map);
        }
        if (this.cadenceZone != null) {
            Map<String, Object> cadence_map = this.cadenceZone.modelToMap(version);
            map.put(key_cadence, cadence_map);
        }
        if (this.speedZone != null) {
            Map<String, Object> speed_map = this.speedZone.modelToMap(version);
            map.put("speed", speed_map);
        }
        return map;
    }

    /**
     * Builds a nested delta from this to modelB. A group is included only when both sides have it
     * and its equalNewModel reports a difference, and the nested map holds modelB's changed
     * values. A group that one side has and the other lacks never appears in the result.
     */
    public Map<String, Object> modelToQuickMap(OBKBCZoneModel modelB, BCSetVersion version) {
        String key_hr = "hr";
        String key_power = "power";
        String key_cadence = "cadence";
        if (version == BCSetVersion.version2) {
            key_hr = "hr_zone";
            key_power = "power_zone";
            key_cadence = "cadence_zone";
        }else if (version == BCSetVersion.versionNew3){
            key_hr = "hr_new";
            key_power = "power_new";
        }
        Map<String, Object> map = new HashMap<>();
        if (this.hrZone != null && modelB.hrZone != null) {
            if (!this.hrZone.equalNewModel(modelB.hrZone)){
                Map<String, Object> hr_map = this.hrZone.modelToQuickMap(modelB.hrZone, version);
                map.put(key_hr, hr_map);
            }
        }
        if (this.powerZone != null && modelB.powerZone != null) {
            if (!this.powerZone.equalNewModel(modelB.powerZone)){
                Map<String, Object> power_map = this.powerZone.modelToQuickMap(modelB.powerZone, version);
                map.put(key_power, power_map);
            }
        }
        if (this.cadenceZone != null && modelB.cadenceZone != null) {
            if (!this.cadenceZone.equalNewModel(modelB.cadenceZone)){
                Map<String, Object> cadence_map = this.cadenceZone.modelToQuickMap(modelB.cadenceZone, version);
                map.put(key_cadence, cadence_map);
            }
        }
        if (this.speedZone != null && modelB.speedZone != null) {
            if (!this.speedZone.equalNewModel(modelB.speedZone)){
                Map<String, Object> speed_map = this.speedZone.modelToQuickMap(modelB.speedZone, version);
                map.put("speed", speed_map);
            }
        }
        return map;
    }

    @Override
    public String toString(){
        return JsonParser.toJson(this);
    }
}
