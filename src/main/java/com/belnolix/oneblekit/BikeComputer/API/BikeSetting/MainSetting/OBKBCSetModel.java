/*
 * Holds the full settings snapshot of a bike computer as one nested sub-model per settings
 * section, plus a settings-format version and a device type. mapToModel fills the sub-models from
 * a raw key/value map and works out the version and device type along the way. modelToMap turns
 * the model back into a complete map, and modelToQuickMap emits only the sections that differ from
 * a second model. The chosen setVersion is shared state that decides which keys are read and
 * written, so it must be settled before any section is parsed or emitted. copyToNewModel and
 * equalNewModel give a deep copy and a section-wise comparison, and adaptBleName refines the
 * device type from an advertised Bluetooth name.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.ComplexModel.OBKBCBikeSetModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.ComplexModel.OBKBCUserModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.ComplexModel.OBKBCUserSetModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.ComplexModel.ZoneModel.OBKBCHrZone;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.ComplexModel.ZoneModel.OBKBCPowerZone;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.ComplexModel.ZoneModel.OBKBCZoneModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel.OBKBCAltitudeModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel.OBKBCBackLightModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel.OBKBCBatteryModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel.OBKBCDeviceInfoModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel.OBKBCLanguageModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel.OBKBCNavSetModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel.OBKBCNotifyModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel.OBKBCODOModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel.OBKBCThemeModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel.OBKBCTimeModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel.OBKBCToneModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel.OBKBCTouchModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel.OBKBCUnitsModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.RideModel.OBKBCRideSetModel;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.JsonParser;

// 设备参数model
public class OBKBCSetModel implements Serializable {
    /**
     * Settings-format version used by every parse and build step below; it stays version3 unless
     * mapToModel reads a "V1"/"V2"/"V3" string or finds a user timestamp, which switches it to
     * versionNew3.
     */
    public BCSetVersion setVersion = BCSetVersion.version3;
    /**
     * Device type starts as BCDeviceOther; mapToModel sets it from the cycling-mode and model
     * keys, and adaptBleName can then narrow it further.
     */
    public BCDeviceType bcDeviceType = BCDeviceType.BCDeviceOther;
    /**
     * Every section field below stays null until mapToModel or copyToNewModel fills it; null means
     * the section was not present, and the copy, compare and map builders skip null sections
     * rather than treating them as empty.
     */
    public OBKBCUserModel userModel = null;
    public OBKBCUserSetModel userSetModel = null;
    public OBKBCODOModel odoModel = null;
    public OBKBCBackLightModel backLightModel = null;
    public OBKBCBatteryModel batteryModel = null;
    public OBKBCUnitsModel unitsModel = null;
    public OBKBCToneModel toneModel = null;
    public OBKBCTimeModel timeModel = null;
    public OBKBCThemeModel themeModel = null;
    public OBKBCTouchModel touchModel = null;
    public OBKBCNavSetModel navSetModel = null;
    public OBKBCAltitudeModel altitudeModel = null;
    public OBKBCLanguageModel languageModel = null;
    public OBKBCDeviceInfoModel deviceInfoModel = null;
    public OBKBCNotifyModel notifyModel = null;
    public OBKBCZoneModel zoneModel = null;
    public OBKBCBikeSetModel bikeSetModel = null;
    public OBKBCRideSetModel rideSetModel = null;

    /**
     * Leaves every section null with the default version and device type, so a new instance
     * describes no settings until mapToModel or copyToNewModel populates it.
     */
    public OBKBCSetModel() {

    }

    /**
     * Narrows bcDeviceType by a case-insensitive prefix match on the Bluetooth name, but only from
     * the three coarse states BCDeviceOther, BCDeviceCS300 and BCDeviceCS500; any other current
     * type is left unchanged. mapToModel resets bcDeviceType, so a refinement made here survives
     * only if this runs after mapToModel.
     */
    public void adaptBleName(String bleName) {
        // A null name leaves the device type unchanged.
        if(bleName == null) return;

        // From the generic type, the first matching prefix wins; for example "bc200-1a"
        // upper-cases to "BC200-1A" and becomes BCDeviceBC200, while a name matching none of the
        // six prefixes stays BCDeviceOther.
        if(bcDeviceType == BCDeviceType.BCDeviceOther) {
            if(bleName.toUpperCase().startsWith("CS100")) {
                bcDeviceType = BCDeviceType.BCDeviceCS100;
            }else if(bleName.toUpperCase().startsWith("BC200")) {
                bcDeviceType = BCDeviceType.BCDeviceBC200;
            }else if(bleName.toUpperCase().startsWith("BC220")) {
                bcDeviceType = BCDeviceType.BCDeviceBC220;
            }else if(bleName.toUpperCase().startsWith("BC107")) {
                bcDeviceType = BCDeviceType.BCDeviceBC107;
            }else if(bleName.toUpperCase().startsWith("BC108")) {
                bcDeviceType = BCDeviceType.BCDeviceBC108;
            }else if(bleName.toUpperCase().startsWith("BC26S")) {
                bcDeviceType = BCDeviceType.BCDeviceBC26S;
            }
        }else if(bcDeviceType == BCDeviceType.BCDeviceCS300) {
            // A CS300 becomes the CS300_C variant only when the name starts with "CS300C"; a plain
            // "CS300..." name keeps BCDeviceCS300.
            if(bleName.toUpperCase().startsWith("CS300C")) {
                bcDeviceType = BCDeviceType.BCDeviceCS300_C;
            }
        }else if(bcDeviceType == BCDeviceType.BCDeviceCS500) {
            // A CS500 is refined to CS500_C by a "CS500C" prefix or to CS600 by a "CS600" prefix;
            // "CS500X" matches neither and stays BCDeviceCS500.
            if(bleName.toUpperCase().startsWith("CS500C")) {
                bcDeviceType = BCDeviceType.BCDeviceCS500_C;
            }else if(bleName.toUpperCase().startsWith("CS600")) {
                bcDeviceType = BCDeviceType.BCDeviceCS600;
            }
        }
    }

    /**
     * Copies this model into the given target section by section, building fresh sub-model
     * instances and filling them through each section's own copyToNewModel, so later edits to the
     * target's sections do not touch this model's sections. The target must not be null.
     */
    public void copyToNewModel(OBKBCSetModel model) {
        // Version and device type are enum values, so plain assignment is enough for them.
        model.setVersion = setVersion;
        model.bcDeviceType = bcDeviceType;
        // Clearing the target field first means a section that is null here also ends up null in
        // the target, even if the target held an older value.
        model.userModel = null;
        if(userModel != null) {
            // The target gets its own new instance, and the section's copyToNewModel then fills it
            // from this model's data.
            model.userModel = new OBKBCUserModel();
            userModel.copyToNewModel(model.userModel);
        }
        model.userSetModel = null;
        if(userSetModel != null) {
            model.userSetModel = new OBKBCUserSetModel();
            userSetModel.copyToNewModel(model.userSetModel);
        }
        model.odoModel = null;
        if(odoModel != null) {
            model.odoModel = new OBKBCODOModel();
            odoModel.copyToNewModel(model.odoModel);
        }
        model.backLightModel = null;
        if(backLightModel != null) {
            model.backLightModel = new OBKBCBackLightModel();
            backLightModel.copyToNewModel(model.backLightModel);
        }
        model.batteryModel = null;
        if(batteryModel != null) {
            model.batteryModel = new OBKBCBatteryModel();
            batteryModel.copyToNewModel(model.batteryModel);
        }
        model.unitsModel = null;
        if(unitsModel != null) {
            model.unitsModel = new OBKBCUnitsModel();
            unitsModel.copyToNewModel(model.unitsModel);
        }
        model.toneModel = null;
        if(toneModel != null) {
            model.toneModel = new OBKBCToneModel();
            toneModel.copyToNewModel(model.toneModel);
        }
        model.timeModel = null;
        if(timeModel != null) {
            model.timeModel = new OBKBCTimeModel();
            timeModel.copyToNewModel(model.timeModel);
        }
        model.themeModel = null;
        if(themeModel != null) {
            model.themeModel = new OBKBCThemeModel();
            themeModel.copyToNewModel(model.themeModel);
        }
        model.touchModel = null;
        if(touchModel != null) {
            model.touchModel = new OBKBCTouchModel();
            touchModel.copyToNewModel(model.touchModel);
        }
        model.navSetModel = null;
        if(navSetModel != null) {
            model.navSetModel = new OBKBCNavSetModel();
            navSetModel.copyToNewModel(model.navSetModel);
        }
        model.altitudeModel = null;
        if(altitudeModel != null) {
            model.altitudeModel = new OBKBCAltitudeModel();
            altitudeModel.copyToNewModel(model.altitudeModel);
        }
        model.languageModel = null;
        if(languageModel != null) {
            model.languageModel = new OBKBCLanguageModel();
            languageModel.copyToNewModel(model.languageModel);
        }
        model.deviceInfoModel = null;
        if(deviceInfoModel != null) {
            model.deviceInfoModel = new OBKBCDeviceInfoModel();
            deviceInfoModel.copyToNewModel(model.deviceInfoModel);
        }
        model.notifyModel = null;
        if(notifyModel != null) {
            model.notifyModel = new OBKBCNotifyModel();
            notifyModel.copyToNewModel(model.notifyModel);
        }
        model.bikeSetModel = null;
        if(bikeSetModel != null) {
            model.bikeSetModel = new OBKBCBikeSetModel();
            bikeSetModel.copyToNewModel(model.bikeSetModel);
        }
        model.zoneModel = null;
        if(zoneModel != null) {
            model.zoneModel = new OBKBCZoneModel();
            zoneModel.copyToNewModel(model.zoneModel);
        }
        model.rideSetModel = null;
        if(rideSetModel != null) {
            model.rideSetModel = new OBKBCRideSetModel();
            rideSetModel.copyToNewModel(model.rideSetModel);
        }
    }

    /**
     * Reports whether the given model matches this one: the version and device type must be
     * identical, and each section is compared through its equalNewModel only when both sides have
     * it. A section present on one side and null on the other counts as equal, so a partial model
     * compares equal to a fuller one with matching shared sections. The argument must not be null.
     */
    public boolean equalNewModel(OBKBCSetModel model) {
        // Enum identity comparison; any version or device-type difference ends the check at once.
        if(setVersion != model.setVersion) return false;
        if(bcDeviceType != model.bcDeviceType) return false;
        // Each section check follows this pattern: both non-null means delegate, otherwise skip.
        // The first section that differs returns false without examining the rest.
        if(userModel != null && model.userModel != null) {
            if(!userModel.equalNewModel(model.userModel)) return false;
        }
        if(userSetModel != null && model.userSetModel != null) {
            if(!userSetModel.equalNewModel(model.userSetModel)) return false;
        }
        if(odoModel != null && model.odoModel != null) {
            if(!odoModel.equalNewModel(model.odoModel)) return false;
        }
        if(backLightModel != null && model.backLightModel != null) {
            if(!backLightModel.equalNewModel(model.backLightModel)) return false;
        }
        if(batteryModel != null && model.batteryModel != null) {
            if(!batteryModel.equalNewModel(model.batteryModel)) return false;
        }
        if(unitsModel != null && model.unitsModel != null) {
            if(!unitsModel.equalNewModel(model.unitsModel)) return false;
        }
        if(toneModel != null && model.toneModel != null) {
            if(!toneModel.equalNewModel(model.toneModel)) return false;
        }
        if(timeModel != null && model.timeModel != null) {
            if(!timeModel.equalNewModel(model.timeModel)) return false;
        }
        if(themeModel != null && model.themeModel != null) {
            if(!themeModel.equalNewModel(model.themeModel)) return false;
        }
        if(touchModel != null && model.touchModel != null) {
            if(!touchModel.equalNewModel(model.touchModel)) return false;
        }
        if(navSetModel != null && model.navSetModel != null) {
            if(!navSetModel.equalNewModel(model.navSetModel)) return false;
        }
        if(altitudeModel != null && model.altitudeModel != null) {
            if(!altitudeModel.equalNewModel(model.altitudeModel)) return false;
        }
        if(languageModel != null && model.languageModel != null) {
            if(!languageModel.equalNewModel(model.languageModel)) return false;
        }
        if(deviceInfoModel != null && model.deviceInfoModel != null) {
            if(!deviceInfoModel.equalNewModel(model.deviceInfoModel)) return false;
        }
        if(notifyModel != null && model.notifyModel != null) {
            if(!notifyModel.equalNewModel(model.notifyModel)) return false;
        }
        if(zoneModel != null && model.zoneModel != null) {
            if(!zoneModel.equalNewModel(model.zoneModel)) return false;
        }
        if(bikeSetModel != null && model.bikeSetModel != null) {
            if(!bikeSetModel.equalNewModel(model.bikeSetModel)) return false;
        }
        if(rideSetModel != null && model.rideSetModel != null) {
            if(!rideSetModel.equalNewModel(model.rideSetModel)) return false;
        }
        // Reached only when no shared section reported a difference.
        return true;
    }

    // 原始数据转模型
    public void mapToModel(Map<String, Object> setMap) {
        // Reads the version string through getNoNullString, whose result is cast directly to
        // String and upper-cased, so it is relied on to return a non-null String for StringType.
        String version = (String) OBKFormatTools.getNoNullString(setMap, "version", OBKDataType.StringType);
        // Matching is case-insensitive ("v2" maps to version2). Any other string leaves setVersion
        // as it was, which for a fresh model is version3.
        if(version.toUpperCase().equals("V1")) {
            setVersion = BCSetVersion.version1;
        }else if(version.toUpperCase().equals("V2")) {
            setVersion = BCSetVersion.version2;
        }else if(version.toUpperCase().equals("V3")) {
            setVersion = BCSetVersion.version3;
        }
        // Legacy user section: besides the user fields, it carries flattened settings from other
        // sections. Each such key lazily creates its owning sub-model and sets one field.
        if(setMap.get("user_profile") != null) {
            Map<String,Object> userMap = (Map<String, Object>) setMap.get("user_profile");
            userModel = new OBKBCUserModel();
            userModel.mapToModel(userMap);
            // A non-null timestamp after parsing switches the model to versionNew3, overriding the
            // version string; every later step that takes setVersion then uses the new format.
            if(userModel.timestamp != null) {
                setVersion = BCSetVersion.versionNew3;
            }
            // key_tone inside the user map becomes toneModel.keyTone. If tone_profile is also
            // present, the later tone_profile step replaces toneModel with a new instance, and
            // this value is no longer held.
            if(userMap.get("key_tone") != null) {
                if(toneModel == null) {
                    toneModel = new OBKBCToneModel();
                }
                // The key is checked for non-null before the call, and getNoNullString is given
                // BooleanType so its Object result can be cast to Boolean; unit, odo and the other
                // fields below follow the same pattern with IntType or DoubleType.
                toneModel.keyTone = (Boolean) OBKFormatTools.getNoNullString(userMap, "key_tone", OBKDataType.BooleanType);
            }
            if(userMap.get("unit") != null) {
                if(unitsModel == null) {
                    unitsModel = new OBKBCUnitsModel();
                }
                unitsModel.unitType = (Integer) OBKFormatTools.getNoNullString(userMap, "unit", OBKDataType.IntType);
            }
            if(userMap.get("odo") != null) {
                if(odoModel == null) {
                    odoModel = new OBKBCODOModel();
                }
                odoModel.odoKM = (Double) OBKFormatTools.getNoNullString(userMap, "odo", OBKDataType.DoubleType);
            }
            // night_mode, total_time, file_cover and auto_pause all go into the one userSetModel,
            // created by whichever of these keys is found first.
            if(userMap.get("night_mode") != null) {
                if(userSetModel == null) {
                    userSetModel = new OBKBCUserSetModel();
                }
                userSetModel.nightMode = (Integer) OBKFormatTools.getNoNullString(userMap, "night_mode", OBKDataType.IntType);
            }
            if(userMap.get("total_time") != null) {
                if(userSetModel == null) {
                    userSetModel = new OBKBCUserSetModel();
                }
                userSetModel.totalTime = (Integer) OBKFormatTools.getNoNullString(userMap, "total_time", OBKDataType.IntType);
            }
            if(userMap.get("file_cover") != null) {
                if(userSetModel == null) {
                    userSetModel = new OBKBCUserSetModel();
                }
                userSetModel.fileCover = (Boolean) OBKFormatTools.getNoNullString(userMap, "file_cover", OBKDataType.BooleanType);
            }
            if(userMap.get("auto_pause") != null) {
                if(userSetModel == null) {
                    userSetModel = new OBKBCUserSetModel();
                }
                userSetModel.autoPause = (Boolean) OBKFormatTools.getNoNullString(userMap, "auto_pause", OBKDataType.BooleanType);
            }
            // 最大心率
            if(userMap.get("MHR") != null) {
                // Heart-rate and FTP values are stored in zoneModel, creating the zone model and
                // the needed hrZone or powerZone on demand. The later zone_profile step reuses
                // this zoneModel instead of replacing it.
                if(zoneModel == null) {
                    zoneModel = new OBKBCZoneModel();
                }
                if(zoneModel.hrZone == null) {
                    zoneModel.hrZone = new OBKBCHrZone();
                }
                zoneModel.hrZone.maxHR = (Integer) OBKFormatTools.getNoNullString(userMap, "MHR", OBKDataType.IntType);
            }
            // 乳酸阈值心率
            if(userMap.get("LTHR") != null) {
                if(zoneModel == null) {
                    zoneModel = new OBKBCZoneModel();
                }
                if(zoneModel.hrZone == null) {
                    zoneModel.hrZone = new OBKBCHrZone();
                }
                zoneModel.hrZone.LTHR = (Integer) OBKFormatTools.getNoNullString(userMap, "LTHR", OBKDataType.IntType);
            }
            // 静息心率
            if(userMap.get("resting") != null) {
                if(zoneModel == null) {
                    zoneModel = new OBKBCZoneModel();
                }
                if(zoneModel.hrZone == null) {
                    zoneModel.hrZone = new OBKBCHrZone();
                }
                zoneModel.hrZone.restHR = (Integer) OBKFormatTools.getNoNullString(userMap, "resting", OBKDataType.IntType);
            }
            // 功能阈值功率
            if(userMap.get("FTP") != null) {
                if(zoneModel == null) {
                    zoneModel = new OBKBCZoneModel();
                }
                if(zoneModel.powerZone == null) {
                    zoneModel.powerZone = new OBKBCPowerZone();
                }
                zoneModel.powerZone.FTP = (Integer) OBKFormatTools.getNoNullString(userMap, "FTP", OBKDataType.IntType);
            }
        }
        // The newer user section fills userModel in the same way, replacing any model built from
        // user_profile. It carries no flattened fields, but its timestamp can still switch the
        // version to versionNew3.
        if(setMap.get("user_profile_new") != null) {
            Map<String, Object> userMap = (Map<String, Object>) setMap.get("user_profile_new");
            userModel = new OBKBCUserModel();
            userModel.mapToModel(userMap);
            if(userModel.timestamp != null) {
                setVersion = BCSetVersion.versionNew3;
            }
        }
        // Alarm and lap sections exist only in version1 and version2. For those versions
        // userSetModel parses the whole top-level map, so it can read both sections, which here
        // sit at the top level rather than nested.
        if(setVersion == BCSetVersion.version1 || setVersion == BCSetVersion.version2) {
            // 解析闹钟
            if(setMap.get("alarm_profile") != null) {
                if(userSetModel == null) {
                    userSetModel = new OBKBCUserSetModel();
                }
                // Both branches call the same parser with the full map, so when both alarm and lap
                // keys are present the same parse runs twice on one userSetModel.
                userSetModel.mapToModel(setMap, setVersion);
            }
            // 解析圈速
            if(setMap.get("lap_profile") != null) {
                if(userSetModel == null) {
                    userSetModel = new OBKBCUserSetModel();
                }
                userSetModel.mapToModel(setMap, setVersion);
            }
        }
        // Parses user_profile_new again into a fresh userModel, after the alarm/lap step; unlike
        // the first pass, setVersion is not changed here.
        if(setMap.get("user_profile_new") != null) {
            Map<String, Object> userMap = (Map<String, Object>) setMap.get("user_profile_new");
            userModel = new OBKBCUserModel();
            userModel.mapToModel(userMap);
        }
        // Each dedicated section from here to message_notify_profile builds a new sub-model and
        // replaces any instance created from the user map's flattened keys above.
        if(setMap.get("data_statistics_profile") != null) {
            Map<String, Object> dataMap = (Map<String, Object>) setMap.get("data_statistics_profile");
            odoModel = new OBKBCODOModel();
            odoModel.mapToModel(dataMap);
        }
        if(setMap.get("backlight_profile") != null) {
            Map<String, Object> backlightMap = (Map<String, Object>) setMap.get("backlight_profile");
            backLightModel = new OBKBCBackLightModel();
            backLightModel.mapToModel(backlightMap);
        }
        if(setMap.get("power_manage_profile") != null) {
            Map<String, Object> powerMap = (Map<String, Object>) setMap.get("power_manage_profile");
            batteryModel = new OBKBCBatteryModel();
            batteryModel.mapToModel(powerMap);
        }
        if(setMap.get("tone_profile") != null) {
            Map<String, Object> toneMap = (Map<String, Object>) setMap.get("tone_profile");
            toneModel = new OBKBCToneModel();
            toneModel.mapToModel(toneMap);
        }
        if(setMap.get("unit_profile") != null) {
            Map<String, Object> unitMap = (Map<String, Object>) setMap.get("unit_profile");
            unitsModel = new OBKBCUnitsModel();
            unitsModel.mapToModel(unitMap);
        }
        if(setMap.get("time_profile") != null) {
            Map<String, Object> timeMap = (Map<String, Object>) setMap.get("time_profile");
            timeModel = new OBKBCTimeModel();
            // Time and theme parsing take setVersion, so they read the format that was settled
            // above, including a versionNew3 switch caused by a user timestamp.
            timeModel.mapToModel(timeMap, setVersion);
        }
        if(setMap.get("theme_mode_profile") != null) {
            Map<String, Object> themeMap = (Map<String, Object>) setMap.get("theme_mode_profile");
            themeModel = new OBKBCThemeModel();
            themeModel.mapToModel(themeMap, setVersion);
        }
        if(setMap.get("touch_profile") != null) {
            Map<String, Object> touchMap = (Map<String, Object>) setMap.get("touch_profile");
            touchModel = new OBKBCTouchModel();
            touchModel.mapToModel(touchMap);
        }
        if(setMap.get("navigation_set_profile") != null) {
            Map<String, Object> navMap = (Map<String, Object>) setMap.get("navigation_set_profile");
            navSetModel = new OBKBCNavSetModel();
            navSetModel.mapToModel(navMap);
        }
        if(setMap.get("altitude_profile") != null) {
            Map<String, Object> altitudeMap = (Map<String, Object>) setMap.get("altitude_profile");
            altitudeModel = new OBKBCAltitudeModel();
            altitudeModel.mapToModel(altitudeMap);
        }
        if(setMap.get("language_profile") != null) {
            Map<String, Object> langMap = (Map<String, Object>) setMap.get("language_profile");
            languageModel = new OBKBCLanguageModel();
            languageModel.mapToModel(langMap);
        }
        if(setMap.get("device_profile") != null) {
            Map<String, Object> deviceMap = (Map<String, Object>) setMap.get("device_profile");
            deviceInfoModel = new OBKBCDeviceInfoModel();
            deviceInfoModel.mapToModel(deviceMap);
        }
        if(setMap.get("message_notify_profile") != null) {
            Map<String, Object> notiMap = (Map<String, Object>) setMap.get("message_notify_profile");
            notifyModel = new OBKBCNotifyModel();
            notifyModel.mapToModel(notiMap);
        }
        if(setMap.get("zone_profile") != null) {
            Map<String, Object> zoneMap = (Map<String, Object>) setMap.get("zone_profile");
            // Unlike the other sections, the zone model is reused if the user map already created
            // it, so hrZone/powerZone values set from MHR, LTHR, resting or FTP stay in place
            // unless zoneModel.mapToModel replaces them.
            if (zoneModel == null) {
                zoneModel = new OBKBCZoneModel();
            }
            zoneModel.mapToModel(zoneMap, setVersion);
        }
        if(setMap.get("bike_profile") != null) {
            // In version1 and version2 the bike settings are spread over the top-level map, so the
            // bike model parses the whole map; from version3 on, the bike_profile entry is itself
            // the bike map.
            if(setVersion == BCSetVersion.version1 || setVersion == BCSetVersion.version2) {
                bikeSetModel = new OBKBCBikeSetModel();
                bikeSetModel.mapToModel(setMap, setVersion);
                // 赋值车的辆次
                Map<String, Object> userMap = (Map<String, Object>) setMap.get("user_profile");
                // The bike number lives in user_profile in these versions, so it is read from that
                // map rather than from bike_profile.
                bikeSetModel.bikeNumber = (Integer) OBKFormatTools.getNoNullString(userMap, "bike_num", OBKDataType.IntType);
            }else {
                // For version3 and versionNew3, the bike_profile value is cast to a map and passed
                // to the bike model.
                Map<String, Object> bikeMap = (Map<String, Object>) setMap.get("bike_profile");
                bikeSetModel = new OBKBCBikeSetModel();
                bikeSetModel.mapToModel(bikeMap, setVersion);
            }
        }
        // Device type comes from the cycling-mode section: with no curr_mode key the device is a
        // CS300, otherwise a CS500. Without the section the type is reset to BCDeviceOther, which
        // discards any type set earlier by adaptBleName.
        if(setMap.get("cycling_mode_profile") != null) {
            Map<String, Object> ridingSetMap = (Map<String, Object>) setMap.get("cycling_mode_profile");
            if(ridingSetMap.get("curr_mode") == null) {
                bcDeviceType = BCDeviceType.BCDeviceCS300;
            }else {
                bcDeviceType = BCDeviceType.BCDeviceCS500;
            }
            rideSetModel = new OBKBCRideSetModel();
            // The ride model receives both its own section and the full map, together with the
            // settled version.
            rideSetModel.mapToModel(ridingSetMap, setMap, setVersion);
        }else {
            bcDeviceType = BCDeviceType.BCDeviceOther;
        }
        // The model string can then narrow the coarse type. For example, with curr_mode present
        // and model "cs600", the type goes BCDeviceCS500 then BCDeviceCS600; a model string
        // outside the listed names keeps the coarse type.
        if(setMap.get("model") != null) {
            String modelName = (String) OBKFormatTools.getNoNullString(setMap, "model", OBKDataType.StringType);
            if(bcDeviceType == BCDeviceType.BCDeviceCS500) {
                // Both "BC600C" and "CS500C" lead to the CS500_C variant.
                if(modelName.toUpperCase().equals("BC600C") || modelName.toUpperCase().equals("CS500C")) {
                    bcDeviceType = BCDeviceType.BCDeviceCS500_C;
                }else if(modelName.toUpperCase().equals("CS600")) {
                    bcDeviceType = BCDeviceType.BCDeviceCS600;
                }
            }else if(bcDeviceType == BCDeviceType.BCDeviceCS300) {
                if(modelName.toUpperCase().equals("CS300C")) {
                    bcDeviceType = BCDeviceType.BCDeviceCS300_C;
                }
            }else if(bcDeviceType == BCDeviceType.BCDeviceOther) {
                // With no cycling-mode section, only the exact names "CS100S" and "BC26S" assign a
                // specific type.
                if(modelName.toUpperCase().equals("CS100S")) {
                    bcDeviceType = BCDeviceType.BCDeviceCS100S;
                }else if(modelName.toUpperCase().equals("BC26S")) {
                    bcDeviceType = BCDeviceType.BCDeviceBC26S;
                }
            }
        }
    }

    // 模型转原始数据 - 完整
    public Map<String, Object> modelToMap() {
        // Builds the complete raw map for every non-null section, using setVersion to choose key
        // names, which sections are flattened into the user map and which are nested. Section
        // builders receive the version and decide their own field layout.
        Map<String, Object> setMap = new HashMap<>();
        // 版本号
        if(setVersion == BCSetVersion.version1) {
            // versionNew3 also writes "V3"; on reading, mapToModel recovers versionNew3 only from
            // a non-null user timestamp in the user section.
            setMap.put("version", "V1");
        }else if(setVersion == BCSetVersion.version2) {
            setMap.put("version", "V2");
        }else if(setVersion == BCSetVersion.version3) {
            setMap.put("version", "V3");
        }else if(setVersion == BCSetVersion.versionNew3) {
            setMap.put("version", "V3");
        }
        // user信息
        if(userModel != null) {
            // The user map is built first, and then, depending on the version, the flattened
            // fields owned by other sections are copied into it, reversing what mapToModel reads
            // from user_profile.
            Map<String, Object> userMap = userModel.modelToMap(setVersion);
            // Version1 adds only the bike number and key tone, and only when the owning section
            // and its field are both non-null.
            if(setVersion == BCSetVersion.version1) {
                if(bikeSetModel != null && bikeSetModel.bikeNumber != null) {
                    userMap.put("bike_num", bikeSetModel.bikeNumber);
                }
                if(toneModel != null && toneModel.keyTone != null) {
                    userMap.put("key_tone", toneModel.keyTone);
                }
            }else if(setVersion == BCSetVersion.version2) {
                // Version2 adds the unit, bike number, odometer, night mode, total time, file
                // cover, auto pause and the heart-rate/FTP values, each only when present.
                if(unitsModel != null && unitsModel.unitType != null) {
                    userMap.put("unit", unitsModel.unitType);
                }
                if(bikeSetModel != null && bikeSetModel.bikeNumber != null) {
                    userMap.put("bike_num", bikeSetModel.bikeNumber);
                }
                if(odoModel != null && odoModel.odoKM != null) {
                    userMap.put("odo", odoModel.odoKM);
                }
                if(userSetModel != null && userSetModel.nightMode != null) {
                    userMap.put("night_mode", userSetModel.nightMode);
                }
                if(userSetModel != null && userSetModel.totalTime != null) {
                    userMap.put("total_time", userSetModel.totalTime);
                }
                if(userSetModel != null && userSetModel.totalTime != null) {
                    userMap.put("total_time", userSetModel.totalTime);
                }
                if(userSetModel != null && userSetModel.fileCover != null) {
                    userMap.put("file_cover", userSetModel.fileCover);
                }
                if(userSetModel != null && userSetModel.autoPause != null) {
                    userMap.put("auto_pause", userSetModel.autoPause);
                }
                if(zoneModel != null && zoneModel.hrZone != null) {
                    if(zoneModel.hrZone.maxHR != null) {
                        userMap.put("MHR", zoneModel.hrZone.maxHR);
                    }
                    if(zoneModel.hrZone.LTHR != null) {
                        userMap.put("LTHR", zoneModel.hrZone.LTHR);
                    }
                    if(zoneModel.hrZone.restHR != null) {
                        userMap.put("resting", zoneModel.hrZone.restHR);
                    }
                }
                if(zoneModel != null && zoneModel.powerZone != null && zoneModel.powerZone.FTP != null) {
                    userMap.put("FTP", zoneModel.powerZone.FTP);
                }
            }else if(setVersion == BCSetVersion.version3) {
                // Version3 adds only the heart-rate zone values and FTP; versionNew3 matches none
                // of these branches and adds no flattened fields.
                if(zoneModel != null && zoneModel.hrZone != null) {
                    if(zoneModel.hrZone.maxHR != null) {
                        userMap.put("MHR", zoneModel.hrZone.maxHR);
                    }
                    if(zoneModel.hrZone.LTHR != null) {
                        userMap.put("LTHR", zoneModel.hrZone.LTHR);
                    }
                    if(zoneModel.hrZone.restHR != null) {
                        userMap.put("resting", zoneModel.hrZone.restHR);
                    }
                }
                if(zoneModel != null && zoneModel.powerZone != null && zoneModel.powerZone.FTP != null) {
                    userMap.put("FTP", zoneModel.powerZone.FTP);
                }
            }
            // versionNew3 user data goes under user_profile_new and every other version under
            // user_profile, matching the two keys mapToModel reads.
            if(setVersion == BCSetVersion.versionNew3) {
                setMap.put("user_profile_new", userMap);
            }else {
                setMap.put("user_profile", userMap);
            }
        }
        // alarm_profile / lap_profile
        if(userSetModel != null && (setVersion == BCSetVersion.version1 || setVersion == BCSetVersion.version2)) {
            // The alarm/lap map is merged into the top level rather than nested, and only for
            // version1 and version2, where mapToModel reads those sections.
            setMap.putAll(userSetModel.modelToMap(setVersion));
        }
        // data_statistics_profile
        if(odoModel != null && (setVersion == BCSetVersion.version3 || setVersion == BCSetVersion.versionNew3)) {
            // The odometer has its own section only from version3 on; in version2 it travels as
            // "odo" inside the user map.
            setMap.put("data_statistics_profile", odoModel.modelToMap(setVersion));
        }
        // backlight_profile
        if(backLightModel != null) {
            setMap.put("backlight_profile", backLightModel.modelToMap(setVersion));
        }
        // power_manage_profile
        if(batteryModel != null) {
            setMap.put("power_manage_profile", batteryModel.modelToMap(setVersion));
        }
        // tone_profile
        if(toneModel != null) {
            setMap.put("tone_profile", toneModel.modelToMap(setVersion));
        }
        // unit_profile
        if(unitsModel != null) {
            // unit_profile is written only when unitType is null; when unitType is set, the unit
            // is emitted only in the version2 user map and not as a separate section.
            if(unitsModel.unitType == null) {
                setMap.put("unit_profile", unitsModel.modelToMap(setVersion));
            }
        }
        // time_profile
        if(timeModel != null) {
            setMap.put("time_profile", timeModel.modelToMap(setVersion));
        }
        // theme_mode_profile
        if(themeModel != null) {
            setMap.put("theme_mode_profile", themeModel.modelToMap(setVersion));
        }
        // touch_profile
        if(touchModel != null) {
            setMap.put("touch_profile", touchModel.modelToMap(setVersion));
        }
        // navigation_set_profile
        if(navSetModel != null) {
            setMap.put("navigation_set_profile", navSetModel.modelToMap(setVersion));
        }
        // Altitude
        if(altitudeModel != null) {
            setMap.put("altitude_profile", altitudeModel.modelToMap(setVersion));
        }
        // language_profile
        if(languageModel != null) {
            setMap.put("language_profile", languageModel.modelToMap(setVersion));
        }
        // device_profile
        if(deviceInfoModel != null) {
            setMap.put("device_profile", deviceInfoModel.modelToMap(setVersion));
        }
        // message_notify_profile
        if(notifyModel != null) {
            // The notification builder is the only one called without the version.
            setMap.put("message_notify_profile", notifyModel.modelToMap());
        }
        // zone_profile
        if(zoneModel != null) {
            setMap.put("zone_profile", zoneModel.modelToMap(setVersion));
        }
        // bike_profile
        if(bikeSetModel != null) {
            // Bike settings are merged flat into the top level for version1 and version2 and
            // nested under bike_profile otherwise, mirroring the parse in mapToModel.
            Map<String, Object> bikeMap = bikeSetModel.modelToMap(setVersion);
            if(setVersion == BCSetVersion.version1 || setVersion == BCSetVersion.version2) {
                setMap.putAll(bikeMap);
            }else {
                setMap.put("bike_profile", bikeMap);
            }
        }
        // cycling_mode_profile
        if(rideSetModel != null) {
            // Ride settings are merged at the top level, so a key the ride builder produces would
            // replace an earlier top-level key of the same name.
            setMap.putAll(rideSetModel.modelToMap(setVersion));
        }
        // Returns a new HashMap that the caller owns; sections that were null simply have no key.
        return setMap;
    }

    // 模型转原始数据 - 仅变化项
    public Map<String, Object> modelToQuickMap(OBKBCSetModel adapterSetModel) {
        // Builds a map of only the settings that differ between this model and the given one,
        // section by section, always using this model's setVersion. A section is compared only
        // when both models have it, and it is emitted only when its diff is non-empty, so the
        // result is empty when nothing differs. The argument must not be null.
        Map<String, Object> setMap = new HashMap<>();
        // user信息
        if(userModel != null && adapterSetModel.userModel != null) {
            Map<String, Object> userMap = userModel.modelToQuickMap(adapterSetModel.userModel, setVersion);
            if(setVersion == BCSetVersion.version3) {
                if(zoneModel != null && zoneModel.hrZone != null && adapterSetModel.zoneModel != null && adapterSetModel.zoneModel.hrZone != null) {
                    if(!Objects.equals(zoneModel.hrZone.maxHR, adapterSetModel.zoneModel.hrZone.maxHR)) {
                        // When a heart-rate value differs, the argument's value is written, so the
                        // argument supplies the values to send and this model is the baseline. For
                        // example, maxHR 190 here and 185 in the argument gives "MHR": 185.
                        userMap.put("MHR", adapterSetModel.zoneModel.hrZone.maxHR);
                    }
                    if(!Objects.equals(zoneModel.hrZone.LTHR, adapterSetModel.zoneModel.hrZone.LTHR)) {
                        userMap.put("LTHR", adapterSetModel.zoneModel.hrZone.LTHR);
                    }
                    if(!Objects.equals(zoneModel.hrZone.restHR, adapterSetModel.zoneModel.hrZone.restHR)) {
                        userMap.put("resting", adapterSetModel.zoneModel.hrZone.restHR);
                    }
                }
                // FTP is compared only when both models have a powerZone; if either side lacks
                // one, no FTP key is added even though the values may differ.
                if(zoneModel != null && zoneModel.powerZone != null && adapterSetModel.zoneModel != null && adapterSetModel.zoneModel.powerZone != null) {
                    if(!Objects.equals(zoneModel.powerZone.FTP, adapterSetModel.zoneModel.powerZone.FTP)) {
                        userMap.put("FTP", adapterSetModel.zoneModel.powerZone.FTP);
                    }
                }
            }
            // An empty user diff is dropped so that no empty section is sent. The key chosen
            // matches modelToMap, user_profile_new for versionNew3 and user_profile otherwise.
            if(userMap.keySet().size() > 0) {
                if(setVersion == BCSetVersion.versionNew3) {
                    setMap.put("user_profile_new", userMap);
                }else {
                    setMap.put("user_profile", userMap);
                }
            }
        }
        // data_statistics_profile
        if(odoModel != null && adapterSetModel.odoModel != null) {
            // Each remaining section has the same shape: delegate to the section's quick builder
            // with the argument's section and this version, then include the result only if it has
            // at least one key.
            Map<String, Object> dataMap = odoModel.modelToQuickMap(adapterSetModel.odoModel,setVersion);
            if(dataMap.keySet().size() > 0) {
                setMap.put("data_statistics_profile", dataMap);
            }
        }
        // backlight_profile
        if(backLightModel != null && adapterSetModel.backLightModel != null) {
            Map<String, Object> lightMap = backLightModel.modelToQuickMap(adapterSetModel.backLightModel,setVersion);
            if(lightMap.keySet().size() > 0) {
                setMap.put("backlight_profile", lightMap);
            }
        }
        // power_manage_profile
        if(batteryModel != null && adapterSetModel.batteryModel != null) {
            Map<String, Object> batteryMap = batteryModel.modelToQuickMap(adapterSetModel.batteryModel,setVersion);
            if(batteryMap.keySet().size() > 0) {
                setMap.put("power_manage_profile", batteryMap);
            }
        }
        // tone_profile
        if(toneModel != null && adapterSetModel.toneModel != null) {
            Map<String, Object> toneMap = toneModel.modelToQuickMap(adapterSetModel.toneModel,setVersion);
            if(toneMap.keySet().size() > 0) {
                setMap.put("tone_profile", toneMap);
            }
        }
        // unit_profile
        if(unitsModel != null && adapterSetModel.unitsModel != null) {
            Map<String, Object> unitMap = unitsModel.modelToQuickMap(adapterSetModel.unitsModel,setVersion);
            if(unitMap.keySet().size() > 0) {
                setMap.put("unit_profile", unitMap);
            }
        }
        // time_profile
        if(timeModel != null && adapterSetModel.timeModel != null) {
            Map<String, Object> timeMap = timeModel.modelToQuickMap(adapterSetModel.timeModel,setVersion);
            if(timeMap.keySet().size() > 0) {
                setMap.put("time_profile", timeMap);
            }
        }
        // theme_mode_profile
        if(themeModel != null && adapterSetModel.themeModel != null) {
            Map<String, Object> themeMap = themeModel.modelToQuickMap(adapterSetModel.themeModel,setVersion);
            if(themeMap.keySet().size() > 0) {
                setMap.put("theme_mode_profile", themeMap);
            }
        }
        // touch_profile
        if(touchModel != null && adapterSetModel.touchModel != null) {
            Map<String, Object> touchMap = touchModel.modelToQuickMap(adapterSetModel.touchModel,setVersion);
            if(touchMap.keySet().size() > 0) {
                setMap.put("touch_profile", touchMap);
            }
        }
        // navigation_set_profile
        if(navSetModel != null && adapterSetModel.navSetModel != null) {
            Map<String, Object> navMap = navSetModel.modelToQuickMap(adapterSetModel.navSetModel,setVersion);
            if(navMap.keySet().size() > 0) {
                setMap.put("navigation_set_profile", navMap);
            }
        }
        // Altitude
        if(altitudeModel != null && adapterSetModel.altitudeModel != null) {
            Map<String, Object> altMap = altitudeModel.modelToQuickMap(adapterSetModel.altitudeModel,setVersion);
            if(altMap.keySet().size() > 0) {
                setMap.put("altitude_profile", altMap);
            }
        }
        // language_profile
        if(languageModel != null && adapterSetModel.languageModel != null) {
            Map<String, Object> langMap = languageModel.modelToQuickMap(adapterSetModel.languageModel,setVersion);
            if(langMap.keySet().size() > 0) {
                setMap.put("language_profile", langMap);
            }
        }
        // device_profile
        if(deviceInfoModel != null && adapterSetModel.deviceInfoModel != null) {
            Map<String, Object> devMap = deviceInfoModel.modelToQuickMap(adapterSetModel.deviceInfoModel,setVersion);
            if(devMap.keySet().size() > 0) {
                setMap.put("device_profile", devMap);
            }
        }
        // message_notify_profile
        if(notifyModel != null && adapterSetModel.notifyModel != null) {
            Map<String, Object> notifyMap = notifyModel.modelToQuickMap(adapterSetModel.notifyModel,setVersion);
            if(notifyMap.keySet().size() > 0) {
                setMap.put("message_notify_profile", notifyMap);
            }
        }
        // zone_profile
        if(zoneModel != null && adapterSetModel.zoneModel != null) {
            Map<String, Object> zoneMap = zoneModel.modelToQuickMap(adapterSetModel.zoneModel,setVersion);
            if(zoneMap.keySet().size() > 0) {
                setMap.put("zone_profile", zoneMap);
            }
        }
        // bike_profile
        if(bikeSetModel != null && adapterSetModel.bikeSetModel != null) {
            Map<String, Object> bikeMap = bikeSetModel.modelToQuickMap(adapterSetModel.bikeSetModel,setVersion);
            if(bikeMap.keySet().size() > 0) {
                // As in modelToMap, bike differences are merged flat for version1 and version2 and
                // nested under bike_profile otherwise.
                if(setVersion == BCSetVersion.version1 || setVersion == BCSetVersion.version2) {
                    setMap.putAll(bikeMap);
                }else {
                    setMap.put("bike_profile", bikeMap);
                }
            }
        }
        // cycling_mode_profile
        if(rideSetModel != null && adapterSetModel.rideSetModel != null) {
            // Ride-mode differences are merged into the top level, as in modelToMap: the ride map
            // keys its own cycling_mode_profile section.
            Map<String, Object> ridingSetMap = rideSetModel.modelToQuickMap(adapterSetModel.rideSetModel,setVersion);
            if(ridingSetMap.keySet().size() > 0) {
                setMap.putAll(ridingSetMap);
            }
        }
        // Returns a new map; with no differing section it is empty, and the caller can check that
        // before sending anything.
        return setMap;
    }

    @Override
    public String toString() {
        // The text is whatever JsonParser.toJson produces for this whole object, nested section
        // models included.
        return JsonParser.toJson(this);
    }
}
