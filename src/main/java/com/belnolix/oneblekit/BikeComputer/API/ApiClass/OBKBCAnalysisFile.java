/*
 * Turns sensor lists read from the bike computer into objects: lines of a text file become
 * OBKBikeSensor entries, and an already decoded JSON map becomes OBKSensorModel entries.
 * analyLocalSensor reuses the text parser and only widens the result to a list of Object.
 * analyNewSensorList walks the "sensor_list" array and hands each object to sensorModel, which
 * reads every field through three small helpers that call OBKFormatTools.getNoNullString with the
 * wanted type.
 */
package com.belnolix.oneblekit.BikeComputer.API.ApiClass;

import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Reads the sensor files of the bike computer. The text files (SensorDevice.txt, SensorSearch.txt)
 * hold one sensor a line, "BLE,mac,type,name" or "ANT,id,type,name"; the JSON files
 * (sensor_manage.json, sensor_search.json) hold a "sensor_list" of sensor objects.
 */
public class OBKBCAnalysisFile {

    public List<Object> analyLocalSensor(String text) {
        return new ArrayList<>(analyScanSensor(text));
    }

    public List<OBKBikeSensor> analyScanSensor(String text) {
        List<OBKBikeSensor> list = new ArrayList<>();
        // Only "\r\n" separates lines, so a text that uses bare "\n" line ends is read as one
        // line. The limit of 4 keeps commas inside the name, e.g. "BLE,C4:1F,2,Left, rear" gives
        // the name "Left, rear".
        for (String line : text.split("\r\n")) {
            String[] fields = line.split(",", 4);
            // Blank or short lines, such as the empty piece after a trailing line break, are
            // skipped without error.
            if (fields.length < 4) {
                continue;
            }
            try {
                // Any first field other than exactly "BLE" is treated as ANT.
                boolean ble = fields[0].equals("BLE");
                byte[] mac = null;
                if (ble) {
                    String[] parts = fields[1].split(":");
                    mac = new byte[parts.length];
                    for (int i = 0; i < parts.length; i++) {
                        // Each colon-separated part is read as hex, so "C4:1F" gives {0xC4, 0x1F};
                        // the array is as long as the number of parts.
                        mac[i] = (byte) Integer.parseInt(parts[i], 16);
                    }
                }
                // A BLE sensor gets ant id -1, and an ANT sensor gets a null MAC with its id read
                // as decimal. A bad number anywhere drops only that line.
                list.add(new OBKBikeSensor(ble, mac, ble ? -1 : Integer.parseInt(fields[1]),
                        Integer.parseInt(fields[2]), fields[3]));
            } catch (NumberFormatException e) {
                // a malformed line is skipped
            }
        }
        return list;
    }

    public List<OBKSensorModel> analyNewSensorList(Map<String, Object> map) {
        List<OBKSensorModel> list = new ArrayList<>();
        Object items = map.get("sensor_list");
        // A missing or non-list "sensor_list" gives an empty result, and entries that are not maps
        // are skipped.
        for (Object item : items instanceof List ? (List<?>) items : Collections.emptyList()) {
            if (item instanceof Map) {
                list.add(sensorModel((Map<?, ?>) item));
            }
        }
        return list;
    }

    private static OBKSensorModel sensorModel(Map<?, ?> device) {
        OBKSensorModel model = new OBKSensorModel();
        model.setSensorType(OBKNewSensorType.fromNumber(intValue(device, "sensor_type")));
        Object ble = device.get("ble_info");
        // When "ble_info" is present, "ant_info" is not read at all.
        model.setBleDevice(ble instanceof Map);
        if (ble instanceof Map) {
            model.setBleName(string((Map<?, ?>) ble, "name"));
            model.setBleMark(string((Map<?, ?>) ble, "addr_info"));
            model.setBleMac(string((Map<?, ?>) ble, "mac"));
        } else if (device.get("ant_info") instanceof Map) {
            Map<?, ?> ant = (Map<?, ?>) device.get("ant_info");
            model.setAntId(intValue(ant, "dev_id"));
            model.setAntTransType(intValue(ant, "trans_type"));
        }
        model.setConnected(bool(device, "connected"));
        // Optional keys are set only when present; otherwise the model keeps the value it already
        // holds.
        if (device.containsKey("rssi")) {
            model.setRssiNumber(intValue(device, "rssi"));
        }
        model.setUsed(bool(device, "used"));
        model.setRemarkName(device.containsKey("remarks_name") ? string(device, "remarks_name") : null);
        model.setAutoDetect(bool(device, "auto_detect"));
        if (device.containsKey("wheelsize")) {
            model.setWheelsize(intValue(device, "wheelsize"));
            // "auto_wheelsize" is read only together with "wheelsize", and it falls back to -1
            // when absent.
            model.setAutoWheelsize(device.containsKey("auto_wheelsize") ? intValue(device, "auto_wheelsize") : -1);
        }
        if (device.containsKey("crank_length")) {
            // sent in tenths of a millimetre
            model.setCrankLength(intValue(device, "crank_length") / 10.0);
        }
        model.setRadarWarn(bool(device, "warning"));
        if (device.containsKey("light_type")) {
            model.setLightType(intValue(device, "light_type"));
        }
        if (device.get("di2") instanceof Map) {
            Map<?, ?> di2 = (Map<?, ?>) device.get("di2");
            OBKDi2Battery battery = new OBKDi2Battery();
            battery.setMainBattery(intValue(di2, "main"));
            battery.setLeftShifter(intValue(di2, "left"));
            battery.setRightShifter(intValue(di2, "right"));
            model.setDi2Model(battery);
        }
        return model;
    }

    private static int intValue(Map<?, ?> map, String key) {
        // The looked-up value is cast and unboxed straight away, so a result of another type fails
        // here.
        return (Integer) OBKFormatTools.getNoNullString(map, key, OBKDataType.IntType);
    }

    private static boolean bool(Map<?, ?> map, String key) {
        return (Boolean) OBKFormatTools.getNoNullString(map, key, OBKDataType.BooleanType);
    }

    private static String string(Map<?, ?> map, String key) {
        return (String) OBKFormatTools.getNoNullString(map, key, OBKDataType.StringType);
    }
}
