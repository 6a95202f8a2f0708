/*
 * Draws a review card from a JSON item and its user. The (imageUrl, caption, item, user)
 * constructor sets switchIndex 0, a row layout with a side image, and the (item, imageUrl, user,
 * caption) constructor sets 1, a stacked column layout. Both read nickname, createdAt, content and
 * counts from the JSON and fall back to a fixed nickname, empty text or 0 when a key is absent.
 * Each layout opens nested row and column nodes with Z, fills them through the set keys, and
 * closes them with q(true) in reverse order. The optional image and tag sit in keyed W groups that
 * are closed by q(false).
 */
package unnamed;

import org.json.JSONObject;

public final class ReviewCardLambda implements Function2 {
    /**
     * Only 0 or 1 is ever stored, fixed by the constructor that ran; any value other than 0 runs
     * the stacked layout.
     */
    public final int switchIndex;
    public final String imageUrl;
    public final String caption;
    public final JSONObject item;
    public final JSONObject user;

    /**
     * Selects the side-image layout (switchIndex 0).
     */
    public ReviewCardLambda(String imageUrl, String caption, JSONObject item, JSONObject user) {
        this.switchIndex = 0;
        this.imageUrl = imageUrl;
        this.caption = caption;
        this.item = item;
        this.user = user;
    }

