/*
 * One callback class serves many fixed jobs, chosen by the int passed to its constructor. The
 * method k switches on that int and returns c33.a from every branch. The default branch and cases
 * 27 and 28 cast the first argument to w20 and then to bd1, and push a measure policy, a modifier
 * or a map of locals into that node; case 28 also handles a direction change and walks the
 * modifier chain. Cases 0 to 26 take a vw0 composer and an Integer and either emit UI content or
 * call composer.R. The emitting cases pass fields qc3.Q, qc3.P and qc3.O, typed as this class, to
 * jb3.M, so instances of this class also come back in as the update callbacks for newly emitted
 * nodes.
 */
package unnamed;

/**
 * Implements dw0 through the two-argument method k; instances differ only in switching_field,
 * which is fixed at construction.
 */
public final class ScreenContentLambda implements dw0 {
    /**
     * Picks the branch of k. Values 0 to 28 have their own case, and any other value takes the
     * default branch, which sets a measure policy. Example: new ScreenContentLambda(27) makes k
     * hand a modifier to e0.
     */
    public final int switching_field;

    public ScreenContentLambda(int i) {
        this.switching_field = i;
    }

    /**
     * Both arguments arrive as Object and each branch casts them, so a caller must pass the types
     * that branch expects or a ClassCastException follows. The Integer branches also unbox the
     * second argument, so a null there throws.
     */
    @Override
    public final Object k(Object first, Object second) {
        // These three values are read before the switch, so every branch shares the same node
        // factory, empty modifier and return value.
        p30 nodeFactory = bd1.U;
        un1 emptyModifier = un1.b;
        c33 unit = c33.a;
        switch (this.switching_field) {
            default:
                {
                    // The node is cast through w20 to bd1, and d0 receives the measure policy as
                    // passed.
                    w20 node = (w20) first;
                    tl1 measurePolicy = (tl1) second;
                    ((bd1) node).d0(measurePolicy);
                    return unit;
                }
            case 28:
                {
                    // Applies the new composition locals to the node and notifies the nodes that read them.
                    w20 node = (w20) first;
                    // The locals are stored on the node as F before any lookup, so later reads of
                    // F see the new map.
                    o30 newLocals = (o30) second;
                    bd1 layoutNode = (bd1) node;
                    layoutNode.F = newLocals;
                    // The chain is held once for both the direction loop and the later traversal;
                    // its head is read from the field f at each use.
                    at1 nodeChain = layoutNode.J;
                    jl0 densityKey = r30.h;
                    l22 densityLocals = (l22) newLocals;
                    // getClass() only dereferences the map, so a null locals value throws here
                    // before a0 is reached.
                    densityLocals.getClass();
                    // The value stored under the key r30.h in the new map goes to a0.
                    layoutNode.a0((eb0) gd3.F(densityLocals, densityKey));
                    jl0 directionKey = r30.n;
                    l22 localMap = (l22) newLocals;
                    lc1 newDirection = (lc1) gd3.F(localMap, directionKey);
                    // The check compares references. When gd3.F returns the same object already
                    // held in D, all the update steps and the N calls are skipped.
                    if (layoutNode.D != newDirection) {
                        layoutNode.D = newDirection;
                        layoutNode.F();
                        // A node with a parent calls D on that parent. A node without one
                        // invalidates its owner s instead, and does nothing when s is null.
                        bd1 parent = layoutNode.v();
                        if (parent != null) {
                            parent.D();
                        } else {
                            sy1 owner = layoutNode.s;
                            if (owner != null) {
                                ((ab) owner).invalidate();
                            }
                        }
                        layoutNode.E();
                        // After the node's own E, every modifier node from the head of the chain
                        // onward, following k links, gets N.
                        for (wn1 modifierNode = nodeChain.f; modifierNode != null; modifierNode = modifierNode.k) {
                            modifierNode.N();
                        }
                    }
                    // f0 receives the r30.t entry on every call, whether or not the direction
                    // changed.
                    layoutNode.f0((j63) gd3.F(localMap, r30.t));
                    wn1 childHead = nodeChain.f;
                    // The head's d field is tested against 0x8000 first; when that bit is clear,
                    // nothing in the chain is visited.
                    if ((childHead.d & 0x8000) != 0) {
                        // Walks the chain through k. Each node whose own c has the bit starts a
                        // depth-first search, with start as the current node and pending as the
                        // overflow stack.
                        for (; childHead != null; childHead = childHead.k) {
                            if ((childHead.c & 0x8000) != 0) {
                                wn1 start = childHead;
                                nq1 pending = null;
                                while (start != null) {
                                    // An m30 node ends its branch. Its a node gets ft1.c when a.s
                                    // is true; otherwise its o flag is set. The search then moves
                                    // on to whatever xa3.R yields from pending.
                                    if (start instanceof m30) {
                                        wn1 delegatingNode = ((wn1) (m30) start).a;
                                        if (delegatingNode.s) {
                                            ft1.c(delegatingNode);
                                        } else {
                                            delegatingNode.o = true;
                                        }
                                    } else if ((start.c & 0x8000) != 0 && start instanceof ta0) {
                                        wn1 child = ((ta0) start).u;
                                        int i = 0;
                                        for (; child != null; child = child.k) {
                                            if ((child.c & 0x8000) != 0) {
                                                // The first match becomes the next start. From the
                                                // second match on, start and the match go onto
                                                // pending instead, and start is cleared so it is
                                                // pushed only once. Example: with matches A, B and
                                                // C, A and B are pushed when B is seen, then C is
                                                // pushed, and start stays null.
                                                if (++i == 1) {
                                                    start = child;
                                                } else {
                                                    if (pending == null) {
                                                        // The stack is created only on the second match,
                                                        // with room for 16 entries, so a search that never
                                                        // branches allocates nothing.
                                                        pending = new nq1(new wn1[16]);
                                                    }
                                                    if (start != null) {
                                                        pending.b(start);
                                                        start = null;
                                                    }
                                                    pending.b(child);
                                                }
                                            }
                                        }
                                        // With exactly one match the search descends straight into
                                        // it without touching pending. With zero or several
                                        // matches it falls through to xa3.R.
                                        if (i == 1) {
                                            continue;
                                        }
                                    }
                                    // xa3.R receives pending, which is still null when no
                                    // branching has happened; the while loop ends once this yields
                                    // null.
                                    start = xa3.R(pending);
                                }
                            }
                            // d is checked again after each chain node, so the outer walk returns
                            // as soon as the current node's d lacks the bit.
                            if ((childHead.d & 0x8000) == 0) {
                                return unit;
                            }
                        }
                    }
                    return unit;
                }
            case 27:
                {
                    w20 node = (w20) first;
                    // The node is cast to bd1 the same way as in the default branch, and e0
                    // receives the modifier as passed.
                    xn1 newModifier = (xn1) second;
                    ((bd1) node).e0(newModifier);
                    return unit;
                }
            case 26:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    // composer.O receives intValue & 1 and whether intValue & 3 differs from 2.
                    // Example: 2 gives 0 and false, and 3 gives 1 and true. When O returns false,
                    // R is called; this case emits nothing in either outcome.
                    if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                        composer.R();
                    }
                    return unit;
                }
            case 25:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    // Same check as case 26 and likewise no content, so both outcomes return
                    // without emitting.
                    if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                        composer.R();
                    }
                    return unit;
                }
            case 24:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    // Only in the true branch of O is content emitted; in the false branch R is
                    // called instead, as in every emitting case.
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // Only the text and the composer are given here; the other arguments are
                        // null, zero or false, with trailing ints 6, 0 and 131070 shared by most
                        // single-label cases.
                        hl.d("选择配送方式", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 23:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    // Same shape as cases 25 and 26: only R can be reached, and only when O
                    // returns false.
                    if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                        composer.R();
                    }
                    return unit;
                }
            case 22:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        hl.d("选填：给客服或仓库的留言", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 21:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // Builds a row holding a leading icon, a label given a pd1(1.0F, true)
                        // modifier, and a trailing icon.
                        dp verticalAlignment = qc3.B;
                        hd2 rowPolicy = gd2.a(v13.a, verticalAlignment, composer, 48);
                        // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32));
                        // for T = 0x100000002 that is 1 ^ 2 = 3.
                        int compositeKeyHash = Long.hashCode(composer.T);
                        l22 localMap = composer.m();
                        un1 baseModifier = un1.b;
                        xn1 rowModifier = rc3.t(composer, baseModifier);
                        // getClass() on w20.g only dereferences that field. It throws if the field
                        // is null and otherwise has no visible effect.
                        w20.g.getClass();
                        // Z opens the node. When S is true, composer.l creates it through
                        // nodeFactory; otherwise j0 is called. Both paths are followed by the same
                        // setter calls.
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        // The setters run in a fixed order: measure policy, locals, key hash, then
                        // jb3.K, then the modifier. Every emitting case keeps this order.
                        jb3.M(qc3.Q, composer, rowPolicy);
                        jb3.M(qc3.P, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        jb3.M(qc3.R, composer, keyHash);
                        jb3.K(composer);
                        jb3.M(qc3.O, composer, rowModifier);
                        // The leading icon and the label share the tint dc1.c(4286211328L); the
                        // trailing icon is tinted lp.c.
                        j21.a(ab3.x(), null, null, dc1.c(4286211328L), composer, 3120, 4);
                        hl.d("添加收货地址",
                                eb3.L(baseModifier, 10.0F, 0.0F, 0.0F, 0.0F, 14).d(new pd1(1.0F, true)), dc1.c(4286211328L), 0L,
                                null, bv0.k, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131032);
                        j21.a(jb3.A(), null, null, lp.c, composer, 48, 4);
                        // q(true) closes the node opened by Z. Each building case calls q(true)
                        // once per Z, so the children emitted between them belong to this row.
                        composer.q(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 20:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // lp.c goes in the color slot that the other single-label cases leave at
                        // 0L, and the last int changes to 131066 with it.
                        hl.d("当前配送方式无需填写收货地址", null, lp.c, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 19:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // Plain icon with its content text and no size modifier; case 16 draws the
                        // same icon at 18.0F.
                        j21.a(ha1.q(), "减少", null, 0L, composer, 48, 12);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 18:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        dp verticalAlignment = qc3.B;
                        hd2 rowPolicy = gd2.a(v13.a, verticalAlignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        l22 localMap = composer.m();
                        xn1 rowModifier = rc3.t(composer, emptyModifier);
                        w20.g.getClass();
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        ScreenContentLambda setMeasurePolicy = qc3.Q;
                        jb3.M(setMeasurePolicy, composer, rowPolicy);
                        ScreenContentLambda setLocalMap = qc3.P;
                        jb3.M(setLocalMap, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        v20 setCompositeKeyHash = qc3.R;
                        jb3.M(setCompositeKeyHash, composer, keyHash);
                        jb3.K(composer);
                        ScreenContentLambda setModifier = qc3.O;
                        // vo0.g receives the row's modifier and the modifier setter and returns
                        // the pd1 that becomes the column's base modifier. Case 21 instead builds
                        // new pd1(1.0F, true) directly on its label.
                        pd1 weighted = vo0.g(composer, rowModifier, setModifier, 1.0F, true);
                        // Column children are spaced by a uk built with 4.0F; case 8 builds the
                        // same shape with 5.0F.
                        dz columnPolicy = bz.a(new uk(4.0F, true, new xo0(2)), qc3.D, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.T);
                        l22 columnLocalMap = composer.m();
                        xn1 columnModifier = rc3.t(composer, weighted);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        jb3.M(setMeasurePolicy, composer, columnPolicy);
                        jb3.M(setLocalMap, composer, columnLocalMap);
                        // For nested nodes, vo0.v receives the key hash and its setter, where the
                        // outer node uses separate jb3.M and jb3.K calls.
                        vo0.v(columnKeyHash, composer, setCompositeKeyHash, composer);
                        jb3.M(setModifier, composer, columnModifier);
                        long titleColor = pk2.a;
                        bv0 boldWeight = bv0.k;
                        hl.d("发布赞美/吐槽", null, titleColor, 0L, null, boldWeight, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 196998, 0, 131034);
                        hl.d("发布时将自动关联当前产品", null, lp.c,
                                s71.E(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                        // This q(true) closes the column, so the following plus sign is a sibling
                        // of the column inside the row, and the next q(true) closes the row.
                        composer.q(true);
                        hl.d("＋", null, pk2.d, s71.E(24), null, boldWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                200070, 0, 131026);
                        composer.q(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 17:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // Same icon and text as case 15, but with an 18.0F size modifier from
                        // gl2.i and trailing ints 432 and 8 instead of 48 and 12.
                        j21.a(px.q(), "增加", gl2.i(emptyModifier, 18.0F), 0L, composer, 432, 8);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 16:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // Same as case 19 apart from the 18.0F size modifier and the trailing ints
                        // 432 and 8.
                        j21.a(ha1.q(), "减少", gl2.i(emptyModifier, 18.0F), 0L, composer, 432, 8);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 15:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        j21.a(px.q(), "增加", null, 0L, composer, 48, 12);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 14:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        j21.a(xa3.H(), "购物车", null, 0L, composer, 48, 12);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 13:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // eb3.a receives the drawable resource loaded through px.w and a 30.0F
                        // modifier from gl2.i wrapped by vs.A with yc2.a; case 9 builds its box
                        // modifier from the same pair.
                        eb3.a(px.w(R.drawable.ic_default_cart_thumb, composer), null, vs.A(gl2.i(emptyModifier, 30.0F), yc2.a), null, 0.0F, composer, 24632);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 12:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        hl.d("选择收货地址", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 11:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // bv0.k fills the weight slot, paired with 196614 and 131038 instead of 6
                        // and 131070, the same pairing case 5 uses for its bold title.
                        hl.d("不使用优惠券", null, 0L, 0L, null, bv0.k, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 10:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        hl.d("选择优惠券", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 9:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // Starts from the same 30.0F modifier as case 13 and adds sa3.h with the
                        // color dc1.c(4292487452L) and hl.q.
                        xn1 boxModifier = sa3.h(vs.A(gl2.i(emptyModifier, 30.0F), yc2.a), dc1.c(4292487452L), hl.q);
                        // br.c(qc3.v, false) gives the box's measure policy; case 5 uses the same
                        // call for its icon box.
                        tl1 boxPolicy = br.c(qc3.v, false);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        l22 localMap = composer.m();
                        xn1 materializedModifier = rc3.t(composer, boxModifier);
                        w20.g.getClass();
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        jb3.M(qc3.Q, composer, boxPolicy);
                        jb3.M(qc3.P, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        jb3.M(qc3.R, composer, keyHash);
                        jb3.K(composer);
                        jb3.M(qc3.O, composer, materializedModifier);
                        // The bolt icon is built once and cached.
                        d31 boltIcon = xc3.o;
                        // The build runs whenever xc3.o is null and stores its result back into
                        // that slot.
                        if (boltIcon == null) {
                            c31 iconBuilder = new c31("Outlined.Bolt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = w43.a;
                            oo2 fill = new oo2(oy.b);
                            // The path commands below run in order on one uz0. path.a() is called
                            // before the list path.a goes to c31.a with the fill, and
                            // iconBuilder.b() then produces the d31 that is stored.
                            uz0 path = new uz0(1);
                            path.h(11.0F, 21.0F);
                            path.e(-1.0F);
                            path.g(1.0F, -7.0F);
                            path.d(7.5F);
                            path.c(-0.88F, 0.0F, -0.33F, -0.75F, -0.31F, -0.78F);
                            path.b(8.48F, 10.94F, 10.42F, 7.54F, 13.01F, 3.0F);
                            path.e(1.0F);
                            path.g(-1.0F, 7.0F);
                            path.e(3.51F);
                            path.c(0.4F, 0.0F, 0.62F, 0.19F, 0.4F, 0.66F);
                            path.b(12.97F, 17.55F, 11.0F, 21.0F, 11.0F, 21.0F);
                            path.a();
                            c31.a(iconBuilder, path.a, fill);
                            boltIcon = iconBuilder.b();
                            xc3.o = boltIcon;
                        }
                        // The icon is drawn at 18.0F inside the 30.0F box and tinted oy.c.
                        j21.a(boltIcon, null, gl2.i(emptyModifier, 18.0F), oy.c, composer, 3504, 0);
                        composer.q(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 8:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // A column of two lines spaced with 5.0F; unlike the other text cases, its
                        // lines are rendered through yx2.b rather than hl.d.
                        dz columnPolicy = bz.a(new uk(5.0F, true, new xo0(2)), qc3.D, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        l22 localMap = composer.m();
                        xn1 columnModifier = rc3.t(composer, emptyModifier);
                        w20.g.getClass();
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        jb3.M(qc3.Q, composer, columnPolicy);
                        jb3.M(qc3.P, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        jb3.M(qc3.R, composer, keyHash);
                        jb3.K(composer);
                        jb3.M(qc3.O, composer, columnModifier);
                        yx2.b("Praise & Feedback", null, 0L, 0L, null, bv0.k, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 1572870, 0, 262078);
                        yx2.b("Share your real experience or suggestions for this product.", null, lp.c, s71.E(12),
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        // A single q(true) matches the single Z of this case.
                        composer.q(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 7:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // Single text line given only its text and the composer, like case 6 just
                        // below.
                        hl.d("将删除这台设备在本机的记录和自定义名称。以后仍可重新扫描添加。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 6:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        hl.d("移除设备？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 5:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // The row uses qc3.A as its second argument, where cases 18 and 21 pass
                        // qc3.B.
                        dp verticalAlignment = qc3.A;
                        hd2 rowPolicy = gd2.a(v13.a, verticalAlignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        l22 localMap = composer.m();
                        un1 baseModifier = un1.b;
                        xn1 rowModifier = rc3.t(composer, baseModifier);
                        w20.g.getClass();
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        ScreenContentLambda setMeasurePolicy = qc3.Q;
                        jb3.M(setMeasurePolicy, composer, rowPolicy);
                        ScreenContentLambda setLocalMap = qc3.P;
                        jb3.M(setLocalMap, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        v20 setCompositeKeyHash = qc3.R;
                        jb3.M(setCompositeKeyHash, composer, keyHash);
                        jb3.K(composer);
                        ScreenContentLambda setModifier = qc3.O;
                        jb3.M(setModifier, composer, rowModifier);
                        // The icon sits in a 36.0F box whose modifier sa3.h builds from lp.d and
                        // yc2.a.
                        xn1 iconBoxModifier = sa3.h(gl2.i(baseModifier, 36.0F), lp.d, yc2.a);
                        tl1 boxPolicy = br.c(qc3.v, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        l22 boxLocalMap = composer.m();
                        xn1 boxModifier = rc3.t(composer, iconBoxModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        jb3.M(setMeasurePolicy, composer, boxPolicy);
                        jb3.M(setLocalMap, composer, boxLocalMap);
                        vo0.v(boxKeyHash, composer, setCompositeKeyHash, composer);
                        jb3.M(setModifier, composer, boxModifier);
                        j21.a(ie3.w(), null, null, 0L, composer, 48, 12);
                        // Closes the icon box, so the padded column that follows is its sibling
                        // within the row.
                        composer.q(true);
                        // eb3.L with 12.0F and 14 is the same call case 21 makes with 10.0F for
                        // its label.
                        xn1 paddedModifier = eb3.L(baseModifier, 12.0F, 0.0F, 0.0F, 0.0F, 14);
                        // v13.c with a trailing 0 gives this column's policy, where cases 8 and 18
                        // pass a uk spacing and 6.
                        dz columnPolicy = bz.a(v13.c, qc3.D, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        l22 columnLocalMap = composer.m();
                        xn1 columnModifier = rc3.t(composer, paddedModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        jb3.M(setMeasurePolicy, composer, columnPolicy);
                        jb3.M(setLocalMap, composer, columnLocalMap);
                        vo0.v(columnKeyHash, composer, setCompositeKeyHash, composer);
                        jb3.M(setModifier, composer, columnModifier);
                        hl.d("蓝牙与隐私", null, 0L, 0L, null, bv0.k, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 196614, 0, 131038);
                        hl.d("首次添加设备时，仅在你点击扫描后使用蓝牙。已添加设备的标识、广播名和自定义名称只保存在本机；再次打开设备页时会在已授权的情况下寻找设备。Android 11 及以下把蓝牙扫描归入位置权限，但本应用不读取或上传你的地理位置。实时骑行数据默认不上传。",
                                null, lp.c, s71.E(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078,
                                0, 131058);
                        // The first q(true) closes the column and the second closes the row, so
                        // the three Z calls in this case are each matched.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 4:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // Single label; case 2 renders the same text with the same arguments.
                        hl.d("自定义设备名称", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 3:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // Single label given only its text and the composer.
                        hl.d("设备名称", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 2:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // Identical to case 4, so switch values 2 and 4 produce the same output.
                        hl.d("自定义设备名称", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // Single text line with the common trailing ints 6, 0 and 131070.
                        hl.d("将先停止继续发送固件包，再主动断开蓝牙。请保持设备供电 1–2 分钟。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 0:
                {
                    vw0 composer = (vw0) first;
                    int intValue = (Integer) second;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // Last explicit case; like the others, it returns c33.a whichever branch
                        // of O is taken.
                        hl.d("安全停止固件更新", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }
}
