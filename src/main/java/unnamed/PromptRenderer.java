/*
 * Renders one fixed UI element, chosen by kind, when invoked with a scope, a Composer and an int
 * of flags, and always returns Unit.INSTANCE. Kinds 0 to 27 cast the first argument to ResetPage
 * and draw a fixed Chinese button label through ResponseCloser.render. Kind 28 draws a padded
 * full-width box in the line colour, and every other kind places a 12-unit spacer. Each branch
 * asks the Composer, using the flags, whether to render, and calls skipGroup when it declines, so
 * each call takes exactly one of the two paths.
 */
package unnamed;

public final class PromptRenderer implements TriFunction {
    /**
     * kind selects the branch in invoke and is fixed at construction, so one instance always
     * renders the same element.
     */
    public final int kind;

    public PromptRenderer(int i) {
        this.kind = i;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // Colors.DEFAULT is only the starting value for the modifiers built in kind 28 and the
        // default branch; the label cases never read it.
        Colors colors = Colors.DEFAULT;
        Unit unit = Unit.INSTANCE;
        // Every case has the same shape: cast the three arguments, null-check the first with
        // getClass(), then render or skip. An argument of the wrong type fails with
        // ClassCastException, and a null third argument fails with NullPointerException on
        // unboxing.
        switch (i) {
            case 0:
                // The page is only null-checked; its contents never change what is drawn.
                ResetPage resetPage = (ResetPage) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                resetPage.getClass();
                // The render test receives bit 0 of the flags and whether bits 0 and 4 differ from
                // bit 4 alone: flags 16 give (0, false), flags 17 give (1, true) and flags 0 give
                // (0, true).
                if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                    // Kind 0 draws the label 取消 (Cancel) with every optional argument left null,
                    // zero or false; 6 and 131070 are the flag words shared by the uncoloured
                    // labels.
                    ResponseCloser.render("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    // When rendering is declined, skipGroup is called instead, and nothing is
                    // drawn in that branch.
                    composer.skipGroup();
                }
                // Returning Unit.INSTANCE satisfies TriFunction's Object result; no branch returns
                // anything else.
                return unit;
            // Kind 1 labels the button 刷新连接 (Refresh connection).
            case 1:
                ResetPage resetPage2 = (ResetPage) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                resetPage2.getClass();
                if (composer2.shouldRender(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    ResponseCloser.render("刷新连接", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipGroup();
                }
                return unit;
            // Kind 2 shows 知道了 (Got it), the same label and arguments as kind 25.
            case 2:
                ResetPage resetPage3 = (ResetPage) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                resetPage3.getClass();
                if (composer3.shouldRender(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    ResponseCloser.render("知道了", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipGroup();
                }
                return unit;
            // Kind 3 shows 打开定位设置 (Open location settings).
            case 3:
                ResetPage resetPage4 = (ResetPage) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                resetPage4.getClass();
                if (composer4.shouldRender(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    ResponseCloser.render("打开定位设置", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipGroup();
                }
                return unit;
            // Kind 4 is another 取消 (Cancel) built exactly like kind 0; kinds 11, 12, 14, 17 and 24
            // repeat it as well, so changing one of them leaves the others as they are.
            case 4:
                ResetPage resetPage5 = (ResetPage) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                resetPage5.getClass();
                if (composer5.shouldRender(intValue5 & 1, (intValue5 & 0x11) != 16)) {
                    ResponseCloser.render("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    composer5.skipGroup();
                }
                return unit;
            // Kind 5 shows 保存 (Save), identical to kind 23.
            case 5:
                ResetPage resetPage6 = (ResetPage) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                resetPage6.getClass();
                if (composer6.shouldRender(intValue6 & 1, (intValue6 & 0x11) != 16)) {
                    ResponseCloser.render("保存", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                } else {
                    composer6.skipGroup();
                }
                return unit;
            // Kind 6 shows 重命名 (Rename), identical to kind 15.
            case 6:
                ResetPage resetPage7 = (ResetPage) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                resetPage7.getClass();
                if (composer7.shouldRender(intValue7 & 1, (intValue7 & 0x11) != 16)) {
                    ResponseCloser.render("重命名", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                } else {
                    composer7.skipGroup();
                }
                return unit;
            case 7:
                ResetPage resetPage8 = (ResetPage) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                resetPage8.getClass();
                if (composer8.shouldRender(intValue8 & 1, (intValue8 & 0x11) != 16)) {
                    // Kind 7 shows 进入运输模式 (Enter transport mode) and passes ColorTokens.DANGER as
                    // the third argument. In every case that sets this argument, the last argument
                    // is 131066, which is 4 less than the usual 131070.
                    ResponseCloser.render("进入运输模式", null, ColorTokens.DANGER, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131066);
                } else {
                    composer8.skipGroup();
                }
                return unit;
            case 8:
                ResetPage resetPage9 = (ResetPage) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                resetPage9.getClass();
                if (composer9.shouldRender(intValue9 & 1, (intValue9 & 0x11) != 16)) {
                    // Kind 8, 安全停止并断开 (Safely stop and disconnect), uses the same DANGER colour
                    // and 131066 pair as kind 7.
                    ResponseCloser.render("安全停止并断开", null, ColorTokens.DANGER, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131066);
                } else {
                    composer9.skipGroup();
                }
                return unit;
            case 9:
                ResetPage resetPage10 = (ResetPage) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                resetPage10.getClass();
                if (composer10.shouldRender(intValue10 & 1, (intValue10 & 0x11) != 16)) {
                    // Kind 9 shows 断开设备 (Disconnect device) with no colour, unlike the
                    // stop-and-disconnect labels of kinds 8 and 20.
                    ResponseCloser.render("断开设备", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                } else {
                    composer10.skipGroup();
                }
                return unit;
            case 10:
                ResetPage resetPage11 = (ResetPage) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                resetPage11.getClass();
                if (composer11.shouldRender(intValue11 & 1, (intValue11 & 0x11) != 16)) {
                    // Kind 10 shows 开始 (Start).
                    ResponseCloser.render("开始", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                } else {
                    composer11.skipGroup();
                }
                return unit;
            case 11:
                ResetPage resetPage12 = (ResetPage) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                resetPage12.getClass();
                if (composer12.shouldRender(intValue12 & 1, (intValue12 & 0x11) != 16)) {
                    ResponseCloser.render("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                } else {
                    composer12.skipGroup();
                }
                return unit;
            // Kinds 11 and 12 both render 取消 (Cancel); only the number the caller passes tells
            // them apart.
            case 12:
                ResetPage resetPage13 = (ResetPage) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                resetPage13.getClass();
                if (composer13.shouldRender(intValue13 & 1, (intValue13 & 0x11) != 16)) {
                    ResponseCloser.render("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                } else {
                    composer13.skipGroup();
                }
                return unit;
            case 13:
                ResetPage resetPage14 = (ResetPage) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                resetPage14.getClass();
                if (composer14.shouldRender(intValue14 & 1, (intValue14 & 0x11) != 16)) {
                    // Kind 13, 确认进入 (Confirm entry), is a DANGER-coloured label like kind 7, with
                    // the same 131066 flag word.
                    ResponseCloser.render("确认进入", null, ColorTokens.DANGER, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131066);
                } else {
                    composer14.skipGroup();
                }
                return unit;
            case 14:
                ResetPage resetPage15 = (ResetPage) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                resetPage15.getClass();
                if (composer15.shouldRender(intValue15 & 1, (intValue15 & 0x11) != 16)) {
                    // Kind 14 is another plain 取消 (Cancel).
                    ResponseCloser.render("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                } else {
                    composer15.skipGroup();
                }
                return unit;
            case 15:
                ResetPage resetPage16 = (ResetPage) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                resetPage16.getClass();
                if (composer16.shouldRender(intValue16 & 1, (intValue16 & 0x11) != 16)) {
                    // Kind 15 repeats kind 6's 重命名 (Rename).
                    ResponseCloser.render("重命名", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                } else {
                    composer16.skipGroup();
                }
                return unit;
            case 16:
                ResetPage resetPage17 = (ResetPage) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                resetPage17.getClass();
                if (composer17.shouldRender(intValue17 & 1, (intValue17 & 0x11) != 16)) {
                    // Kind 16 shows the shorter 断开 (Disconnect), with no colour.
                    ResponseCloser.render("断开", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                } else {
                    composer17.skipGroup();
                }
                return unit;
            case 17:
                ResetPage resetPage18 = (ResetPage) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                resetPage18.getClass();
                if (composer18.shouldRender(intValue18 & 1, (intValue18 & 0x11) != 16)) {
                    ResponseCloser.render("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                } else {
                    composer18.skipGroup();
                }
                return unit;
            case 18:
                ResetPage resetPage19 = (ResetPage) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                resetPage19.getClass();
                if (composer19.shouldRender(intValue19 & 1, (intValue19 & 0x11) != 16)) {
                    // Kind 18 shows 继续升级 (Continue upgrade).
                    ResponseCloser.render("继续升级", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                } else {
                    composer19.skipGroup();
                }
                return unit;
            case 19:
                ResetPage resetPage20 = (ResetPage) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                resetPage20.getClass();
                if (composer20.shouldRender(intValue20 & 1, (intValue20 & 0x11) != 16)) {
                    // Kind 19 shows 稍后再说 (Later).
                    ResponseCloser.render("稍后再说", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                } else {
                    composer20.skipGroup();
                }
                return unit;
            case 20:
                ResetPage resetPage21 = (ResetPage) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                resetPage21.getClass();
                if (composer21.shouldRender(intValue21 & 1, (intValue21 & 0x11) != 16)) {
                    // Kind 20, 停止并断开 (Stop and disconnect), uses DANGER with 131066, like kind 8.
                    ResponseCloser.render("停止并断开", null, ColorTokens.DANGER, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131066);
                } else {
                    composer21.skipGroup();
                }
                return unit;
            case 21:
                ResetPage resetPage22 = (ResetPage) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                resetPage22.getClass();
                if (composer22.shouldRender(intValue22 & 1, (intValue22 & 0x11) != 16)) {
                    // Kind 21 shows 移除 (Remove).
                    ResponseCloser.render("移除", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                } else {
                    composer22.skipGroup();
                }
                return unit;
            case 22:
                ResetPage resetPage23 = (ResetPage) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                resetPage23.getClass();
                if (composer23.shouldRender(intValue23 & 1, (intValue23 & 0x11) != 16)) {
                    // Kind 22 shows 继续更新 (Continue update).
                    ResponseCloser.render("继续更新", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                } else {
                    composer23.skipGroup();
                }
                return unit;
            case 23:
                ResetPage resetPage24 = (ResetPage) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                resetPage24.getClass();
                if (composer24.shouldRender(intValue24 & 1, (intValue24 & 0x11) != 16)) {
                    // Kind 23 repeats kind 5's 保存 (Save).
                    ResponseCloser.render("保存", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                } else {
                    composer24.skipGroup();
                }
                return unit;
            case 24:
                ResetPage resetPage25 = (ResetPage) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                resetPage25.getClass();
                if (composer25.shouldRender(intValue25 & 1, (intValue25 & 0x11) != 16)) {
                    ResponseCloser.render("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 131070);
                } else {
                    composer25.skipGroup();
                }
                return unit;
            case 25:
                ResetPage resetPage26 = (ResetPage) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = (Integer) obj3;
                resetPage26.getClass();
                if (composer26.shouldRender(intValue26 & 1, (intValue26 & 0x11) != 16)) {
                    // Kind 25 repeats kind 2's 知道了 (Got it).
                    ResponseCloser.render("知道了", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 131070);
                } else {
                    composer26.skipGroup();
                }
                return unit;
            case 26:
                ResetPage resetPage27 = (ResetPage) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = (Integer) obj3;
                resetPage27.getClass();
                if (composer27.shouldRender(intValue27 & 1, (intValue27 & 0x11) != 16)) {
                    // Kind 26 shows 取消扫描 (Cancel scan).
                    ResponseCloser.render("取消扫描", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 131070);
                } else {
                    composer27.skipGroup();
                }
                return unit;
            case 27:
                ResetPage resetPage28 = (ResetPage) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = (Integer) obj3;
                resetPage28.getClass();
                if (composer28.shouldRender(intValue28 & 1, (intValue28 & 0x11) != 16)) {
                    // Kind 27, 添加 (Add), is the only label that passes FontWeight.BOLD, as the
                    // sixth argument. Its flag words change with it: 196614 is 196608 + 6, and
                    // 131038 is 131070 − 32.
                    ResponseCloser.render("添加", null, 0L, 0L, null, FontWeight.BOLD, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 196614, 0, 131038);
                } else {
                    composer28.skipGroup();
                }
                return unit;
            case 28:
                // From kind 28 onwards, the first argument is a ComposeScope instead of a
                // ResetPage, and a wrong type fails the cast.
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = (Integer) obj3;
                composeScope.getClass();
                if (composer29.shouldRender(intValue29 & 1, (intValue29 & 0x11) != 16)) {
                    // The modifier is built from the inside out: Colors.DEFAULT is padded with
                    // 18.0f and 0.0f under flag 2, then filled to width fraction 1.0f, and the box
                    // is drawn in CollectionUtilKt.LINE_COLOR.
                    BoxLayout.draw(BoundsKt.fillWidth(ListUtilKt.padding(colors, 18.0f, 0.0f, 2), 1.0f), null, 0.0f, CollectionUtilKt.LINE_COLOR, composer29, 3078, 6);
                } else {
                    composer29.skipGroup();
                }
                return unit;
            // Any kind not listed, such as 29 or a negative number, lands here.
            default:
                ComposeScope composeScope2 = (ComposeScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = (Integer) obj3;
                composeScope2.getClass();
                if (composer30.shouldRender(intValue30 & 1, (intValue30 & 0x11) != 16)) {
                    // The spacer's only modifier is a height of 12.0f on Colors.DEFAULT.
                    Spacer.place(composer30, BoundsKt.height(colors, 12.0f));
                } else {
                    composer30.skipGroup();
                }
                return unit;
        }
    }
}
