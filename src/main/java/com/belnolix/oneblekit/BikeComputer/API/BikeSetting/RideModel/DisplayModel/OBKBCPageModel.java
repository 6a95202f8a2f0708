/*
 * Holds the settings of one bike computer page and converts them to and from key/value maps in two
 * formats, chosen by BCSetVersion. mapToModel fills the fields from a device map, and modelToMap
 * turns them back into a full map. modelToQuickMap compares this model with a second one and emits
 * only the keys whose values differ, taking each value from the second model. Page indexes 6 to 10
 * get their own key sets and display-type rules, and every other index is handled as an ordinary
 * data page. copyToNewModel and equalNewModel copy and compare the same fields, leaving out
 * uiSortNumber.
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
 * 盖码器页面配置*/
public class OBKBCPageModel implements Serializable {

    /** 页面列表的排序 */
    public Integer uiSortNumber = 0;

    /** 页面id */
    public Integer tableId = null;

    /** 页面顺序 */
    public Integer sortNumber = null;

    /** 页面的名字 */
    public String pageName = null;

    /** 页面是否显示 */
    public Boolean isOpen = null;

    /**
     * When isDefault and isEnable are both non-null, modelToMap and modelToQuickMap use the
     * id/open/default/enable/sort_number/content key set for any page index, ahead of the per-page
     * branches.
     */
    public Boolean isDefault = null;
    public Boolean isEnable = null;

    /** 属性判断是否有主页面 */
    public Boolean isHaveHomePage = null;
    /** 是否为主页面 */
    public Boolean isHomePage = null;

    /** 显示数量 */
    public Integer showNumber = null;

    /** 显示页面类型 */
    public BCDisplayType displayType = BCDisplayType.showTypeDefault;

    /** 模式显示字段列表 */
    public List<String> displayList = null;
    /** 分页面包含的布局顺序 */
    public List<Integer> layoutList = null;

    /**
     * Copies every field except uiSortNumber into newModel. Scalars and displayType are assigned
     * directly. Each list is rebuilt as a new ArrayList only when its contents differ from
     * newModel's, so newModel never ends up holding this model's list instance.
     */
    public void copyToNewModel(OBKBCPageModel newModel) {
        newModel.tableId = this.tableId;
        newModel.sortNumber = this.sortNumber;
        newModel.pageName = this.pageName;
        newModel.isOpen = this.isOpen;
        newModel.isDefault = this.isDefault;
        newModel.isEnable = this.isEnable;
        newModel.isHaveHomePage = this.isHaveHomePage;
        newModel.isHomePage = this.isHomePage;
        newModel.showNumber = this.showNumber;
        newModel.displayType = this.displayType;

        // A null source list leaves newModel.displayList as it was, so copying does not clear the
        // target's list.
        if (this.displayList != null) {
            // deepEquals compares the lists element by element in order. When the contents already
            // match, newModel keeps its own list object and no copy is made.
            if (!Objects.deepEquals(this.displayList, newModel.displayList)) {
                newModel.displayList = new ArrayList<>();
                for (int i = 0; i < this.displayList.size(); i++) {
                    newModel.displayList.add(this.displayList.get(i));
                }
            }
        }

        // Follows the same rules as displayList: a null source keeps the target's list, and equal
        // contents skip the rebuild.
        if (this.layoutList != null) {
            if (!Objects.deepEquals(this.layoutList, newModel.layoutList)) {
                newModel.layoutList = new ArrayList<>();
                for (int i = 0; i < this.layoutList.size(); i++) {
                    newModel.layoutList.add(this.layoutList.get(i));
                }
            }
        }
    }

