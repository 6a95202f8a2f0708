/*
 * Holds the whole display layout of a bike computer as up to nine numbered data pages plus five
 * special pages (lap, navigation, radar, trainer and workout), each an OBKBCPageModel. mapToModel
 * fills the model from a decoded key/value map, and modelToMap turns it back into such a map. Both
 * pick one of two layouts by BCSetVersion: version2 uses a "table" list and a "display_config"
 * value, and every other version uses fixed "table_N" keys and named special-page keys.
 * copyToNewModel and equalNewModel give a deep copy and a comparison, and modelToQuickMap builds a
 * map that holds only the pages that differ from a reference copy. Each page is converted with a
 * fixed page index, and the same index is used for reading, writing and diffing.
 */
package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.RideModel.DisplayModel;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.BCSetVersion;
import com.belnolix.oneblekit.Common.Tools.OBKDataType;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.JsonParser;

/**
 * 【于管理所有页显示布模型的部分】
 */
public class OBKBCDisplayModel implements Serializable {

    /**
     * Starts as UnknowVersion and is set only by mapToModel from the "version" string. In the
     * non-version2 branch a string that matches none of the known values leaves this field
     * unchanged.
     */
    public BCDisplayVersion displayVersion = BCDisplayVersion.UnknowVersion;//显示布局版本号
    /**
     * Raw layout version text as read from the map. It is written back under
     * "table_profile_version" for version2, or under "version" otherwise.
     */
    public String displayVersionString = null;//显示布局版本号

    /**
     * Page number (1 to 9) of the page whose isHomePage flag was true. It is set only in the
     * non-version2 branch of mapToModel and stays null when no page is flagged.
     */
    public Integer homePageNumber = null;
    /**
     * Copied from table_1's isHaveHomePage in the non-version2 branch, so it reflects page 1 only.
     */
    public Boolean canSetHomePage = null;
    /**
     * Read and written only for version2, and only when the "display_config" key is present or
     * this value is non-null.
     */
    public Integer displayConfig = null;

    /**
     * Numbered data pages. A null field means the page is absent, and the map and copy methods
     * then skip it instead of writing an empty entry.
     */
    public OBKBCPageModel page1Model = null;
    public OBKBCPageModel page2Model = null;
    public OBKBCPageModel page3Model = null;
    public OBKBCPageModel page4Model = null;
    public OBKBCPageModel page5Model = null;
    public OBKBCPageModel page6Model = null;
    public OBKBCPageModel page7Model = null;
    public OBKBCPageModel page8Model = null;
    public OBKBCPageModel page9Model = null;

    /**
     * Special pages with fixed page indices: lap 6, navigation 7, radar 8, cycling 9 (stored under
     * the "trainer" key) and workout 10. These indices overlap the numbered pages 6 to 9, so the
     * page model tells them apart only by the object it is called on and the map key.
     */
    public OBKBCPageModel lapModel = null;
    public OBKBCPageModel navigationModel = null;
    public OBKBCPageModel radarModel = null;
    public OBKBCPageModel cyclingModel = null;
    public OBKBCPageModel workoutModel = null;

    public OBKBCDisplayModel(){

    }

