/*
 * Renders one of eleven UI bodies picked by caseId, each casting the two captured objects to the
 * types it needs. Case 0 is an address card with a select button, case 1 a request card with a
 * colored status badge and case 8 a cart line with a quantity stepper. Cases 2 to 7, 9 and the
 * default wrap caller content in a box or row, pass it on, or emit a tagged box. Every branch
 * first asks composer.O whether to run and otherwise calls composer.R; each layout node is opened
 * with Z(), created through l(nodeFactory) or reused through j0(), given policy, locals, hash and
 * modifier, filled, then closed with q(true). Click and semantics callbacks are cached in composer
 * slots through L() and g0(), and every branch returns c33.a.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The captured values are plain Objects and each case casts them itself, so a caseId paired with
 * values of other types fails with ClassCastException only when k is invoked.
 */
public final class CaptureBlock implements dw0 {
    /**
     * Selects the switch branch in k; any value outside 0 to 9 runs the default branch.
     */
    public final int caseId;
    /**
     * First captured value, whose type depends on caseId: a JSONObject in cases 0 and 1, a String
     * label in case 3, a CartItem in case 8, an lq1 in the default branch.
     */
    public final Object modifier;
    /**
     * Second captured value, usually the content or callback the body needs: the pv0 select
     * handler in case 0, the i02 status pair in case 1, the ViewModel in case 8.
     */
    public final Object extra;

    public CaptureBlock(int i, Object modifier, Object extra) {
        this.caseId = i;
        this.modifier = modifier;
        this.extra = extra;
    }

