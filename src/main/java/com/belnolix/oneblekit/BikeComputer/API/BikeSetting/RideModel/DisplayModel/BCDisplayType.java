package com.belnolix.oneblekit.BikeComputer.API.BikeSetting.RideModel.DisplayModel;

/**
 * 骑行界面类型枚举*/
public enum BCDisplayType {
    /** 1项 */ showType1(0),
    /** 2上下项 */ showType2A(1),
    /** 2左右项 */ showType2B(2),
    /** 3上两下一项 */ showType3A(3),
    /** 3上一下两项 */ showType3B(4),
    /** 4上两下两项 */ showType4A(5),
    /** 4上两下两项 */ showType4B(6),
    /** 5上两下三项 */ showType5A(7),
    /** 5上三下两项 */ showType5B(8),
    /** 6项（混合设置） */ showType6(9),
    /** 7项分段图（默认左） */ showType7(10),
    /** 8项电量 */ showType8(11),
    /** 3上一下两项 */ showType3C(12),
    /** 分段图（左显示） */ showTypeLeft(100),
    /** 分段图（右显示） */ showTypeRight(101),
    /** 分段图一个页面 */ showTypeLap1(201),
    /** 分段图二个页面 */ showTypeLap2(202),
    /** 导航显示状态3个 */ showTypeNav0(300),
    /** 导航显示状态3个 */ showTypeNav1(301),
    /** 导航显示状态3个 */ showTypeNav2(302),
    /** 模式单页 */ showTypeCyc1(401),
    /** 模式双页 */ showTypeCyc2(402),
    /** 训练2项界面 */ showTypeWorkOut2(502),
    /** 默认 */ showTypeDefault(9999);

    /**
     * Numeric code exchanged with the device. OBKBCPageModel.getDisplayType maps it back and
     * displayTypeToPage gives the item count, so a new constant needs a branch in both.
     */
    private final int value;

    private BCDisplayType(int value) {
        this.value = value;
    }

    /**
     * Gives the device code rather than the ordinal. For example, showTypeLeft gives 100.
     */
    public int getValue() {
        return this.value;
    }
}