    /**
     * Deep-copies this model into copyModel, which the caller owns and supplies. The scalar fields
     * are immutable types (enum, String, Integer, Boolean), so sharing them is harmless. Each page
     * gets a freshly allocated OBKBCPageModel filled by that page's own copyToNewModel, so later
     * edits to the copy do not touch this model's pages.
     */
    public void copyToNewModel(OBKBCDisplayModel copyModel){
        copyModel.displayVersion = this.displayVersion;
        copyModel.displayVersionString = this.displayVersionString;
        copyModel.canSetHomePage = this.canSetHomePage;
        copyModel.homePageNumber = this.homePageNumber;

        copyModel.displayConfig = this.displayConfig;

        // Clears every page in the target first, so a page that is null here ends up null in the
        // copy instead of keeping whatever the target held before.
        copyModel.page1Model = null;
        copyModel.page2Model = null;
        copyModel.page3Model = null;
        copyModel.page4Model = null;
        copyModel.page5Model = null;
        copyModel.page6Model = null;
        copyModel.page7Model = null;
        copyModel.page8Model = null;
        copyModel.page9Model = null;

        copyModel.lapModel = null;
        copyModel.navigationModel = null;
        copyModel.radarModel = null;
        copyModel.cyclingModel = null;
        copyModel.workoutModel = null;

        // A page is allocated only when the source page exists, which keeps null pages null in the
        // copy.
        if (this.page1Model != null){
            copyModel.page1Model = new OBKBCPageModel();
            this.page1Model.copyToNewModel(copyModel.page1Model);
        }
        if (this.page2Model != null){
            copyModel.page2Model = new OBKBCPageModel();
            this.page2Model.copyToNewModel(copyModel.page2Model);
        }
        if (this.page3Model != null){
            copyModel.page3Model = new OBKBCPageModel();
            this.page3Model.copyToNewModel(copyModel.page3Model);
        }
        if (this.page4Model != null){
            copyModel.page4Model = new OBKBCPageModel();
            this.page4Model.copyToNewModel(copyModel.page4Model);
        }
        if (this.page5Model != null){
            copyModel.page5Model = new OBKBCPageModel();
            this.page5Model.copyToNewModel(copyModel.page5Model);
        }
        if (this.page6Model != null){
            copyModel.page6Model = new OBKBCPageModel();
            this.page6Model.copyToNewModel(copyModel.page6Model);
        }
        if (this.page7Model != null){
            copyModel.page7Model = new OBKBCPageModel();
            this.page7Model.copyToNewModel(copyModel.page7Model);
        }
        if (this.page8Model != null){
            copyModel.page8Model = new OBKBCPageModel();
            this.page8Model.copyToNewModel(copyModel.page8Model);
        }
        if (this.page9Model != null){
            copyModel.page9Model = new OBKBCPageModel();
            this.page9Model.copyToNewModel(copyModel.page9Model);
        }

        if (this.lapModel != null){
            copyModel.lapModel = new OBKBCPageModel();
            this.lapModel.copyToNewModel(copyModel.lapModel);
        }
        if (this.navigationModel != null){
            copyModel.navigationModel = new OBKBCPageModel();
            this.navigationModel.copyToNewModel(copyModel.navigationModel);
        }
        if (this.radarModel != null){
            copyModel.radarModel = new OBKBCPageModel();
            this.radarModel.copyToNewModel(copyModel.radarModel);
        }
        if (this.cyclingModel != null){
            copyModel.cyclingModel = new OBKBCPageModel();
            this.cyclingModel.copyToNewModel(copyModel.cyclingModel);
        }
        if (this.workoutModel != null){
            copyModel.workoutModel = new OBKBCPageModel();
            this.workoutModel.copyToNewModel(copyModel.workoutModel);
        }
    }

