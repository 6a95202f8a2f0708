/*
 * Holds the targets that end a warm-up: a time, distance and calorie goal, plus lower and upper
 * limits for heart rate, speed, cadence and power, each paired with an on/off switch. It converts
 * these to and from nested maps keyed by group name ("time", "distance", "calories", "hr",
 * "speed", "cadence", "power"). mapToModel reads such a map into the fields, modelToMap writes a
 * full map from the fields, and modelToQuickMap compares this model with another and writes only
 * what changed. Every field starts as null, meaning not yet set, and several methods treat null as
 * its own state. Distances and speeds are doubles in the fields but integers in the maps, scaled
 * by 100 and 10 respectively.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.RideModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.JsonParser;
import unnamed.CmdValuesFactory;

/** 热身模块
 * 热身结束目标数据
 * The target data for warm-up
 */
public class OBKBCWarmModel implements Serializable {
    // 时间开关
    public Boolean timeSwitch = null;
    // 时间总数(单位:S)
    public Integer timeSeconds = null;

    // 里程开关
    public Boolean distanceSwitch = null;
    // 里程数(单位:KM)
    public Double distanceKM = null;
    // 里程数(单位:MILE)
    public Double distanceMile = null;

    // 卡路里开关
    public Boolean calorieSwitch = null;
    // 卡路里总数
    public Integer calories = null;


    // 最小心率开关
    public Boolean hrMinSwitch = null;
    // 最小心率值
    public Integer hrMinValue = null;
    // 最大心率开关
    public Boolean hrMaxSwitch = null;
    // 最大心率值
    public Integer hrMaxValue = null;

    // 最小速度开关
    public Boolean speedMinSwitch = null;
    // 最小速度值(KMH)
    public Double speedMinKMH = null;
    // 最小速度值(MPH)
    public Double speedMinMPH = null;
    // 最大速度开关
    public Boolean speedMaxSwitch = null;
    // 最大速度值(KMH)
    public Double speedMaxKMH = null;
    // 最大速度值(MPH)
    public Double speedMaxMPH = null;

    // 最小踏频开关
    public Boolean cadenceMinSwitch = null;
    // 最小踏频值
    public Integer cadenceMinValue = null;
    // 最大踏频开关
    public Boolean cadenceMaxSwitch = null;
    // 最大踏频值
    public Integer cadenceMaxValue = null;

    // 最小功率开关
    public Boolean powerMinSwitch = null;
    // 最小功率值
    public Integer powerMinValue = null;
    // 最大功率开关
    public Boolean powerMaxSwitch = null;
    // 最大功率值
    public Integer powerMaxValue = null;

    /** copyToNewModel
     * 内容复制到新的对象
     *
     * @param model 复制目标对象
     */
    public void copyToNewModel(OBKBCWarmModel model) {
        // Overwrites every field of the target with this model's value, nulls included, so the
        // target ends up matching field for field; the values are immutable Boolean, Integer and
        // Double objects, so later assignments on either model do not reach the other.
        model.timeSwitch = this.timeSwitch;
        model.timeSeconds = this.timeSeconds;

        model.distanceSwitch = this.distanceSwitch;
        model.distanceKM = this.distanceKM;
        model.distanceMile = this.distanceMile;

        model.calorieSwitch = this.calorieSwitch;
        model.calories = this.calories;

        model.hrMinSwitch = this.hrMinSwitch;
        model.hrMinValue = this.hrMinValue;
        model.hrMaxSwitch = this.hrMaxSwitch;
        model.hrMaxValue = this.hrMaxValue;

        model.speedMinSwitch = this.speedMinSwitch;
        model.speedMinKMH = this.speedMinKMH;
        model.speedMinMPH = this.speedMinMPH;
        model.speedMaxSwitch = this.speedMaxSwitch;
        model.speedMaxKMH = this.speedMaxKMH;
        model.speedMaxMPH = this.speedMaxMPH;

        model.cadenceMinSwitch = this.cadenceMinSwitch;
        model.cadenceMinValue = this.cadenceMinValue;
        model.cadenceMaxSwitch = this.cadenceMaxSwitch;
        model.cadenceMaxValue = this.cadenceMaxValue;

        model.powerMinSwitch = this.powerMinSwitch;
        model.powerMinValue = this.powerMinValue;
        model.powerMaxSwitch = this.powerMaxSwitch;
        model.powerMaxValue = this.powerMaxValue;
    }

