package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.JsonParser;

/**
 * The alarm profile ("alarm_profile"). The device defines its keys, so they are kept as read and
 * written back unchanged.
 */
public class OBKBCAlarmModel implements Serializable {
    public Map<String, Object> alarmMap = new HashMap<>();

    public void copyToNewModel(OBKBCAlarmModel model) {
        model.alarmMap = new HashMap<>(this.alarmMap);
    }

    public boolean equalNewModel(OBKBCAlarmModel model) {
        return this.alarmMap.equals(model.alarmMap);
    }

    /** Keys present with a non-null value overwrite; the others keep their value. */
    public void mapToModel(Map<String, Object> map, BCSetVersion version) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                this.alarmMap.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public Map<String, Object> modelToMap(BCSetVersion version) {
        return new HashMap<>(this.alarmMap);
    }

    /** The entries of model that differ from this one. */
    public Map<String, Object> modelToQuickMap(OBKBCAlarmModel model, BCSetVersion version) {
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : model.alarmMap.entrySet()) {
            if (!Objects.equals(entry.getValue(), this.alarmMap.get(entry.getKey()))) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