    /**
     * Gives the number of items a display type shows. For example, showType5B gives 5,
     * showTypeLeft and showTypeRight give 4, and the lap, navigation and mode variants give the
     * count in their suffix. Because it uses == chains, a null or unlisted type, including
     * showTypeDefault, falls through to 0 without throwing.
     */
    public int displayTypeToPage(BCDisplayType displayType) {
        if (displayType ==BCDisplayType.showType1) {
            return 1;
        } else if (displayType ==BCDisplayType.showType2A) {
            return 2;
        } else if (displayType ==BCDisplayType.showType2B) {
            return 2;
        } else if (displayType ==BCDisplayType.showType3A) {
            return 3;
        } else if (displayType ==BCDisplayType.showType3B) {
            return 3;
        } else if (displayType ==BCDisplayType.showType4A) {
            return 4;
        } else if (displayType ==BCDisplayType.showType4B) {
            return 4;
        } else if (displayType ==BCDisplayType.showType5A) {
            return 5;
        } else if (displayType ==BCDisplayType.showType5B) {
            return 5;
        } else if (displayType ==BCDisplayType.showType6) {
            return 6;
        } else if (displayType ==BCDisplayType.showType7) {
            return 7;
        } else if (displayType ==BCDisplayType.showType8) {
            return 8;
        } else if (displayType ==BCDisplayType.showType3C) {
            return 3;
        } else if (displayType ==BCDisplayType.showTypeLeft) {
            return 4;
        } else if (displayType ==BCDisplayType.showTypeRight) {
            return 4;
        } else if (displayType ==BCDisplayType.showTypeLap1) {
            return 1;
        } else if (displayType ==BCDisplayType.showTypeLap2) {
            return 2;
        } else if (displayType ==BCDisplayType.showTypeNav0) {
            // showTypeNav0 returns 0, the same as an unknown type, so mapToModel replaces it with
            // the content item count before the page 7 rules run.
            return 0;
        } else if (displayType ==BCDisplayType.showTypeNav1) {
            return 1;
        } else if (displayType ==BCDisplayType.showTypeNav2) {
            return 2;
        } else if (displayType ==BCDisplayType.showTypeCyc1) {
            return 1;
        } else if (displayType ==BCDisplayType.showTypeCyc2) {
            return 2;
        } else if (displayType == BCDisplayType.showTypeWorkOut2) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Despite the name, returns the numeric code of the type. The maps store that code under
     * "layout", and getDisplayType reverses it.
     */
    public int displayTypeToString(BCDisplayType displayType) {
        return displayType.getValue();
    }

    /**
     * Field-by-field equality over the same fields copyToNewModel copies, with uiSortNumber
     * ignored. Objects.deepEquals treats two nulls as equal, and the lists must match in both
     * order and contents.
     */
    public boolean equalNewModel(OBKBCPageModel newModel) {
        if (!Objects.deepEquals(this.tableId, newModel.tableId)) { return false; }
        if (!Objects.deepEquals(this.sortNumber, newModel.sortNumber)) { return false; }
        if (!Objects.deepEquals(this.pageName, newModel.pageName)) { return false; }
        if (!Objects.deepEquals(this.isOpen, newModel.isOpen)) { return false; }
        if (!Objects.deepEquals(this.isDefault, newModel.isDefault)) { return false; }
        if (!Objects.deepEquals(this.isEnable, newModel.isEnable)) { return false; }
        if (!Objects.deepEquals(this.isHaveHomePage, newModel.isHaveHomePage)) { return false; }
        if (!Objects.deepEquals(this.isHomePage, newModel.isHomePage)) { return false; }
        if (!Objects.deepEquals(this.showNumber, newModel.showNumber)) { return false; }
        // Compares numeric codes, so displayType must be non-null on both models or getValue
        // throws NullPointerException.
        if (newModel.displayType.getValue() != this.displayType.getValue()) { return false; }
        if (!Objects.deepEquals(this.displayList, newModel.displayList)) { return false; }
        if (!Objects.deepEquals(this.layoutList, newModel.layoutList)) { return false; }
        return true;
    }

    /**
     * Reverses BCDisplayType.getValue for each listed code; for example, 7 gives showType5A and
     * 301 gives showTypeNav1. Any other code, including 9999 for showTypeDefault, gives showType1,
     * so an unrecognised layout from a map becomes a one-item page.
     */
    public BCDisplayType getDisplayType(int layout) {
        if (layout == 0) {
            return BCDisplayType.showType1;
        } else if (layout == 1) {
            return BCDisplayType.showType2A;
        } else if (layout == 2) {
            return BCDisplayType.showType2B;
        } else if (layout == 3) {
            return BCDisplayType.showType3A;
        } else if (layout == 4) {
            return BCDisplayType.showType3B;
        } else if (layout == 5) {
            return BCDisplayType.showType4A;
        } else if (layout == 6) {
            return BCDisplayType.showType4B;
        } else if (layout == 7) {
            return BCDisplayType.showType5A;
        } else if (layout == 8) {
            return BCDisplayType.showType5B;
        } else if (layout == 9) {
            return BCDisplayType.showType6;
        } else if (layout == 10) {
            return BCDisplayType.showType7;
        } else if (layout == 11) {
            return BCDisplayType.showType8;
        } else if (layout == 12) {
            return BCDisplayType.showType3C;
        } else if (layout == 100) {
            return BCDisplayType.showTypeLeft;
        } else if (layout == 101) {
            return BCDisplayType.showTypeRight;
        } else if (layout == 201) {
            return BCDisplayType.showTypeLap1;
        } else if (layout == 202) {
            return BCDisplayType.showTypeLap2;
        } else if (layout == 300) {
            return BCDisplayType.showTypeNav0;
        } else if (layout == 301) {
            return BCDisplayType.showTypeNav1;
        } else if (layout == 302) {
            return BCDisplayType.showTypeNav2;
        } else if (layout == 401) {
            return BCDisplayType.showTypeCyc1;
        } else if (layout == 402) {
            return BCDisplayType.showTypeCyc2;
        } else if (layout == 502) {
            return BCDisplayType.showTypeWorkOut2;
        } else {
            return BCDisplayType.showType1;
        }
    }

    /**
     * Fills this model from a device map, where page is the page index and is stored as tableId.
     * The version2 path sets only the fields whose keys are present and rebuilds displayList from
     * numbered item keys. The other path parses content and layout_list, then derives displayType
     * and showNumber from the layout code, the page index and count, in that order.
     */
    public void mapToModel(Map<String, Object> map, int page, BCSetVersion bcVersion) {
        if (bcVersion == BCSetVersion.version2) {
            // page 为页面类型
            this.tableId = page;

            if (map.get("open") != null) {
                this.isOpen = (Boolean) OBKFormatTools.getNoNullString(map, "open", OBKDataType.BooleanType);
            }

            if (map.get("name") != null) {
                this.pageName = (String) OBKFormatTools.getNoNullString(map, "name", OBKDataType.StringType);
            }

            if (map.get("count") != null) {
                this.showNumber = (Integer) OBKFormatTools.getNoNullString(map, "count", OBKDataType.IntType);
            }

            // 每个页面设置信息
            this.displayList = new ArrayList<>();
            // Item keys are the number followed by "th", such as 1 to "1th", matching what
            // modelToMap writes. At most nine items are read, and missing keys are skipped, so
            // "1th" and "3th" alone give a two-item list.
            for (int i = 1; i <= 9; i++) {
                String itemKey = i + "th";
                if (map.get(itemKey) != null) {
                    String item = (String) OBKFormatTools.getNoNullString(map, itemKey, OBKDataType.StringType);
                    this.displayList.add(item);
                }
            }
        } else {
            // 解析出layout,为默认的显示模式
            List<Integer> defaultLayoutList = new ArrayList<>();
            // The layout code read here is replaced by fixed codes on pages 6, 8 and 10, so any
            // layout value the map holds for those pages is not used.
            int layout = (int) OBKFormatTools.getNoNullString(map, "layout", OBKDataType.IntType);
            // Sets the default page order by page index: 6 gives [201], 7 gives [300,301,302], 8
            // gives [100,101], 9 gives [401,402] and 10 gives [502]. A non-empty layout_list
            // replaces it further down.
            if (page == 6) {
                layout = BCDisplayType.showTypeLap1.getValue();
                defaultLayoutList.add(201);
            } else if (page == 7) {
                defaultLayoutList.add(300);
                defaultLayoutList.add(301);
                defaultLayoutList.add(302);
            } else if (page == 8) {
                layout = BCDisplayType.showTypeLeft.getValue();
                defaultLayoutList.add(100);
                defaultLayoutList.add(101);
            } else if (page == 9) {
                defaultLayoutList.add(401);
                defaultLayoutList.add(402);
            } else if (page == 10) {
                layout = BCDisplayType.showTypeWorkOut2.getValue();
                defaultLayoutList.add(502);
            } else {
                // Ordinary pages default to the eleven codes 10, 9, and so on down to 0, in
                // descending order.
                for (int i = 10; i >= 0; i--) {
                    defaultLayoutList.add(i);
                }
            }
            // 解析content
            String content = (String) OBKFormatTools.getNoNullString(map, "content", OBKDataType.StringType);
            // Strips one trailing ";" so "a;b;" splits into ["a","b"]. An empty content still
            // splits into one empty string, so displayList then holds a single "" item.
            String underLineString = content.length() > 0 ? content.substring(content.length()-1, content.length()) : "";
            if (underLineString.equals(";")) {
                content = content.substring(0, content.length()-1);
            }
            String[] contentArray = content.split(";");
            List<String> displayList = new ArrayList<>();
            for (int i = 0; i < contentArray.length; i++) {
                displayList.add(contentArray[i]);
            }
            // 设置分页面顺序
            String layoutListStr = (String) OBKFormatTools.getNoNullString(map, "layout_list", OBKDataType.StringType);
            // A non-empty layout_list replaces the default order entirely; for example, "5,3"
            // gives [5,3]. Integer.valueOf throws NumberFormatException if an entry is not a plain
            // integer.
            if (layoutListStr.length() > 0) {
                defaultLayoutList.clear();
                String[] layoutStrings = layoutListStr.split(",");
                for (int i = 0; i < layoutStrings.length; i++) {
                    defaultLayoutList.add(Integer.valueOf(layoutStrings[i]));
                }
            }

            // page 为页面类型
            this.tableId = page;

            // An "id" key overrides the page index set just above as tableId.
            if (map.get("id") != null) {
                this.tableId = (Integer) OBKFormatTools.getNoNullString(map, "id", OBKDataType.IntType);
            }

            if (map.get("sort_number") != null) {
                this.sortNumber = (Integer) OBKFormatTools.getNoNullString(map,"sort_number", OBKDataType.IntType);
            }

            if (map.get("open") != null) {
                this.isOpen = (Boolean) OBKFormatTools.getNoNullString(map, "open", OBKDataType.BooleanType);
            }

            if (map.get("default") != null) {
                this.isDefault = (Boolean) OBKFormatTools.getNoNullString(map, "default", OBKDataType.BooleanType);
            }

            if (map.get("enable") != null) {
                this.isEnable = (Boolean) OBKFormatTools.getNoNullString(map, "enable", OBKDataType.BooleanType);
            }

            // The mere presence of home_page sets isHaveHomePage, which modelToMap and
            // modelToQuickMap require before they write home_page back.
            if (map.get("home_page") != null) {
                this.isHaveHomePage = true;
                this.isHomePage = (Boolean) OBKFormatTools.getNoNullString(map, "home_page", OBKDataType.BooleanType);
            }

            // 每个页面设置信息
            this.displayType = getDisplayType(layout);

            // left_side_disp overrides the type derived from layout. When the key is present, true
            // gives showTypeLeft and false gives showTypeRight on any page.
            if (map.get("left_side_disp") != null) {
                boolean isLeft = (boolean) OBKFormatTools.getNoNullString(map, "left_side_disp", OBKDataType.BooleanType);
                if (isLeft) {
                    this.displayType = BCDisplayType.showTypeLeft;
                } else {
                    this.displayType = BCDisplayType.showTypeRight;
                }
            }
            // 保存布局的个数
            this.showNumber = displayTypeToPage(this.displayType);
            if (this.showNumber == 0) {
                this.showNumber = displayList.size();
            }

            // An explicit count always wins over the derived value and is what the page rules
            // below test.
            if (map.get("count") != null) {
                this.showNumber = (Integer) OBKFormatTools.getNoNullString(map, "count", OBKDataType.IntType);
            }

            // Page 6 becomes showTypeLap2 only when the count is 2. Any other count is forced to 1
            // with showTypeLap1.
            if (page == 6) {
                if (this.showNumber == 2) {
                    this.displayType = BCDisplayType.showTypeLap2;
                } else {
                    this.showNumber = 1;
                    this.displayType = BCDisplayType.showTypeLap1;
                }
            } else if (page == 7) {
                // On page 7, count 2 gives showTypeNav2, count 1 gives showTypeNav1, and anything
                // else gives showTypeNav0. For example, layout 300, no count and three items give
                // 3, and so showTypeNav0.
                if (this.showNumber == 2) {
                    this.displayType = BCDisplayType.showTypeNav2;
                } else if (this.showNumber == 1) {
                    this.displayType = BCDisplayType.showTypeNav1;
                } else {
                    this.displayType = BCDisplayType.showTypeNav0;
                }
            } else if (page == 8) {
                // Page 8 always reports four items whatever count said. Its type stays
                // showTypeLeft, from the forced layout, unless left_side_disp chose showTypeRight.
                this.showNumber = 4;
            } else if (page == 9) {
                // On page 9, counts other than 1 or 2 leave displayType as getDisplayType produced
                // it from the layout.
                if (this.showNumber == 2) {
                    this.displayType = BCDisplayType.showTypeCyc2;
                } else if (this.showNumber == 1) {
                    this.displayType = BCDisplayType.showTypeCyc1;
                }
            } else if (page == 10) {
                // Page 10 is always showTypeWorkOut2, since its layout was already forced to that
                // code.
                this.displayType = BCDisplayType.showTypeWorkOut2;
            }

            // Both lists are replaced as a whole, so any list the model held before is dropped
            // rather than merged.
            this.displayList = displayList;
            this.layoutList = defaultLayoutList;

        }
    }

    /**
     * Turns the model into a map for the given page and version. The version2 path writes open,
     * name, count and items keyed "1th", "2th" and so on. The other path writes a per-page key set
     * around a joined content string, and it needs displayList to be non-null.
     */
    public Map<String, Object> modelToMap(int page, BCSetVersion setVersion) {
        if (setVersion == BCSetVersion.version2) {
        // 2.0版本的字典转化
            Map<String, Object> map = new HashMap<String, Object>();

            if (this.isOpen != null) {
                map.put("open", this.isOpen);
            }

            if (this.pageName != null) {
                map.put("name", this.pageName);
            }

            if (this.showNumber != null) {
                map.put("count", this.showNumber);
            }

            // 每个页面设置信息
            if (this.displayList != null) {
                // The key is the list index plus one, so item 0 goes to "1th", mirroring
                // mapToModel.
                for (int i = 0; i < this.displayList.size(); i++) {
                    map.put((i + 1) + "th", this.displayList.get(i));
                }
            }

            return map;
        } else {
            // 拼接显示内容
            String content = "";
            // Appends ";" after every item, so ["a","b"] gives "a;b;" and an empty list gives "".
            // mapToModel strips the final ";" when reading it back.
            for (int i = 0; i < this.displayList.size(); i++) {
                content = content + this.displayList.get(i) +  ";";
            }

            // This branch is chosen by this model's isDefault and isEnable before the page index
            // is looked at. When both are set, no count, layout or home_page key is written.
            if ((this.isDefault != null) && (this.isEnable != null)) {
                Map<String, Object> map = new HashMap<>();
                if (this.tableId != null) { map.put("id", this.tableId); }
                if (this.isOpen != null) { map.put("open", this.isOpen); }
                if (this.isDefault != null) { map.put("default", this.isDefault); }
                if (this.isEnable != null) { map.put("enable", this.isEnable); }
                if (this.sortNumber != null) { map.put("sort_number", this.sortNumber); }
                map.put("content", content);
                return map;

            } else if (page == 6) {
                // 初始化字典
                Map<String, Object> map = new HashMap<>();
                // 开关状态
                if (this.isOpen != null) { map.put("open", this.isOpen); }
                map.put("content", content);
                if (this.sortNumber != null) { map.put("sort_number", this.sortNumber); }
                return map;

            } else if (page == 7) {
                // 初始化字典
                Map<String, Object> map = new HashMap<>();
                // 开关状态
                if (this.isOpen != null) { map.put("open", this.isOpen); }
                // Page 7 is the only page branch that writes count in the full map; pages 6, 8, 9
                // and 10 omit it.
                if (this.showNumber != null) { map.put("count", this.showNumber); }
                map.put("content", content);
                if (this.sortNumber != null) { map.put("sort_number", this.sortNumber); }
                return map;

            } else if (page == 8) {
                // 初始化字典
                Map<String, Object> map = new HashMap<>();
                // 开关状态
                if (this.isOpen != null) { map.put("open", this.isOpen); }
                map.put("content", content);
                // left_side_disp is true for every type except showTypeRight, so showTypeLeft,
                // showTypeDefault and any other type are all written as left.
                map.put("left_side_disp", true);
                if (this.displayType == BCDisplayType.showTypeRight) {
                    map.put("left_side_disp", false);
                }
                if (this.sortNumber != null) { map.put("sort_number", this.sortNumber); }
                return map;

            } else if (page == 9) {
                // 初始化字典
                Map<String, Object> map = new HashMap<>();
                // 开关状态
                if (this.isOpen != null) { map.put("open", this.isOpen); }
                map.put("content", content);
                // Page 9 writes only open and content, and page 10 below writes only content, so
                // sort_number is not sent for either.
                return map;

            } else if (page == 10) {
                // 初始化字典
                Map<String, Object> map = new HashMap<>();
                map.put("content", content);
                return map;

            } else {
                // 初始化字典
                Map<String, Object> map = new HashMap<>();
                // Ordinary pages also write home_page, but only when isHaveHomePage is true, which
                // mapToModel sets whenever the key was present.
                if (this.tableId != null) { map.put("id", this.tableId); }
                // 开关状态
                if (this.isOpen != null) { map.put("open", this.isOpen); }
                // 主页面状态
                if ((this.isHaveHomePage != null) && (this.isHaveHomePage)) { map.put("home_page", this.isHomePage); }
                map.put("content", content);// 显示内容
                // layout 布局设置
                if (this.displayType != BCDisplayType.showTypeDefault) {
                    // layout is left out for showTypeDefault. Otherwise it carries the numeric
                    // code; for example, showType4B gives 6.
                    map.put("layout", displayTypeToString(this.displayType));
                }
                if (this.sortNumber != null) { map.put("sort_number", this.sortNumber); }
                return map;
            }
        }
    }

    /**
     * 快速转化,只把与对比数据不同的参数转化为字典
     * @param ideaModel 对比的盖码器数据
     * @param page 盖码器页面index
     * @param bcVersion 盖码器版本
     */
    public Map<String, Object> modelToQuickMap(OBKBCPageModel ideaModel, int page, BCSetVersion bcVersion) {
        // 拼接显示内容
        String thisContent = "";
        // Both models' items are joined the same way modelToMap joins them, so a change in content
        // is found by plain string comparison. Both displayLists must be non-null. Every value
        // written comes from ideaModel.
        for (int i = 0; i < this.displayList.size(); i++) {
            thisContent += (this.displayList.get(i) + ";");
        }
        String ideaContent = "";
        for (int i = 0; i < ideaModel.displayList.size(); i++) {
            ideaContent += (ideaModel.displayList.get(i) + ";");
        }
        // The branch is chosen from this model's isDefault and isEnable, not ideaModel's, and then
        // uses the same key set as the matching branch of modelToMap.
        if ((this.isDefault != null) && (this.isEnable != null)) {
            // 初始化字典
            Map<String, Object> map = new HashMap<>();
            // id
            if (!Objects.deepEquals(this.tableId, ideaModel.tableId)) {
                // If ideaModel's id is null while this one's is not, the key is written with a
                // null value.
                map.put("id", ideaModel.tableId);
            }
            // 开关状态
            if (!Objects.deepEquals(this.isOpen, ideaModel.isOpen)) {
                map.put("open", ideaModel.isOpen);
            }
            // 默认与使能属性
            if (!Objects.deepEquals(this.isDefault, ideaModel.isDefault)) {
                map.put("default", ideaModel.isDefault);
            }
            if (!Objects.deepEquals(this.isEnable, ideaModel.isEnable)) {
                map.put("enable", ideaModel.isEnable);
            }
            // 顺序
            if (!Objects.deepEquals(this.sortNumber, ideaModel.sortNumber)) {
                map.put("sort_number", ideaModel.sortNumber);
            }
            // 显示内容
            if (!thisContent.equals(ideaContent)) {
                map.put("content", ideaContent);
            }
            return map;

        } else if (page == 6) {
            // 初始化字典
            Map<String, Object> map = new HashMap<>();
            // 开关状态
            if (!Objects.deepEquals(this.isOpen, ideaModel.isOpen)) {
                map.put("open", ideaModel.isOpen);
            }
            // 显示数量
            if (ideaModel.displayType == BCDisplayType.showTypeLap1) {
                // Sets ideaModel.showNumber from its lap type before comparing, so the caller's
                // ideaModel is changed as a side effect of building the map.
                ideaModel.showNumber = 1;
            } else if (ideaModel.displayType == BCDisplayType.showTypeLap2) {
                ideaModel.showNumber = 2;
            }
            if (!Objects.deepEquals(this.showNumber, ideaModel.showNumber)) {
                map.put("count", ideaModel.showNumber);
            }
            // 显示字段
            if (!thisContent.equals(ideaContent)) {
                map.put("content", ideaContent);
            }
            // 顺序
            if (!Objects.deepEquals(this.sortNumber, ideaModel.sortNumber)) {
                map.put("sort_number", ideaModel.sortNumber);
            }
            return map;

        } else if (page == 7) {
            // 初始化字典
            Map<String, Object> map = new HashMap<>();
            // 开关状态
            if (!Objects.deepEquals(this.isOpen, ideaModel.isOpen)) {
                map.put("open", ideaModel.isOpen);
            }
            // 显示数量
            if (ideaModel.displayType == BCDisplayType.showTypeNav0) {
                // As on page 6, ideaModel.showNumber is overwritten from its navigation type
                // before comparing, so showTypeNav0 always compares as 0.
                ideaModel.showNumber = 0;
            } else if (ideaModel.displayType == BCDisplayType.showTypeNav1) {
                ideaModel.showNumber = 1;
            } else if (ideaModel.displayType == BCDisplayType.showTypeNav2) {
                ideaModel.showNumber = 2;
            }
            if (!Objects.deepEquals(this.showNumber, ideaModel.showNumber)) {
                map.put("count", ideaModel.showNumber);
            }
            // 显示字段
            if (!thisContent.equals(ideaContent)) {
                map.put("content", ideaContent);
            }
            // 顺序
            if (!Objects.deepEquals(this.sortNumber, ideaModel.sortNumber)) {
                map.put("sort_number", ideaModel.sortNumber);
            }
            return map;

        } else if (page == 8) {
            // 初始化字典
            Map<String, Object> map = new HashMap<>();
            // 开关状态
            if (!Objects.deepEquals(this.isOpen, ideaModel.isOpen)) {
                map.put("open", ideaModel.isOpen);
            }
            // 显示字段
            if (!thisContent.equals(ideaContent)) {
                map.put("content", ideaContent);
            }
            // 顺序
            if (!Objects.deepEquals(this.sortNumber, ideaModel.sortNumber)) {
                map.put("sort_number", ideaModel.sortNumber);
            }
            // 是否为左显示
            if ((ideaModel.displayType.getValue() != BCDisplayType.showTypeDefault.getValue()) && (this.displayType.getValue() != ideaModel.displayType.getValue())) {
                // 单独修改是左还是右显示
                map.put("left_side_disp", true);
                // left_side_disp is written only when ideaModel has a non-default type that
                // differs from this model's type. The value is false only for showTypeRight.
                if (ideaModel.displayType.getValue() == BCDisplayType.showTypeRight.getValue()) {
                    map.put("left_side_disp", false);
                }
            }
            return map;

        } else if (page == 9) {
            // 初始化字典
            Map<String, Object> map = new HashMap<>();
            // 开关状态
            if (!Objects.deepEquals(this.isOpen, ideaModel.isOpen)) {
                map.put("open", ideaModel.isOpen);
            }
            // 显示数量
            if (ideaModel.displayType == BCDisplayType.showTypeCyc1) {
                // Only the two mode types reset ideaModel.showNumber. Any other type keeps its own
                // showNumber for the count comparison.
                ideaModel.showNumber = 1;
            } else if (ideaModel.displayType == BCDisplayType.showTypeCyc2) {
                ideaModel.showNumber = 2;
            }
            if (!Objects.deepEquals(this.showNumber, ideaModel.showNumber)) {
                map.put("count", ideaModel.showNumber);
            }
            // 显示字段
            if (!thisContent.equals(ideaContent)) {
                map.put("content", ideaContent);
            }
            return map;

        } else if (page == 10) {
            // 初始化字典
            Map<String, Object> map = new HashMap<>();
            // 开关状态
            if (!Objects.deepEquals(this.isOpen, ideaModel.isOpen)) {
                // Page 10 compares only open and content; count, sort_number and type changes are
                // not emitted.
                map.put("open", ideaModel.isOpen);
            }
            // 显示字段
            if (!thisContent.equals(ideaContent)) {
                map.put("content", ideaContent);
            }
            return map;

        } else {
            // 初始化字典
            Map<String, Object> map = new HashMap<>();
            // id
            if (!Objects.deepEquals(this.tableId, ideaModel.tableId)) {
                // Ordinary pages compare id, open, home_page, content, layout and sort_number.
                map.put("id", ideaModel.tableId);
            }
            // 开关状态
            if (!Objects.deepEquals(this.isOpen, ideaModel.isOpen)) {
                map.put("open", ideaModel.isOpen);
            }
            // home页面
            if ((this.isHaveHomePage != null) && (ideaModel.isHaveHomePage != null) && (this.isHaveHomePage) && (ideaModel.isHaveHomePage)) {
                // home_page is compared only when both models have isHaveHomePage true.
                // this.isHomePage must then be non-null, because equals is called on it.
                if (!this.isHomePage.equals(ideaModel.isHomePage)) {
                    map.put("home_page", ideaModel.isHomePage);
                }
            }
            // 显示字段
            if (!thisContent.equals(ideaContent)) {
                map.put("content", ideaContent);
            }
            // 类型
            if ((ideaModel.displayType.getValue() != BCDisplayType.showTypeDefault.getValue()) && (this.displayType.getValue() != ideaModel.displayType.getValue())) {
                // Uses the same rule as left_side_disp on page 8. For example, this showType2A
                // against ideaModel showType3B emits layout 4, while an ideaModel type of
                // showTypeDefault emits nothing.
                map.put("layout", displayTypeToString(ideaModel.displayType));
            }
            // 顺序
            if (!Objects.deepEquals(this.sortNumber, ideaModel.sortNumber)) {
                map.put("sort_number", ideaModel.sortNumber);
            }
            return map;
        }
    }

    @Override
    public String toString() {
        // The text form is whatever JsonParser.toJson produces for this model's fields.
        return JsonParser.toJson(this);
    }
}