    /** equalNewModel
     * 数据是否与新的对象值一样
     *
     * @param model 比对新的对象
     */
    public boolean equalNewModel(OBKBCWarmModel model) {
        // Walks the groups in declaration order and returns false at the first field that differs;
        // values are compared with Objects.equals, so two nulls count as equal, a null against a
        // set value counts as different, and doubles must match exactly, so 25.3 and 25.30000001
        // differ.
        if (model.timeSwitch != this.timeSwitch)
            return false;
        if (!Objects.equals(model.timeSeconds, this.timeSeconds))
            return false;

        if (model.distanceSwitch != this.distanceSwitch)
            return false;
        if (!Objects.equals(model.distanceKM, this.distanceKM))
            return false;
        if (!Objects.equals(model.distanceMile, this.distanceMile))
            return false;

        if (model.calorieSwitch != this.calorieSwitch)
            return false;
        if (!Objects.equals(model.calories, this.calories))
            return false;

        if (model.hrMinSwitch != this.hrMinSwitch)
            return false;
        if (!Objects.equals(model.hrMinValue, this.hrMinValue))
            return false;
        if (model.hrMaxSwitch != this.hrMaxSwitch)
            return false;
        if (!Objects.equals(model.hrMaxValue, this.hrMaxValue))
            return false;

        if (model.speedMinSwitch != this.speedMinSwitch)
            return false;
        if (!Objects.equals(model.speedMinKMH, this.speedMinKMH))
            return false;
        if (!Objects.equals(model.speedMinMPH, this.speedMinMPH))
            return false;
        if (model.speedMaxSwitch != this.speedMaxSwitch)
            return false;
        if (!Objects.equals(model.speedMaxKMH, this.speedMaxKMH))
            return false;
        if (!Objects.equals(model.speedMaxMPH, this.speedMaxMPH))
            return false;

        if (model.cadenceMinSwitch != this.cadenceMinSwitch)
            return false;
        if (!Objects.equals(model.cadenceMinValue, this.cadenceMinValue))
            return false;
        if (model.cadenceMaxSwitch != this.cadenceMaxSwitch)
            return false;
        if (!Objects.equals(model.cadenceMaxValue, this.cadenceMaxValue))
            return false;

        if (model.powerMinSwitch != this.powerMinSwitch)
            return false;
        if (!Objects.equals(model.powerMinValue, this.powerMinValue))
            return false;
        if (model.powerMaxSwitch != this.powerMaxSwitch)
            return false;
        if (!Objects.equals(model.powerMaxValue, this.powerMaxValue))
            return false;


        // Reached only after all 25 fields passed their check.
        return true;
    }

