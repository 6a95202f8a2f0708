/*
 * Holds a nullable on/off flag and a distance kept as two doubles, one in km and one in miles, and
 * converts them to and from a string-keyed map. Map values pass through
 * CmdValuesFactory.decodeDistance on the way in and encodeDistance on the way out. Both use a
 * scale factor of 100, or 10 when lowPrecision is set, and the outgoing map carries the encoded
 * distances as int. modelToQuickMap sends only the fields that changed relative to a newer
 * instance.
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

public class OBKBCDistance implements Serializable {
    public Boolean isOpen;
    public Double distanceKm;
    public Double distanceMile;

    public OBKBCDistance() {
        this.isOpen = null;
        this.distanceKm = null;
        this.distanceMile = null;
    }

    public void copyToNewModel(OBKBCDistance model) {
        model.isOpen = this.isOpen;
        model.distanceKm = this.distanceKm;
        model.distanceMile = this.distanceMile;
    }

    /**
     * The flag is compared by reference with !=, and the Doubles with Objects.equals, so two nulls
     * count as equal.
     */
    public boolean equalNewModel(OBKBCDistance model) {
        if (model.isOpen != this.isOpen)
            return false;

        if (!Objects.equals(model.distanceKm, this.distanceKm)) return false;
        if (!Objects.equals(model.distanceMile, this.distanceMile)) return false;
        return true;
    }

    /**
     * Pass the same lowPrecision flag that was used when the map was written. A mismatch hands a
     * different factor to decodeDistance.
     */
    public void mapToModel(Map<String, Object> dataMap, BCSetVersion version, boolean lowPrecision) {
        // scale factor between the raw device value and the distance
        double radio = 100;
        if (lowPrecision)
            radio = 10;
        if (dataMap.get("open") != null) {
            this.isOpen = (Boolean) OBKFormatTools.getNoNullString(dataMap, "open", OBKDataType.BooleanType);
        }
        if (dataMap.get("distance") != null) {
            // The cast needs the helper to return a Double for DoubleType.
            this.distanceKm = CmdValuesFactory.decodeDistance((Double) OBKFormatTools.getNoNullString(dataMap, "distance", OBKDataType.DoubleType), radio);
        }
        if (dataMap.get("distance_e") != null) {
            this.distanceMile = CmdValuesFactory.decodeDistance((Double) OBKFormatTools.getNoNullString(dataMap, "distance_e", OBKDataType.DoubleType), radio);
        }
    }

    public Map<String, Object> modelToMap(BCSetVersion version, boolean lowPrecision) {
        double radio = 100;
        if (lowPrecision) {
            radio = 10;
        }
        Map<String, Object> dataMap = new HashMap<>();
        if (this.isOpen != null) {
            dataMap.put("open", this.isOpen);
        }
        if (this.distanceKm != null) {
            // The (int) cast drops any fraction of the encoded value, so 1234.9 becomes 1234.
            dataMap.put("distance", (int) CmdValuesFactory.encodeDistance(this.distanceKm, radio));
        }
        if (this.distanceMile != null) {
            dataMap.put("distance_e", (int) CmdValuesFactory.encodeDistance(this.distanceMile, radio));
        }
        return dataMap;
    }

    public Map<String, Object> modelToQuickMap(OBKBCDistance model, BCSetVersion version, boolean lowPrecision) {
        double radio = 100;
        if (lowPrecision) {
            radio = 10;
        }
        Map<String, Object> dataMap = new HashMap<>();
        if (this.isOpen != model.isOpen) {
            dataMap.put("open", model.isOpen);
        }
        // A distance is sent only when the newer value is non-null and differs, so clearing a
        // distance to null is not sent. The flag, by contrast, is sent even when its new value is
        // null.
        if (model.distanceKm != null && !Objects.equals(this.distanceKm, model.distanceKm)) {
            dataMap.put("distance", (int) CmdValuesFactory.encodeDistance(model.distanceKm, radio));
        }
        if (model.distanceMile != null && !Objects.equals(this.distanceMile, model.distanceMile)) {
            dataMap.put("distance_e", (int) CmdValuesFactory.encodeDistance(model.distanceMile, radio));
        }
        return dataMap;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
