/*
 * Holds the ride-mode configuration in one of two shapes, selected by isCanAddRideMode. The fixed
 * shape is used when the mode map lacks "curr_mode": the current mode is 0 or 1 from the "indoor"
 * flag, rideList is [0, 1], and a single rideModel is parsed from the main settings map. In the
 * custom shape, each present entry (outdoor, indoor, up to three custom) becomes an OBKBCRideModel
 * in rideModelList, and rideList records the IDs of the valid ones. modelToMap and modelToQuickMap
 * write either shape back under "cycling_mode_profile", in full or as differences from another
 * model.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.RideModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.JsonParser;

/**
 *  骑行模式
 */
public class OBKBCRideSetModel implements Serializable {
    /**
     * Defaults to false, so a new object is written in the fixed shape by modelToMap.
     */
    public Boolean isCanAddRideMode = false ;   //是否可以设置模式
    public Integer currentRideMode = null ;   //当前骑行模式//
    /**
     * rideList holds only listed mode IDs, while rideModelList also keeps invalid custom modes, so
     * the two lists can differ in length.
     */
    public List<Integer> rideList = null ;   //模式列表//
    public OBKBCRideModel rideModel = null;   //骑行模式//
    public List<OBKBCRideModel> rideModelList = null ;   //模式列表//
    /**
     * 深拷贝，赋值函数；
     * @param model   拷贝的模型；
     */
    public void copyToNewModel(OBKBCRideSetModel model) {
        model.isCanAddRideMode = this.isCanAddRideMode ;
        model.currentRideMode = this.currentRideMode ;
        model.rideList = null ;
        // The list is rebuilt element by element into a new ArrayList; the immutable Integer
        // elements are shared.
        if (this.rideList != null) {
            model.rideList = new ArrayList<>() ;
            for (int i = 0; i < this.rideList.size(); i++) {
                model.rideList.add(this.rideList.get(i)) ;
            }
        }
        model.rideModel = null ;
        if (this.rideModel != null) {
            model.rideModel = new OBKBCRideModel();
            this.rideModel.copyToNewModel(model.rideModel);
        }
        model.rideModelList = null ;
        // Each ride model is copied into a new instance in the same order, so positions still line
        // up for modelToQuickMap.
        if (this.rideModelList != null) {
            model.rideModelList = new ArrayList<>() ;
            for (int i = 0; i < this.rideModelList.size(); i++) {
                OBKBCRideModel tempModel = this.rideModelList.get(i) ;
                OBKBCRideModel newModel = new OBKBCRideModel() ;
                tempModel.copyToNewModel(newModel);
                model.rideModelList.add(newModel);
            }
        }
    }
    /**
     * 比较相等性函数；
     * @param model  外部模型；
     * @return  判断相对于新传递进来的模型，是否产生变化；
     */
    public boolean equalNewModel(OBKBCRideSetModel model) {
        if (model.isCanAddRideMode != this.isCanAddRideMode) {
            return false ;
        }
        if (model.currentRideMode != this.currentRideMode) {
            return false ;
        }
        // Lists are compared only when both are non-null, and position by position, so the same
        // IDs in another order count as a change.
        if ((this.rideList != null) && (model.rideList != null)) {
            if (this.rideList.size() != model.rideList.size()) {
                return false ;
            }
            for (int i = 0; i < this.rideList.size(); i++) {
                if (this.rideList.get(i) != model.rideList.get(i)) {
                    return false ;
                }
            }
        }
        if ((this.rideModel != null) && (model.rideModel != null)) {
            if (!this.rideModel.equalNewModel(model.rideModel)) {
                return false ;
            }
        }
        // Ride models are paired by index, so a reordered list counts as a change even with equal
        // contents.
        if ((this.rideModelList != null) && (model.rideModelList != null)) {
            if (this.rideModelList.size() != model.rideModelList.size()) {
                return false;
            }
            for (int i = 0; i < this.rideModelList.size(); i++) {
                OBKBCRideModel tempModel = this.rideModelList.get(i) ;
                if (!tempModel.equalNewModel(model.rideModelList.get(i))) {
                    return false ;
                }
            }
        }
        return true ;
    }
    /**
     * 自定义赋值；
     * @param modeDict     骑行模式相关参数；
     * @param mainDict     主界面参数；
     * @param version      版本；
     */
    public void mapToModel(Map<String, Object> modeDict, Map<String, Object> mainDict, BCSetVersion version) {
        // A missing "curr_mode" selects the fixed shape.
        if (modeDict.get("curr_mode") == null) {
            this.isCanAddRideMode = false ;
            // 1)、切换骑行模式；
            if ((Boolean) OBKFormatTools.getNoNullString(modeDict, "indoor", OBKDataType.BooleanType)) {
                this.currentRideMode = 1;
            } else {
                this.currentRideMode = 0;
            }
            // 2)、切换骑行TAB显示模式；
            this.rideList = new ArrayList<>();
            this.rideList.add(0);
            this.rideList.add(1);
            OBKBCRideModel rideModel = new OBKBCRideModel();
            // The single ride model is read from mainDict, not modeDict, and always as ID 0, so it
            // gets the outdoor mode's fixed validity and index.
            rideModel.mapToModel(mainDict, 0, version);
            rideModel.copyToNewModel(this.rideModel = new OBKBCRideModel());
            // Returning here leaves rideModelList as it was.
            return;
        }
        this.isCanAddRideMode = true ;
        this.currentRideMode = (Integer) OBKFormatTools.getNoNullString(modeDict, "curr_mode", OBKDataType.IntType);
        this.rideList = new ArrayList<>();
        // Both lists are rebuilt on each call, so entries from an earlier parse do not remain.
        this.rideModelList = new ArrayList<>();
        // 1)、添加户外模式；
        if (modeDict.get("mode_outdoor") != null) {
            Map dict = (Map) modeDict.get("mode_outdoor");
            OBKBCRideModel rideModel = new OBKBCRideModel();
            rideModel.mapToModel(dict, 0, version);
            this.rideList.add(0);
            this.rideModelList.add(rideModel);
        }
        // 2)、添加室内模式
        if (modeDict.get("mode_indoor") != null) {
            Map dict = (Map) modeDict.get("mode_indoor");
            OBKBCRideModel rideModel = new OBKBCRideModel();
            rideModel.mapToModel(dict, 1, version);
            this.rideList.add(1);
            this.rideModelList.add(rideModel);
        }
        // 3)、添加自定义模式1
        if (modeDict.get("mode_add_1") != null) {
            Map dict = (Map) modeDict.get("mode_add_1");
            OBKBCRideModel rideModel = new OBKBCRideModel();
            rideModel.mapToModel(dict, 2, version);
            // isRideValid is unboxed here, so a custom entry must yield a Boolean for "valid".
            if (rideModel.isRideValid) {
                this.rideList.add(2);
            }
            this.rideModelList.add(rideModel);
        }
        // 4)、添加自定义模式2
        if (modeDict.get("mode_add_2") != null) {
            Map dict = (Map) modeDict.get("mode_add_2");
            OBKBCRideModel rideModel = new OBKBCRideModel();
            rideModel.mapToModel(dict, 3, version);
            if (rideModel.isRideValid) {
                this.rideList.add(3);
            }
            this.rideModelList.add(rideModel);
        }
        // 5)、添加自定义模式3
        if (modeDict.get("mode_add_3") != null) {
            Map dict = (Map) modeDict.get("mode_add_3");
            OBKBCRideModel rideModel = new OBKBCRideModel();
            rideModel.mapToModel(dict, 4, version);
            if (rideModel.isRideValid) {
                this.rideList.add(4);
            }
            this.rideModelList.add(rideModel);
        }
    }
    /**
     * 模型赋值；
     * @param bcSetVersion   版本；
     * @return    需要返回的字典；
     */
    public Map<String, Object> modelToMap(BCSetVersion bcSetVersion) {
        Map<String, Object> dict = new HashMap<>();
        // Both shapes place their mode data under "cycling_mode_profile".
        if (this.isCanAddRideMode) {
            Map<String, Object> subDict = new HashMap<String, Object>();
            subDict.put("curr_mode", this.currentRideMode);
            if (this.rideModelList != null) {
                // Each model goes under a key chosen by its rideMode, 0 to 4 mapping to
                // mode_outdoor through mode_add_3; other IDs are dropped, and for a repeated ID
                // the later model wins.
                for (int i = 0; i < this.rideModelList.size(); i++) {
                    OBKBCRideModel tempRideModel = this.rideModelList.get(i);
                    Map<String, Object> tempDict = tempRideModel.modelToMap(bcSetVersion);
                    if (tempDict != null) {
                        if (tempRideModel.rideMode == 0) {
                            subDict.put("mode_outdoor", tempDict);
                        } else if (tempRideModel.rideMode == 1) {
                            subDict.put("mode_indoor", tempDict);
                        } else if (tempRideModel.rideMode == 2) {
                            subDict.put("mode_add_1", tempDict);
                        } else if (tempRideModel.rideMode == 3) {
                            subDict.put("mode_add_2", tempDict);
                        } else if (tempRideModel.rideMode == 4) {
                            subDict.put("mode_add_3", tempDict);
                        }
                    }
                }
            }
            dict.put("cycling_mode_profile", subDict);
        } else {
            Map<String, Object> subDict = new HashMap<>();
            // The fixed shape only writes the indoor flag; mode 1 gives true and any other value
            // false, and currentRideMode must be non-null to unbox.
            if (this.currentRideMode == 1) {
                subDict.put("indoor", true);
            } else {
                subDict.put("indoor", false);
            }
            dict.put("cycling_mode_profile", subDict);
            if (this.rideModel != null) {
                Map<String, Object> rideDict = this.rideModel.modelToMap(bcSetVersion);
                if (rideDict != null) {
                    // The single ride model's keys sit at the top level beside
                    // "cycling_mode_profile", mirroring mapToModel reading it from mainDict.
                    dict.putAll(rideDict);
                }
            }
        }
        return dict;
    }
    /**
     * 对比赋值；
     * @param model      对比模型；
     * @param version    版本；
     * @return      需要返回的数据；
     */
    public Map<String, Object> modelToQuickMap(OBKBCRideSetModel model, BCSetVersion version) {
        Map<String, Object> dict = new HashMap<String, Object>();
        // The custom branch runs only when both sides are custom; otherwise the fixed branch is
        // used, even if one side is custom.
        if (this.isCanAddRideMode && model.isCanAddRideMode) {
            Map<String, Object> subDict = new HashMap<>();
            if (this.currentRideMode != model.currentRideMode) {
                subDict.put("curr_mode", model.currentRideMode);
            }
            if ((this.rideModelList != null) && (model.rideModelList != null)) {
                // Per-mode diffs are made only when both lists have the same size; models are
                // paired by index, and the output key comes from this side's rideMode.
                if (this.rideModelList.size() == model.rideModelList.size()) {
                    for (int i = 0; i < model.rideModelList.size(); i++) {
                        OBKBCRideModel tempRideModel = this.rideModelList.get(i) ;
                        Map<String, Object> tempDict = tempRideModel.modelToQuickMap(model.rideModelList.get(i), version);
                        if (tempDict != null) {
                            if (tempDict.keySet().size() > 0) {
                                if (tempRideModel.rideMode == 0) {
                                    subDict.put("mode_outdoor", tempDict);
                                } else if (tempRideModel.rideMode == 1) {
                                    subDict.put("mode_indoor", tempDict);
                                } else if (tempRideModel.rideMode == 2) {
                                    subDict.put("mode_add_1", tempDict);
                                } else if (tempRideModel.rideMode == 3) {
                                    subDict.put("mode_add_2", tempDict);
                                } else if (tempRideModel.rideMode == 4) {
                                    subDict.put("mode_add_3", tempDict);
                                }
                            }
                        }
                    }
                }
            }
            // "cycling_mode_profile" is added only when something changed, so an unchanged
            // configuration yields an empty map.
            if (subDict.keySet().size() > 0) {
                dict.put("cycling_mode_profile", subDict);
            }
        } else {
            Map<String, Object> subDict = new HashMap<>();
            if (this.currentRideMode != model.currentRideMode) {
                // The indoor flag is derived from the passed model's current mode, the target
                // state.
                if (model.currentRideMode == 1) {
                    subDict.put("indoor", true);
                } else {
                    subDict.put("indoor", false);
                }
                dict.put("cycling_mode_profile", subDict);
            }
            // The single ride model's differences are merged at the top level, as in modelToMap.
            if ((this.rideModel != null) && (model.rideModel != null)) {
                Map<String, Object> rideDict = this.rideModel.modelToQuickMap(model.rideModel, version);
                if (rideDict != null) {
                    dict.putAll(rideDict);
                }
            }
        }
        return dict;
    }
    @Override
    public String toString() {
        // Serialises the whole object, ride models included, through JsonParser.
        return JsonParser.toJson(this);
    }
}
