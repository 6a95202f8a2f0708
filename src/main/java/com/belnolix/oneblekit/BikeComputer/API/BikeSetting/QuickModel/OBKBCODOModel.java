/*
 * Holds the bike computer's total odometer distance in kilometres and in miles. It converts
 * between the raw map values under "odo" and "odo_e" and the Double fields. mapToModel passes each
 * raw value through CmdValuesFactory.scale with factor 100.0. modelToMap and modelToQuickMap pass
 * each field through unscale with the same factor and then cast the result to int. modelToQuickMap
 * sends only non-null new values that differ from this model.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.CmdValuesFactory;
import unnamed.JsonParser;

/**
 * @Description: 车码表累计里程数模型
 */
public class OBKBCODOModel implements Serializable {

    //累计里程信息 单位 km 保留2位小数
    public Double odoKM = null;
    //累计里程信息 单位 Mile 保留2位小数
    public Double odoMile = null;

    public OBKBCODOModel() {
    }

    public void copyToNewModel (OBKBCODOModel model) {

        model.odoKM = this.odoKM;
        model.odoMile = this.odoMile;
    }

    /**
     * Objects.equals compares the Double values, with two nulls counted as equal.
     */
    public boolean equalNewModel (OBKBCODOModel model) {

        if (!Objects.equals(model.odoKM, this.odoKM)) {
            return false;
        }

        if (!Objects.equals(model.odoMile, this.odoMile)) {
            return false;
        }

        return true;
    }

    /** 将map中数据转换为模型数据
     * @param map 原始数据
     */
    public void mapToModel (Map<String, Object> map) {

        if (map.get("odo") != null) {
            Double odoKM = (Double) OBKFormatTools.getNoNullString(map, "odo", OBKDataType.DoubleType);
            // The factor 100.0 pairs with the unscale calls in modelToMap and modelToQuickMap;
            // changing it in one place without the others changes what is written back.
            this.odoKM = CmdValuesFactory.scale(odoKM, 100.0);
        }

        if (map.get("odo_e") != null) {
            Double odoMile = (Double) OBKFormatTools.getNoNullString(map, "odo_e", OBKDataType.DoubleType);
            this.odoMile = CmdValuesFactory.scale(odoMile, 100.0);
        }
    }

    /** 将模型数据转换为map数据 （完整字段）
     * @param version 版本类型
     */
    public Map<String, Object> modelToMap (BCSetVersion version) {

        Map<String, Object> basicParaMap = new HashMap<>();

        if (this.odoKM !=null) {
            // The int cast drops any fraction toward zero and clamps values beyond the int range
            // to Integer.MIN_VALUE or Integer.MAX_VALUE.
            basicParaMap.put("odo", (int)CmdValuesFactory.unscale(this.odoKM, 100.0));
        }
        if (this.odoMile !=null) {
            basicParaMap.put("odo_e", (int)CmdValuesFactory.unscale(this.odoMile, 100.0));
        }

        return basicParaMap;
    }

    /** 将两个model中差异数据提取出来并且转换为map
     * @param model 新model
     * @param version 版本类型
     */
    public Map<String, Object> modelToQuickMap (OBKBCODOModel model, BCSetVersion version) {

        Map<String, Object> basicParaMap = new HashMap<>();

        // Unlike the sibling models, a null in the new model is never sent, so clearing a distance
        // produces no entry.
        if (model.odoKM != null && !Objects.equals(this.odoKM, model.odoKM)) {
            basicParaMap.put("odo", (int)CmdValuesFactory.unscale(model.odoKM, 100.0));
        }
        if (model.odoMile != null && !Objects.equals(this.odoMile, model.odoMile)) {
            basicParaMap.put("odo_e", (int)CmdValuesFactory.unscale(model.odoMile, 100.0));
        }

        return basicParaMap;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
