/*
 * Holds three navigation display switches: north-up orientation, turn prompts at junctions, and
 * road-name display. It maps them to the "north_upward", "turn_round_prompt" and "road_name" keys.
 * mapToModel reads each key that is present with a non-null value. modelToMap writes each non-null
 * field. modelToQuickMap returns the second model's value for each field that differs from this
 * one.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import unnamed.JsonParser;

/**
 * @Description: 车码表导航可以配置参数模型
 */
public class OBKBCNavSetModel implements Serializable {

    //是否北向朝上

    public Boolean northUpward = null;

    //路口转弯提示

    public Boolean turnRoundPrompt = null;

    //路口及下个路口名称

    public Boolean roadName = null;

    public OBKBCNavSetModel() {
    }

    /**
     * Copies all three switches as they are, nulls included, overwriting the target's values.
     */
    public void copyToNewModel (OBKBCNavSetModel nsModel) {

        nsModel.northUpward = this.northUpward;
        nsModel.turnRoundPrompt = this.turnRoundPrompt;
        nsModel.roadName = this.roadName;
    }

    public boolean equalNewModel (OBKBCNavSetModel nsModel) {

        if (nsModel.northUpward != this.northUpward) {
            return false;
        }

        if (nsModel.turnRoundPrompt != this.turnRoundPrompt) {
            return false;
        }

        if (nsModel.roadName != this.roadName) {
            return false;
        }

        return true;
    }

    /** 将map中数据转换为模型数据
     * @param map 原始数据
     */
    public void mapToModel (Map<String, Object> map) {

        // Each key is handled on its own. A missing key keeps the field's existing value, so
        // calling this on a filled model merges the map into it.
        if (map.get("north_upward") != null) {
            Boolean north = (Boolean) OBKFormatTools.getNoNullString(map, "north_upward", OBKDataType.BooleanType);
            this.northUpward = north;
        }

        if (map.get("turn_round_prompt") != null) {
            Boolean turn = (Boolean) OBKFormatTools.getNoNullString(map, "turn_round_prompt", OBKDataType.BooleanType);
            this.turnRoundPrompt = turn;
        }
        if (map.get("road_name") != null) {
            Boolean name = (Boolean) OBKFormatTools.getNoNullString(map, "road_name", OBKDataType.BooleanType);
            this.roadName = name;
        }
    }

    /** 将模型数据转换为map数据 （完整字段）
     * @param version 版本类型
     */
    public Map<String, Object> modelToMap (BCSetVersion version) {

        Map<String, Object> basicParaMap = new HashMap<>();

        // Null fields are left out, so a map written here and read back by mapToModel restores
        // only the fields that were set.
        if (this.northUpward !=null) {
            basicParaMap.put("north_upward", this.northUpward);
        }
        if (this.turnRoundPrompt !=null) {
            basicParaMap.put("turn_round_prompt", this.turnRoundPrompt);
        }
        if (this.roadName != null) {
            basicParaMap.put("road_name", this.roadName);
        }

        return basicParaMap;
    }

    /** 将两个model中差异数据提取出来并且转换为map
     * @param nsModel 新model
     * @param version 版本类型
     */
    public Map<String, Object> modelToQuickMap (OBKBCNavSetModel nsModel, BCSetVersion version) {

        // Values come from the new model, so a field that is null there but set here is sent as a
        // null entry.
        Map<String, Object> basicParaMap = new HashMap<>();

        if (this.northUpward != nsModel.northUpward) {
            basicParaMap.put("north_upward", nsModel.northUpward);
        }
        if (this.turnRoundPrompt != nsModel.turnRoundPrompt) {
            basicParaMap.put("turn_round_prompt", nsModel.turnRoundPrompt);
        }
        if (this.roadName != nsModel.roadName) {
            basicParaMap.put("road_name", nsModel.roadName);
        }

        return basicParaMap;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
