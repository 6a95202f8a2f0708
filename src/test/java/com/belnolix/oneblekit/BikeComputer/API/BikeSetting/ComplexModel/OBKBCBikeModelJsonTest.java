/*
 * Round-trips an OBKBCBikeModel through the map and byte forms that OBKFormatTools reads and
 * writes, and checks the diff that modelToQuickMap builds between a saved and an edited model. A
 * model is filled by mapToModel from a parsed map, written by modelToMap for a settings version,
 * and compared with equalNewModel or modelToQuickMap.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.ComplexModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import unnamed.JsonParser;

public class OBKBCBikeModelJsonTest {

    @Test
    public void bikeGoesToSettingsJsonAndBack() {
        OBKBCBikeModel bike = new OBKBCBikeModel();
        bike.name = "Road \"A\"";
        bike.wheelsize = 2096;
        bike.weightKG = 8.3;
        bike.weightLB = 18.3;
        bike.crankLength = 172.5;
        bike.odo = 1234.5;
        bike.spdPriority1 = 2;

        // The quoted name checks that quotes survive the trip to bytes and back.
        byte[] file = OBKFormatTools.mapToByte(bike.modelToMap(BCSetVersion.version2));
        Map<String, Object> read = OBKFormatTools.byteToMap(file);
        // weights and crank length travel as integers in tenths
        assertEquals(83, read.get("weight"));
        assertEquals(1725, read.get("crank_length"));

        OBKBCBikeModel back = new OBKBCBikeModel();
        back.mapToModel(read);
        assertEquals(bike.name, back.name);
        assertEquals(bike.wheelsize, back.wheelsize);
        // Reading the tenths back must restore 8.3, 18.3 and 172.5 exactly.
        assertEquals(bike.weightKG, back.weightKG);
        assertEquals(bike.weightLB, back.weightLB);
        assertEquals(bike.crankLength, back.crankLength);
        assertEquals(bike.odo, back.odo);
        assertEquals(bike.spdPriority1, back.spdPriority1);
        // spdPriority2 was never set and stays null rather than taking a default.
        assertEquals(null, back.spdPriority2);

        // toString yields JSON, and the unset field is left out instead of being written as null.
        Map<String, Object> shown = JsonParser.parse(back.toString());
        assertEquals(bike.name, shown.get("name"));
        assertEquals(8.3, shown.get("weightKG"));
        assertEquals(false, shown.containsKey("spdPriority2"));
    }

    @Test
    public void sameBikeReadTwiceIsUnchanged() {
        // The file gives only name, wheel size, weight in tenths and odometer.
        byte[] file = "{\"name\":\"Road\",\"wheelsize\":2096,\"weight\":83,\"odo\":1234.5}"
                .getBytes(StandardCharsets.UTF_8);
        OBKBCBikeModel saved = new OBKBCBikeModel();
        saved.mapToModel(OBKFormatTools.byteToMap(file));
        OBKBCBikeModel edited = new OBKBCBikeModel();
        edited.mapToModel(OBKFormatTools.byteToMap(file));

        assertTrue(saved.equalNewModel(edited));
        // Two models read from the same bytes are equal, and their version 3 diff is empty.
        assertEquals(0, saved.modelToQuickMap(edited, BCSetVersion.version3).size());
    }

    @Test
    public void unnamedBikeDiffHoldsOnlyTheChange() {
        OBKBCBikeModel saved = new OBKBCBikeModel();
        saved.mapToModel(OBKFormatTools.byteToMap("{\"wheelsize\":2096}".getBytes(StandardCharsets.UTF_8)));
        OBKBCBikeModel edited = new OBKBCBikeModel();
        // copyToNewModel fills edited from saved, so only the wheel size set next differs.
        saved.copyToNewModel(edited);
        edited.wheelsize = 2100;

        // The diff holds just the changed key with its new value, 2096 to 2100; the name, missing
        // from both models, adds nothing.
        assertEquals(Collections.singletonMap("wheelsize", 2100), saved.modelToQuickMap(edited, BCSetVersion.version3));
    }
}