    /**
     * Compares this model with equalModel field by field and returns false at the first
     * difference. The version string check calls equals on equalModel's string, so that string
     * must be set before calling. Pages are compared with OBKBCPageModel.equalNewModel, but only
     * when both sides hold the page. A page present on one side and null on the other is not
     * counted as a difference, so a model with page 3 and one without it can still compare equal.
     */
    public boolean equalNewModel(OBKBCDisplayModel equalModel){
        // displayVersion is an enum, so reference comparison is exact here.
        if (equalModel.displayVersion != this.displayVersion){
            return false;
        }
        if (!equalModel.displayVersionString.equals(this.displayVersionString)){
            return false;
        }
        if (equalModel.canSetHomePage != this.canSetHomePage){
            return false;
        }
        if (equalModel.homePageNumber != this.homePageNumber){
            return false;
        }
        // Objects.equals treats two null configs as equal and a null against a value as different.
        if (!Objects.equals(equalModel.displayConfig, this.displayConfig)){
            return false;
        }

        // Only pages present on both sides are compared. A page present on just one side does not
        // change the result.
        if (this.page1Model != null && equalModel.page1Model != null){
            if (!this.page1Model.equalNewModel(equalModel.page1Model)){
                return false;
            }
        }
        if (this.page2Model != null && equalModel.page2Model != null){
            if (!this.page2Model.equalNewModel(equalModel.page2Model)){
                return false;
            }
        }
        if (this.page3Model != null && equalModel.page3Model != null){
            if (!this.page3Model.equalNewModel(equalModel.page3Model)){
                return false;
            }
        }
        if (this.page4Model != null && equalModel.page4Model != null){
            if (!this.page4Model.equalNewModel(equalModel.page4Model)){
                return false;
            }
        }
        if (this.page5Model != null && equalModel.page5Model != null){
            if (!this.page5Model.equalNewModel(equalModel.page5Model)){
                return false;
            }
        }
        if (this.page6Model != null && equalModel.page6Model != null){
            if (!this.page6Model.equalNewModel(equalModel.page6Model)){
                return false;
            }
        }
        if (this.page7Model != null && equalModel.page7Model != null){
            if (!this.page7Model.equalNewModel(equalModel.page7Model)){
                return false;
            }
        }
        if (this.page8Model != null && equalModel.page8Model != null){
            if (!this.page8Model.equalNewModel(equalModel.page8Model)){
                return false;
            }
        }
        if (this.page9Model != null && equalModel.page9Model != null){
            if (!this.page9Model.equalNewModel(equalModel.page9Model)){
                return false;
            }
        }

        if (this.lapModel != null && equalModel.lapModel != null){
            if (!this.lapModel.equalNewModel(equalModel.lapModel)){
                return false;
            }
        }
        if (this.navigationModel != null && equalModel.navigationModel != null){
            if (!this.navigationModel.equalNewModel(equalModel.navigationModel)){
                return false;
            }
        }
        if (this.radarModel != null && equalModel.radarModel != null){
            if (!this.radarModel.equalNewModel(equalModel.radarModel)){
                return false;
            }
        }
        if (this.cyclingModel != null && equalModel.cyclingModel != null){
            if (!this.cyclingModel.equalNewModel(equalModel.cyclingModel)){
                return false;
            }
        }
        if (this.workoutModel != null && equalModel.workoutModel != null){
            if (!this.workoutModel.equalNewModel(equalModel.workoutModel)){
                return false;
            }
        }

        // Reached only when every checked field matched and every page present on both sides
        // compared equal.
        return true;
    }

