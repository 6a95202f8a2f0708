/*
 * Holds a rider profile (name, gender, age, height and weight in metric and imperial units) and
 * converts it to and from the keyed map exchanged with the bike computer, where decimal values
 * travel as scaled integers. mapToModel reads a map into the fields, modelToMap writes every
 * non-null field out, and modelToQuickMap writes only the fields in which a second model differs
 * from this one, using that second model's values. The timestamp field also chooses how imperial
 * height is encoded, so it must be set before height is read or written. copyToNewModel and
 * equalNewModel give field-by-field copying and comparison.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.ComplexModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.CmdValuesFactory;
import unnamed.JsonParser;

public class OBKBCUserModel implements Serializable {
    /**
     * Besides its own value, a non-null timestamp switches stature_e between the packed
     * feet-and-inches form and the plain form scaled with 100.
     */
    public Long timestamp = null;
    public String nickName = null;
    public Integer gender = null;
    public Integer age = null;
    public Integer ageYear = null;
    /**
     * Metric and imperial values are kept in separate fields; nothing here derives one from the
     * other.
     */
    public Double statureCM = null;
    public Double statureFT = null;
    public Double weightKG = null;
    public Double weightLB = null;

    /**
     * Overwrites every field of the target, including with nulls, so the target ends up matching
     * this model field for field.
     */
    public void copyToNewModel(OBKBCUserModel setModel) {
        setModel.timestamp = this.timestamp;
        setModel.nickName = this.nickName;
        setModel.gender = this.gender;
        setModel.age = this.age;
        setModel.ageYear = this.ageYear;
        setModel.statureCM = this.statureCM;
        setModel.statureFT = this.statureFT;
        setModel.weightKG = this.weightKG;
        setModel.weightLB = this.weightLB;
    }

    /**
     * Objects.equals makes two nulls match. nickName is the exception: it is only compared when
     * both sides are non-null, so a null name on either side never makes the models unequal.
     */
    public boolean equalNewModel(OBKBCUserModel equalModel) {
        if (!Objects.equals(equalModel.timestamp, this.timestamp)) return false;
        if (equalModel.nickName != null && this.nickName != null && !equalModel.nickName.equals(this.nickName)) return false;
        if (!Objects.equals(equalModel.gender, this.gender)) return false;
        if (!Objects.equals(equalModel.age, this.age)) return false;
        if (!Objects.equals(equalModel.ageYear, this.ageYear)) return false;
        if (!Objects.equals(equalModel.statureCM, this.statureCM)) return false;
        if (!Objects.equals(equalModel.statureFT, this.statureFT)) return false;
        if (!Objects.equals(equalModel.weightKG, this.weightKG)) return false;
        if (!Objects.equals(equalModel.weightLB, this.weightLB)) return false;
        return true;
    }

    /**
     * Only keys with non-null values replace fields. Absent keys leave the current value, so
     * calling this on a filled model merges the map into it.
     */
    public void mapToModel(Map<String, Object> setMap) {
        // The timestamp is read first because its presence decides how stature_e is decoded
        // further down.
        if (setMap.get("timestamp") != null) {
            // The value is read as an int and widened to long.
            this.timestamp = (long) (Integer) OBKFormatTools.getNoNullString(setMap, "timestamp", OBKDataType.IntType);
        }

        if (setMap.get("remarks_name") != null) {
            this.nickName = (String) OBKFormatTools.getNoNullString(setMap, "remarks_name", OBKDataType.StringType);
        }

        if (setMap.get("gender") != null) {
            this.gender = (Integer) OBKFormatTools.getNoNullString(setMap, "gender", OBKDataType.IntType);
        }

        if (setMap.get("age") != null) {
            this.age = (Integer) OBKFormatTools.getNoNullString(setMap, "age", OBKDataType.IntType);
        }

        if (setMap.get("age_year") != null) {
            this.ageYear = (Integer) OBKFormatTools.getNoNullString(setMap, "age_year", OBKDataType.IntType);
        }

        if (setMap.get("stature") != null) {
            // The map value is scaled by 10.0 through CmdValuesFactory.divide; modelToMap applies
            // CmdValuesFactory.multiply with the same factor.
            this.statureCM = (Double)  CmdValuesFactory.divide((Double) OBKFormatTools.getNoNullString(setMap, "stature", OBKDataType.DoubleType), 10.0);
        }

        if (setMap.get("stature_e") != null) {
            if (this.timestamp != null) {
                // feet are packed in the upper byte, inches in the lower byte
                int quotient = (int) OBKFormatTools.getNoNullString(setMap, "stature_e", OBKDataType.IntType);
                // Example: 1290 gives ft = 5 and 1290 % 256 = 10 inches, so statureFT = 10 / 12.0
                // + 5 ≈ 5.833 feet.
                int ft = quotient / 256;
                this.statureFT = quotient % 256 / 12.0 + ft;
            } else {
                // Without a timestamp the value is a plain number scaled by 100 through
                // CmdValuesFactory.divide.
                double xft = (double) OBKFormatTools.getNoNullString(setMap, "stature_e", OBKDataType.DoubleType);
                this.statureFT = (Double) CmdValuesFactory.divide(xft, 100);
            }
        }

        if (setMap.get("weight") != null) {
            this.weightKG = (Double) CmdValuesFactory.divide((Double) OBKFormatTools.getNoNullString(setMap, "weight", OBKDataType.DoubleType), 10.0);
        }

        if (setMap.get("weight_e") != null) {
            this.weightLB = (Double) CmdValuesFactory.divide((Double) OBKFormatTools.getNoNullString(setMap, "weight_e", OBKDataType.DoubleType), 10.0);
        }
    }

    /**
     * Writes each non-null field under its map key and leaves null fields out, so the map holds
     * only known values. The version argument is not read here.
     */
    public Map<String, Object> modelToMap(BCSetVersion version) {
        Map<String, Object> setMap = new HashMap<String, Object>();

        if (this.timestamp != null) {
            setMap.put("timestamp", this.timestamp);
        }
        if (this.nickName != null) {
            setMap.put("remarks_name", this.nickName);
        }


        if (this.gender != null) {
            setMap.put("gender", this.gender);
        }
        if (this.age != null) {
            setMap.put("age", this.age);
        }
        if (this.ageYear != null) {
            setMap.put("age_year", this.ageYear);
        }
        if (this.statureCM != null) {
            // The int cast drops any fraction left after scaling by 10.
            setMap.put("stature", (int) CmdValuesFactory.multiply(this.statureCM, 10));
        }
        if (this.statureFT != null) {
            if (this.timestamp != null) {
                // This reverses the packed decode. For 5.833 feet, ftInt = 5 and 0.833 * 12 ≈ 10.0
                // rounds to 10, giving 5 * 256 + 10 = 1290.
                int ftInt = (int) Math.floor(this.statureFT);
                int ftInches = (int) Math.round((this.statureFT - ftInt) * 12);
                setMap.put("stature_e", ftInt * 256 + ftInches);
            } else {
                setMap.put("stature_e", (int) CmdValuesFactory.multiply(this.statureFT, 100));
            }
        }
        if (this.weightKG != null) {
            setMap.put("weight", (int) CmdValuesFactory.multiply(this.weightKG, 10));
        }
        if (this.weightLB != null) {
            setMap.put("weight_e", (int) CmdValuesFactory.multiply(this.weightLB, 10));
        }
        return setMap;
    }

    /**
     * Builds a change set in which each key is written with compareModel's value when it differs
     * from this model's. For timestamp, gender, age and ageYear, a change to null is written as a
     * null entry. Name, stature and weight are skipped when compareModel's value is null. An empty
     * map means no writable difference was found.
     */
    public Map<String, Object> modelToQuickMap(OBKBCUserModel compareModel, BCSetVersion version) {
        Map<String, Object> setMap = new HashMap<String, Object>();

        if (!Objects.equals(this.timestamp, compareModel.timestamp)) {
            setMap.put("timestamp", compareModel.timestamp);
        }
        if (compareModel.nickName != null && this.nickName != null && !this.nickName.equals(compareModel.nickName)) {
            setMap.put("remarks_name", compareModel.nickName);
        }

        if (!Objects.equals(this.gender, compareModel.gender)) {
            setMap.put("gender", compareModel.gender);
        }
        if (!Objects.equals(this.age, compareModel.age)) {
            setMap.put("age", compareModel.age);
        }
        if (!Objects.equals(this.ageYear, compareModel.ageYear)) {
            setMap.put("age_year", compareModel.ageYear);
        }
        if (compareModel.statureCM != null && !Objects.equals(this.statureCM, compareModel.statureCM)) {
            setMap.put("stature", (int) CmdValuesFactory.multiply(compareModel.statureCM, 10));
        }
        if (compareModel.statureFT != null && !Objects.equals(this.statureFT, compareModel.statureFT)) {
            // The encoding follows this model's timestamp rather than compareModel's.
            if (this.timestamp != null) {
                int ftInt = (int) Math.floor(compareModel.statureFT);
                int ftInches = (int) Math.round((compareModel.statureFT - ftInt) * 12);
                setMap.put("stature_e", ftInt * 256 + ftInches);
            } else {
                setMap.put("stature_e", (int) CmdValuesFactory.multiply(compareModel.statureFT, 100));
            }
        }
        if (compareModel.weightKG != null && !Objects.equals(this.weightKG, compareModel.weightKG)) {
            setMap.put("weight", (int) CmdValuesFactory.multiply(compareModel.weightKG, 10));
        }
        if (compareModel.weightLB != null && !Objects.equals(this.weightLB, compareModel.weightLB)) {
            setMap.put("weight_e", (int) CmdValuesFactory.multiply(compareModel.weightLB, 10));
        }
        return setMap;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