    /**
     * p1 must be a Composer and p2 an Integer of change bits. The body runs only when composer.O
     * returns true; otherwise R is called.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.switchIndex;
        JSONObject item = this.item;
        ComposeInsertion insertion = bd1.U;
        switch (i) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Only bits 1 and 3 are read: changed 2 makes the second argument to O false,
                // while changed 0, 1 or 3 make it true.
                int defaultsInvalid = changed & 1;
                if (composer.O(defaultsInvalid, (changed & 3) != 2)) {
                    JSONObject user = this.user;
                    String caption = this.caption;
                    String imageUrl = this.imageUrl;
                    un1 colors = un1.b;
                    Modifier fullWidth = Dimensions.fillWidth(colors, 1.0f);
                    RowAlignment centerAlignment = ComposerConstants.centerAlignment;
                    // The outer row is full width and centre-aligned with a ClickableOptions of
                    // 12, and its hash comes from composer.T before Z opens it.
                    hd2 cardRowPolicy = RememberPainter.rowPolicy(new ClickableOptions(12.0f, true, new CoroutineGuard(2)), centerAlignment, composer, 54);
                    int cardRowHash = Long.hashCode(composer.T);
                    l22 cardRowLocals = composer.m();
                    Modifier cardRowModifier = rc3.t(composer, fullWidth);
                    LayoutNode2.companion.getClass();
                    composer.Z();
                    if (composer.S) {
                        composer.l(insertion);
                    } else {
                        composer.j0();
                    }
                    // The four set keys are read once into locals and reused for every nested node
                    // in this branch.
                    ScreenContentLambda keyQ = ComposerConstants.setMeasurePolicy;
                    ComposeUtils.set(keyQ, composer, cardRowPolicy);
                    ScreenContentLambda keyP = ComposerConstants.setLocalMap;
                    ComposeUtils.set(keyP, composer, cardRowLocals);
                    Integer boxedHash = cardRowHash;
                    IntSetterKey intKey = ComposerConstants.setCompositeHash;
                    ComposeUtils.set(intKey, composer, boxedHash);
                    ComposeUtils.applyHash(composer);
                    ScreenContentLambda keyO = ComposerConstants.setModifier;
                    ComposeUtils.set(keyO, composer, cardRowModifier);
                    // With the constant weight 1.0, the positive check passes and the
                    // Float.MAX_VALUE cap leaves 1.0, so WeightModifier gets 1.0 and true.
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier weightModifier = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    // The info column, start-aligned with a ClickableOptions of 7, holds the
                    // header row, caption, content and stats row.
                    Layout2 infoColumnPolicy = bz.a(new ClickableOptions(7.0f, true, new CoroutineGuard(2)), ComposerConstants.startAlignment, composer, 6);
                    int infoColumnHash = Long.hashCode(composer.T);
                    l22 infoColumnLocals = composer.m();
                    Modifier infoColumnModifier = rc3.t(composer, weightModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.l(insertion);
                    } else {
                        composer.j0();
                    }
                    ComposeUtils.set(keyQ, composer, infoColumnPolicy);
                    ComposeUtils.set(keyP, composer, infoColumnLocals);
                    ComposeHelper.updateHash(infoColumnHash, composer, intKey, composer);
                    ComposeUtils.set(keyO, composer, infoColumnModifier);
                    // The header row inside the info column holds the avatar, then the name
                    // column.
                    hd2 headerRowPolicy = RememberPainter.rowPolicy(JsonFields.rowArrangement, centerAlignment, composer, 48);
                    int headerRowHash = Long.hashCode(composer.T);
                    l22 headerRowLocals = composer.m();
                    Modifier headerRowModifier = rc3.t(composer, colors);
                    composer.Z();
                    if (composer.S) {
                        composer.l(insertion);
                    } else {
                        composer.j0();
                    }
                    ComposeUtils.set(keyQ, composer, headerRowPolicy);
                    ComposeUtils.set(keyP, composer, headerRowLocals);
                    ComposeHelper.updateHash(headerRowHash, composer, intKey, composer);
                    ComposeUtils.set(keyO, composer, headerRowModifier);
                    Modifier avatarModifier = Dimensions.size(colors, 30.0f);
                    long avatarSize = IconCache.sp(11);
                    // xa3.m receives the whole user object, a size-30 modifier and sp(11), not
                    // just the nickname.
                    xa3.m(user, avatarModifier, avatarSize, 0L, 0L, composer, 432, 24);
                    Modifier namePadding = ListUtilKt.paddingSides(colors, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                    float weight = 1.0f;
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    // Same weight 1.0 handling as the info column, applied after the 8 start
                    // padding.
                    Modifier nameColumnModifier = namePadding.d(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
                    Layout2 nameColumnPolicy = bz.a(JsonFields.columnArrangement, ComposerConstants.startAlignment, composer, 0);
                    int nameColumnHash = Long.hashCode(composer.T);
                    l22 nameColumnLocals = composer.m();
                    Modifier nameColumnMaterialized = rc3.t(composer, nameColumnModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.l(insertion);
                    } else {
                        composer.j0();
                    }
                    ComposeUtils.set(keyQ, composer, nameColumnPolicy);
                    ComposeUtils.set(keyP, composer, nameColumnLocals);
                    ComposeHelper.updateHash(nameColumnHash, composer, intKey, composer);
                    ComposeUtils.set(keyO, composer, nameColumnMaterialized);
                    // A missing nickname shows the fixed default, at sp(13) with FontWeight.k.
                    ResponseCloser.text(JsonFields.optString(user, "nickname", "LUMIRE 用户"), null, 0L, IconCache.sp(13), null, FontWeight.k, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120790);
                    // createdAt, empty when absent, is passed through StringOps.take with 10
                    // before display, and shares secondaryText with the stats below.
                    String createdAt = StringOps.take(10, JsonFields.optString(item, "createdAt", ""));
                    long primaryTextColor = ColorTokens.secondaryText;
                    ResponseCloser.text(createdAt, null, primaryTextColor, IconCache.sp(10), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // Closes the name column and then the header row, so the caption becomes the
                    // next child of the info column.
                    composer.q(true);
                    composer.q(true);
                    // The caption is drawn in a fixed colour from ColorKt.c at sp(10) with
                    // FontWeight.k.
                    ResponseCloser.text(caption, null, ColorKt.c(4287263744L), IconCache.sp(10), null, FontWeight.k, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 200064, 3120, 120786);
                    // Content is drawn at sp(12), with sp(17) also passed, and is empty when the
                    // key is absent.
                    ResponseCloser.text(JsonFields.optString(item, "content", ""), null, primaryTextColor, IconCache.sp(12), null, null, 0L, null, null, IconCache.sp(17), 2, false, 2, 0, null, composer, 3072, 3126, 119794);
                    hd2 statsRowPolicy = RememberPainter.rowPolicy(new ClickableOptions(14.0f, true, new CoroutineGuard(2)), ComposerConstants.topAlignment, composer, 6);
                    int statsRowHash = Long.hashCode(composer.T);
                    l22 statsRowLocals = composer.m();
                    Modifier statsRowModifier = rc3.t(composer, colors);
                    composer.Z();
                    if (composer.S) {
                        composer.l(insertion);
                    } else {
                        composer.j0();
                    }
                    ComposeUtils.set(keyQ, composer, statsRowPolicy);
                    ComposeUtils.set(keyP, composer, statsRowLocals);
                    ComposeHelper.updateHash(statsRowHash, composer, intKey, composer);
                    ComposeUtils.set(keyO, composer, statsRowModifier);
                    // optInt gives 0 for a missing or unparseable count, so an item without likes
                    // shows the prefix followed by 0; favoriteCount and replyCount below behave
                    // the same way.
                    String likeLabel = ComposeHelper.withPrefix(item.optInt("likeCount"), "赞 ");
                    ResponseCloser.text(likeLabel, null, primaryTextColor, IconCache.sp(10), null, FontWeight.k, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    ResponseCloser.text(ComposeHelper.withPrefix(item.optInt("favoriteCount"), "收藏 "), null, primaryTextColor, IconCache.sp(10), null, FontWeight.k, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    ResponseCloser.text(ComposeHelper.withPrefix(item.optInt("replyCount"), "评论 "), null, primaryTextColor, IconCache.sp(10), null, FontWeight.k, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    // Closes the stats row and then the info column, which leaves only the outer
                    // row open for the image.
                    composer.q(true);
                    composer.q(true);
                    // The image is drawn only for a non-blank URL, as a size-104 square clipped at
                    // 12 with the caption as its description. The else branch opens and closes an
                    // empty group under a different key, so both paths run one W/q(false) pair.
                    if (!StringOps.isBlank(imageUrl)) {
                        composer.W(1084285259);
                        String description = caption;
                        xa3.g(imageUrl, description, CoroutineBuilderKt.clip(Dimensions.size(colors, 104.0f), yc2.a(12.0f)), ThreadPools.primaryPool, composer, 3072, 0);
                        composer.q(false);
                    } else {
                        composer.W(1084513016);
                        composer.q(false);
                    }
                    // Closes the outer row.
                    composer.q(true);
                } else {
                    composer.R();
                }
                return Unit.a;
            default:
                // In the stacked layout, every node is a descendant of one start-aligned column
                // with a ClickableOptions of 9.
                Composer composer2 = (Composer) p1;
                int changed2 = ((Integer) p2).intValue();
                if (composer2.O(changed2 & 1, (changed2 & 3) != 2)) {
                    JSONObject user = this.user;
                    Layout2 cardPolicy = bz.a(new ClickableOptions(9.0f, true, new CoroutineGuard(2)), ComposerConstants.startAlignment, composer2, 6);
                    int cardHash = Long.hashCode(composer2.T);
                    l22 cardLocals = composer2.m();
                    Modifier cardModifier = rc3.t(composer2, un1.b);
                    LayoutNode2.companion.getClass();
                    composer2.Z();
                    if (composer2.S) {
                        composer2.l(insertion);
                    } else {
                        composer2.j0();
                    }
                    ComposeUtils.set(ComposerConstants.setMeasurePolicy, composer2, cardPolicy);
                    ComposeUtils.set(ComposerConstants.setLocalMap, composer2, cardLocals);
                    ComposeUtils.set(ComposerConstants.setCompositeHash, composer2, Integer.valueOf(cardHash));
                    ComposeUtils.applyHash(composer2);
                    ComposeUtils.set(ComposerConstants.setModifier, composer2, cardModifier);
                    // The header row is centre-aligned and holds a size-36 avatar with sp(13), the
                    // name column, then the optional tag.
                    hd2 headerPolicy = RememberPainter.rowPolicy(JsonFields.rowArrangement, ComposerConstants.centerAlignment, composer2, 48);
                    int headerHash = Long.hashCode(composer2.T);
                    l22 headerLocals = composer2.m();
                    Modifier headerModifier = rc3.t(composer2, un1.b);
                    composer2.Z();
                    if (composer2.S) {
                        composer2.l(insertion);
                    } else {
                        composer2.j0();
                    }
                    ComposeUtils.set(ComposerConstants.setMeasurePolicy, composer2, headerPolicy);
                    ComposeUtils.set(ComposerConstants.setLocalMap, composer2, headerLocals);
                    ComposeHelper.updateHash(headerHash, composer2, ComposerConstants.setCompositeHash, composer2);
                    ComposeUtils.set(ComposerConstants.setModifier, composer2, headerModifier);
                    Modifier avatarModifier2 = Dimensions.size(un1.b, 36.0f);
                    long avatarSize2 = IconCache.sp(13);
                    xa3.m(user, avatarModifier2, avatarSize2, 0L, 0L, composer2, 432, 24);
                    float startPadding = 10.0f;
                    // The name column uses 10 start padding and a weight of 1.0 passed directly,
                    // without the positive check used in the other layout.
                    Layout2 nameColumnPolicy2 = bz.a(new ClickableOptions(2.0f, true, new CoroutineGuard(2)), ComposerConstants.startAlignment, composer2, 6);
                    int nameColumnHash2 = Long.hashCode(composer2.T);
                    l22 nameColumnLocals2 = composer2.m();
                    Modifier nameColumnModifier2 = rc3.t(composer2, ListUtilKt.paddingSides(un1.b, startPadding, 0.0f, 0.0f, 0.0f, 14).d(new WeightModifier(1.0f, true)));
                    composer2.Z();
                    if (composer2.S) {
                        composer2.l(insertion);
                    } else {
                        composer2.j0();
                    }
                    ComposeUtils.set(ComposerConstants.setMeasurePolicy, composer2, nameColumnPolicy2);
                    ComposeUtils.set(ComposerConstants.setLocalMap, composer2, nameColumnLocals2);
                    ComposeHelper.updateHash(nameColumnHash2, composer2, ComposerConstants.setCompositeHash, composer2);
                    ComposeUtils.set(ComposerConstants.setModifier, composer2, nameColumnModifier2);
                    // The nickname is drawn in ReviewPalette.nameColor with 0L passed for the
                    // size, and shows the fixed default when missing.
                    ResponseCloser.text(JsonFields.optString(user, "nickname", "LUMIRE 用户"), null, ReviewPalette.nameColor, 0L, null, FontWeight.k, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 196992, 0, 131034);
                    ResponseCloser.text(StringOps.take(10, JsonFields.optString(item, "createdAt", "")), null, ColorTokens.secondaryText, IconCache.sp(10), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    // Closes the name column so the tag becomes the header row's last child.
                    composer2.q(true);
                    String tag = this.caption;
                    // The caption field appears here as a tag only when it is not blank: clipped
                    // by yc2.a, with the accent at alpha 0.34 behind it and 9 and 5 as symmetric
                    // padding. Each branch runs its own W/q(false) pair.
                    if (!StringOps.isBlank(tag)) {
                        composer2.W(-862291194);
                        ResponseCloser.text(tag, ListUtilKt.paddingSymmetric(sa3.h(CoroutineBuilderKt.clip(un1.b, yc2.a), ColorValues.withAlpha(0.34f, ColorTokens.accent), ResponseCloser.plainShape), 9.0f, 5.0f), ReviewPalette.tagColor, IconCache.sp(10), null, FontWeight.k, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 200064, 0, 131024);
                        composer2.q(false);
                    } else {
                        composer2.W(-861868354);
                        composer2.q(false);
                    }
                    // Closes the header row, so the content and image follow as children of the
                    // card column.
                    composer2.q(true);
                    // Content is drawn in ReviewPalette.contentColor, with 2 and 5 passed where
                    // the side-image layout passes 2 and 2.
                    ResponseCloser.text(JsonFields.optString(item, "content", ""), null, ReviewPalette.contentColor, 0L, null, null, 0L, null, null, 0L, 2, false, 5, 0, null, composer2, 384, 3120, 120826);
                    String imageUrl = this.imageUrl;
                    // The image is drawn only for a non-blank URL: full width, 160 high, clipped
                    // at 12, with a fixed description instead of the caption.
                    if (!StringOps.isBlank(imageUrl)) {
                        composer2.W(1631071486);
                        xa3.g(imageUrl, "赞美与吐槽图片", CoroutineBuilderKt.clip(Dimensions.height(Dimensions.fillWidth(un1.b, 1.0f), 160.0f), yc2.a(12.0f)), ThreadPools.primaryPool, composer2, 3120, 0);
                        composer2.q(false);
                    } else {
                        composer2.W(1631313658);
                        composer2.q(false);
                    }
                    // The stats row shows likes and replies only; favoriteCount is not read in
                    // this layout.
                    hd2 statsPolicy = RememberPainter.rowPolicy(new ClickableOptions(18.0f, true, new CoroutineGuard(2)), ComposerConstants.topAlignment, composer2, 6);
                    int statsHash = Long.hashCode(composer2.T);
                    l22 statsLocals = composer2.m();
                    Modifier statsModifier = rc3.t(composer2, un1.b);
                    composer2.Z();
                    if (composer2.S) {
                        composer2.l(insertion);
                    } else {
                        composer2.j0();
                    }
                    ComposeUtils.set(ComposerConstants.setMeasurePolicy, composer2, statsPolicy);
                    ComposeUtils.set(ComposerConstants.setLocalMap, composer2, statsLocals);
                    ComposeHelper.updateHash(statsHash, composer2, ComposerConstants.setCompositeHash, composer2);
                    ComposeUtils.set(ComposerConstants.setModifier, composer2, statsModifier);
                    String likeLabel2 = ComposeHelper.withPrefix(item.optInt("likeCount"), "赞 ");
                    ResponseCloser.text(likeLabel2, null, ColorTokens.secondaryText, IconCache.sp(11), null, FontWeight.k, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                    ResponseCloser.text(ComposeHelper.withPrefix(item.optInt("replyCount"), "评论 "), null, ColorTokens.secondaryText, IconCache.sp(11), null, FontWeight.k, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                    // Closes the stats row and then the card column.
                    composer2.q(true);
                    composer2.q(true);
                } else {
                    composer2.R();
                }
                return Unit.a;
        }
    }

    /**
     * The two constructors differ only in parameter order, and Java picks one by the argument
     * types, so the order of the arguments alone decides which layout is drawn; this one sets
     * switchIndex 1.
     */
    public ReviewCardLambda(JSONObject item, String imageUrl, JSONObject user, String caption) {
        this.switchIndex = 1;
        this.item = item;
        this.imageUrl = imageUrl;
        this.user = user;
        this.caption = caption;
    }
}