    /** mapToModel
     * 把数据内容转化为Model
     * @param params 内容
     * @throws ClassCastException Please check the type
     */
    public void mapToModel(Map<String, Object> params){
        // A group is read only when its key is present with a non-null value, and a missing group
        // leaves its fields untouched, so calling this on a filled model applies a partial update.
        // A group value that is not a Map makes the cast throw ClassCastException, as the Javadoc
        // warns.
        if (params.get("time") != null) {
            Map<String, Object> subParams = (Map<String, Object>) params.get("time");
            // The value is cast to primitive boolean and autoboxed back into the field, and
            // autoboxing goes through Boolean.valueOf, so every switch set here holds the shared
            // Boolean.TRUE or Boolean.FALSE instance.
            this.timeSwitch = (boolean)OBKFormatTools.getNoNullString(subParams, "open", OBKDataType.BooleanType);
            this.timeSeconds = (Integer)OBKFormatTools.getNoNullString(subParams, "sec", OBKDataType.IntType);
        }

        if (params.get("distance") != null) {
            Map<String, Object> subParams = (Map<String, Object>) params.get("distance");
            this.distanceSwitch = (boolean)OBKFormatTools.getNoNullString(subParams, "open", OBKDataType.BooleanType);
            // The raw "distance" and "distance_e" values are passed with a factor of 100 to
            // CmdValuesFactory.divide, the counterpart of the CmdValuesFactory.multiply by 100
            // that modelToMap and modelToQuickMap apply when writing these keys back.
            this.distanceKM = CmdValuesFactory.divide((Double) OBKFormatTools.getNoNullString(subParams, "distance", OBKDataType.DoubleType), (double) 100);
            this.distanceMile = CmdValuesFactory.divide((Double) OBKFormatTools.getNoNullString(subParams, "distance_e", OBKDataType.DoubleType), (double) 100);
        }

        if (params.get("calories") != null) {
            Map<String, Object> subParams = (Map<String, Object>) params.get("calories");
            this.calorieSwitch = (boolean)OBKFormatTools.getNoNullString(subParams, "open", OBKDataType.BooleanType);
            this.calories = (Integer)OBKFormatTools.getNoNullString(subParams, "calories", OBKDataType.IntType);
        }

        if (params.get("hr") != null) {
            // Heart rate, cadence and power groups share the same four keys ("min_open", "min",
            // "max_open", "max"), so the group name alone tells them apart.
            Map<String, Object> subParams = (Map<String, Object>) params.get("hr");
            // 心率
            this.hrMinSwitch = (boolean)OBKFormatTools.getNoNullString(subParams, "min_open", OBKDataType.BooleanType);
            this.hrMinValue = (Integer)OBKFormatTools.getNoNullString(subParams, "min", OBKDataType.IntType);
            this.hrMaxSwitch = (boolean)OBKFormatTools.getNoNullString(subParams, "max_open", OBKDataType.BooleanType);
            this.hrMaxValue = (Integer)OBKFormatTools.getNoNullString(subParams, "max", OBKDataType.IntType);
        }

        if (params.get("speed") != null) {
            Map<String, Object> subParams = (Map<String, Object>) params.get("speed");
            // (KMH MPH)
            this.speedMinSwitch = (boolean)OBKFormatTools.getNoNullString(subParams, "min_open", OBKDataType.BooleanType);
            // Speed uses a factor of 10 rather than 100, with separate kilometre and mile values
            // for both the lower and the upper limit, matching the multiply by 10 on the way out.
            this.speedMinKMH = CmdValuesFactory.divide((Double) OBKFormatTools.getNoNullString(subParams, "min_kmh", OBKDataType.DoubleType), (double) 10);
            this.speedMinMPH = CmdValuesFactory.divide((Double)OBKFormatTools.getNoNullString(subParams, "min_mph", OBKDataType.DoubleType), (double) 10);
            this.speedMaxSwitch = (boolean)OBKFormatTools.getNoNullString(subParams, "max_open", OBKDataType.BooleanType);
            this.speedMaxKMH = CmdValuesFactory.divide((Double)OBKFormatTools.getNoNullString(subParams, "max_kmh", OBKDataType.DoubleType), (double) 10);
            this.speedMaxMPH = CmdValuesFactory.divide((Double)OBKFormatTools.getNoNullString(subParams, "max_mph", OBKDataType.DoubleType), (double) 10);
        }

        if (params.get("cadence") != null) {
            Map<String, Object> subParams = (Map<String, Object>) params.get("cadence");
            // 踏频
            this.cadenceMinSwitch = (boolean)OBKFormatTools.getNoNullString(subParams, "min_open", OBKDataType.BooleanType);
            this.cadenceMinValue = (Integer)OBKFormatTools.getNoNullString(subParams, "min", OBKDataType.IntType);
            this.cadenceMaxSwitch = (boolean)OBKFormatTools.getNoNullString(subParams, "max_open", OBKDataType.BooleanType);
            this.cadenceMaxValue = (Integer)OBKFormatTools.getNoNullString(subParams, "max", OBKDataType.IntType);
        }

        if (params.get("power") != null) {
            Map<String, Object> subParams = (Map<String, Object>) params.get("power");
            // 功率
            this.powerMinSwitch = (boolean)OBKFormatTools.getNoNullString(subParams, "min_open", OBKDataType.BooleanType);
            this.powerMinValue = (Integer)OBKFormatTools.getNoNullString(subParams, "min", OBKDataType.IntType);
            this.powerMaxSwitch = (boolean)OBKFormatTools.getNoNullString(subParams, "max_open", OBKDataType.BooleanType);
            this.powerMaxValue = (Integer)OBKFormatTools.getNoNullString(subParams, "max", OBKDataType.IntType);
        }
    }

