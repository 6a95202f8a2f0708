/*
 * Holds the bike computer's current language code and the list of language codes it supports, and
 * moves them between this model and a key-value map. mapToModel reads "language" and a
 * comma-separated "language_list" string. modelToMap writes the same keys back, joining the list
 * with commas. modelToQuickMap returns a map that holds at most the language entry, set when a
 * second model's language differs. copyToNewModel fills a target model and gives it its own list.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.QuickModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.JsonParser;

/**
 * @Description: 车码表语言设置模型
 */
public class OBKBCLanguageModel implements Serializable {

    //车码表当前语言
    public Integer language = null;
    //车码表支持的语言列表
    public List<Integer> languageList = null;

    public OBKBCLanguageModel () {
    }

    /**
     * Gives the target a fresh ArrayList with the same elements, so later changes to either list
     * do not show in the other. When this list is null, the target's list is left as it was.
     */
    public void copyToNewModel (OBKBCLanguageModel languageModel) {
        if (this.languageList != null) {
            languageModel.languageList = new ArrayList<>();
            for (int i = 0; i < this.languageList.size(); i++) {
                languageModel.languageList.add(this.languageList.get(i));
            }
        }
        languageModel.language = this.language;
    }

    /**
     * Only language is looked at; languageList plays no part in the result.
     */
    public boolean equalNewModel (OBKBCLanguageModel model) {

        if (model.language != this.language) {
            return false;
        }

        return true;
    }

    /** 将map中数据转换为模型数据
     * @param map 原始数据
     */
    public void mapToModel (Map<String, Object> map) {

        if (map.get("language") != null) {
            this.language = (Integer) OBKFormatTools.getNoNullString(map, "language", OBKDataType.IntType);
        }
        if (map.get("language_list") != null) {
            String langListString = (String) OBKFormatTools.getNoNullString(map, "language_list", OBKDataType.StringType);
            // An empty string yields an empty list instead of split's single empty element, which
            // Integer.valueOf would reject. For example, "1,3,5" gives [1,3,5] and "" gives [].
            String[] langListStrings = langListString.isEmpty() ? new String[0] : langListString.split(",");
            this.languageList = new ArrayList<>();
            for (int i = 0; i < langListStrings.length; i++) {
                // A blank or non-numeric piece, as in "1,,2", makes Integer.valueOf throw
                // NumberFormatException after earlier items were added, leaving languageList
                // partly filled.
                this.languageList.add(Integer.valueOf(langListStrings[i]));
            }
        }
    }

    /** 将模型数据转换为map数据 （完整字段）
     * @param version 版本类型
     */
    public Map<String, Object> modelToMap (BCSetVersion version) {
        Map<String, Object> map = new HashMap<>();

        if (this.language != null) {
            map.put("language", this.language);
        }

        if (this.languageList != null) {

            // Commas go only between items, so [1,3,5] becomes "1,3,5" and an empty list becomes
            // "", which mapToModel reads back as an empty list.
            String langListString = "";
            for (int i = 0; i < this.languageList.size(); i++) {
                Integer langTemp = this.languageList.get(i);
                langListString = new StringBuilder(langListString).append(langTemp).toString();
                if (i != this.languageList.size() - 1) {
                    langListString = langListString.concat(",");
                }
            }

            map.put("language_list", langListString);
        }

        return map;
    }

    /** 将两个model中差异数据提取出来并且转换为map
     * @param model 新model
     * @param version 版本类型
     */
    public Map<String, Object> modelToQuickMap (OBKBCLanguageModel model, BCSetVersion version) {

        Map<String, Object> map = new HashMap<>();

        // The quick map never carries language_list, so a change to the list alone returns an
        // empty map.
        if (this.language != model.language) {
            map.put("language", model.language);
        }

        return map;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
