/*
 * Holds the bike computer's notification switches: one master switch plus switches for WeChat, QQ,
 * notes, phone calls and other messages. They map to the keys "total", "wechat", "qq", "note",
 * "phone" and "other". mapToModel sets only the fields whose keys are present with non-null
 * values. modelToMap emits only non-null fields and takes no version. modelToQuickMap gives the
 * second model's value for each switch that differs. The six switches are handled independently,
 * and nothing here links the per-app switches to the master switch.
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
 * @Description: 车码表消息通知可配置参数
 */
public class OBKBCNotifyModel implements Serializable {

    //通知总开关
    public Boolean totalSwitch = null;
    //微信消息提示
    public Boolean wechatSwitch = null;
    //QQ消息提示
    public Boolean qqSwitch = null;
    //便签消息提示
    public Boolean noteSwitch = null;
    //电话消息提示
    public Boolean phoneSwitch = null;
    //其他消息提示
    public Boolean otherSwitch = null;

    public OBKBCNotifyModel() {
    }

    /**
     * Overwrites all six target fields, nulls included, so the target ends up matching this model.
     */
    public void copyToNewModel (OBKBCNotifyModel nModel) {

        nModel.totalSwitch = this.totalSwitch;
        nModel.wechatSwitch = this.wechatSwitch;
        nModel.qqSwitch = this.qqSwitch;
        nModel.noteSwitch = this.noteSwitch;
        nModel.phoneSwitch = this.phoneSwitch;
        nModel.otherSwitch = this.otherSwitch;
    }

    /**
     * Checks the switches in the same order as the other methods and returns false at the first
     * mismatch.
     */
    public boolean equalNewModel (OBKBCNotifyModel nModel) {

        if (nModel.totalSwitch != this.totalSwitch) {
            return false;
        }

        if (nModel.wechatSwitch != this.wechatSwitch) {
            return false;
        }

        if (nModel.qqSwitch != this.qqSwitch) {
            return false;
        }

        if (nModel.noteSwitch != this.noteSwitch) {
            return false;
        }

        if (nModel.phoneSwitch != this.phoneSwitch) {
            return false;
        }

        if (nModel.otherSwitch != this.otherSwitch) {
            return false;
        }

        return true;
    }

    /** 将map中数据转换为模型数据
     * @param map 原始数据
     */
    public void mapToModel (Map<String, Object> map) {

        // For example, the map {"total": true, "qq": false} sets totalSwitch and qqSwitch and
        // leaves the other four fields unchanged.
        if (map.get("total") != null) {
            Boolean totalS = (Boolean) OBKFormatTools.getNoNullString(map, "total", OBKDataType.BooleanType);
            this.totalSwitch = totalS;
        }

        if (map.get("wechat") != null) {
            Boolean wechatS = (Boolean) OBKFormatTools.getNoNullString(map, "wechat", OBKDataType.BooleanType);
            this.wechatSwitch = wechatS;
        }
        if (map.get("qq") != null) {
            Boolean qqS = (Boolean) OBKFormatTools.getNoNullString(map, "qq", OBKDataType.BooleanType);
            this.qqSwitch = qqS;
        }
        if (map.get("note") != null) {
            Boolean noteS = (Boolean) OBKFormatTools.getNoNullString(map, "note", OBKDataType.BooleanType);
            this.noteSwitch = noteS;
        }
        if (map.get("phone") != null) {
            Boolean phoneS = (Boolean) OBKFormatTools.getNoNullString(map, "phone", OBKDataType.BooleanType);
            this.phoneSwitch = phoneS;
        }
        if (map.get("other") != null) {
            Boolean otherS = (Boolean) OBKFormatTools.getNoNullString(map, "other", OBKDataType.BooleanType);
            this.otherSwitch = otherS;
        }
    }

    /** 将模型数据转换为map数据 （完整字段）
     */
    public Map<String, Object> modelToMap () {

        // Unlike modelToQuickMap here and the sibling models, this takes no version parameter, so
        // callers pass no arguments.
        Map<String, Object> basicParaMap = new HashMap<>();

        if (this.totalSwitch !=null) {
            basicParaMap.put("total", this.totalSwitch);
        }
        if (this.wechatSwitch !=null) {
            basicParaMap.put("wechat", this.wechatSwitch);
        }
        if (this.qqSwitch != null) {
            basicParaMap.put("qq", this.qqSwitch);
        }

        if (this.noteSwitch !=null) {
            basicParaMap.put("note", this.noteSwitch);
        }
        if (this.phoneSwitch !=null) {
            basicParaMap.put("phone", this.phoneSwitch);
        }
        if (this.otherSwitch != null) {
            basicParaMap.put("other", this.otherSwitch);
        }

        return basicParaMap;
    }

    /** 将两个model中差异数据提取出来并且转换为map
     * @param nModel 新model
     * @param version 版本类型
     */
    public Map<String, Object> modelToQuickMap (OBKBCNotifyModel nModel, BCSetVersion version) {

        // The result holds only switches judged changed. For example, phoneSwitch going from false
        // to true adds the entry "phone" with value true.
        Map<String, Object> basicParaMap = new HashMap<>();

        // A switch that is null in the new model but set in this one is sent as a null entry.
        if (this.totalSwitch != nModel.totalSwitch) {
            basicParaMap.put("total", nModel.totalSwitch);
        }
        if (this.wechatSwitch != nModel.wechatSwitch) {
            basicParaMap.put("wechat", nModel.wechatSwitch);
        }
        if (this.qqSwitch != nModel.qqSwitch) {
            basicParaMap.put("qq", nModel.qqSwitch);
        }

        if (this.noteSwitch != nModel.noteSwitch) {
            basicParaMap.put("note", nModel.noteSwitch);
        }

        if (this.phoneSwitch != nModel.phoneSwitch) {
            basicParaMap.put("phone", nModel.phoneSwitch);
        }

        if (this.otherSwitch != nModel.otherSwitch) {
            basicParaMap.put("other", nModel.otherSwitch);
        }

        return basicParaMap;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
