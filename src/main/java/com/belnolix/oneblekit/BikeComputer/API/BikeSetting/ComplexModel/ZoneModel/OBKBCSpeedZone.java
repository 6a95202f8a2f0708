/*
 * Holds two parallel sets of five speed-zone values, the zoneKm fields and the zoneMile fields. It
 * converts them to and from a string-keyed map. The zoneKm fields use the keys zone_1 to zone_5
 * and the zoneMile fields use zone_e_1 to zone_e_5, and this same mapping holds for reading,
 * writing and delta building under every BCSetVersion. mapToModel merges the non-null entries into
 * the fields. modelToMap writes the non-null fields. modelToQuickMap writes the entries that
 * differ from a second instance, taking that instance's values.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.ComplexModel.ZoneModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.JsonParser;

public class OBKBCSpeedZone implements Serializable {
    /**
     * zoneKm1 to zoneKm5 pair with the keys zone_1 to zone_5. A null field means not set and is
     * left out of modelToMap output.
     */
    public Integer zoneKm1 = null;
    public Integer zoneKm2 = null;
    public Integer zoneKm3 = null;
    public Integer zoneKm4 = null;
    public Integer zoneKm5 = null;
    /**
     * zoneMile1 to zoneMile5 pair with the keys zone_e_1 to zone_e_5. The e in the key is the only
     * thing that tells these apart from the zoneKm set, so mixing up the keys would swap values
     * between the two sets.
     */
    public Integer zoneMile1 = null;
    public Integer zoneMile2 = null;
    public Integer zoneMile3 = null;
    public Integer zoneMile4 = null;
    public Integer zoneMile5 = null;

    /**
     * Copies all ten values into newVer one by one, nulls included, so every field of newVer is
     * replaced. newVer must be non-null, or the first assignment throws NullPointerException.
     */
    public void copyToNewModel(OBKBCSpeedZone newVer){
        newVer.zoneKm1 = this.zoneKm1;
        newVer.zoneKm2 = this.zoneKm2;
        newVer.zoneKm3 = this.zoneKm3;
        newVer.zoneKm4 = this.zoneKm4;
        newVer.zoneKm5 = this.zoneKm5;
        newVer.zoneMile1 = this.zoneMile1;
        newVer.zoneMile2 = this.zoneMile2;
        newVer.zoneMile3 = this.zoneMile3;
        newVer.zoneMile4 = this.zoneMile4;
        newVer.zoneMile5 = this.zoneMile5;
    }

    /**
     * Returns true only when all ten fields match under Objects.equals, where two nulls count as
     * equal. It returns false at the first mismatch.
     */
    public boolean equalNewModel(OBKBCSpeedZone newVer){
        if (!Objects.equals(newVer.zoneKm1, this.zoneKm1)) {
            return false;
        }
        if (!Objects.equals(newVer.zoneKm2, this.zoneKm2)) {
            return false;
        }
        if (!Objects.equals(newVer.zoneKm3, this.zoneKm3)) {
            return false;
        }
        if (!Objects.equals(newVer.zoneKm4, this.zoneKm4)) {
            return false;
        }
        if (!Objects.equals(newVer.zoneKm5, this.zoneKm5)) {
            return false;
        }
        if (!Objects.equals(newVer.zoneMile1, this.zoneMile1)) {
            return false;
        }
        if (!Objects.equals(newVer.zoneMile2, this.zoneMile2)) {
            return false;
        }
        if (!Objects.equals(newVer.zoneMile3, this.zoneMile3)) {
            return false;
        }
        if (!Objects.equals(newVer.zoneMile4, this.zoneMile4)) {
            return false;
        }
        if (!Objects.equals(newVer.zoneMile5, this.zoneMile5)) {
            return false;
        }
        return true;
    }

    /**
     * A field changes only when its key holds a non-null value, so missing keys keep the current
     * value. For example, a map holding only zone_e_2 updates zoneMile2 and nothing else.
     */
    public void mapToModel(Map<String, Object> map) {
        if (map.get("zone_1") != null) {
            this.zoneKm1 = (Integer) OBKFormatTools.getNoNullString(map, "zone_1", OBKDataType.IntType);
        }
        if (map.get("zone_2") != null) {
            this.zoneKm2 = (Integer) OBKFormatTools.getNoNullString(map, "zone_2", OBKDataType.IntType);
        }
        if (map.get("zone_3") != null) {
            this.zoneKm3 = (Integer) OBKFormatTools.getNoNullString(map, "zone_3", OBKDataType.IntType);
        }
        if (map.get("zone_4") != null) {
            this.zoneKm4 = (Integer) OBKFormatTools.getNoNullString(map, "zone_4", OBKDataType.IntType);
        }
        if (map.get("zone_5") != null) {
            this.zoneKm5 = (Integer) OBKFormatTools.getNoNullString(map, "zone_5", OBKDataType.IntType);
        }
        // From here on, the zone_e_ keys fill the zoneMile fields rather than the zoneKm ones.
        if (map.get("zone_e_1") != null) {
            this.zoneMile1 = (Integer) OBKFormatTools.getNoNullString(map, "zone_e_1", OBKDataType.IntType);
        }
        if (map.get("zone_e_2") != null) {
            this.zoneMile2 = (Integer) OBKFormatTools.getNoNullString(map, "zone_e_2", OBKDataType.IntType);
        }
        if (map.get("zone_e_3") != null) {
            this.zoneMile3 = (Integer) OBKFormatTools.getNoNullString(map, "zone_e_3", OBKDataType.IntType);
        }
        if (map.get("zone_e_4") != null) {
            this.zoneMile4 = (Integer) OBKFormatTools.getNoNullString(map, "zone_e_4", OBKDataType.IntType);
        }
        if (map.get("zone_e_5") != null) {
            this.zoneMile5 = (Integer) OBKFormatTools.getNoNullString(map, "zone_e_5", OBKDataType.IntType);
        }
    }

    /**
     * Returns a new map with one entry for each non-null field, so an object with every field null
     * yields an empty map. For example, zoneKm1 = 10 and zoneMile1 = 6 give {zone_1=10,
     * zone_e_1=6}.
     */
    public Map<String, Object> modelToMap(BCSetVersion version) {
        Map<String, Object> map = new HashMap<>();
        if (this.zoneKm1 != null) {
            map.put("zone_1", this.zoneKm1);
        }
        if (this.zoneKm2 != null) {
            map.put("zone_2", this.zoneKm2);
        }
        if (this.zoneKm3 != null) {
            map.put("zone_3", this.zoneKm3);
        }
        if (this.zoneKm4 != null) {
            map.put("zone_4", this.zoneKm4);
        }
        if (this.zoneKm5 != null) {
            map.put("zone_5", this.zoneKm5);
        }
        if (this.zoneMile1 != null) {
            map.put("zone_e_1", this.zoneMile1);
        }
        if (this.zoneMile2 != null) {
            map.put("zone_e_2", this.zoneMile2);
        }
        if (this.zoneMile3 != null) {
            map.put("zone_e_3", this.zoneMile3);
        }
        if (this.zoneMile4 != null) {
            map.put("zone_e_4", this.zoneMile4);
        }
        if (this.zoneMile5 != null) {
            map.put("zone_e_5", this.zoneMile5);
        }
        return map;
    }

    /**
     * this is the baseline and modelB the target. Each field that differs is put with modelB's
     * value, even when that value is null. For example, zoneKm4 going from 30 to 32 gives
     * {zone_4=32}, and equal models give an empty map.
     */
    public Map<String, Object> modelToQuickMap(OBKBCSpeedZone modelB, BCSetVersion version) {
        Map<String, Object> map = new HashMap<>();
        if (!Objects.equals(this.zoneKm1, modelB.zoneKm1)) {
            map.put("zone_1", modelB.zoneKm1);
        }
        if (!Objects.equals(this.zoneKm2, modelB.zoneKm2)) {
            map.put("zone_2", modelB.zoneKm2);
        }
        if (!Objects.equals(this.zoneKm3, modelB.zoneKm3)) {
            map.put("zone_3", modelB.zoneKm3);
        }
        if (!Objects.equals(this.zoneKm4, modelB.zoneKm4)) {
            map.put("zone_4", modelB.zoneKm4);
        }
        if (!Objects.equals(this.zoneKm5, modelB.zoneKm5)) {
            map.put("zone_5", modelB.zoneKm5);
        }
        if (!Objects.equals(this.zoneMile1, modelB.zoneMile1)) {
            map.put("zone_e_1", modelB.zoneMile1);
        }
        if (!Objects.equals(this.zoneMile2, modelB.zoneMile2)) {
            map.put("zone_e_2", modelB.zoneMile2);
        }
        if (!Objects.equals(this.zoneMile3, modelB.zoneMile3)) {
            map.put("zone_e_3", modelB.zoneMile3);
        }
        if (!Objects.equals(this.zoneMile4, modelB.zoneMile4)) {
            map.put("zone_e_4", modelB.zoneMile4);
        }
        if (!Objects.equals(this.zoneMile5, modelB.zoneMile5)) {
            map.put("zone_e_5", modelB.zoneMile5);
        }
        return map;
    }

    @Override
    public String toString(){
        return JsonParser.toJson(this);
    }
}
