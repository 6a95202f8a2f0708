/*
 * Holds one set of power-zone settings: a timestamp, FTP, an ftp_auto flag and seven zone values.
 * It moves them between this object and a string-keyed map. mapToModel merges the non-null map
 * entries into the fields. modelToMap writes the non-null fields back out. modelToQuickMap builds
 * a delta against a second instance, holding only the fields that differ and using the second
 * instance's values. The timestamp, FTP and ftp_auto entries take part in map output only for
 * BCSetVersion.versionNew3, while the seven zones are written for every version.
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

public class OBKBCPowerZone implements Serializable {
    /**
     * When this is filled by mapToModel, the value is parsed as an int and widened to long, so it
     * stays within the int range.
     */
    public Long timestamp = null;
    public Integer FTP = null;
    public Boolean ftp_auto = null;
    /**
     * zone1 to zone7 pair with the keys zone_1 to zone_7. A null field means not set and is left
     * out of modelToMap output.
     */
    public Integer zone1 = null;
    public Integer zone2 = null;
    public Integer zone3 = null;
    public Integer zone4 = null;
    public Integer zone5 = null;
    public Integer zone6 = null;
    public Integer zone7 = null;

    /**
     * Copies each field into newVer one by one, including nulls, so newVer's old values are always
     * overwritten. newVer must be non-null, or the first assignment throws NullPointerException.
     */
    public void copyToNewModel(OBKBCPowerZone newVer){
        newVer.timestamp = this.timestamp;
        newVer.FTP = this.FTP;
        newVer.ftp_auto = this.ftp_auto;
        newVer.zone1 = this.zone1;
        newVer.zone2 = this.zone2;
        newVer.zone3 = this.zone3;
        newVer.zone4 = this.zone4;
        newVer.zone5 = this.zone5;
        newVer.zone6 = this.zone6;
        newVer.zone7 = this.zone7;
    }

    /**
     * Checks the fields in order and returns false at the first mismatch. Through Objects.equals,
     * two null fields count as equal.
     */
    public boolean equalNewModel(OBKBCPowerZone newVer){
        if (!Objects.equals(newVer.timestamp, this.timestamp)) {
            return false;
        }
        if (!Objects.equals(newVer.FTP, this.FTP)) {
            return false;
        }
        if (newVer.ftp_auto != this.ftp_auto) {
            return false;
        }
        if (!Objects.equals(newVer.zone1, this.zone1)) {
            return false;
        }
        if (!Objects.equals(newVer.zone2, this.zone2)) {
            return false;
        }
        if (!Objects.equals(newVer.zone3, this.zone3)) {
            return false;
        }
        if (!Objects.equals(newVer.zone4, this.zone4)) {
            return false;
        }
        if (!Objects.equals(newVer.zone5, this.zone5)) {
            return false;
        }
        if (!Objects.equals(newVer.zone6, this.zone6)) {
            return false;
        }
        if (!Objects.equals(newVer.zone7, this.zone7)) {
            return false;
        }
        return true;
    }

    /**
     * A field is overwritten only when its key maps to a non-null value, so a partial map merges
     * into the current state instead of resetting it. For example, a map holding only zone_2
     * changes zone2 and leaves FTP and the other zones as they were.
     */
    public void mapToModel(Map<String, Object> map) {
        if (map.get("timestamp") != null) {
            // The value is parsed with IntType and then widened with longValue, so the timestamp
            // always arrives through an Integer.
            this.timestamp = ((Integer) OBKFormatTools.getNoNullString(map, "timestamp", OBKDataType.IntType)).longValue();
        }
        if (map.get("FTP") != null) {
            this.FTP = (Integer) OBKFormatTools.getNoNullString(map, "FTP", OBKDataType.IntType);
        }
        if (map.get("ftp_auto") != null) {
            this.ftp_auto = (Boolean) OBKFormatTools.getNoNullString(map, "ftp_auto", OBKDataType.BooleanType);
        }
        if (map.get("zone_1") != null) {
            this.zone1 = (Integer) OBKFormatTools.getNoNullString(map, "zone_1", OBKDataType.IntType);
        }
        if (map.get("zone_2") != null) {
            this.zone2 = (Integer) OBKFormatTools.getNoNullString(map, "zone_2", OBKDataType.IntType);
        }
        if (map.get("zone_3") != null) {
            this.zone3 = (Integer) OBKFormatTools.getNoNullString(map, "zone_3", OBKDataType.IntType);
        }
        if (map.get("zone_4") != null) {
            this.zone4 = (Integer) OBKFormatTools.getNoNullString(map, "zone_4", OBKDataType.IntType);
        }
        if (map.get("zone_5") != null) {
            this.zone5 = (Integer) OBKFormatTools.getNoNullString(map, "zone_5", OBKDataType.IntType);
        }
        if (map.get("zone_6") != null) {
            this.zone6 = (Integer) OBKFormatTools.getNoNullString(map, "zone_6", OBKDataType.IntType);
        }
        if (map.get("zone_7") != null) {
            this.zone7 = (Integer) OBKFormatTools.getNoNullString(map, "zone_7", OBKDataType.IntType);
        }
    }

    /**
     * Returns a new map that holds only the non-null fields. For example, with FTP 250 and zone1
     * 100, version2 gives {zone_1=100}, while versionNew3 gives {FTP=250, zone_1=100}.
     */
    public Map<String, Object> modelToMap(BCSetVersion version) {
        Map<String, Object> map = new HashMap<>();
        // timestamp, FTP and ftp_auto are output only under versionNew3. The zone entries below
        // are written for every version.
        if (version == BCSetVersion.versionNew3) {
            if (this.timestamp != null) {
                map.put("timestamp",this.timestamp);
            }
            if (this.FTP != null) {
                map.put("FTP",this.FTP);
            }
            if (this.ftp_auto != null) {
                map.put("ftp_auto",this.ftp_auto);
            }
        }
        if (this.zone1 != null) {
            map.put("zone_1", this.zone1);
        }
        if (this.zone2 != null) {
            map.put("zone_2", this.zone2);
        }
        if (this.zone3 != null) {
            map.put("zone_3", this.zone3);
        }
        if (this.zone4 != null) {
            map.put("zone_4", this.zone4);
        }
        if (this.zone5 != null) {
            map.put("zone_5", this.zone5);
        }
        if (this.zone6 != null) {
            map.put("zone_6", this.zone6);
        }
        if (this.zone7 != null) {
            map.put("zone_7", this.zone7);
        }
        return map;
    }

    /**
     * Treats this as the old state and modelB as the new one, and puts modelB's value for each
     * field that differs. A field that changed to null is still written, with a null value, which
     * HashMap accepts. For example, zone3 going from 150 to 160 gives {zone_3=160}, and identical
     * models give an empty map.
     */
    public Map<String, Object> modelToQuickMap(OBKBCPowerZone modelB, BCSetVersion version) {
        Map<String, Object> map = new HashMap<>();
        // This is the same version gate as in modelToMap, so under any other version a change to
        // these three fields never appears in the delta.
        if (version == BCSetVersion.versionNew3) {
            if (!Objects.equals(this.timestamp, modelB.timestamp)) {
                map.put("timestamp", modelB.timestamp);
            }
            if (!Objects.equals(this.FTP, modelB.FTP)) {
                map.put("FTP", modelB.FTP);
            }
            if (this.ftp_auto != modelB.ftp_auto) {
                map.put("ftp_auto", modelB.ftp_auto);
            }
        }
        if (!Objects.equals(this.zone1, modelB.zone1)) {
            map.put("zone_1", modelB.zone1);
        }
        if (!Objects.equals(this.zone2, modelB.zone2)) {
            map.put("zone_2", modelB.zone2);
        }
        if (!Objects.equals(this.zone3, modelB.zone3)) {
            map.put("zone_3", modelB.zone3);
        }
        if (!Objects.equals(this.zone4, modelB.zone4)) {
            map.put("zone_4", modelB.zone4);
        }
        if (!Objects.equals(this.zone5, modelB.zone5)) {
            map.put("zone_5", modelB.zone5);
        }
        if (!Objects.equals(this.zone6, modelB.zone6)) {
            map.put("zone_6", modelB.zone6);
        }
        if (!Objects.equals(this.zone7, modelB.zone7)) {
            map.put("zone_7", modelB.zone7);
        }
        return map;
    }

    @Override
    public String toString(){
        return JsonParser.toJson(this);
    }
}