    /**
     * 从map中取出数据
     * @param map map
     * @param version BCSetVersion
     */
    public void mapToModel(Map<String,Object> map, BCSetVersion version){
        // Reads the map into this model without clearing it first. Any field whose key is absent
        // keeps its previous value, so parsing into a reused model can mix old and new pages. The
        // version2 branch reads only the version, display_config, navigation and the first five
        // "table" entries. Every other version reads table_1 to table_9 plus the five special-page
        // keys.
        if (version == BCSetVersion.version2){
            // The "V2" test calls equals on the result, so this relies on getNoNullString
            // returning a String for the "version" key.
            this.displayVersionString = (String) OBKFormatTools.getNoNullString(map,"version", OBKDataType.StringType);
            // Any version text other than "V2", including an empty string, selects BC200_V1_0.
            if (displayVersionString.equals("V2")){
                this.displayVersion = BCDisplayVersion.BC200_V2_0;
            }else {
                this.displayVersion = BCDisplayVersion.BC200_V1_0;
            }

            //读取显示配置
            if (map.get("display_config") != null){
                this.displayConfig = (Integer) OBKFormatTools.getNoNullString(map, "display_config", OBKDataType.IntType);
            }

            if (map.get("navigation") != null) {
                // Navigation is parsed into a temporary page and then deep-copied into a new
                // object, using page index 7 as in the other branch.
                Map<String,Object> navigationMap = (Map<String, Object>) map.get("navigation");
                OBKBCPageModel pageModel = new OBKBCPageModel();
                pageModel.mapToModel(navigationMap,7,version);
                this.navigationModel = new OBKBCPageModel();
                pageModel.copyToNewModel(this.navigationModel);
            }

            if (map.get("table") != null) {
                // List position decides the page: entry 0 becomes page 1 and entry 4 becomes page
                // 5. Entries at index 5 or later are read by the loop but assigned to nothing, so
                // a list of seven entries fills only pages 1 to 5. Each entry is cast to a map, so
                // a non-map element fails with a ClassCastException.
                List<Object> table = (List<Object>) map.get("table");
                for (int i = 0;i < table.size();i++){
                    Map<String,Object> map1 = (Map<String, Object>) table.get(i);
                    // The index checks are independent ifs rather than else-ifs, but only one can
                    // match a given i, so each entry fills exactly one page.
                    if (i == 0){
                        this.page1Model = new OBKBCPageModel();
                        this.page1Model.mapToModel(map1,1,version);
                    }
                    if (i == 1){
                        this.page2Model = new OBKBCPageModel();
                        this.page2Model.mapToModel(map1,2,version);
                    }
                    if (i == 2){
                        this.page3Model = new OBKBCPageModel();
                        this.page3Model.mapToModel(map1,3,version);
                    }
                    if (i == 3){
                        this.page4Model = new OBKBCPageModel();
                        this.page4Model.mapToModel(map1,4,version);
                    }
                    if (i == 4){
                        this.page5Model = new OBKBCPageModel();
                        this.page5Model.mapToModel(map1,5,version);
                    }
                }
            }
        }else {
            // Maps the exact version text onto an enum value with case-sensitive string matching.
            // For example "BC600_V1.2" gives BC600_V1_2, while "bc600_v1.2" matches nothing and
            // leaves displayVersion unchanged.
            displayVersionString = (String) OBKFormatTools.getNoNullString(map,"version",OBKDataType.StringType);
            if (displayVersionString.equals("CS300_V1.0")){
                displayVersion = BCDisplayVersion.BC109_V1_0;
            }else if (displayVersionString.equals("CS300_V1.1")){
                displayVersion = BCDisplayVersion.BC109_V1_1;
            }else if (displayVersionString.equals("CS300C_V1.1")){
                displayVersion = BCDisplayVersion.BC109C_V1_1;
            }else if (displayVersionString.equals("BC521_V1.0")){
                displayVersion = BCDisplayVersion.BC521_V1_0;
            }else if (displayVersionString.equals("BC600_V1.0")){
                displayVersion = BCDisplayVersion.BC600_V1_0;
            }else if (displayVersionString.equals("BC600_V1.1")){
                displayVersion = BCDisplayVersion.BC600_V1_1;
            }else if (displayVersionString.equals("BC600_V1.2")){
                displayVersion = BCDisplayVersion.BC600_V1_2;
            }else if (displayVersionString.equals("BC600_V1.3")){
                displayVersion = BCDisplayVersion.BC600_V1_3;
            }else if (displayVersionString.equals("BC680_V1.0")){
                displayVersion = BCDisplayVersion.BC680_V1_0;
            }else if (displayVersionString.equals("BC680_V1.1")){
                displayVersion = BCDisplayVersion.BC680_V1_1;
            }else if (displayVersionString.equals("BC680_V1.2")){
                displayVersion = BCDisplayVersion.BC680_V1_2;
            }

            // Each numbered page is parsed into a temporary model and then deep-copied into a
            // fresh field object, using the page number as its index.
            if (map.get("table_1") != null) {
                Map<String,Object> map1 = (Map<String, Object>) map.get("table_1");
                OBKBCPageModel pageModel = new OBKBCPageModel();
                pageModel.mapToModel(map1,1,version);
                // Only table_1 sets canSetHomePage. When table_1 is absent it keeps its previous
                // value.
                this.canSetHomePage = pageModel.isHaveHomePage;
                this.page1Model = new OBKBCPageModel();
                pageModel.copyToNewModel(this.page1Model);
                // The null check comes first because unboxing a null Boolean in the == true test
                // would throw. When several pages are flagged, later tables overwrite earlier
                // ones, so flags on table_2 and table_5 give homePageNumber 5.
                if (pageModel.isHomePage != null){
                    if (pageModel.isHomePage == true){
                        this.homePageNumber = 1;
                    }
                }
            }
            // Same steps as table_1 but without touching canSetHomePage, and so on for table_3 to
            // table_9.
            if (map.get("table_2") != null) {
                Map<String,Object> map1 = (Map<String, Object>) map.get("table_2");
                OBKBCPageModel pageModel = new OBKBCPageModel();
                pageModel.mapToModel(map1,2,version);
                this.page2Model = new OBKBCPageModel();
                pageModel.copyToNewModel(this.page2Model);
                if (pageModel.isHomePage != null){
                    if (pageModel.isHomePage == true){
                        this.homePageNumber = 2;
                    }
                }
            }
            if (map.get("table_3") != null) {
                Map<String,Object> map1 = (Map<String, Object>) map.get("table_3");
                OBKBCPageModel pageModel = new OBKBCPageModel();
                pageModel.mapToModel(map1,3,version);
                this.page3Model = new OBKBCPageModel();
                pageModel.copyToNewModel(this.page3Model);
                if (pageModel.isHomePage != null){
                    if (pageModel.isHomePage == true){
                        this.homePageNumber = 3;
                    }
                }
            }
            if (map.get("table_4") != null) {
                Map<String,Object> map1 = (Map<String, Object>) map.get("table_4");
                OBKBCPageModel pageModel = new OBKBCPageModel();
                pageModel.mapToModel(map1,4,version);
                this.page4Model = new OBKBCPageModel();
                pageModel.copyToNewModel(this.page4Model);
                if (pageModel.isHomePage != null){
                    if (pageModel.isHomePage == true){
                        this.homePageNumber = 4;
                    }
                }
            }
            if (map.get("table_5") != null) {
                Map<String,Object> map1 = (Map<String, Object>) map.get("table_5");
                OBKBCPageModel pageModel = new OBKBCPageModel();
                pageModel.mapToModel(map1,5,version);
                this.page5Model = new OBKBCPageModel();
                pageModel.copyToNewModel(this.page5Model);
                if (pageModel.isHomePage != null){
                    if (pageModel.isHomePage == true){
                        this.homePageNumber = 5;
                    }
                }
            }

            if (map.get("table_6") != null) {
                Map<String,Object> map1 = (Map<String, Object>) map.get("table_6");
                OBKBCPageModel pageModel = new OBKBCPageModel();
                pageModel.mapToModel(map1,6,version);
                this.page6Model = new OBKBCPageModel();
                pageModel.copyToNewModel(this.page6Model);
                if (pageModel.isHomePage != null){
                    if (pageModel.isHomePage == true){
                        this.homePageNumber = 6;
                    }
                }
            }
            if (map.get("table_7") != null) {
                Map<String,Object> map1 = (Map<String, Object>) map.get("table_7");
                OBKBCPageModel pageModel = new OBKBCPageModel();
                pageModel.mapToModel(map1,7,version);
                this.page7Model = new OBKBCPageModel();
                pageModel.copyToNewModel(this.page7Model);
                if (pageModel.isHomePage != null){
                    if (pageModel.isHomePage == true){
                        this.homePageNumber = 7;
                    }
                }
            }
            if (map.get("table_8") != null) {
                Map<String,Object> map1 = (Map<String, Object>) map.get("table_8");
                OBKBCPageModel pageModel = new OBKBCPageModel();
                pageModel.mapToModel(map1,8,version);
                this.page8Model = new OBKBCPageModel();
                pageModel.copyToNewModel(this.page8Model);
                if (pageModel.isHomePage != null){
                    if (pageModel.isHomePage == true){
                        this.homePageNumber = 8;
                    }
                }
            }
            if (map.get("table_9") != null) {
                Map<String,Object> map1 = (Map<String, Object>) map.get("table_9");
                OBKBCPageModel pageModel = new OBKBCPageModel();
                pageModel.mapToModel(map1,9,version);
                this.page9Model = new OBKBCPageModel();
                pageModel.copyToNewModel(this.page9Model);
                if (pageModel.isHomePage != null){
                    if (pageModel.isHomePage == true){
                        this.homePageNumber = 9;
                    }
                }
            }

            // The special pages are parsed with fixed indices: lap 6, navigation 7, radar 8,
            // trainer 9 and workout 10. These must match the indices used in modelToMap and
            // modelToQuickMap.
            if (map.get("lap") != null) {
                Map<String,Object> map1 = (Map<String, Object>) map.get("lap");
                OBKBCPageModel pageModel = new OBKBCPageModel();
                pageModel.mapToModel(map1,6,version);
                this.lapModel = new OBKBCPageModel();
                pageModel.copyToNewModel(this.lapModel);
            }
            if (map.get("navigation") != null) {
                Map<String,Object> map1 = (Map<String, Object>) map.get("navigation");
                OBKBCPageModel pageModel = new OBKBCPageModel();
                pageModel.mapToModel(map1,7,version);
                this.navigationModel = new OBKBCPageModel();
                pageModel.copyToNewModel(this.navigationModel);
            }
            if (map.get("radar") != null) {
                Map<String,Object> map1 = (Map<String, Object>) map.get("radar");
                OBKBCPageModel pageModel = new OBKBCPageModel();
                pageModel.mapToModel(map1,8,version);
                this.radarModel = new OBKBCPageModel();
                pageModel.copyToNewModel(this.radarModel);
            }
            // The "trainer" key is stored in cyclingModel, and modelToMap writes it back under the
            // same key.
            if (map.get("trainer") != null) {
                Map<String,Object> map1 = (Map<String, Object>) map.get("trainer");
                OBKBCPageModel pageModel = new OBKBCPageModel();
                pageModel.mapToModel(map1,9,version);
                this.cyclingModel = new OBKBCPageModel();
                pageModel.copyToNewModel(this.cyclingModel);
            }
            if (map.get("workout") != null) {
                Map<String,Object> map1 = (Map<String, Object>) map.get("workout");
                OBKBCPageModel pageModel = new OBKBCPageModel();
                pageModel.mapToModel(map1,10,version);
                this.workoutModel = new OBKBCPageModel();
                pageModel.copyToNewModel(this.workoutModel);
            }
        }
    }