    /** modelToMap
     * Model的数据转换Map
     * @param vs 协议版本
     * Agreement version
     *
     * @return Map
     */
    public Map<String, Object> modelToMap(BCSetVersion vs) {
        // Builds a fresh map on every call; a group appears only when its gating switch is
        // non-null, and then all of that group's keys are written even when their values are null.
        Map<String,Object> params = new HashMap<>();

        if (this.timeSwitch != null) {
            Map<String, Object> subParams = new HashMap<>();
            subParams.put("open", this.timeSwitch);
            subParams.put("sec", this.timeSeconds);
            params.put("time", subParams);
        }

        if (this.distanceSwitch != null) {
            Map<String, Object> subParams = new HashMap<>();
            subParams.put("open", this.distanceSwitch);
            // The (int) cast drops any fractional part of the product toward zero, so a product of
            // 1234.9 is sent as 1234 and a round trip through this map can lose precision beyond
            // the scale.
            subParams.put("distance", (int) CmdValuesFactory.multiply(this.distanceKM, 100.0));
            subParams.put("distance_e", (int) CmdValuesFactory.multiply(this.distanceMile, 100.0));
            params.put("distance", subParams);
        }

        if (this.calorieSwitch != null) {
            Map<String, Object> subParams = new HashMap<>();
            subParams.put("open", this.calorieSwitch);
            subParams.put("calories", this.calories);
            params.put("calories", subParams);
        }

        // For hr, speed, cadence and power the group is gated on the max switch alone: with
        // hrMaxSwitch set, the min switch and value are sent too, possibly as null, and with
        // hrMaxSwitch null the whole group is left out even when hrMinSwitch is set.
        if (this.hrMaxSwitch != null) {
            Map<String, Object> subParams = new HashMap<>();
            subParams.put("min_open", this.hrMinSwitch);
            subParams.put("min", this.hrMinValue);
            subParams.put("max_open", this.hrMaxSwitch);
            subParams.put("max", this.hrMaxValue);
            params.put("hr", subParams);
        }

        // Writes all four speed values scaled by 10 and truncated by the int cast, so a product of
        // 253.9 becomes 253.
        if (this.speedMaxSwitch != null) {
            Map<String, Object> subParams = new HashMap<>();
            subParams.put("min_open", this.speedMinSwitch);
            subParams.put("min_kmh", (int)CmdValuesFactory.multiply(this.speedMinKMH, 10.0));
            subParams.put("min_mph", (int)CmdValuesFactory.multiply(this.speedMinMPH, 10.0));

            subParams.put("max_open", this.speedMaxSwitch);
            subParams.put("max_kmh", (int)CmdValuesFactory.multiply(this.speedMaxKMH, 10.0));
            subParams.put("max_mph", (int)CmdValuesFactory.multiply(this.speedMaxMPH, 10.0));
            params.put("speed", subParams);
        }

        if (this.cadenceMaxSwitch != null) {
            Map<String, Object> subParams = new HashMap<>();
            subParams.put("min_open", this.cadenceMinSwitch);
            subParams.put("min", this.cadenceMinValue);
            subParams.put("max_open", this.cadenceMaxSwitch);
            subParams.put("max", this.cadenceMaxValue);

            params.put("cadence", subParams);
        }

        if (this.powerMaxSwitch != null) {
            Map<String, Object> subParams = new HashMap<>();
            subParams.put("min_open", this.powerMinSwitch);
            subParams.put("min", this.powerMinValue);
            subParams.put("max_open", this.powerMaxSwitch);
            subParams.put("max", this.powerMaxValue);

            params.put("power", subParams);
        }

        return params;
    }

