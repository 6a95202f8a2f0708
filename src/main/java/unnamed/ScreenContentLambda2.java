/*
 * Packs many small UI bodies into one TriFunction: the constructor stores an int in caseIndex, and
 * each invoke call switches on it to run one body. Indices 0 to 2 act as layout measure functions:
 * they take a measure scope, a measurable child and packed constraints, and return the layout
 * result. Every other index acts as a composable body: it takes a Composer and an Integer of
 * change flags, emits text, icons, loading states or a small card, and returns Unit. Three of
 * these bodies build a vector icon on first use and keep it in a static field for later calls.
 * Indices outside 0 to 28 fall through to the default body.
 */
package unnamed;

/**
 * Instances are handed out as TriFunction values, but what the three arguments must be depends on
 * caseIndex. Passing the wrong kinds of objects makes the casts in invoke throw
 * ClassCastException.
 */
public final class ScreenContentLambda2 implements TriFunction {
    /**
     * Body for caseIndex 28, kept outside the switch. It uses the same flag test as the other
     * composable cases and shows the loading message for rider shares through
     * BoxLayout.loadingText; when the test fails it skips the group.
     */
    private final Object renderLoadingState(Object modifier, Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int i = (Integer) changed;
        // The second argument is true unless bit 4 (0x10) is set while bit 0 is clear. For changed
        // = 16, (16 & 0x11) == 16, so it is false; changed = 17 or changed = 0 both give true. Bit
        // 0 on its own is passed as the first argument.
        if (composer2.shouldExecute(i & 1, (i & 0x11) != 16)) {
            BoxLayout.loadingText("正在加载骑友分享…", null, true, null, composer2, 390, 10);
        } else {
            // Instead of emitting content, the else branch calls skipToGroupEnd. Every composable
            // case below repeats this branch.
            composer2.skipToGroupEnd();
        }
        // Composable bodies return Unit.INSTANCE; only the layout cases 0 to 2 return a result
        // other than Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        int i = this.caseIndex;
        // Both values are read once before the switch: modifier2 is the base modifier that the
        // composable cases extend with width, size, height and spacing, and unit is the shared
        // return value of those cases.
        ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Each case index selects one layout or composable body.
        switch (i) {
            case 0:
                // Cases 0 and 1 are mirror images: case 0 adjusts the horizontal axis and case 1
                // the vertical one, each by 2 * px, where px comes from toPx(10.0f).
                MeasureScope measureScope = (MeasureScope) modifier;
                Measurable measurable = (Measurable) composer;
                // Constraints carries its bounds packed in one long, which is read through value
                // and passed on whole to ConstraintsKt.constrain.
                long j = ((Constraints) changed).value;
                // Worked example: if toPx(10.0f) returns 30, constrain receives 60 as the
                // horizontal argument and 0 as the vertical one. A child that then measures 360
                // wide is reported as a 300-wide layout, while its height passes through
                // unchanged.
                int px = measureScope.toPx(10.0f);
                DrawTarget placeable = measurable.measure(ConstraintsKt.constrain(2 * px, 0, j));
                int i2 = placeable.width;
                // The reported width is the child's measured width minus 2 * px. ChildPlacement
                // receives px, the placeable and the value 1, where case 1 passes 0 in the same
                // slot.
                return measureScope.layout(i2 - 2 * px, placeable.height, AlignmentLines.EMPTY, new ChildPlacement(px, 1, placeable));
            case 1:
                MeasureScope measureScope2 = (MeasureScope) modifier;
                Measurable measurable2 = (Measurable) composer;
                long j2 = ((Constraints) changed).value;
                int px2 = measureScope2.toPx(10.0f);
                // Here 2 * px goes in the vertical slot of constrain. The reported height is the
                // child's height minus 2 * px, and the width is kept as measured.
                DrawTarget placeable2 = measurable2.measure(ConstraintsKt.constrain(0, 2 * px2, j2));
                int i3 = placeable2.width;
                return measureScope2.layout(i3, placeable2.height - 2 * px2, AlignmentLines.EMPTY, new ChildPlacement(px2, 0, placeable2));
            case 2:
                MeasureScope measureScope3 = (MeasureScope) modifier;
                Measurable measurable3 = (Measurable) composer;
                long j3 = ((Constraints) changed).value;
                // Case 2 measures the child with the incoming constraints unchanged and reports
                // the child's own width and height. It then hands placement to layoutWithAlign
                // together with an ActionRecord and a PlacementFactory that wraps the placeable.
                DrawTarget placeable3 = measurable3.measure(j3);
                int i4 = placeable3.width;
                int i5 = placeable3.height;
                ActionRecord actionRecord = new ActionRecord(27);
                PlacementFactory placementFactory = new PlacementFactory(placeable3, 3);
                return measureScope3.layoutWithAlign(i4, i5, AlignmentLines.EMPTY, actionRecord, placementFactory);
            case 3:
                Composer composer2 = (Composer) composer;
                int i6 = (Integer) changed;
                if (composer2.shouldExecute(i6 & 1, (i6 & 0x11) != 16)) {
                    // Full-width box aligned with Checkbox.CENTER; case 9 is identical except that
                    // it uses Checkbox.TOP_START.
                    BoxLayout.box(Dimensions.width(modifier2, 1.0f), null, 0.0f, Checkbox.CENTER, composer2, 3078, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer3 = (Composer) composer;
                int i7 = (Integer) changed;
                if (composer3.shouldExecute(i7 & 1, (i7 & 0x11) != 16)) {
                    // The vector is built only while the static field CoroutineBuilderKt.editIcon
                    // is null. Once built, it is stored there, so later calls, including
                    // recompositions, skip all the path construction below.
                    ImageVector imageVector = CoroutineBuilderKt.editIcon;
                    if (imageVector == null) {
                        // All path coordinates for this icon stay between 0 and 24, in line with
                        // the four 24.0f arguments given to the builder.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i8 = Defaults2.INITIAL_INDEX;
                        SolidColor solidColor = new SolidColor(ColorValues.BLACK);
                        // Absolute commands such as moveTo and lineTo use icon coordinates, while
                        // relative ones are offsets from the current point. For example,
                        // relativeLineTo(0.92f, 0.92f) after moveTo(14.06f, 9.02f) ends at (14.98,
                        // 9.94).
                        PathBuilder pathBuilder = new PathBuilder(1);
                        pathBuilder.moveTo(14.06f, 9.02f);
                        pathBuilder.relativeLineTo(0.92f, 0.92f);
                        pathBuilder.lineTo(5.92f, 19.0f);
                        pathBuilder.lineTo(5.0f, 19.0f);
                        pathBuilder.relativeVerticalLineTo(-0.92f);
                        pathBuilder.relativeLineTo(9.06f, -9.06f);
                        // A second moveTo starts a new subpath; this icon is made of three
                        // subpaths, begun at (14.06, 9.02), (17.66, 3.0) and (14.06, 6.19).
                        pathBuilder.moveTo(17.66f, 3.0f);
                        pathBuilder.relativeCurveTo(-0.25f, 0.0f, -0.51f, 0.1f, -0.7f, 0.29f);
                        pathBuilder.relativeLineTo(-1.83f, 1.83f);
                        pathBuilder.relativeLineTo(3.75f, 3.75f);
                        pathBuilder.relativeLineTo(1.83f, -1.83f);
                        pathBuilder.relativeCurveTo(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.relativeLineTo(-2.34f, -2.34f);
                        pathBuilder.relativeCurveTo(-0.2f, -0.2f, -0.45f, -0.29f, -0.71f, -0.29f);
                        pathBuilder.close();
                        pathBuilder.moveTo(14.06f, 6.19f);
                        pathBuilder.lineTo(3.0f, 17.25f);
                        pathBuilder.lineTo(3.0f, 21.0f);
                        pathBuilder.relativeHorizontalLineTo(3.75f);
                        pathBuilder.lineTo(17.81f, 9.94f);
                        pathBuilder.relativeLineTo(-3.75f, -3.75f);
                        pathBuilder.close();
                        // addPath receives the nodes gathered so far with a solid black fill, and
                        // build() turns the builder into the ImageVector that gets cached.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                        imageVector = imageVectorBuilder.build();
                        CoroutineBuilderKt.editIcon = imageVector;
                    }
                    // The icon is drawn at size 16 with a null description, followed by a 4-unit
                    // spacer and the edit label. Case 5 shows the same label without the icon.
                    Icon.draw(imageVector, (String) null, Dimensions.size(modifier2, 16.0f), 0L, composer3, 432, 8);
                    BoundsKt.spacer(composer3, Dimensions.spacing(modifier2, 4.0f));
                    ResponseCloser.text("编辑", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer4 = (Composer) composer;
                int i9 = (Integer) changed;
                if (composer4.shouldExecute(i9 & 1, (i9 & 0x11) != 16)) {
                    ResponseCloser.text("编辑", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer5 = (Composer) composer;
                int i10 = (Integer) changed;
                if (composer5.shouldExecute(i10 & 1, (i10 & 0x11) != 16)) {
                    // The camera icon is cached the same way in its own static field,
                    // MathUtils.cameraIcon, so each icon is built once and independently of the
                    // others.
                    ImageVector imageVector2 = MathUtils.cameraIcon;
                    if (imageVector2 == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Outlined.CameraAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i11 = Defaults2.INITIAL_INDEX;
                        SolidColor solidColor2 = new SolidColor(ColorValues.BLACK);
                        PathBuilder pathBuilder2 = new PathBuilder(1);
                        // The body outline goes first, then the inner outline starting at (20,
                        // 18). Each of the four subpaths is begun by its own moveTo and ended by
                        // close().
                        pathBuilder2.moveTo(20.0f, 4.0f);
                        pathBuilder2.relativeHorizontalLineTo(-3.17f);
                        pathBuilder2.lineTo(15.0f, 2.0f);
                        pathBuilder2.lineTo(9.0f, 2.0f);
                        pathBuilder2.lineTo(7.17f, 4.0f);
                        pathBuilder2.lineTo(4.0f, 4.0f);
                        pathBuilder2.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder2.relativeVerticalLineTo(12.0f);
                        pathBuilder2.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.relativeHorizontalLineTo(16.0f);
                        pathBuilder2.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.lineTo(22.0f, 6.0f);
                        pathBuilder2.relativeCurveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(20.0f, 18.0f);
                        pathBuilder2.lineTo(4.0f, 18.0f);
                        pathBuilder2.lineTo(4.0f, 6.0f);
                        pathBuilder2.relativeHorizontalLineTo(4.05f);
                        pathBuilder2.relativeLineTo(1.83f, -2.0f);
                        pathBuilder2.relativeHorizontalLineTo(4.24f);
                        pathBuilder2.relativeLineTo(1.83f, 2.0f);
                        pathBuilder2.lineTo(20.0f, 6.0f);
                        pathBuilder2.relativeVerticalLineTo(12.0f);
                        pathBuilder2.close();
                        // relativeReflectiveCurveTo mirrors the previous control point. Traced
                        // from (12, 7), the segments end at (7, 12), (12, 17), (17, 12) and back
                        // at (12, 7), giving a ring of radius 5 around (12, 12).
                        pathBuilder2.moveTo(12.0f, 7.0f);
                        pathBuilder2.relativeCurveTo(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                        pathBuilder2.relativeReflectiveCurveTo(2.24f, 5.0f, 5.0f, 5.0f);
                        pathBuilder2.relativeReflectiveCurveTo(5.0f, -2.24f, 5.0f, -5.0f);
                        pathBuilder2.relativeReflectiveCurveTo(-2.24f, -5.0f, -5.0f, -5.0f);
                        pathBuilder2.close();
                        // The same trace from (12, 15) passes (9, 12), (12, 9) and (15, 12): a
                        // ring of radius 3 about the same center, drawn inside the larger one.
                        pathBuilder2.moveTo(12.0f, 15.0f);
                        pathBuilder2.relativeCurveTo(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f);
                        pathBuilder2.relativeReflectiveCurveTo(1.35f, -3.0f, 3.0f, -3.0f);
                        pathBuilder2.relativeReflectiveCurveTo(3.0f, 1.35f, 3.0f, 3.0f);
                        pathBuilder2.relativeReflectiveCurveTo(-1.35f, 3.0f, -3.0f, 3.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.nodes, solidColor2);
                        imageVector2 = imageVectorBuilder2.build();
                        MathUtils.cameraIcon = imageVector2;
                    }
                    // This icon is drawn at size 18 with a 6-unit spacer, slightly larger than the
                    // edit row, followed by the change-avatar label.
                    Icon.draw(imageVector2, (String) null, Dimensions.size(modifier2, 18.0f), 0L, composer5, 432, 8);
                    BoundsKt.spacer(composer5, Dimensions.spacing(modifier2, 6.0f));
                    ResponseCloser.text("更换头像", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer6 = (Composer) composer;
                int i12 = (Integer) changed;
                if (composer6.shouldExecute(i12 & 1, (i12 & 0x11) != 16)) {
                    // A plain cancel label. Cases 7, 20 and 25 and the default branch all emit
                    // this same text.
                    ResponseCloser.text("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer7 = (Composer) composer;
                int i13 = (Integer) changed;
                if (composer7.shouldExecute(i13 & 1, (i13 & 0x11) != 16)) {
                    // Case 8 shows the loading message for after-sales records, and case 10 below
                    // does the same for shipping addresses, with identical arguments apart from
                    // the text.
                    BoxLayout.loadingText("正在读取售后记录…", null, true, null, composer7, 390, 10);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer8 = (Composer) composer;
                int i14 = (Integer) changed;
                if (composer8.shouldExecute(i14 & 1, (i14 & 0x11) != 16)) {
                    BoxLayout.box(Dimensions.width(modifier2, 1.0f), null, 0.0f, Checkbox.TOP_START, composer8, 3078, 6);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer9 = (Composer) composer;
                int i15 = (Integer) changed;
                if (composer9.shouldExecute(i15 & 1, (i15 & 0x11) != 16)) {
                    BoxLayout.loadingText("正在读取收货地址…", null, true, null, composer9, 390, 10);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer10 = (Composer) composer;
                int i16 = (Integer) changed;
                if (composer10.shouldExecute(i16 & 1, (i16 & 0x11) != 16)) {
                    // The logout icon is cached in Layout2Holder.logoutIcon. Its builder call
                    // differs from the other two icons only in the name and in passing true,
                    // rather than false, as the eighth argument.
                    ImageVector imageVector3 = Layout2Holder.logoutIcon;
                    if (imageVector3 == null) {
                        ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("AutoMirrored.Outlined.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i17 = Defaults2.INITIAL_INDEX;
                        SolidColor solidColor3 = new SolidColor(ColorValues.BLACK);
                        PathBuilder pathBuilder3 = new PathBuilder(1);
                        pathBuilder3.moveTo(17.0f, 8.0f);
                        pathBuilder3.relativeLineTo(-1.41f, 1.41f);
                        pathBuilder3.lineTo(17.17f, 11.0f);
                        // horizontalLineTo and verticalLineTo take absolute coordinates:
                        // horizontalLineTo(9.0f) keeps y at 11 and moves x back to 9. The relative
                        // forms used elsewhere add an offset to the current point instead.
                        pathBuilder3.horizontalLineTo(9.0f);
                        pathBuilder3.relativeVerticalLineTo(2.0f);
                        pathBuilder3.relativeHorizontalLineTo(8.17f);
                        pathBuilder3.relativeLineTo(-1.58f, 1.58f);
                        pathBuilder3.lineTo(17.0f, 16.0f);
                        pathBuilder3.relativeLineTo(4.0f, -4.0f);
                        pathBuilder3.lineTo(17.0f, 8.0f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(5.0f, 5.0f);
                        pathBuilder3.relativeHorizontalLineTo(7.0f);
                        pathBuilder3.verticalLineTo(3.0f);
                        pathBuilder3.horizontalLineTo(5.0f);
                        pathBuilder3.curveTo(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
                        pathBuilder3.relativeVerticalLineTo(14.0f);
                        pathBuilder3.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder3.relativeHorizontalLineTo(7.0f);
                        pathBuilder3.relativeVerticalLineTo(-2.0f);
                        pathBuilder3.horizontalLineTo(5.0f);
                        pathBuilder3.verticalLineTo(5.0f);
                        pathBuilder3.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder3, pathBuilder3.nodes, solidColor3);
                        imageVector3 = imageVectorBuilder3.build();
                        Layout2Holder.logoutIcon = imageVector3;
                    }
                    // Unlike the edit and camera icons, this call passes a null modifier and 48,
                    // 12 instead of a size modifier with 432, 8, so no explicit icon size is set
                    // here.
                    Icon.draw(imageVector3, (String) null, (Modifier) null, 0L, composer10, 48, 12);
                    BoundsKt.spacer(composer10, Dimensions.spacing(modifier2, 5.0f));
                    // Of the three icon rows, only the sign-out label uses the DANGER color, which
                    // is passed in the third argument.
                    ResponseCloser.text("退出当前账号", null, ColorTokens.DANGER, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131066);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer11 = (Composer) composer;
                int i18 = (Integer) changed;
                if (composer11.shouldExecute(i18 & 1, (i18 & 0x11) != 16)) {
                    // Note text about refund review, set in the SECONDARY color with a font size
                    // from StringsKt.sp(12).
                    ResponseCloser.text("申请提交后由售后人员审核；提交申请不代表退款已完成。", null, ColorTokens.SECONDARY, StringsKt.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 3078, 0, 131058);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer12 = (Composer) composer;
                int i19 = (Integer) changed;
                if (composer12.shouldExecute(i19 & 1, (i19 & 0x11) != 16)) {
                    // Label for withdrawing privacy consent, shown in the SECONDARY color.
                    ResponseCloser.text("撤回隐私同意", null, ColorTokens.SECONDARY, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131066);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer13 = (Composer) composer;
                int i20 = (Integer) changed;
                if (composer13.shouldExecute(i20 & 1, (i20 & 0x11) != 16)) {
                    // The title's style is read from AppLocals.LocalTypography through
                    // composer.consume and uses its titleLarge entry. The description line that
                    // follows falls back to the default style in the SECONDARY color.
                    ResponseCloser.text("赞美 / 吐槽", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer13.consume(AppLocals.LocalTypography)).titleLarge, composer13, 6, 0, 65534);
                    ResponseCloser.text("评价会发布到所选产品的骑友社区内容中。", null, ColorTokens.SECONDARY, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131066);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer14 = (Composer) composer;
                int i21 = (Integer) changed;
                if (composer14.shouldExecute(i21 & 1, (i21 & 0x11) != 16)) {
                    // Unlike the other loading cases, this one passes a second line of text and
                    // false as the third argument. It shows a product-delisted notice instead of a
                    // progress message.
                    BoxLayout.loadingText("商品已下架", "暂时无法关联这笔订单中的商品进行评价。", false, null, composer14, 54, 12);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer15 = (Composer) composer;
                int i22 = (Integer) changed;
                if (composer15.shouldExecute(i22 & 1, (i22 & 0x11) != 16)) {
                    // Cases 16, 18, 21, 22 and 24 are destructive labels (cancel order, block
                    // user, exit, delete, block) drawn in DANGER. Cases 17 and 23 are neutral
                    // labels with the default color.
                    ResponseCloser.text("取消订单", null, ColorTokens.DANGER, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131066);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer16 = (Composer) composer;
                int i23 = (Integer) changed;
                if (composer16.shouldExecute(i23 & 1, (i23 & 0x11) != 16)) {
                    ResponseCloser.text("举报内容", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer17 = (Composer) composer;
                int i24 = (Integer) changed;
                if (composer17.shouldExecute(i24 & 1, (i24 & 0x11) != 16)) {
                    ResponseCloser.text("屏蔽该用户", null, ColorTokens.DANGER, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131066);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer18 = (Composer) composer;
                int i25 = (Integer) changed;
                if (composer18.shouldExecute(i25 & 1, (i25 & 0x11) != 16)) {
                    // Case 19 emits two nested layout nodes by hand. The outer node is a
                    // full-width, 190-high card with the CARD background; the inner node is padded
                    // by 20 and centered vertically.
                    Modifier height = Dimensions.height(Dimensions.width(modifier2, 1.0f), 190.0f);
                    RoundedCornerShape dp = Shapes.dp(18.0f);
                    Modifier background = Box.background(CoroutineBuilderKt.padding(height, dp), ColorTokens.CARD, ResponseCloser.SHAPE);
                    // The outer node's measure policy is a box policy with the fixed BOX_ALIGNMENT
                    // and false as the second argument.
                    MeasurePolicy measurePolicy = BoxKt.boxPolicy(ComposerConstants.BOX_ALIGNMENT, false);
                    // The long compoundKeyHash is folded into an int with Long.hashCode. It is
                    // read, like the current locals, before startReusableNode opens the node.
                    int compositeKeyHash = Long.hashCode(composer18.compoundKeyHash);
                    PersistentMap currentLocals = composer18.currentLocals();
                    Modifier materialize = ColumnKt.materialize(composer18, background);
                    LayoutNode2.CONSTRUCTOR.getClass();
                    composer18.startReusableNode();
                    // On first composition the composer is inserting and must create the node; on
                    // later passes the node already exists and useNode reuses it.
                    if (composer18.inserting) {
                        composer18.createNode(ColorScheme.INSERTION);
                    } else {
                        composer18.useNode();
                    }
                    // Once the node is open, its measure policy, locals, key hash and modifier are
                    // written in this order, and commitHash follows the hash write. The inner node
                    // repeats the sequence but does the hash step through
                    // ComposeHelper.setCompositeKeyHash.
                    ComposeUtils.set(ComposerConstants.MEASURE_POLICY_KEY, composer18, measurePolicy);
                    ComposeUtils.set(ComposerConstants.LOCALS_KEY, composer18, currentLocals);
                    Integer boxedKeyHash = compositeKeyHash;
                    ComposeUtils.set(ComposerConstants.HASH_KEY, composer18, boxedKeyHash);
                    ComposeUtils.commitHash(composer18);
                    ComposeUtils.set(ComposerConstants.MODIFIER_KEY, composer18, materialize);
                    Modifier padding = Layout2Holder.padding(ComposerConstants.ALIGNMENT.align(modifier2, ComposerConstants.CENTER_VERTICAL), 20.0f);
                    // The value named painter is stored under MEASURE_POLICY_KEY further down, so
                    // it serves as the inner node's measure policy. It comes from
                    // ComposableLambdaKt.animate with ClickableOptions.
                    Layout2 painter = ComposableLambdaKt.animate(new ClickableOptions(7.0f, true, new CoroutineGuard(2)), ComposerConstants.PAINTER_KEY, composer18, 6);
                    int compositeKeyHash2 = Long.hashCode(composer18.compoundKeyHash);
                    PersistentMap currentLocals2 = composer18.currentLocals();
                    Modifier materialize2 = ColumnKt.materialize(composer18, padding);
                    composer18.startReusableNode();
                    if (composer18.inserting) {
                        composer18.createNode(ColorScheme.INSERTION);
                    } else {
                        composer18.useNode();
                    }
                    ComposeUtils.set(ComposerConstants.MEASURE_POLICY_KEY, composer18, painter);
                    ComposeUtils.set(ComposerConstants.LOCALS_KEY, composer18, currentLocals2);
                    ComposeHelper.setCompositeKeyHash(compositeKeyHash2, composer18, ComposerConstants.HASH_KEY, composer18);
                    ComposeUtils.set(ComposerConstants.MODIFIER_KEY, composer18, materialize2);
                    // Children of the inner node: a spacer, the "MEMBER ACCESS" section title and
                    // a two-line headline, split by the embedded newline, styled with
                    // headlineMedium.
                    BoxLayout.spacer(false, null, composer18, 6, 2);
                    BoxLayout.sectionTitle("MEMBER ACCESS", ColorTokens.SECTION, composer18, 6, 0);
                    UserInfo userInfo = ((Typography) composer18.consume(AppLocals.LocalTypography)).headlineMedium;
                    ResponseCloser.text("连接装备，\n也连接每一次进步", null, ColorValues.MUTED, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, userInfo, composer18, 390, 0, 65530);
                    // Each startReusableNode above is matched by one end(true): the first call
                    // closes the inner node and the second closes the outer card, in reverse order
                    // of opening.
                    composer18.end(true);
                    composer18.end(true);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer20 = (Composer) composer;
                int i26 = (Integer) changed;
                if (composer20.shouldExecute(i26 & 1, (i26 & 0x11) != 16)) {
                    ResponseCloser.text("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer21 = (Composer) composer;
                int i27 = (Integer) changed;
                if (composer21.shouldExecute(i27 & 1, (i27 & 0x11) != 16)) {
                    ResponseCloser.text("退出", null, ColorTokens.DANGER, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131066);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer22 = (Composer) composer;
                int i28 = (Integer) changed;
                if (composer22.shouldExecute(i28 & 1, (i28 & 0x11) != 16)) {
                    ResponseCloser.text("删除", null, ColorTokens.DANGER, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131066);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer23 = (Composer) composer;
                int i29 = (Integer) changed;
                if (composer23.shouldExecute(i29 & 1, (i29 & 0x11) != 16)) {
                    ResponseCloser.text("保留", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer24 = (Composer) composer;
                int i30 = (Integer) changed;
                if (composer24.shouldExecute(i30 & 1, (i30 & 0x11) != 16)) {
                    ResponseCloser.text("屏蔽", null, ColorTokens.DANGER, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131066);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer25 = (Composer) composer;
                int i31 = (Integer) changed;
                if (composer25.shouldExecute(i31 & 1, (i31 & 0x11) != 16)) {
                    ResponseCloser.text("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 131070);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer26 = (Composer) composer;
                int i32 = (Integer) changed;
                if (composer26.shouldExecute(i32 & 1, (i32 & 0x11) != 16)) {
                    // Cases 26 and 27 share an argument pattern that differs from the other plain
                    // labels: 1, 3072 and 122878 in the slots where those labels pass 0, 0 and
                    // 131070.
                    ResponseCloser.text("发布分享 ＋", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer26, 6, 3072, 122878);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer27 = (Composer) composer;
                int i33 = (Integer) changed;
                if (composer27.shouldExecute(i33 & 1, (i33 & 0x11) != 16)) {
                    ResponseCloser.text("我的分享", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer27, 6, 3072, 122878);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 28:
                // Case 28 runs renderLoadingState with the same three arguments, so its casts and
                // flag test match the inline composable cases.
                return renderLoadingState(modifier, composer, changed);
            default:
                // The default branch catches every index not listed above, including negative
                // values and values above 28, and emits the cancel label.
                Composer composer28 = (Composer) composer;
                int i34 = (Integer) changed;
                if (composer28.shouldExecute(i34 & 1, (i34 & 0x11) != 16)) {
                    ResponseCloser.text("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * The constructor does not check the range; any int is accepted and is read only by the switch
     * in invoke.
     */
    public ScreenContentLambda2(int i) {
        this.caseIndex = i;
    }

    /**
     * caseIndex is public and final, so it is set once by the constructor, and each instance
     * always runs the same body.
     */
    public final int caseIndex;
}