    /**
     * 把数据模型转换为字典
     * @param version BCSetVersion
     * @return Map<String,Object>
     */
    public Map<String,Object> modelToMap(BCSetVersion version){
        // Builds a new HashMap on each call and never changes this model. Null pages are left out.
        // The key layout follows the same version split as mapToModel, so version2 produces a
        // "table" list and any other version produces "table_N" keys.
        if (version == BCSetVersion.version2){
            HashMap<String,Object> global = new HashMap<String,Object>();

            // The version is written only when it is non-empty, and under "table_profile_version"
            // rather than the "version" key that mapToModel reads.
            if (this.displayVersionString != null && this.displayVersionString.length() > 0){
                global.put("table_profile_version",this.displayVersionString);
            }

            // The display config is omitted when null, so a receiver sees no "display_config" key
            // at all.
            if (this.displayConfig != null){
                global.put("display_config",this.displayConfig);
            }

            if (this.navigationModel != null){
                Map<String,Object> pageMap = this.navigationModel.modelToMap(7,version);
                global.put("navigation",pageMap);
            }

            // Pages are appended in number order and null pages are skipped, so list positions are
            // compacted. With page 2 null, page 3 lands at position 1, and reading that list back
            // with mapToModel would place it in page2Model.
            List<Object> page_list = new ArrayList<Object>();
            if (this.page1Model != null){
                Map<String,Object> pageMap = this.page1Model.modelToMap(1,version);
                page_list.add(pageMap);
            }
            if (this.page2Model != null){
                Map<String,Object> pageMap = this.page2Model.modelToMap(2,version);
                page_list.add(pageMap);
            }
            if (this.page3Model != null){
                Map<String,Object> pageMap = this.page3Model.modelToMap(3,version);
                page_list.add(pageMap);
            }
            if (this.page4Model != null){
                Map<String,Object> pageMap = this.page4Model.modelToMap(4,version);
                page_list.add(pageMap);
            }
            if (this.page5Model != null){
                Map<String,Object> pageMap = this.page5Model.modelToMap(5,version);
                page_list.add(pageMap);
            }
            // Pages 6 to 9 are appended after page 5, so the list can hold up to nine entries.
            if (this.page6Model != null){
                Map<String,Object> pageMap = this.page6Model.modelToMap(6,version);
                page_list.add(pageMap);
            }
            if (this.page7Model != null){
                Map<String,Object> pageMap = this.page7Model.modelToMap(7,version);
                page_list.add(pageMap);
            }
            if (this.page8Model != null){
                Map<String,Object> pageMap = this.page8Model.modelToMap(8,version);
                page_list.add(pageMap);
            }
            if (this.page9Model != null){
                Map<String,Object> pageMap = this.page9Model.modelToMap(9,version);
                page_list.add(pageMap);
            }
            // "table" is always present for version2, even as an empty list when every page is
            // null.
            global.put("table",page_list);
            return global;
        }else {
            // "version" is always written in this branch, even when displayVersionString is null.
            HashMap<String,Object> global = new HashMap<String,Object>();

            global.put("version",this.displayVersionString);
            if (this.page1Model != null){
                Map<String,Object> pageMap = this.page1Model.modelToMap(1,version);
                global.put("table_1",pageMap);
            }
            if (this.page2Model != null){
                Map<String,Object> pageMap = this.page2Model.modelToMap(2,version);
                global.put("table_2",pageMap);
            }
            if (this.page3Model != null){
                Map<String,Object> pageMap = this.page3Model.modelToMap(3,version);
                global.put("table_3",pageMap);
            }
            if (this.page4Model != null){
                Map<String,Object> pageMap = this.page4Model.modelToMap(4,version);
                global.put("table_4",pageMap);
            }
            if (this.page5Model != null){
                Map<String,Object> pageMap = this.page5Model.modelToMap(5,version);
                global.put("table_5",pageMap);
            }
            if (this.page6Model != null){
                Map<String,Object> pageMap = this.page6Model.modelToMap(6,version);
                global.put("table_6",pageMap);
            }
            if (this.page7Model != null){
                Map<String,Object> pageMap = this.page7Model.modelToMap(7,version);
                global.put("table_7",pageMap);
            }
            if (this.page8Model != null){
                Map<String,Object> pageMap = this.page8Model.modelToMap(8,version);
                global.put("table_8",pageMap);
            }
            if (this.page9Model != null){
                Map<String,Object> pageMap = this.page9Model.modelToMap(9,version);
                global.put("table_9",pageMap);
            }

            // The special pages use the same fixed indices as in mapToModel: lap 6, navigation 7,
            // radar 8, trainer 9 and workout 10.
            if (this.lapModel != null){
                Map<String,Object> pageMap = this.lapModel.modelToMap(6,version);
                global.put("lap",pageMap);
            }
            if (this.navigationModel != null){
                Map<String,Object> pageMap = this.navigationModel.modelToMap(7,version);
                global.put("navigation",pageMap);
            }
            if (this.radarModel != null){
                Map<String,Object> pageMap = this.radarModel.modelToMap(8,version);
                global.put("radar",pageMap);
            }
            if (this.cyclingModel != null){
                Map<String,Object> pageMap = this.cyclingModel.modelToMap(9,version);
                global.put("trainer",pageMap);
            }
            if (this.workoutModel != null){
                Map<String,Object> pageMap = this.workoutModel.modelToMap(10,version);
                global.put("workout",pageMap);
            }
            return global;
        }
    }

