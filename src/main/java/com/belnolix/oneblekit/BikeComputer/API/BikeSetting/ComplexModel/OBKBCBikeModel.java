/*
 * Holds one bike profile in nullable boxed fields, where null means the value is absent.
 * mapToModel reads a device map into the fields, modelToMap writes the non-null fields back out,
 * and modelToQuickMap writes only the fields that differ between this model and another. Together
 * these let a snapshot taken with copyToNewModel be compared against an edited model so that only
 * the changes are sent. Weight in both units and crank length pass through CmdValuesFactory with a
 * factor of 10 in both directions, while odo and the other values are copied as they are.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.ComplexModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.CmdValuesFactory;
import unnamed.JsonParser;

public class OBKBCBikeModel implements Serializable
{
  //车辆名字
  public String name = null;
  //车辆轮径
  public Integer wheelsize = null;
  //车辆重量（公制）
  public Double weightKG = null;
  //车辆重量（英制）
  public Double weightLB = null;
  //曲柄长度
  public Double crankLength = null;
  //车辆里程
  public Double odo = null;
  //车速获取优先级1
  public Integer spdPriority1 = null;
  //车速获取优先级2
  public Integer spdPriority2 = null;
  //车速获取优先级3
  public Integer spdPriority3 = null;

  //复制model数据到另一个model
  public void copyToNewModel(OBKBCBikeModel model)
  {
    // Sharing references is enough here because String, Integer and Double values are immutable.
    // Every one of the argument's previous values is overwritten, including with null.
    model.name = this.name;
    model.wheelsize = this.wheelsize;
    model.weightKG = this.weightKG;
    model.weightLB = this.weightLB;
    model.crankLength = this.crankLength;
    model.odo = this.odo;
    model.spdPriority1 = this.spdPriority1;
    model.spdPriority2 = this.spdPriority2;
    model.spdPriority3 = this.spdPriority3;
  }

  //判断两个model是否相同
  public boolean equalNewModel(OBKBCBikeModel model)
  {
    // Fields are compared in declaration order, and the first mismatch returns false; two null
    // values count as a match. The argument must not be null.
    if (!Objects.equals(model.name, this.name))
      return false;
    if (!Objects.equals(model.wheelsize, this.wheelsize))
      return false;
    if (!Objects.equals(model.weightKG, this.weightKG))
      return false;
    if (!Objects.equals(model.weightLB, this.weightLB))
      return false;
    if (!Objects.equals(model.crankLength, this.crankLength))
      return false;
    if (!Objects.equals(model.odo, this.odo))
      return false;
    if (model.spdPriority1 != this.spdPriority1)
      return false;
    if (model.spdPriority2 != this.spdPriority2)
      return false;
    return Objects.equals(model.spdPriority3, this.spdPriority3);
  }

  //从map映射到model
  public void mapToModel(Map<String, Object> map)
  {
    // Each key is applied only when it is present with a non-null value, so a partial map updates
    // just those fields and leaves the rest unchanged. For example, a map holding only "odo"
    // changes nothing but odo.
    if (map.get("name") != null)
      this.name = (String)OBKFormatTools.getNoNullString(map, "name", OBKDataType.StringType);
    if (map.get("wheelsize") != null)
      this.wheelsize = ((Integer)OBKFormatTools.getNoNullString(map, "wheelsize", OBKDataType.IntType));
    // The "weight" key feeds weightKG and "weight_e" feeds weightLB, both read through unscale
    // with factor 10.
    if (map.get("weight") != null)
      this.weightKG = CmdValuesFactory.unscale((Double)OBKFormatTools.getNoNullString(map, "weight",
                                                                                      OBKDataType.DoubleType), 10.0D);
    if (map.get("weight_e") != null)
      this.weightLB = CmdValuesFactory.unscale((Double)OBKFormatTools.getNoNullString(map, "weight_e",
                                                                                      OBKDataType.DoubleType), 10.0D);
    if (map.get("crank_length") != null)
      this.crankLength = CmdValuesFactory.unscale((Double)OBKFormatTools.getNoNullString(map, "crank_length",
                                                                                         OBKDataType.DoubleType), 10.0D);
    if (map.get("odo") != null)
      this.odo = ((Double)OBKFormatTools.getNoNullString(map, "odo", OBKDataType.DoubleType));
    if (map.get("spd_priority_1") != null)
      this.spdPriority1 = ((Integer)OBKFormatTools.getNoNullString(map, "spd_priority_1", OBKDataType.IntType));
    if (map.get("spd_priority_2") != null)
      this.spdPriority2 = ((Integer)OBKFormatTools.getNoNullString(map, "spd_priority_2", OBKDataType.IntType));
    if (map.get("spd_priority_3") != null)
      this.spdPriority3 = ((Integer)OBKFormatTools.getNoNullString(map, "spd_priority_3", OBKDataType.IntType));
  }

  //从model导到map
  public Map<String, Object> modelToMap(BCSetVersion version)
  {
    HashMap map = new HashMap();
    // Null fields are left out of the map rather than sent as null values.
    if (this.name != null)
      map.put("name", this.name);
    if (this.wheelsize != null)
      map.put("wheelsize", this.wheelsize);
    if (this.weightKG != null)
      map.put("weight", Integer.valueOf((int)CmdValuesFactory.scale(this.weightKG, 10.0D)));
    if (this.weightLB != null)
      map.put("weight_e", Integer.valueOf((int)CmdValuesFactory.scale(this.weightLB, 10.0D)));
    if (this.crankLength != null)
      map.put("crank_length", Integer.valueOf((int)CmdValuesFactory.scale(this.crankLength, 10.0D)));
    // Unlike weight and crank length, odo goes out as the stored Double with no scaling.
    if (this.odo != null)
      map.put("odo", this.odo);
    if (this.spdPriority1 != null)
      map.put("spd_priority_1", this.spdPriority1);
    if (this.spdPriority2 != null)
      map.put("spd_priority_2", this.spdPriority2);
    if (this.spdPriority3 != null)
      map.put("spd_priority_3", this.spdPriority3);
    return map;
  }

  //将不同的model导入到map
  public Map<String, Object> modelToQuickMap(OBKBCBikeModel model, BCSetVersion version)
  {
    HashMap map = new HashMap();
    // The argument holds the new values and this model holds the old ones. For name, the weights
    // and crank length, a key is added only when the new value is non-null and differs, so
    // changing one of these to null sends nothing. For example, old name "Road" and new name
    // "Gravel" give {"name":"Gravel"}.
    if (model.name != null && !model.name.equals(this.name))
      map.put("name", model.name);
    // Wheelsize and odo are compared with Objects.equals alone, so a change to null is sent as a
    // key with a null value.
    if (!Objects.equals(model.wheelsize, this.wheelsize))
      map.put("wheelsize", model.wheelsize);
    if (model.weightKG != null && !Objects.equals(model.weightKG, this.weightKG))
      map.put("weight", Integer.valueOf((int)CmdValuesFactory.scale(model.weightKG, 10.0D)));
    if (model.weightLB != null && !Objects.equals(model.weightLB, this.weightLB))
      map.put("weight_e", Integer.valueOf((int)CmdValuesFactory.scale(model.weightLB, 10.0D)));
    if (model.crankLength != null && !Objects.equals(model.crankLength, this.crankLength))
      map.put("crank_length", Integer.valueOf((int)CmdValuesFactory.scale(model.crankLength, 10.0D)));
    if (!Objects.equals(model.odo, this.odo))
      map.put("odo", model.odo);
    if (model.spdPriority1 != this.spdPriority1)
      map.put("spd_priority_1", model.spdPriority1);
    if (model.spdPriority2 != this.spdPriority2)
      map.put("spd_priority_2", model.spdPriority2);
    if (model.spdPriority3 != this.spdPriority3)
      map.put("spd_priority_3", model.spdPriority3);
    return map;
  }

  @Override
  public String toString()
  {
    return JsonParser.toJson(this);
  }
}
