/*
 * Holds one ride mode's settings: its identity fields plus optional display, auto, alarm, GPS and
 * climb sections. It converts them between a String-keyed map and this object. mapToModel fills
 * the object from a map and gives mode IDs 0 and 1 fixed validity, indoor flag and order.
 * modelToMap writes it back and leaves out the identity keys for those two modes. copyToNewModel
 * copies into a caller-supplied object and builds fresh section objects. equalNewModel and
 * modelToQuickMap compare against another model, and the latter returns only the differing keys,
 * with values taken from the other model; sections are compared only when both sides have them.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.RideModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel.OBKBCAlarmModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.RideModel.DisplayModel.OBKBCDisplayModel;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.JsonParser;

/**
 *  骑行模式
 */
public class OBKBCRideModel implements Serializable {
    public Integer rideMode = null ;              //模式ID，0为户外模式，1为室内模式，后面为自定义模式
    public Boolean isRideValid = null ;            //是否有效
    public Boolean isInDoor = null ;               //是室内模式//
    public Integer index = null ;              //显示顺序
    public Integer themeColor = null ;            //颜色
    public String rideName = null ;                //模式名称
    public OBKBCDisplayModel displayModel = null;  //屏幕显示设置
    public OBKBCAutoModel autoModel = null;//自动设置
    public OBKBCAlarmModel alarmModel = null;      //预警设定//
    public OBKBCGPSModel gpsModel = null; //GPS 模式//
    public OBKBCClimbModel climbModel = null ; //爬坡
    /**
     * 深拷贝，赋值函数；
     * @param model   拷贝的模型；
     */
    public void copyToNewModel(OBKBCRideModel model) {
        // Scalar fields are assigned directly; Integer, Boolean and String are immutable, so
        // sharing them between the two models is enough.
        model.rideMode = rideMode ;
        model.isRideValid = isRideValid ;
        model.isInDoor = isInDoor ;
        model.index = index ;
        model.themeColor = themeColor ;
        model.rideName = rideName ;

        // Every section is cleared first, so a section missing here does not survive from the
        // target's earlier contents.
        model.displayModel = null ;
        model.autoModel = null ;
        model.alarmModel = null ;
        model.gpsModel = null ;
        model.climbModel = null ;

        // Each present section gets a new instance in the target, filled by that section's own
        // copyToNewModel, so the two models never hold the same section object.
        if (this.displayModel != null) {
            model.displayModel = new OBKBCDisplayModel();
            this.displayModel.copyToNewModel(model.displayModel);
        }
        if (this.autoModel != null) {
            model.autoModel = new OBKBCAutoModel() ;
            this.autoModel.copyToNewModel(model.autoModel);
        }
        if (this.alarmModel != null) {
            model.alarmModel = new OBKBCAlarmModel() ;
            this.alarmModel.copyToNewModel(model.alarmModel);
        }
        if (this.gpsModel != null) {
            model.gpsModel = new OBKBCGPSModel();
            this.gpsModel.copyToNewModel(model.gpsModel);
        }
        if (this.climbModel != null) {
            model.climbModel = new OBKBCClimbModel();
            this.climbModel.copyToNewModel(model.climbModel);
        }
    }
    /**
     * 比较相等性函数；
     * @param model  外部模型；
     * @return  判断相对于新传递进来的模型，是否产生变化；
     */
    public boolean equalNewModel(OBKBCRideModel model) {
        if (model.rideMode != this.rideMode) {
            return false;
        }
        if (model.isRideValid != this.isRideValid) {
            return false;
        }
        if (model.isInDoor != this.isInDoor) {
            return false;
        }
        if (model.index != this.index) {
            return false;
        }
        // Objects.equals treats two nulls as equal and a null against a value as different.
        if (!Objects.equals(model.themeColor, this.themeColor)) {
            return false;
        }
        // The name only counts when both sides have one; a null on either side is not treated as a
        // change.
        if (model.rideName != null && this.rideName != null) {
            if (!model.rideName.equals(this.rideName)) {
                return false;
            }
        }
        // Each section follows the same rule: it is compared only when present on both sides, so
        // present against missing is not a difference.
        if (model.displayModel != null && this.displayModel != null) {
            if (!this.displayModel.equalNewModel(model.displayModel)) {
                return false;
            }
        }
        if (model.autoModel != null && this.autoModel != null) {
            if (!this.autoModel.equalNewModel(model.autoModel)) {
                return false;
            }
        }
        if (model.alarmModel != null && this.alarmModel != null) {
            if (!this.alarmModel.equalNewModel(model.alarmModel)) {
                return false;
            }
        }
        if (model.gpsModel != null && this.gpsModel != null) {
            if (!this.gpsModel.equalNewModel(model.gpsModel)) {
                return false;
            }
        }
        if (model.climbModel != null && this.climbModel != null) {
            if (!this.climbModel.equalNewModel(model.climbModel)) {
                return false;
            }
        }

        return true;
    }
    /**
     * 自定义赋值；
     * @param param    传进来的字典；
     * @param rideModel    骑行模式；
     */
    @SuppressWarnings({"rawtypes"})
    public void mapToModel(Map<String, Object> param, int rideModel, BCSetVersion bcSetVersion) {
        // The mode ID comes from the caller, not the map, and the name is read under
        // "remarks_name" for every mode.
        this.rideMode = rideModel;
        this.rideName = (String) OBKFormatTools.getNoNullString(param, "remarks_name", OBKDataType.StringType);
        // 1)、处理部分卡片信息；
        if (rideModel == 0) {
            this.isRideValid = true ;
            this.isInDoor = false ;
            this.index = 0 ;
        } else if (rideModel == 1) {
            this.isInDoor = true ;
            this.isRideValid = true ;
            this.index = 1 ;
        }  else {
            // Any other ID takes these from the map; the casts rely on getNoNullString returning a
            // value of the requested OBKDataType.
            this.isRideValid = (Boolean) OBKFormatTools.getNoNullString(param, "valid", OBKDataType.BooleanType) ;
            this.isInDoor = (Boolean) OBKFormatTools.getNoNullString(param, "indoor", OBKDataType.BooleanType) ;
            this.index = (Integer) OBKFormatTools.getNoNullString(param, "index", OBKDataType.IntType);
        }
        // 2)、处理下面的情况；
        if (param.get("theme_color") != null) {
            this.themeColor = (Integer) OBKFormatTools.getNoNullString(param, "theme_color", OBKDataType.IntType) ;
        }
        // The profile is parsed into a temporary object, then copied into a new field instance;
        // the assignment inside the argument installs the field before the copy fills it.
        if (param.get("display_profile") != null) {
            //  2.1)、根据协议，解析后面数据；
            Map profileMap = (Map) param.get("display_profile");
            OBKBCDisplayModel displayModel = new OBKBCDisplayModel();
            displayModel.mapToModel(profileMap, bcSetVersion);
            displayModel.copyToNewModel(this.displayModel = new OBKBCDisplayModel());
        }
        if (param.get("auto_profile") != null) {
            Map profileMap = (Map) param.get("auto_profile");
            OBKBCAutoModel autoModel = new OBKBCAutoModel();
            autoModel.mapToModel(profileMap, bcSetVersion);
            // The auto settings take their home-page flag from the display settings parsed above,
            // and without them it stays unknown.
            if (this.displayModel != null) {
                autoModel.isHaveAutoToHome = this.displayModel.canSetHomePage ;
            }
            autoModel.copyToNewModel(this.autoModel = new OBKBCAutoModel());
        }
        if (param.get("alarm_profile") != null) {
            Map profileMap = (Map) param.get("alarm_profile");
            OBKBCAlarmModel alarmModel = new OBKBCAlarmModel();
            alarmModel.mapToModel(profileMap, bcSetVersion);
            alarmModel.copyToNewModel(this.alarmModel = new OBKBCAlarmModel());
        }
        if (param.get("climb_plan_profile") != null) {
            Map profileMap = (Map) param.get("climb_plan_profile");
            OBKBCClimbModel climbModel = new OBKBCClimbModel();
            climbModel.mapToModel(profileMap, bcSetVersion);
            climbModel.copyToNewModel(this.climbModel = new OBKBCClimbModel());
        }
        // The modes arrive as a comma-separated string, for example "1,,3" gives [1, 3] because
        // empty items are skipped; a non-numeric item makes Integer.valueOf throw
        // NumberFormatException.
        if (param.get("gps_mode_profile") != null) {
            Map profileMap = (Map) param.get("gps_mode_profile");
            String modeList = (String) OBKFormatTools.getNoNullString(profileMap, "gps_mode_list", OBKDataType.StringType) ;
            String[] items = modeList.split(",");
            ArrayList<Integer> gpsModeList = new ArrayList<>();
            for (int i = 0; i < items.length; i++) {
                if (!items[i].isEmpty()) {
                    gpsModeList.add(Integer.valueOf(items[i]));
                }
            }
            // The GPS section, unlike the others, is reused if one already exists, and only its
            // list and mode are overwritten.
            if (this.gpsModel == null) {
                this.gpsModel = new OBKBCGPSModel() ;
            }
            this.gpsModel.gpsModeList = gpsModeList ;
            this.gpsModel.gpsMode = (Integer) OBKFormatTools.getNoNullString(profileMap, "gps_mode", OBKDataType.IntType) ;
        }
    }
    /**
     * 实体类赋值；
     * @param bcSetVersion  版本；
     * @return   需要被返回的字典；
     */
    @SuppressWarnings({"rawtypes"})
    public Map<String, Object> modelToMap(BCSetVersion bcSetVersion) {
        Map<String, Object> dict = new HashMap<String, Object>();
        // Identity keys are written only for custom modes (ID above 1), which matches mapToModel
        // reading them only for those; rideMode must be set because the comparison unboxes it.
        if (this.rideMode > 1) {
            dict.put("valid", this.isRideValid);
            dict.put("indoor", this.isInDoor);
            dict.put("index", this.index);
            dict.put("remarks_name", this.rideName);
        }
        // 1)、处理下面的情况；
        if (this.themeColor != null) {
            dict.put("theme_color", this.themeColor);
        }
        if (this.displayModel != null) {
            Map<String, Object> displayDict = this.displayModel.modelToMap(bcSetVersion);
            dict.put("display_profile", displayDict);
        }
        if (this.autoModel != null) {
            Map<String, Object> autoDict = this.autoModel.modelToMap(bcSetVersion);
            // For version1 and version2 the auto keys are merged flat into this map instead of
            // being nested under "auto_profile".
            if ((bcSetVersion == BCSetVersion.version1) || (bcSetVersion == BCSetVersion.version2)) {
                dict.putAll(autoDict);
            } else {
                dict.put("auto_profile", autoDict);
            }
        }
        if (this.alarmModel != null) {
            Map<String, Object> alarmDict = this.alarmModel.modelToMap(bcSetVersion);
            dict.put("alarm_profile", alarmDict);
        }
        if (this.gpsModel != null) {
            Map<String, Object> alarmDict = this.gpsModel.modelToMap(bcSetVersion);
            dict.put("gps_mode_profile", alarmDict);
        }
        if (this.climbModel != null) {
            Map<String, Object> alarmDict = this.climbModel.modelToMap(bcSetVersion);
            dict.put("climb_plan_profile", alarmDict);
        }
        return dict;
    }
    /**
     * 自定义赋值，返回的是与原模型的相对比数据；
     * @param model     对比模型；
     * @param bcSetVersion   版本；
     * @return   需要被返回的字典；
     */
    @SuppressWarnings({"rawtypes"})
    public Map<String, Object> modelToQuickMap(OBKBCRideModel model, BCSetVersion bcSetVersion) {
        // For each key that differs, the result holds the value from the passed model, so it
        // describes the change going from this model to that one; an empty map means no change.
        Map<String, Object> dict = new HashMap<>();
        if (this.rideMode > 1) {
            // valid, indoor and index are sent together whenever any one of them differs.
            if ((this.isRideValid != model.isRideValid) || (this.isInDoor != model.isInDoor) || (this.index != model.index)) {
                dict.put("valid", model.isRideValid);
                dict.put("indoor", model.isInDoor);
                dict.put("index", model.index);
            }
            if (!Objects.equals(this.rideName, model.rideName)) {
                dict.put("remarks_name", model.rideName);
            }
        }
        // 1)、处理下面的情况；
        if ((this.themeColor != null) && (model.themeColor != null)) {
            if (!this.themeColor.equals(model.themeColor)) {
                dict.put("theme_color", model.themeColor);
            }
        }
        // Each section's diff is added only when both sides have that section and the diff is
        // non-empty, so unchanged sections add no key.
        if ((this.displayModel != null) && (model.displayModel != null)) {
            Map<String, Object> displayDict = this.displayModel.modelToQuickMap(model.displayModel, bcSetVersion);
            if (displayDict != null) {
                if (displayDict.keySet().size() > 0) {
                    dict.put("display_profile", displayDict);
                }
            }
        }
        if ((this.autoModel != null) && (model.autoModel != null)) {
            Map<String, Object> autoDict = this.autoModel.modelToQuickMap(model.autoModel, bcSetVersion);
            if (autoDict != null) {
                if (autoDict.keySet().size() > 0) {
                    dict.put("auto_profile", autoDict);
                }
            }
        }
        if ((this.alarmModel != null) && (model.alarmModel != null)) {
            Map<String, Object> alarmDict = this.alarmModel.modelToQuickMap(model.alarmModel, bcSetVersion);
            if (alarmDict != null) {
                if (alarmDict.keySet().size() > 0) {
                    dict.put("alarm_profile", alarmDict);
                }
            }
        }
        if ((this.climbModel != null) && (model.climbModel != null)) {
            Map<String, Object> climbDict = this.climbModel.modelToQuickMap(model.climbModel, bcSetVersion);
            if (climbDict != null) {
                if (climbDict.keySet().size() > 0) {
                    dict.put("climb_plan_profile", climbDict);
                }
            }
        }
        if ((this.gpsModel != null) && (model.gpsModel != null)) {
            Map<String, Object> gpsDict = this.gpsModel.modelToQuickMap(model.gpsModel, bcSetVersion);
            if (gpsDict != null) {
                if (gpsDict.keySet().size() > 0) {
                    dict.put("gps_mode_profile", gpsDict);
                }
            }
        }
        return dict;
    }
    @Override
    public String toString() {
        // Serialises the whole object, nested sections included, through JsonParser.
        return JsonParser.toJson(this);
    }
}
