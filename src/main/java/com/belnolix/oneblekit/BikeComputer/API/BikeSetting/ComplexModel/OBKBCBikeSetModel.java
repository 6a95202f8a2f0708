/*
 * Holds the list of bike profiles and the bike count, and converts them to and from device maps in
 * one of two layouts chosen by BCSetVersion. For version1 and version2 the bikes form an ordered
 * list under "bike_profile"; for any other version they sit under the fixed keys "bike_1" to
 * "bike_3", next to "bike_num". Each per-bike conversion is delegated to OBKBCBikeModel, and
 * modelToQuickMap always uses the keyed layout.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.ComplexModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.JsonParser;

public class OBKBCBikeSetModel implements Serializable
{
  //车辆列表
  public List<OBKBCBikeModel> bikeModelList = null;
  //车辆数量
  public Integer bikeNumber = null;

  //复制model到新的model
  public void copyToNewModel(OBKBCBikeSetModel model)
  {
    model.bikeNumber = this.bikeNumber;
    // The target's list is replaced, not merged. Each bike is copied into a new OBKBCBikeModel, so
    // later edits to one model do not show up in the other.
    model.bikeModelList = null;
    if (this.bikeModelList != null)
    {
      model.bikeModelList = new ArrayList();
      for (int i = 0; i < this.bikeModelList.size(); i++)
      {
        OBKBCBikeModel source = this.bikeModelList.get(i);
        OBKBCBikeModel copy = new OBKBCBikeModel();
        source.copyToNewModel(copy);
        model.bikeModelList.add(copy);
      }
    }
  }

  //相同类型的Model是否相等
  public boolean equalNewModel(OBKBCBikeSetModel model)
  {
    if (model.bikeNumber != this.bikeNumber)
      return false;
    // Once either list is null, the models match only if both lists are null; otherwise the bikes
    // are compared pairwise by index.
    if ((model.bikeModelList == null) || (this.bikeModelList == null))
      return model.bikeModelList == this.bikeModelList;
    if (model.bikeModelList.size() != this.bikeModelList.size())
      return false;
    for (int i = 0; i < this.bikeModelList.size(); i++)
    {
      if (this.bikeModelList.get(i).equalNewModel(model.bikeModelList.get(i)))
        continue;
      return false;
    }
    return true;
  }

  //Map映射到model
  public void mapToModel(Map<String, Object> map, BCSetVersion version)
  {
    if ((version == BCSetVersion.version1) || (version == BCSetVersion.version2))
    {
      // In the list layout, an absent "bike_profile" keeps the current list, and each entry must
      // be a Map.
      if (map.get("bike_profile") != null)
      {
        this.bikeModelList = new ArrayList();
        List profileList = (List)map.get("bike_profile");
        for (int i = 0; i < profileList.size(); i++)
        {
          Map bikeMap = (Map)profileList.get(i);
          OBKBCBikeModel bikeModel = new OBKBCBikeModel();
          bikeModel.mapToModel(bikeMap);
          this.bikeModelList.add(bikeModel);
        }
      }
    }
    else
    {
      if (map.get("bike_num") != null)
        this.bikeNumber = ((Integer)OBKFormatTools.getNoNullString(map, "bike_num", OBKDataType.IntType));
      // In the keyed layout the list is always replaced, so a map with no bike keys leaves an
      // empty list. Missing keys are skipped, so if only "bike_2" is present it ends up at index
      // 0, and modelToMap later writes it back as "bike_1".
      this.bikeModelList = new ArrayList();
      if (map.get("bike_1") != null)
      {
        Map bikeMap = (Map)map.get("bike_1");
        OBKBCBikeModel bikeModel = new OBKBCBikeModel();
        bikeModel.mapToModel(bikeMap);
        this.bikeModelList.add(bikeModel);
      }
      if (map.get("bike_2") != null)
      {
        Map bikeMap = (Map)map.get("bike_2");
        OBKBCBikeModel bikeModel = new OBKBCBikeModel();
        bikeModel.mapToModel(bikeMap);
        this.bikeModelList.add(bikeModel);
      }
      if (map.get("bike_3") != null)
      {
        Map bikeMap = (Map)map.get("bike_3");
        OBKBCBikeModel bikeModel = new OBKBCBikeModel();
        bikeModel.mapToModel(bikeMap);
        this.bikeModelList.add(bikeModel);
      }
    }
  }

  //model映射到map
  public Map<String, Object> modelToMap(BCSetVersion version) {
    HashMap map = new HashMap();
    Map bikeMap;
    if ((version == BCSetVersion.version1) || (version == BCSetVersion.version2))
    {
      if (this.bikeModelList != null)
      {
        ArrayList profileList = new ArrayList();
        for (int i = 0; i < this.bikeModelList.size(); i++)
        {
          bikeMap = this.bikeModelList.get(i).modelToMap(version);
          if (bikeMap == null)
            continue;
          profileList.add(bikeMap);
        }
        map.put("bike_profile", profileList);
      }
    }
    else
    {
      if (this.bikeNumber != null)
        map.put("bike_num", this.bikeNumber);
      if (this.bikeModelList != null)
        for (int j = 0; j < this.bikeModelList.size(); j++)
        {
          bikeMap = this.bikeModelList.get(j).modelToMap(version);
          if (bikeMap == null) {
            continue;
          }
          // Only the first three bikes get a key; entries from index 3 onward are left out of the
          // keyed layout.
          if (j == 0)
          {
            map.put("bike_1", bikeMap);
            continue;
          }
          if (j == 1)
          {
            map.put("bike_2", bikeMap);
            continue;
          }
          if (j != 2)
            continue;
          map.put("bike_3", bikeMap);
        }
    }
    return map;
  }

  //不同类型的model导入到map
  public Map<String, Object> modelToQuickMap(OBKBCBikeSetModel model, BCSetVersion version) {
    HashMap map = new HashMap();
    Map bikeMap;
    if (model.bikeNumber != this.bikeNumber)
      map.put("bike_num", model.bikeNumber);
    // Per-bike changes are collected only when both lists exist and have the same size; otherwise
    // the map holds at most bike_num.
    if ((this.bikeModelList != null) && (model.bikeModelList != null) && (this.bikeModelList.size() == model.bikeModelList.size()))
      for (int i = 0; i < this.bikeModelList.size(); i++)
      {
        bikeMap = this.bikeModelList.get(i).modelToQuickMap(model.bikeModelList.get(i), version);
        // Bikes with no changes are skipped. For example, two-bike lists where only the second
        // bike's name changed give just {"bike_2":{"name":...}}, plus any bike_num.
        if ((bikeMap == null) || (bikeMap.keySet().size() <= 0)) {
          continue;
        }
        if (i == 0)
        {
          map.put("bike_1", bikeMap);
          continue;
        }
        if (i == 1)
        {
          map.put("bike_2", bikeMap);
          continue;
        }
        if (i != 2)
          continue;
        map.put("bike_3", bikeMap);
      }
    return map;
  }

  @Override
  public String toString()
  {
    return JsonParser.toJson(this);
  }
}