    /** modelToQuickMap
     * 输出不同数据即可
     * @param newModel  被比对对象
     * @param vs 协议版本
     * Agreement version
     *
     * @return Map
     */
    public Map<String, Object> modelToQuickMap(OBKBCWarmModel newModel, BCSetVersion vs) {
        // Treats this model as the current state and newModel as the edited one: each key is
        // written with newModel's value only where the two differ, and the result is nested by
        // group in the same shape as modelToMap. For example, if only timeSeconds changes from 300
        // to 600, the result is {"time": {"sec": 600}}.
        Map<String,Object> timeParams = new HashMap<>();
        if (this.timeSwitch != newModel.timeSwitch)
            timeParams.put("open", newModel.timeSwitch);
        if (!Objects.equals(this.timeSeconds, newModel.timeSeconds))
            timeParams.put("sec", newModel.timeSeconds);

        Map<String,Object> distanceParams = new HashMap<>();
        if (this.distanceSwitch != newModel.distanceSwitch)
            distanceParams.put("open", newModel.distanceSwitch);
        // Kilometres and miles go out as a pair whenever either one changed, so the receiver
        // always gets both distance keys together, scaled by 100 and truncated like in modelToMap.
        if (!Objects.equals(this.distanceKM, newModel.distanceKM) || !Objects.equals(this.distanceMile, newModel.distanceMile)) {
            distanceParams.put("distance", (int) CmdValuesFactory.multiply(newModel.distanceKM, 100.0));
            distanceParams.put("distance_e", (int) CmdValuesFactory.multiply(newModel.distanceMile, 100.0));
        }

        Map<String,Object> calorieParams = new HashMap<>();
        if (this.calorieSwitch != newModel.calorieSwitch)
            calorieParams.put("open", newModel.calorieSwitch);
        if (!Objects.equals(this.calories, newModel.calories))
            calorieParams.put("calories", newModel.calories);

        // 心率
        Map<String,Object> hrParams = new HashMap<>();
        // Unlike modelToMap, each min and max key is checked on its own here, so a change to only
        // hrMinValue is still sent even when hrMaxSwitch is null.
        if (this.hrMinSwitch != newModel.hrMinSwitch)
            hrParams.put("min_open", newModel.hrMinSwitch);
        if (!Objects.equals(this.hrMinValue, newModel.hrMinValue))
            hrParams.put("min", newModel.hrMinValue);

        if (this.hrMaxSwitch != newModel.hrMaxSwitch)
            hrParams.put("max_open", newModel.hrMaxSwitch);
        if (!Objects.equals(this.hrMaxValue, newModel.hrMaxValue))
            hrParams.put("max", newModel.hrMaxValue);

        // (KMH MPH)
        Map<String,Object> speedParams = new HashMap<>();
        if (this.speedMinSwitch != newModel.speedMinSwitch)
            speedParams.put("min_open", newModel.speedMinSwitch);
        // The lower speed limit is sent as a kmh/mph pair whenever either unit changed, scaled by
        // 10 and truncated by the int cast.
        if (!Objects.equals(this.speedMinKMH, newModel.speedMinKMH) || !Objects.equals(this.speedMinMPH, newModel.speedMinMPH)) {
            speedParams.put("min_kmh", (int) CmdValuesFactory.multiply(newModel.speedMinKMH, 10.0));
            speedParams.put("min_mph", (int) CmdValuesFactory.multiply(newModel.speedMinMPH, 10.0));
        }

        if (this.speedMaxSwitch != newModel.speedMaxSwitch)
            speedParams.put("max_open", newModel.speedMaxSwitch);
        // The upper speed limit follows the same pairing rule as the lower one, independent of
        // whether the lower pair was written.
        if (!Objects.equals(this.speedMaxKMH, newModel.speedMaxKMH) || !Objects.equals(this.speedMaxMPH, newModel.speedMaxMPH)) {
            speedParams.put("max_kmh", (int) CmdValuesFactory.multiply(newModel.speedMaxKMH, 10.0));
            speedParams.put("max_mph", (int) CmdValuesFactory.multiply(newModel.speedMaxMPH, 10.0));
        }

        // 踏频
        Map<String,Object> cadenceParams = new HashMap<>();
        if (this.cadenceMinSwitch != newModel.cadenceMinSwitch)
            cadenceParams.put("min_open", newModel.cadenceMinSwitch);
        if (!Objects.equals(this.cadenceMinValue, newModel.cadenceMinValue))
            cadenceParams.put("min", newModel.cadenceMinValue);
        if (this.cadenceMaxSwitch != newModel.cadenceMaxSwitch)
            cadenceParams.put("max_open", newModel.cadenceMaxSwitch);
        if (!Objects.equals(this.cadenceMaxValue, newModel.cadenceMaxValue))
            cadenceParams.put("max", newModel.cadenceMaxValue);

        // 功率
        Map<String,Object> powerParams = new HashMap<>();
        if (this.powerMinSwitch != newModel.powerMinSwitch)
            powerParams.put("min_open", newModel.powerMinSwitch);
        if (!Objects.equals(this.powerMinValue, newModel.powerMinValue))
            powerParams.put("min", newModel.powerMinValue);
        if (this.powerMaxSwitch != newModel.powerMaxSwitch)
            powerParams.put("max_open", newModel.powerMaxSwitch);
        if (!Objects.equals(this.powerMaxValue, newModel.powerMaxValue))
            powerParams.put("max", newModel.powerMaxValue);

        // A group map is attached only when at least one of its keys changed, so two models with
        // identical values yield an empty map. The order of these puts does not matter because
        // HashMap keeps no insertion order.
        Map<String,Object> params = new HashMap<>();
        if (hrParams.keySet().size() > 0)
            params.put("hr", hrParams);
        if (speedParams.keySet().size() > 0)
            params.put("speed", speedParams);
        if (cadenceParams.keySet().size() > 0)
            params.put("cadence", cadenceParams);
        if (powerParams.keySet().size() > 0)
            params.put("power", powerParams);
        if (timeParams.keySet().size() > 0)
            params.put("time", timeParams);
        if (distanceParams.keySet().size() > 0)
            params.put("distance", distanceParams);
        if (calorieParams.keySet().size() > 0)
            params.put("calories", calorieParams);

        // The returned map holds only the changed keys, so sending it cannot reset a field that
        // both models share.
        return params;
    }


    @Override
    public String toString() {
        // Returns the JSON text that JsonParser.toJson produces for this whole object, nulls
        // included as the parser renders them.
        return JsonParser.toJson(this);
    }
}
