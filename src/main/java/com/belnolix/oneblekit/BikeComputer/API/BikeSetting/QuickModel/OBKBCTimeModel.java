/*
 * Holds the time display format and the time zone, and converts the time zone by protocol version.
 * For BCSetVersion.version1 and version2 the map carries hours as a decimal number while the model
 * stores seconds; for any other version the map carries the stored integer as it is. mapToModel
 * multiplies by 3600 on the way in, and modelToMap and modelToQuickMap divide by 3600.0 on the way
 * out. So 5.5 in the map is stored as 19800 and written back as 5.5.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.JsonParser;
import unnamed.CmdValuesFactory;

public class OBKBCTimeModel implements Serializable {
    /*MARK - sync var*/
    public Integer timeFormat;
    public Integer timeZone; // scale 3600 for version1/version2 only

    public OBKBCTimeModel(){
        super();

        this.timeFormat = null;
        this.timeZone = null;
    }

    public void copyToNewModel(OBKBCTimeModel newModel){
        newModel.timeFormat = this.timeFormat;
        newModel.timeZone = this.timeZone;
    }

    public boolean equalNewModel(OBKBCTimeModel newModel){
        // Returns false as soon as either field check fails.
        if (newModel.timeFormat != this.timeFormat){
            return false;
        }
        if (!Objects.equals(newModel.timeZone, this.timeZone)){
            return false;
        }

        return true;
    }

    public void mapToModel(Map<String, Object> dic,
                              BCSetVersion version){
        if (dic.get("time_format") != null) {
            this.timeFormat = (Integer) OBKFormatTools.getNoNullString(dic,
                    "time_format", OBKDataType.IntType);
        }
        if (dic.get("time_zone") != null) {
            // The (int) cast drops any fraction of a second left in the product; 8.0 hours becomes
            // 28800.
            if (version == BCSetVersion.version1 || version == BCSetVersion.version2){
                this.timeZone = (int) CmdValuesFactory.multiply((Double) OBKFormatTools.getNoNullString(dic,
                        "time_zone", OBKDataType.DoubleType), 3600.0);
            }
            else {
                this.timeZone = (Integer) OBKFormatTools.getNoNullString(dic,
                        "time_zone", OBKDataType.IntType);
            }
        }
    }

    public Map<String, Object> modelToMap(BCSetVersion version){
        Map<String, Object> dic = new HashMap<>();

        if (this.timeFormat != null){
            dic.put("time_format",
                    this.timeFormat);
        }
        if (this.timeZone != null){
            if (version == BCSetVersion.version1 || version == BCSetVersion.version2){
                // Dividing by 3600.0 rather than 3600 keeps half-hour zones: 19800 gives 5.5,
                // where integer division would give 5.
                dic.put("time_zone",
                        this.timeZone / 3600.0);
            }
            else {
                dic.put("time_zone",
                        this.timeZone);
            }
        }

        return dic;
    }

    public Map<String, Object> modelToQuickMap(OBKBCTimeModel compareModel,
                                                  BCSetVersion version){
        Map<String, Object> dic = new HashMap<>();

        if (this.timeFormat != compareModel.timeFormat){
            dic.put("time_format",
                    compareModel.timeFormat);
        }
        if (!Objects.equals(this.timeZone, compareModel.timeZone)){
            if (version == BCSetVersion.version1 || version == BCSetVersion.version2){
                // The null check is needed because compareModel.timeZone may be null while this
                // model's is set; unboxing a null Integer for the division would throw, so null is
                // written instead.
                dic.put("time_zone",
                        compareModel.timeZone == null ? null : compareModel.timeZone / 3600.0);
            }
            else {
                dic.put("time_zone",
                        compareModel.timeZone);
            }
        }

        return dic;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
