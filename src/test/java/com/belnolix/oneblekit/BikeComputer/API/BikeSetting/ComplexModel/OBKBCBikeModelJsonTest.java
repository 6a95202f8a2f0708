package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.ComplexModel;

import static org.junit.Assert.assertEquals;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import org.junit.Test;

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

        byte[] file = OBKFormatTools.mapToByte(bike.modelToMap(BCSetVersion.version2));
        Map<String, Object> read = OBKFormatTools.byteToMap(file);
        // weights and crank length travel as integers in tenths
        assertEquals(83, read.get("weight"));
        assertEquals(1725, read.get("crank_length"));

        OBKBCBikeModel back = new OBKBCBikeModel();
        back.mapToModel(read);
        assertEquals(bike.name, back.name);
        assertEquals(bike.wheelsize, back.wheelsize);
        assertEquals(bike.weightKG, back.weightKG);
        assertEquals(bike.weightLB, back.weightLB);
        assertEquals(bike.crankLength, back.crankLength);
        assertEquals(bike.odo, back.odo);
        assertEquals(bike.spdPriority1, back.spdPriority1);
        assertEquals(null, back.spdPriority2);

        Map<String, Object> shown = JsonParser.parse(back.toString());
        assertEquals(bike.name, shown.get("name"));
        assertEquals(8.3, shown.get("weightKG"));
        assertEquals(false, shown.containsKey("spdPriority2"));
    }
}
