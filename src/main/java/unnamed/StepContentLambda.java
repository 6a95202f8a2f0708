/*
 * Emits one of thirty small UI content blocks from a single two-argument callback. The constructor
 * fixes an index, and k switches on it to choose the block. Every branch casts the first argument
 * to vw0 and the second to an Integer flag word, then asks O whether to emit, calling R instead
 * when O returns false. Most branches emit one fixed Chinese string through hl.d, and a few emit
 * an icon through j21.a. Two branches build vector paths once and cache them in static fields,
 * case 20 assembles a nested column with a circular box, and every branch returns c33.a.
 */
package unnamed;

import android.os.Build;

/**
 * Implements dw0 through k. The only state is the final index, so an instance always takes the
 * same branch no matter how often k is called.
 */
public final class StepContentLambda implements dw0 {
    public final int index;

    /**
     * Any int is accepted. Values 0 to 28 each map to their own case, and every other value,
     * negatives included, falls through to the default firmware-update advice text.
     */
    public StepContentLambda(int i) {
        this.index = i;
    }

    /**
     * Every branch returns c33.a. obj must be a vw0 and obj2 a non-null Integer. Otherwise the
     * cast throws ClassCastException, or unboxing a null throws NullPointerException, before
     * anything is emitted.
     */
    @Override
    public final Object k(Object obj, Object obj2) {
        int i = this.index;
        // Used as the base for the size modifiers in cases 9 and 20, such as gl2.i(companion,
        // 16.0F) and gl2.i(companion, 68.0F).
        un1 companion = un1.b;
        c33 unit = c33.a;
        // z is never reassigned, so each `cond ? true : z` below is just cond; case 20 writes the
        // comparison directly.
        boolean z = false;
        switch (i) {
            case 0:
                vw0 composer = (vw0) obj;
                int changed = (Integer) obj2;
                // O gets bit 0 of changed and whether the low two bits differ from 2. For changed
                // = 6, 6 & 1 = 0 and 6 & 3 = 2, so both arguments are off. For changed = 7 they
                // are 1 and true. The text is emitted only when O returns true, and R is called
                // otherwise.
                if (composer.O(1 & changed, (changed & 3) != 2 ? true : z)) {
                    // Prompt asking for at least 2 characters. The remaining arguments are the
                    // same placeholder nulls, zeros and 131070 mask used by the other single-text
                    // branches.
                    hl.d("请填写至少 2 个字符", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                vw0 composer2 = (vw0) obj;
                int changed2 = (Integer) obj2;
                if (composer2.O(1 & changed2, (changed2 & 3) != 2 ? true : z)) {
                    // Label meaning optional additional notes; case 12 emits the identical string.
                    hl.d("补充说明（选填）", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.R();
                }
                return unit;
            case 2:
                vw0 composer3 = (vw0) obj;
                int changed3 = (Integer) obj2;
                // Cases 2, 3 and 13 emit nothing on the true path. They only call R when O returns
                // false, so the block they produce is empty.
                if (!composer3.O(1 & changed3, (changed3 & 3) != 2 ? true : z)) {
                    composer3.R();
                }
                return unit;
            case 3:
                vw0 composer4 = (vw0) obj;
                int changed4 = (Integer) obj2;
                if (!composer4.O(1 & changed4, (changed4 & 3) != 2 ? true : z)) {
                    composer4.R();
                }
                return unit;
            case 4:
                vw0 composer5 = (vw0) obj;
                int changed5 = (Integer) obj2;
                // The operands of & are written in the other order here, which gives the same
                // value as in the branches above.
                if (composer5.O(changed5 & 1, (changed5 & 3) != 2 ? true : z)) {
                    d31 arrowBack = s71.o;
                    // Build the back-arrow vector once and cache it
                    if (arrowBack == null) {
                        // Named builder with 24-unit sizes. It differs from the bluetooth builder
                        // in case 20 only in its name and in passing true rather than false for
                        // the boolean argument.
                        c31 arrowBuilder = new c31("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = w43.a;
                        oo2 arrowFill = new oo2(oy.b);
                        uz0 arrowPath = new uz0(1);
                        // The coordinate calls trace the arrow outline in sequence. Editing or
                        // reordering them changes the shape for every later caller, because this
                        // block only runs while s71.o is still null.
                        arrowPath.h(20.0F, 11.0F);
                        arrowPath.d(7.83F);
                        arrowPath.g(5.59F, -5.59F);
                        arrowPath.f(12.0F, 4.0F);
                        arrowPath.g(-8.0F, 8.0F);
                        arrowPath.g(8.0F, 8.0F);
                        arrowPath.g(1.41F, -1.41F);
                        arrowPath.f(7.83F, 13.0F);
                        arrowPath.d(20.0F);
                        arrowPath.m(-2.0F);
                        arrowPath.a();
                        // Hands the path data accumulated in arrowPath.a, together with the fill,
                        // to the builder; b() then produces the d31 that is stored.
                        c31.a(arrowBuilder, arrowPath.a, arrowFill);
                        arrowBack = arrowBuilder.b();
                        s71.o = arrowBack;
                    }
                    int iconFlags = g71.a;
                    // Passes the cached arrow with the text "返回" (back) as its second argument.
                    j21.a(arrowBack, "返回", null, 0L, composer5, 0, 12);
                } else {
                    composer5.R();
                }
                return unit;
            case 5:
                vw0 composer6 = (vw0) obj;
                int changed6 = (Integer) obj2;
                if (composer6.O(1 & changed6, (changed6 & 3) != 2 ? true : z)) {
                    // Heading meaning choose a related product.
                    hl.d("选择关联产品", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                } else {
                    composer6.R();
                }
                return unit;
            case 6:
                vw0 composer7 = (vw0) obj;
                int changed7 = (Integer) obj2;
                if (composer7.O(1 & changed7, (changed7 & 3) != 2 ? true : z)) {
                    // The icon from h40.l() is shared by cases 6, 7 and 9, and only the arguments
                    // around it differ. Case 6 passes tint oy.c, case 7 passes 0L, and case 9
                    // passes oy.c plus a 16-unit size modifier from gl2.i.
                    d31 m = h40.l();
                    int iconFlags2 = g71.a;
                    j21.a(m, "关闭图片", null, oy.c, composer7, 3072, 4);
                } else {
                    composer7.R();
                }
                return unit;
            case 7:
                vw0 composer8 = (vw0) obj;
                int changed8 = (Integer) obj2;
                if (composer8.O(1 & changed8, (changed8 & 3) != 2 ? true : z)) {
                    d31 m2 = h40.l();
                    int iconFlags3 = g71.a;
                    // Same icon as case 6, but with a description about closing the comment box
                    // and no tint.
                    j21.a(m2, "关闭发表评论框", null, 0L, composer8, 0, 12);
                } else {
                    composer8.R();
                }
                return unit;
            case 8:
                vw0 composer9 = (vw0) obj;
                int changed9 = (Integer) obj2;
                if (composer9.O(1 & changed9, (changed9 & 3) != 2 ? true : z)) {
                    // Placeholder-style prompt asking the user to share their honest opinion.
                    hl.d("分享你的真实看法", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                } else {
                    composer9.R();
                }
                return unit;
            case 9:
                vw0 composer10 = (vw0) obj;
                int changed10 = (Integer) obj2;
                if (composer10.O(1 & changed10, (changed10 & 3) != 2 ? true : z)) {
                    d31 m3 = h40.l();
                    int iconFlags4 = g71.a;
                    long tint = oy.c;
                    // Description about removing a comment image. This is the only icon branch
                    // here that passes a modifier and a trailing 0 instead of 4 or 12.
                    j21.a(m3, "移除评论图片", gl2.i(companion, 16.0F), tint, composer10, 3456, 0);
                } else {
                    composer10.R();
                }
                return unit;
            case 10:
                vw0 composer11 = (vw0) obj;
                int changed11 = (Integer) obj2;
                if (composer11.O(changed11 & 1, (changed11 & 3) != 2 ? true : z)) {
                    // Empty-state message meaning no new interactions yet, emitted through
                    // BoxLayout.emptyMessage rather than hl.d.
                    BoxLayout.emptyMessage("暂时还没有新的互动", null, false, null, composer11, 6, 14);
                } else {
                    composer11.R();
                }
                return unit;
            case 11:
                vw0 composer12 = (vw0) obj;
                int changed12 = (Integer) obj2;
                if (composer12.O(changed12 & 1, (changed12 & 3) != 2 ? true : z)) {
                    // Heading for reporting content.
                    hl.d("举报内容", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                } else {
                    composer12.R();
                }
                return unit;
            case 12:
                vw0 composer13 = (vw0) obj;
                int changed13 = (Integer) obj2;
                if (composer13.O(changed13 & 1, (changed13 & 3) != 2 ? true : z)) {
                    hl.d("补充说明（选填）", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                } else {
                    composer13.R();
                }
                return unit;
            case 13:
                vw0 composer14 = (vw0) obj;
                int changed14 = (Integer) obj2;
                if (!composer14.O(changed14 & 1, (changed14 & 3) != 2 ? true : z)) {
                    composer14.R();
                }
                return unit;
            case 14:
                vw0 composer15 = (vw0) obj;
                int changed15 = (Integer) obj2;
                if (composer15.O(changed15 & 1, (changed15 & 3) != 2 ? true : z)) {
                    // Wording is chosen by platform level. SDK_INT 31 or higher asks for the
                    // nearby-devices permission, while anything lower, for example 30, asks for
                    // location permission. Like the other runtime-chosen texts, it passes 0 rather
                    // than 6 in the flag argument after the vw0.
                    hl.d(Build.VERSION.SDK_INT >= 31 ? "扫描功率计需要附近设备权限" : "扫描功率计需要位置权限", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                } else {
                    composer15.R();
                }
                return unit;
            case 15:
                vw0 composer16 = (vw0) obj;
                int changed16 = (Integer) obj2;
                if (composer16.O(changed16 & 1, (changed16 & 3) != 2 ? true : z)) {
                    // Explanation text with the same SDK 31 split. The higher-level text covers
                    // the nearby-devices permission. The lower one explains that older systems
                    // file Bluetooth scanning under location, and states that location is not
                    // read, saved or uploaded.
                    hl.d(Build.VERSION.SDK_INT >= 31 ? "只有在你主动扫描或连接 VELTRA 功率计时，App 才会使用附近设备权限来发现并连接蓝牙设备。取消不会影响商城、社区等其他功能。" : "Android 11 及以下系统把蓝牙扫描归入位置权限。只有在你主动扫描 VELTRA 功率计时，App 才会申请该权限；VELTRA 不读取、保存或上传你的地理位置。取消不会影响商城、社区等其他功能。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                } else {
                    composer16.R();
                }
                return unit;
            case 16:
                vw0 composer17 = (vw0) obj;
                int changed17 = (Integer) obj2;
                if (composer17.O(changed17 & 1, (changed17 & 3) != 2 ? true : z)) {
                    // Heading saying the scan permission was not granted.
                    hl.d("未获得扫描权限", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                } else {
                    composer17.R();
                }
                return unit;
            case 17:
                vw0 composer18 = (vw0) obj;
                int changed18 = (Integer) obj2;
                if (composer18.O(changed18 & 1, (changed18 & 3) != 2 ? true : z)) {
                    // Denied-permission explanation, again split at SDK 31, that tells the user to
                    // tap the scan action later when a device needs connecting.
                    hl.d(Build.VERSION.SDK_INT >= 31 ? "未授权附近设备权限，因此无法扫描或连接功率计。你可以继续使用商城、社区等其他功能；需要连接设备时再点击“扫描功率计”。" : "未授权系统用于蓝牙扫描的位置权限，因此无法发现功率计。VELTRA 不读取或上传你的地理位置；需要连接设备时再点击“扫描功率计”。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                } else {
                    composer18.R();
                }
                return unit;
            case 18:
                vw0 composer19 = (vw0) obj;
                int changed19 = (Integer) obj2;
                if (composer19.O(changed19 & 1, (changed19 & 3) != 2 ? true : z)) {
                    // Heading saying system location must be switched on. Neither this case nor
                    // case 19 checks SDK_INT itself.
                    hl.d("需要打开系统定位", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                } else {
                    composer19.R();
                }
                return unit;
            case 19:
                vw0 composer20 = (vw0) obj;
                int changed20 = (Integer) obj2;
                if (composer20.O(changed20 & 1, (changed20 & 3) != 2 ? true : z)) {
                    // Explains that on Android 11 and below, Bluetooth scan results arrive only
                    // while system location is on.
                    hl.d("Android 11 及以下只有在系统定位开启时才会返回蓝牙扫描结果。本应用不会读取或上传你的地理位置。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                } else {
                    composer20.R();
                }
                return unit;
            case 20:
                vw0 composer21 = (vw0) obj;
                int changed21 = (Integer) obj2;
                if (composer21.O(changed21 & 1, (changed21 & 3) != 2)) {
                    // Outer column node
                    xn1 columnModifier = gl2.c(companion, 1.0F);
                    cp horizontalAlignment = qc3.E;
                    dz columnPolicy = bz.a(new uk(8.0F, true, new xo0(2)), horizontalAlignment, composer21, 54);
                    // Long.hashCode folds the long into an int as (int)(v ^ (v >>> 32)); for
                    // example, v = 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int columnKeyHash = Long.hashCode(composer21.T);
                    l22 columnLocals = composer21.m();
                    xn1 columnMaterialized = rc3.t(composer21, columnModifier);
                    // After Z(), the flag S picks the path: if true, a node is created through
                    // l(nodeFactory), otherwise j0() is called. The inner box repeats this same
                    // branch.
                    composer21.Z();
                    boolean inserting = composer21.S;
                    p30 nodeFactory = bd1.U;
                    if (inserting) {
                        composer21.l(nodeFactory);
                    } else {
                        composer21.j0();
                    }
                    b20 setPolicy = qc3.Q;
                    // The setters run in the order policy, locals, key hash, jb3.K, then modifier.
                    // The inner box reuses these setter objects for its policy, locals and
                    // modifier.
                    jb3.M(setPolicy, composer21, columnPolicy);
                    b20 setLocals = qc3.P;
                    jb3.M(setLocals, composer21, columnLocals);
                    // Autoboxing, needed because jb3.M takes the value as an object.
                    Integer columnKeyHashBoxed = columnKeyHash;
                    v20 setKeyHash = qc3.R;
                    jb3.M(setKeyHash, composer21, columnKeyHashBoxed);
                    jb3.K(composer21);
                    b20 setModifier = qc3.O;
                    jb3.M(setModifier, composer21, columnMaterialized);
                    // Circular box holding the bluetooth icon
                    xn1 circleModifier = sa3.h(gl2.i(companion, 68.0F), ColorTokens.mutedSurface, yc2.a);
                    tl1 boxPolicy = br.c(qc3.v, false);
                    int boxKeyHash = Long.hashCode(composer21.T);
                    l22 boxLocals = composer21.m();
                    xn1 boxMaterialized = rc3.t(composer21, circleModifier);
                    composer21.Z();
                    if (composer21.S) {
                        composer21.l(nodeFactory);
                    } else {
                        composer21.j0();
                    }
                    jb3.M(setPolicy, composer21, boxPolicy);
                    jb3.M(setLocals, composer21, boxLocals);
                    // The inner box hands its key hash to vo0.v along with setKeyHash, instead of
                    // the boxing and jb3.M calls used for the outer node.
                    vo0.v(boxKeyHash, composer21, setKeyHash, composer21);
                    jb3.M(setModifier, composer21, boxMaterialized);
                    d31 bluetooth = uc3.q;
                    // Build the bluetooth vector once and cache it
                    if (bluetooth == null) {
                        // Same sizes as the arrow builder in case 4, but with false for the
                        // boolean argument.
                        c31 bluetoothBuilder = new c31("Filled.Bluetooth", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType2 = w43.a;
                        oo2 bluetoothFill = new oo2(oy.b);
                        uz0 bluetoothPath = new uz0(1);
                        // Three subpaths follow, each closed by its own a() call. Like the arrow,
                        // the path is built only while uc3.q is null.
                        bluetoothPath.h(17.71F, 7.71F);
                        bluetoothPath.f(12.0F, 2.0F);
                        bluetoothPath.e(-1.0F);
                        bluetoothPath.m(7.59F);
                        bluetoothPath.f(6.41F, 5.0F);
                        bluetoothPath.f(5.0F, 6.41F);
                        bluetoothPath.f(10.59F, 12.0F);
                        bluetoothPath.f(5.0F, 17.59F);
                        bluetoothPath.f(6.41F, 19.0F);
                        bluetoothPath.f(11.0F, 14.41F);
                        bluetoothPath.f(11.0F, 22.0F);
                        bluetoothPath.e(1.0F);
                        bluetoothPath.g(5.71F, -5.71F);
                        bluetoothPath.g(-4.3F, -4.29F);
                        bluetoothPath.g(4.3F, -4.29F);
                        bluetoothPath.a();
                        bluetoothPath.h(13.0F, 5.83F);
                        bluetoothPath.g(1.88F, 1.88F);
                        bluetoothPath.f(13.0F, 9.59F);
                        bluetoothPath.f(13.0F, 5.83F);
                        bluetoothPath.a();
                        bluetoothPath.h(14.88F, 16.29F);
                        bluetoothPath.f(13.0F, 18.17F);
                        bluetoothPath.m(-3.76F);
                        bluetoothPath.g(1.88F, 1.88F);
                        bluetoothPath.a();
                        c31.a(bluetoothBuilder, bluetoothPath.a, bluetoothFill);
                        bluetooth = bluetoothBuilder.b();
                        uc3.q = bluetooth;
                    }
                    // 30-unit icon inside the 68-unit box, with null passed for the description.
                    j21.a(bluetooth, null, gl2.i(companion, 30.0F), 0L, composer21, 432, 8);
                    // This q(true) comes after the icon and before both texts, and a second one
                    // ends the branch. Together they match the two Z() calls above, so moving
                    // either one changes where the texts are placed.
                    composer21.q(true);
                    // Title meaning add your first device. Unlike the single-text branches, it
                    // passes bv0.k as the sixth argument, with flag 196614 and mask 131038.
                    hl.d("添加你的第一台设备", null, 0L, 0L, null, bv0.k, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 196614, 0, 131038);
                    // Subtitle saying devices are saved here after scanning and connecting, drawn
                    // with ColorTokens.mutedText, s71.E(12) and pu2(3).
                    hl.d("扫描并连接成功后，设备会保存在这里。", null, ColorTokens.mutedText, s71.E(12), null, null, 0L, null, new pu2(3), 0L, 0, false, 0, 0, null, composer21, 3078, 0, 130546);
                    composer21.q(true);
                } else {
                    composer21.R();
                }
                return unit;
            case 21:
                vw0 composer22 = (vw0) obj;
                int changed22 = (Integer) obj2;
                if (composer22.O(changed22 & 1, (changed22 & 3) != 2 ? true : z)) {
                    // Dialog title meaning start zero calibration.
                    hl.d("开始零点校准", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                } else {
                    composer22.R();
                }
                return unit;
            case 22:
                vw0 composer23 = (vw0) obj;
                int changed23 = (Integer) obj2;
                if (composer23.O(changed23 & 1, (changed23 & 3) != 2 ? true : z)) {
                    // Calibration instructions: keep the bike still with no load on the pedals,
                    // and do not turn the cranks.
                    hl.d("请将自行车保持静止并确保踏板无负载。校准期间不要转动曲柄。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                } else {
                    composer23.R();
                }
                return unit;
            case 23:
                vw0 composer24 = (vw0) obj;
                int changed24 = (Integer) obj2;
                if (composer24.O(changed24 & 1, (changed24 & 3) != 2 ? true : z)) {
                    // Title asking whether to enter transport mode.
                    hl.d("进入运输模式？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                } else {
                    composer24.R();
                }
                return unit;
            case 24:
                vw0 composer25 = (vw0) obj;
                int changed25 = (Integer) obj2;
                if (composer25.O(changed25 & 1, (changed25 & 3) != 2 ? true : z)) {
                    // Warning that in transport mode the meter cannot be woken by the cranks or
                    // re-paired, and only the magnetic charging cable exits the mode.
                    hl.d("进入后功率计将无法被转动曲柄唤醒或重新配对，当前连接会断开。只有连接磁吸充电线才能退出。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 131070);
                } else {
                    composer25.R();
                }
                return unit;
            case 25:
                vw0 composer26 = (vw0) obj;
                int changed26 = (Integer) obj2;
                if (composer26.O(changed26 & 1, (changed26 & 3) != 2 ? true : z)) {
                    // Title asking whether to disconnect the device.
                    hl.d("断开设备？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 131070);
                } else {
                    composer26.R();
                }
                return unit;
            case 26:
                vw0 composer27 = (vw0) obj;
                int changed27 = (Integer) obj2;
                if (composer27.O(changed27 & 1, (changed27 & 3) != 2 ? true : z)) {
                    // Confirmation asking whether to disconnect the current power meter.
                    hl.d("确定断开当前功率计？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 131070);
                } else {
                    composer27.R();
                }
                return unit;
            case 27:
                vw0 composer28 = (vw0) obj;
                int changed28 = (Integer) obj2;
                if (composer28.O(changed28 & 1, (changed28 & 3) != 2 ? true : z)) {
                    // Label meaning device name.
                    hl.d("设备名称", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                } else {
                    composer28.R();
                }
                return unit;
            case 28:
                vw0 composer29 = (vw0) obj;
                int changed29 = (Integer) obj2;
                if (composer29.O(changed29 & 1, (changed29 & 3) != 2 ? true : z)) {
                    // Title meaning start firmware update.
                    hl.d("开始固件更新", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 131070);
                } else {
                    composer29.R();
                }
                return unit;
            default:
                // Reached for index 29 and for any value outside 0 to 28. It shows update advice:
                // battery at 60% or more, phone within 50 cm, app kept in the foreground.
                vw0 composer30 = (vw0) obj;
                int changed30 = (Integer) obj2;
                if (composer30.O(changed30 & 1, (changed30 & 3) != 2 ? true : z)) {
                    hl.d("建议功率计电量不少于 60%，手机距离设备不超过 50 厘米。更新期间请保持 App 在前台，不要关闭蓝牙、转动曲柄或拆卸电池。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 131070);
                } else {
                    composer30.R();
                }
                return unit;
        }
    }
}