    // Composable lambda bodies, selected by caseId.
    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int caseId = this.caseId;
        // Compared with what composer.L() returns: a match means nothing is cached in that slot
        // yet, so a callback is built and stored with g0.
        zs empty = c30.a;
        // Passed to composer.l each time a node is inserted rather than reused.
        p30 nodeFactory = bd1.U;
        // Starting modifier that sizes, padding, backgrounds and callbacks are chained onto.
        un1 base = un1.b;
        // Returned by every branch, whether the body ran or was skipped.
        c33 unit = c33.a;
        Object extra = this.extra;
        Object modifier = this.modifier;
        // Always false; only case 9 reads it, where it leaves that test the same as in the other
        // cases.
        boolean skipFlag = false;
        switch (caseId) {
            case 0:
                {
                    vw0 composer = (vw0) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The body runs only when composer.O returns true, otherwise R() is called. O
                    // gets the low bit of changed and whether its two low bits differ from 2:
                    // changed = 2 gives (0, false), changed = 3 gives (1, true).
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        uk cardSpacing = new uk(10.0F, true, new xo0(2));
                        JSONObject address = (JSONObject) modifier;
                        pv0 onSelect = (pv0) extra;
                        cp columnAlignment = qc3.D;
                        dz columnPolicy = bz.a(cardSpacing, columnAlignment, composer, 6);
                        // The hash of composer.T is taken before Z() opens the node and is written
                        // into it through setHash below.
                        int hash = Long.hashCode(composer.T);
                        l22 locals = composer.m();
                        xn1 columnModifier = rc3.t(composer, base);
                        // Evaluated only for reading w20.g; the result is discarded.
                        w20.g.getClass();
                        // Opens the outer column, which stays open until the last q(true) of this
                        // case; every nested Z() below is matched by its own q(true) before that.
                        composer.Z();
                        // composer.S chooses between inserting a new node through nodeFactory and
                        // reusing the existing one with j0(); the same choice repeats for every
                        // node below.
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        // These four setters are fetched once and reused for every nested node in
                        // this case.
                        b20 setPolicy = qc3.Q;
                        jb3.M(setPolicy, composer, columnPolicy);
                        b20 setLocals = qc3.P;
                        jb3.M(setLocals, composer, locals);
                        // Autoboxed for jb3.M here; the nested nodes below hand their int hash to
                        // vo0.v together with setHash instead.
                        Integer boxedHash = hash;
                        v20 setHash = qc3.R;
                        jb3.M(setHash, composer, boxedHash);
                        jb3.K(composer);
                        b20 setModifier = qc3.O;
                        jb3.M(setModifier, composer, columnModifier);
                        dp rowAlignment = qc3.B;
                        // Header row holding, in emission order, the avatar box, a spacer, the
                        // name and phone column and the select button.
                        hd2 headerPolicy = gd2.a(v13.a, rowAlignment, composer, 48);
                        int headerHash = Long.hashCode(composer.T);
                        l22 headerLocals = composer.m();
                        xn1 headerModifier = rc3.t(composer, base);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        jb3.M(setPolicy, composer, headerPolicy);
                        jb3.M(setLocals, composer, headerLocals);
                        vo0.v(headerHash, composer, setHash, composer);
                        jb3.M(setModifier, composer, headerModifier);
                        // Avatar box built from base with 42.0F, yc2.a, lp.a and hl.q; its only
                        // child is the text below.
                        xn1 avatarBackground = sa3.h(vs.A(gl2.i(base, 42.0F), yc2.a), lp.a, hl.q);
                        tl1 avatarPolicy = br.c(qc3.v, false);
                        int avatarHash = Long.hashCode(composer.T);
                        l22 avatarLocals = composer.m();
                        xn1 avatarModifier = rc3.t(composer, avatarBackground);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        jb3.M(setPolicy, composer, avatarPolicy);
                        jb3.M(setLocals, composer, avatarLocals);
                        vo0.v(avatarHash, composer, setHash, composer);
                        jb3.M(setModifier, composer, avatarModifier);
                        // Avatar text is rr2.l0(1, …) applied to recipientName, or to 收 when
                        // v13.optText falls back to its default.
                        hl.d(rr2.l0(1, v13.optText(address, "recipientName", "收")), null, 0L, 0L, null, bv0.l, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                        // Closes the avatar box.
                        composer.q(true);
                        // Spacer from gl2.m(base, 12.0F) between the avatar and the text column.
                        px.a(composer, gl2.m(base, 12.0F));
                        pd1 weight = new pd1(1.0F, true);
                        dz infoPolicy = bz.a(v13.c, columnAlignment, composer, 0);
                        int infoHash = Long.hashCode(composer.T);
                        l22 infoLocals = composer.m();
                        xn1 infoModifier = rc3.t(composer, weight);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        jb3.M(setPolicy, composer, infoPolicy);
                        jb3.M(setLocals, composer, infoLocals);
                        vo0.v(infoHash, composer, setHash, composer);
                        jb3.M(setModifier, composer, infoModifier);
                        // Name row: the recipient name and, when isDefault is set, the 默认 badge.
                        hd2 namePolicy = gd2.a(new uk(8.0F, true, new xo0(2)), rowAlignment, composer, 54);
                        int nameHash = Long.hashCode(composer.T);
                        l22 nameLocals = composer.m();
                        xn1 nameModifier = rc3.t(composer, base);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        jb3.M(setPolicy, composer, namePolicy);
                        jb3.M(setLocals, composer, nameLocals);
                        vo0.v(nameHash, composer, setHash, composer);
                        jb3.M(setModifier, composer, nameModifier);
                        // Unlike the avatar text, the name falls back to an empty string.
                        String name = v13.optText(address, "recipientName", "");
                        bv0 bold = bv0.k;
                        hl.d(name, null, 0L, 0L, null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608,
                                0, 131038);
                        // optBoolean yields false when isDefault is missing or not convertible to
                        // a boolean, so the badge is then left out.
                        if (address.optBoolean("isDefault")) {
                            // Each branch opens a group with its own key so the q(false) after the
                            // if/else has exactly one group to close; dropping either W call would
                            // leave it unmatched.
                            composer.W(803865850);
                            hl.d("默认", null, lp.f, s71.E(12), null, bold, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    composer, 199686, 0, 131026);
                        } else {
                            composer.W(-849877856);
                        }
                        // Closes the badge group opened by whichever branch ran.
                        composer.q(false);
                        // Closes the name row.
                        composer.q(true);
                        hl.d(v13.optText(address, "phone", ""), null, lp.c, s71.E(13), null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 3072, 0, 131058);
                        // Closes the text column; the select button is the next child of the
                        // header row.
                        composer.q(true);
                        // `|` rather than `||`, so both g and i are called on every pass whatever
                        // the first returns; the callback is rebuilt when either onSelect or
                        // address is reported changed.
                        boolean inputsChanged = composer.g(onSelect) | composer.i(address);
                        Object selectAction = composer.L();
                        if (inputsChanged || selectAction == empty) {
                            // SelectCallback captures onSelect and address; stored with g0, it is
                            // reused on later passes while both inputs stay unchanged.
                            selectAction = new SelectCallback(onSelect, address, 0);
                            composer.g0(selectAction);
                        }
                        h40.c((nv0) selectAction, null, false, null, null, null, null, ie3.j, composer, 805306368, 510);
                        // Closes the header row; the address line and label below go directly into
                        // the outer column.
                        composer.q(true);
                        // Region and street are joined with single spaces by jy.e0 after dropping
                        // any part for which rr2.Z returns true.
                        Iterable parts = t71.C(new String[]{v13.optText(address, "region", ""),
                                v13.optText(address, "address", "")});
                        ArrayList<Object> nonBlank = new ArrayList<>();
                        for (Object part : parts) {
                            if (!rr2.Z((String) part)) {
                                nonBlank.add(part);
                            }
                        }
                        hl.d(jy.e0(nonBlank, " ", null, null, null, 62), null, 0L, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 131070);
                        // The label line is emitted only when rr2.Z is false for it, using the
                        // same keyed-group pattern as the badge; the text is read again for
                        // display.
                        if (!rr2.Z(v13.optText(address, "label", ""))) {
                            composer.W(2083378953);
                            hl.d(v13.optText(address, "label", ""), null, lp.c, s71.E(12), null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        } else {
                            composer.W(160308258);
                        }
                        composer.q(false);
                        // Closes the outer column opened at the start of this case.
                        composer.q(true);
                    } else {
                        // Skipped pass: nothing is emitted and no callbacks are rebuilt.
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    vw0 composer = (vw0) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        uk cardSpacing = new uk(9.0F, true, new xo0(2));
                        JSONObject request = (JSONObject) modifier;
                        // Status pair: field a holds the badge text as a String and field b its
                        // color as an oy.
                        i02 status = (i02) extra;
                        cp columnAlignment = qc3.D;
                        dz columnPolicy = bz.a(cardSpacing, columnAlignment, composer, 6);
                        int hash = Long.hashCode(composer.T);
                        l22 locals = composer.m();
                        xn1 columnModifier = rc3.t(composer, base);
                        w20.g.getClass();
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        b20 setPolicy = qc3.Q;
                        jb3.M(setPolicy, composer, columnPolicy);
                        b20 setLocals = qc3.P;
                        jb3.M(setLocals, composer, locals);
                        Integer boxedHash = hash;
                        v20 setHash = qc3.R;
                        jb3.M(setHash, composer, boxedHash);
                        jb3.K(composer);
                        b20 setModifier = qc3.O;
                        jb3.M(setModifier, composer, columnModifier);
                        dp rowAlignment = qc3.B;
                        // Header row: the text column first, then the status badge.
                        hd2 headerPolicy = gd2.a(v13.a, rowAlignment, composer, 48);
                        int headerHash = Long.hashCode(composer.T);
                        l22 headerLocals = composer.m();
                        xn1 headerModifier = rc3.t(composer, base);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        jb3.M(setPolicy, composer, headerPolicy);
                        jb3.M(setLocals, composer, headerLocals);
                        vo0.v(headerHash, composer, setHash, composer);
                        // vo0.g takes the header modifier, its setter and the weight arguments
                        // 1.0F, true, where case 0 applies the modifier and builds new pd1(1.0F,
                        // true) as separate steps; its result becomes the text column's modifier.
                        pd1 weight = vo0.g(composer, headerModifier, setModifier, 1.0F, true);
                        dz infoPolicy = bz.a(v13.c, columnAlignment, composer, 0);
                        int infoHash = Long.hashCode(composer.T);
                        l22 infoLocals = composer.m();
                        xn1 infoModifier = rc3.t(composer, weight);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        jb3.M(setPolicy, composer, infoPolicy);
                        jb3.M(setLocals, composer, infoLocals);
                        vo0.v(infoHash, composer, setHash, composer);
                        jb3.M(setModifier, composer, infoModifier);
                        // 售后申请 is shown when requestNo is missing.
                        String requestNo = v13.optText(request, "requestNo", "售后申请");
                        bv0 bold = bv0.k;
                        hl.d(requestNo, null, 0L, 0L, null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                196608, 0, 131038);
                        // submittedAt passes through rr2.l0(10, …) before display; case 0 uses the
                        // same call with 1 for its avatar text.
                        String submittedAt = rr2.l0(10, v13.optText(request, "submittedAt", ""));
                        long secondaryColor = lp.c;
                        hl.d(submittedAt, null, secondaryColor, s71.E(12), null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 3072, 0, 131058);
                        // Closes the text column; the status badge is the next child of the header
                        // row.
                        composer.q(true);
                        Object statusFirst = status.a;
                        Object statusSecond = status.b;
                        String statusText = (String) statusFirst;
                        oy statusColor = (oy) statusSecond;
                        long statusColorValue = statusColor.a;
                        // The badge draws its text in the status color over a background from
                        // oy.b(0.1F, color) with the shape yc2.a(20.0F), then passes through eb3.I
                        // with 10.0F and 5.0F.
                        hl.d(statusText, eb3.I(sa3.h(vs.A(base, yc2.a(20.0F)), oy.b(0.1F, statusColor.a), hl.q), 10.0F,
                                5.0F), statusColorValue, 0L, null, bold, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 196608, 0, 131032);
                        // Closes the header row; category and description follow in the outer
                        // column.
                        composer.q(true);
                        // The category's style is field h of the n23 read through
                        // composer.k(p23.a).
                        hl.d(v13.optText(request, "issueCategory", "产品问题"), null, 0L, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, ((n23) composer.k(p23.a)).h, composer, 0, 0, 65534);
                        hl.d(v13.optText(request, "description", ""), null, secondaryColor, 0L, null, null, 0L, null,
                                null, 0L, 2, false, 2, 0, null, composer, 0, 3120, 120826);
                        // Closes the outer column.
                        composer.q(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 2:
                {
                    vw0 composer = (vw0) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Padding r8.c is added to base through eb3.G.
                        xn1 padded = eb3.G(base, r8.c);
                        // modifier is only tested for null here and never invoked: null selects
                        // qc3.D, anything else qc3.E.
                        cp alignment = (dw0) modifier == null ? qc3.D : qc3.E;
                        xn1 aligned = padded.d(new f01(alignment));
                        dw0 content = (dw0) extra;
                        tl1 boxPolicy = br.c(qc3.r, false);
                        // ab3.w supplies the node hash; cases 2, 3, 4, 7 and the default use it
                        // instead of hashing composer.T directly.
                        int hash = ab3.w(composer);
                        l22 locals = composer.m();
                        xn1 boxModifier = rc3.t(composer, aligned);
                        w20.g.getClass();
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        jb3.M(qc3.Q, composer, boxPolicy);
                        jb3.M(qc3.P, composer, locals);
                        v20 setHash = qc3.R;
                        // The hash is written only when the node is being inserted or the value
                        // from composer.L() differs from it according to t71.d.
                        if (composer.S || !t71.d(composer.L(), hash)) {
                            vo0.u(hash, composer, hash, setHash);
                        }
                        jb3.M(qc3.O, composer, boxModifier);
                        // Caller content is emitted inside the box before q(true) closes it.
                        content.k(composer, 0);
                        composer.q(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 3:
                {
                    vw0 composer = (vw0) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    String label = (String) modifier;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // The semantics callback is rebuilt only when label is reported changed or
                        // nothing is cached yet.
                        boolean labelChanged = composer.g(label);
                        Object semantics = composer.L();
                        if (labelChanged || semantics == empty) {
                            semantics = new TextCapture(label, 1);
                            composer.g0(semantics);
                        }
                        // bi2.a attaches the cached TextCapture callback to base with false as its
                        // flag.
                        xn1 semanticsModifier = bi2.a(base, false, (pv0) semantics);
                        r10 content = (r10) extra;
                        tl1 boxPolicy = br.c(qc3.r, false);
                        int hash = ab3.w(composer);
                        l22 locals = composer.m();
                        xn1 boxModifier = rc3.t(composer, semanticsModifier);
                        w20.g.getClass();
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        jb3.M(qc3.Q, composer, boxPolicy);
                        jb3.M(qc3.P, composer, locals);
                        v20 setHash = qc3.R;
                        if (composer.S || !t71.d(composer.L(), hash)) {
                            vo0.u(hash, composer, hash, setHash);
                        }
                        jb3.M(qc3.O, composer, boxModifier);
                        content.k(composer, 0);
                        composer.q(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 4:
                {
                    vw0 composer = (vw0) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Row modifier: gl2.a with ms.c and ms.d on base, then the dz1 padding
                        // from modifier through eb3.G.
                        xn1 padded = eb3.G(gl2.a(base, ms.c, ms.d), (dz1) modifier);
                        qs1 arrangement = v13.d;
                        dp rowAlignment = qc3.B;
                        ew0 content = (ew0) extra;
                        hd2 rowPolicy = gd2.a(arrangement, rowAlignment, composer, 54);
                        int hash = ab3.w(composer);
                        l22 locals = composer.m();
                        xn1 rowModifier = rc3.t(composer, padded);
                        w20.g.getClass();
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        jb3.M(qc3.Q, composer, rowPolicy);
                        jb3.M(qc3.P, composer, locals);
                        v20 setHash = qc3.R;
                        if (composer.S || !t71.d(composer.L(), hash)) {
                            vo0.u(hash, composer, hash, setHash);
                        }
                        jb3.M(qc3.O, composer, rowModifier);
                        // Content receives jd2.a as its scope argument and 6 as its flags.
                        content.c(jd2.a, composer, 6);
                        composer.q(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 5:
                {
                    vw0 composer = (vw0) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Opens no node of its own: field j of the n23 in modifier and the content
                        // from extra go straight to yx2.a.
                        yx2.a(((n23) modifier).j, (r10) extra, composer, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 6:
                {
                    vw0 composer = (vw0) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    sp2 state = (sp2) modifier;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Tags base with the string indicator through ie3.y before the callback
                        // and color are added.
                        xn1 tagged = ie3.y(base, "indicator");
                        boolean stateChanged = composer.g(state);
                        Object stateReader = composer.L();
                        if (stateChanged || stateReader == empty) {
                            // StateCapture wraps state; it is rebuilt only when g reports state
                            // changed or nothing is cached yet.
                            stateReader = new StateCapture(state, 1);
                            composer.g0(stateReader);
                        }
                        // Modifier chain: the tag, then xa3.J with the cached callback, then sa3.h
                        // with color c of the br1 in extra and the shape from ak2.b(ha1.a0); br.a
                        // emits it with no content argument.
                        br.a(sa3.h(xa3.J(tagged, (pv0) stateReader), ((br1) extra).c, ak2.b(ha1.a0, composer)),
                                composer, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 7:
                {
                    vw0 composer = (vw0) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Unlike cases 2, 3 and the default, this content takes a scope, and extra
                        // is passed as that scope when it is emitted.
                        r10 content = (r10) modifier;
                        ue2 scope = (ue2) extra;
                        tl1 boxPolicy = br.c(qc3.r, false);
                        int hash = ab3.w(composer);
                        l22 locals = composer.m();
                        xn1 boxModifier = rc3.t(composer, base);
                        w20.g.getClass();
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        jb3.M(qc3.Q, composer, boxPolicy);
                        jb3.M(qc3.P, composer, locals);
                        v20 setHash = qc3.R;
                        if (composer.S || !t71.d(composer.L(), hash)) {
                            vo0.u(hash, composer, hash, setHash);
                        }
                        jb3.M(qc3.O, composer, boxModifier);
                        content.c(scope, composer, 6);
                        composer.q(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 8:
                {
                    vw0 composer = (vw0) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Row of image, text column and stepper column, built from a 12.0F
                        // arrangement.
                        uk rowSpacing = new uk(12.0F, true, new xo0(2));
                        dp rowAlignment = qc3.B;
                        CartItem item = (CartItem) modifier;
                        ViewModel viewModel = (ViewModel) extra;
                        hd2 rowPolicy = gd2.a(rowSpacing, rowAlignment, composer, 54);
                        int hash = Long.hashCode(composer.T);
                        l22 locals = composer.m();
                        xn1 rowModifier = rc3.t(composer, base);
                        w20.g.getClass();
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        b20 setPolicy = qc3.Q;
                        jb3.M(setPolicy, composer, rowPolicy);
                        b20 setLocals = qc3.P;
                        jb3.M(setLocals, composer, locals);
                        Integer boxedHash = hash;
                        v20 setHash = qc3.R;
                        jb3.M(setHash, composer, boxedHash);
                        jb3.K(composer);
                        b20 setModifier = qc3.O;
                        jb3.M(setModifier, composer, rowModifier);
                        // quantity is read once, so the line total and the count shown in the
                        // stepper use the same value.
                        String imageUrl = item.imageUrl;
                        int quantity = item.quantity;
                        String name = item.name;
                        // The image takes imageUrl and name and is sized by gl2.i with 82.0F.
                        xa3.i(imageUrl, name, gl2.i(base, 82.0F), composer, 384);
                        pd1 weight = new pd1(1.0F, true);
                        sk top = v13.c;
                        dz infoPolicy = bz.a(top, qc3.D, composer, 0);
                        int infoHash = Long.hashCode(composer.T);
                        l22 infoLocals = composer.m();
                        xn1 infoModifier = rc3.t(composer, weight);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        jb3.M(setPolicy, composer, infoPolicy);
                        jb3.M(setLocals, composer, infoLocals);
                        vo0.v(infoHash, composer, setHash, composer);
                        jb3.M(setModifier, composer, infoModifier);
                        bv0 bold = bv0.k;
                        hl.d(name, null, 0L, 0L, null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608,
                                0, 131038);
                        // Spec and variant texts are joined by · through vo0.o.
                        hl.d(vo0.o(item.specText, " · ", item.variantText), null, lp.c, s71.E(12), null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        // Line total is quantity times unitPrice, formatted and prefixed with ¥;
                        // quantity 3 and unitPrice 20 pass 60 to v13.formatPrice.
                        hl.d(t81.s("¥", v13.formatPrice(quantity * item.unitPrice)), null, 0L, 0L, null, bold, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                        // Closes the text column.
                        composer.q(true);
                        // Stepper column aligned with qc3.E, holding the two buttons and the count
                        // between them.
                        dz stepperPolicy = bz.a(top, qc3.E, composer, 48);
                        int stepperHash = Long.hashCode(composer.T);
                        l22 stepperLocals = composer.m();
                        xn1 stepperModifier = rc3.t(composer, base);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        jb3.M(setPolicy, composer, stepperPolicy);
                        jb3.M(setLocals, composer, stepperLocals);
                        vo0.v(stepperHash, composer, setHash, composer);
                        jb3.M(setModifier, composer, stepperModifier);
                        // Both i and g run on each pass; the callback is rebuilt when viewModel or
                        // item is reported changed.
                        boolean leadingChanged = composer.i(viewModel) | composer.g(item);
                        Object leadingAction = composer.L();
                        if (leadingChanged || leadingAction == empty) {
                            // Mode 0 belongs to the nl1.m button before the count; the button
                            // after it uses mode 1 with nl1.n.
                            leadingAction = new QuantityCallback(viewModel, item, 0);
                            composer.g0(leadingAction);
                        }
                        ab3.f((nv0) leadingAction, null, false, null, null, nl1.m, composer, 1572864, 62);
                        hl.d(String.valueOf(quantity), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                        boolean trailingChanged = composer.i(viewModel) | composer.g(item);
                        Object trailingAction = composer.L();
                        if (trailingChanged || trailingAction == empty) {
                            trailingAction = new QuantityCallback(viewModel, item, 1);
                            composer.g0(trailingAction);
                        }
                        ab3.f((nv0) trailingAction, null, false, null, null, nl1.n, composer, 1572864, 62);
                        // Closes the stepper column; the next q(true) closes the row.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 9:
                {
                    vw0 composer = (vw0) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // skipFlag is false, so this is the same test as in the other cases.
                    if (composer.O(changed & 1, (changed & 3) != 2 ? true : skipFlag)) {
                        ((ew0) modifier).c((zv2) extra, composer, 6);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for any caseId outside 0 to 9.
                    vw0 composer = (vw0) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        lq1 state = (lq1) modifier;
                        // No input check here: the MutableStateCapture is built only when nothing
                        // is cached and is kept on later passes even if another lq1 is captured.
                        Object stateAction = composer.L();
                        if (stateAction == empty) {
                            stateAction = new MutableStateCapture(state, 15);
                            composer.g0(stateAction);
                        }
                        // sr2.x adds the cached callback to base; the box built from it then hosts
                        // the content from extra.
                        xn1 stateModifier = sr2.x(base, (pv0) stateAction);
                        r10 content = (r10) extra;
                        tl1 boxPolicy = br.c(qc3.r, false);
                        int hash = ab3.w(composer);
                        l22 locals = composer.m();
                        xn1 boxModifier = rc3.t(composer, stateModifier);
                        w20.g.getClass();
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        jb3.M(qc3.Q, composer, boxPolicy);
                        jb3.M(qc3.P, composer, locals);
                        v20 setHash = qc3.R;
                        if (composer.S || !t71.d(composer.L(), hash)) {
                            vo0.u(hash, composer, hash, setHash);
                        }
                        jb3.M(qc3.O, composer, boxModifier);
                        content.k(composer, 0);
                        composer.q(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }
}
