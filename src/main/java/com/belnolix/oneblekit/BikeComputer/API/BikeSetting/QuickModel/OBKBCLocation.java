/*
 * Holds a location reminder's on/off switch with its longitude and latitude, and converts them to
 * and from the "open", "longitude" and "latitude" map keys. mapToModel sets only the fields whose
 * keys are present with non-null values. modelToMap writes only the non-null fields.
 * modelToQuickMap lists the fields that differ, taking the values from the second model.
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

/**
 * @Description: 车码表位置参数模型
 */
public class OBKBCLocation implements Serializable {

    //开关状态
    public Boolean isOpen = null;
    //经度
    public Double longitude = null;
    //纬度
    public Double latitude = null;

    public OBKBCLocation() {
    }

    /**
     * Copies the three field references. Boolean and Double are immutable, so the two models share
     * no changeable state.
     */
    public void copyToNewModel (OBKBCLocation model) {

        model.isOpen = this.isOpen;
        model.longitude = this.longitude;
        model.latitude = this.latitude;
    }

    public boolean equalNewModel (OBKBCLocation model) {

        if (model.isOpen != this.isOpen) {
            return false;
        }

        // Objects.equals compares the Double values and treats two nulls as equal.
        if (!Objects.equals(model.longitude, this.longitude)) {
            return false;
        }

        if (!Objects.equals(model.latitude, this.latitude)) {
            return false;
        }

        return true;
    }

    /** 将map中数据转换为模型数据
     * @param map 原始数据
     * @param version 版本类型
     */
    public void mapToModel (Map<String, Object> map, BCSetVersion version) {

        // An absent or null key leaves the current field value in place, so a partial map updates
        // only the fields it names.
        if  (map.get("open") != null) {
            this.isOpen = (Boolean) OBKFormatTools.getNoNullString(map, "open", OBKDataType.BooleanType);
        }

        if  (map.get("longitude") != null) {
            this.longitude = (Double) OBKFormatTools.getNoNullString(map, "longitude", OBKDataType.DoubleType);
        }

        if  (map.get("latitude") != null) {
            this.latitude = (Double) OBKFormatTools.getNoNullString(map, "latitude", OBKDataType.DoubleType);
        }
    }

    /** 将模型数据转换为map数据 （完整字段）
     * @param version 版本类型
     */
    public Map<String, Object> modelToMap (BCSetVersion version) {

        Map<String, Object> baseMap = new HashMap<>();

        if (this.isOpen !=null) {
            baseMap.put("open", this.isOpen);
        }
        if (this.longitude !=null) {
            baseMap.put("longitude", this.longitude);
        }
        if (this.latitude != null) {
            baseMap.put("latitude", this.latitude);
        }

        return baseMap;
    }

    /** 将两个model中差异数据提取出来并且转换为map
     * @param model 新model
     * @param version 版本类型
     */
    public Map<String, Object> modelToQuickMap (OBKBCLocation model, BCSetVersion version) {

        Map<String, Object> baseMap = new HashMap<>();

        if (this.isOpen != model.isOpen) {
            baseMap.put("open", model.isOpen);
        }

        // When the new longitude is null and the old one is not, the key is added with a null
        // value.
        if (!Objects.equals(this.longitude, model.longitude)) {
            baseMap.put("longitude", model.longitude);
        }

        if (!Objects.equals(this.latitude, model.latitude)) {
            baseMap.put("latitude", model.latitude);
        }

        return baseMap;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