    /**
     * 获取快速更新显示布局命令
     * @param compareModel 最初的数据模型
     * @param version BCSetVersion
     * @return Map<String,Object>
     */
    public Map<String,Object> modelToQuickMap(OBKBCDisplayModel compareModel, BCSetVersion version){

        // Builds a map of only the pages that differ from compareModel, which is the model as
        // first read. Each page is diffed by OBKBCPageModel.modelToQuickMap, and a page is added
        // only when that diff is non-null and non-empty. Pages missing on either side are skipped.
        // Version, display config and home page fields are never included. The result can be an
        // empty map when nothing changed.
        HashMap<String,Object> global = new HashMap<String,Object>();

        // Keys are always "table_N" and the named special-page keys, even for version2, because
        // the version argument is only passed on to the page diff and not used to choose keys
        // here.
        if (this.page1Model != null && compareModel.page1Model != null){
            Map<String,Object> pageMap = this.page1Model.modelToQuickMap(compareModel.page1Model,1,version);
            // Empty diffs are dropped so that an unchanged page adds no key to the result.
            if (pageMap != null && pageMap.keySet().size() > 0){
                global.put("table_1",pageMap);
            }
        }
        if (this.page2Model != null && compareModel.page2Model != null){
            Map<String,Object> pageMap = this.page2Model.modelToQuickMap(compareModel.page2Model,2,version);
            if (pageMap != null && pageMap.keySet().size() > 0){
                global.put("table_2",pageMap);
            }
        }
        if (this.page3Model != null && compareModel.page3Model != null){
            Map<String,Object> pageMap = this.page3Model.modelToQuickMap(compareModel.page3Model,3,version);
            if (pageMap != null && pageMap.keySet().size() > 0){
                global.put("table_3",pageMap);
            }
        }
        if (this.page4Model != null && compareModel.page4Model != null){
            Map<String,Object> pageMap = this.page4Model.modelToQuickMap(compareModel.page4Model,4,version);
            if (pageMap != null && pageMap.keySet().size() > 0){
                global.put("table_4",pageMap);
            }
        }
        if (this.page5Model != null && compareModel.page5Model != null){
            Map<String,Object> pageMap = this.page5Model.modelToQuickMap(compareModel.page5Model,5,version);
            if (pageMap != null && pageMap.keySet().size() > 0){
                global.put("table_5",pageMap);
            }
        }
        if (this.page6Model != null && compareModel.page6Model != null){
            Map<String,Object> pageMap = this.page6Model.modelToQuickMap(compareModel.page6Model,6,version);
            if (pageMap != null && pageMap.keySet().size() > 0){
                global.put("table_6",pageMap);
            }
        }
        if (this.page7Model != null && compareModel.page7Model != null){
            Map<String,Object> pageMap = this.page7Model.modelToQuickMap(compareModel.page7Model,7,version);
            if (pageMap != null && pageMap.keySet().size() > 0){
                global.put("table_7",pageMap);
            }
        }
        if (this.page8Model != null && compareModel.page8Model != null){
            Map<String,Object> pageMap = this.page8Model.modelToQuickMap(compareModel.page8Model,8,version);
            if (pageMap != null && pageMap.keySet().size() > 0){
                global.put("table_8",pageMap);
            }
        }
        if (this.page9Model != null && compareModel.page9Model != null){
            Map<String,Object> pageMap = this.page9Model.modelToQuickMap(compareModel.page9Model,9,version);
            if (pageMap != null && pageMap.keySet().size() > 0){
                global.put("table_9",pageMap);
            }
        }

        // The special pages are diffed with the same fixed indices used when reading and writing
        // them.
        if (this.lapModel != null && compareModel.lapModel != null){
            Map<String,Object> pageMap = this.lapModel.modelToQuickMap(compareModel.lapModel,6,version);
            if (pageMap != null && pageMap.keySet().size() > 0){
                global.put("lap",pageMap);
            }
        }
        if (this.navigationModel != null && compareModel.navigationModel != null){
            Map<String,Object> pageMap = this.navigationModel.modelToQuickMap(compareModel.navigationModel,7,version);
            if (pageMap != null && pageMap.keySet().size() > 0){
                global.put("navigation",pageMap);
            }
        }
        if (this.radarModel != null && compareModel.radarModel != null){
            Map<String,Object> pageMap = this.radarModel.modelToQuickMap(compareModel.radarModel,8,version);
            if (pageMap != null && pageMap.keySet().size() > 0){
                global.put("radar",pageMap);
            }
        }
        if (this.cyclingModel != null && compareModel.cyclingModel != null){
            Map<String,Object> pageMap = this.cyclingModel.modelToQuickMap(compareModel.cyclingModel,9,version);
            if (pageMap != null && pageMap.keySet().size() > 0){
                global.put("trainer",pageMap);
            }
        }
        if (this.workoutModel != null && compareModel.workoutModel != null){
            Map<String,Object> pageMap = this.workoutModel.modelToQuickMap(compareModel.workoutModel,10,version);
            if (pageMap != null && pageMap.keySet().size() > 0){
                global.put("workout",pageMap);
            }
        }

        // An empty result means no page that both models hold has changed.
        return global;
    }

    @Override
    public String toString() {
        // Renders the whole model, pages included, as JSON through JsonParser.toJson.
        return JsonParser.toJson(this);
    }
}
