/*
 * A single function object serves as many small composable bodies and one setter, chosen by the
 * kind given to the constructor. Most branches take a Composer and change flags. They draw only
 * when the composer says the group must run, and otherwise call skipToGroupEnd so the earlier
 * output stays. Icon-button branches remember a click action built around the shared state holder,
 * so the same action object survives later passes. Text branches read the holder to build a hint
 * or a length counter, and two branches build a column node by hand that holds a text field.
 * Branch 1 instead takes a Boolean and a String and writes a new value into the holder.
 */
package unnamed;

public final class ContentRenderer implements Function2 {
    /**
     * Set once at construction and used only to pick the branch in invoke. Values 0 to 25 each
     * have their own branch. Any other value, negative or above 25, falls to the default branch,
     * which draws the home icon button.
     */
    public final int kind;
    /**
     * Holder shared by every branch. Its stored type differs by branch: a String in 7, 8, 9, 14,
     * 18 and 23, a Text in 11, a Function2 body in 6, and a BilingualString written by 1. Each
     * kind must therefore be paired with a holder of the matching type, or the casts in invoke
     * throw ClassCastException.
     */
    public final ValueHolder state;

    public ContentRenderer(ValueHolder state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // These shared values are read on every call, whichever branch runs. empty is compared
        // against rememberedValue to tell a slot that was never stored, and modifier is the
        // default modifier that branches 6, 14 and 18 build on.
        ComposeInsertion nodeFactory = ColorScheme.NODE_FACTORY;
        Colors modifier = Colors.DEFAULT;
        AlphabetSource empty = EmptyMarker.EMPTY;
        Unit unit = Unit.INSTANCE;
        ValueHolder state = this.state;
        switch (kind) {
        case 0: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            // shouldExecute receives flags & 1 and whether the two low bits differ from 2. For
            // example, flags 2 gives (0, false) and flags 3 gives (1, true). When it returns
            // false, the else path's skipToGroupEnd leaves the last emitted button in place.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                // changed records the holder in the composer and reports whether it differs from
                // the one seen last time. A different holder therefore gets a fresh click action
                // here, unlike the other icon branches, which keep their first action.
                boolean changed = composer.changed(state);
                Object onClick = composer.rememberedValue();
                // The action is built when the holder changed or the slot is still empty on the
                // first pass. updateRememberedValue stores it so that later passes read back the
                // same object.
                if (changed || onClick == empty) {
                    onClick = new OfficialVersionRequired(state, 8);
                    composer.updateRememberedValue(onClick);
                }

                // This draws the close icon button. The remembered object is cast to Action, so
                // OfficialVersionRequired must implement Action or the cast fails on every pass.
                IconFactory.iconButton((Action) onClick, null, false, null, null, null, ComposeUtils.closeIcon, composer, 805306368, 510);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 1: {
            // This is the setter branch and has no composer. It wraps the flag and the text in a
            // new BilingualString and stores it in the holder, replacing any earlier value. Null
            // arguments pass straight through the casts to the constructor.
            Boolean flag = (Boolean) arg1;
            String text = (String) arg2;
            state.setValue(new BilingualString(flag, text));
            return unit;
        }
        case 2: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                Object onClick = composer.rememberedValue();
                // The slot is checked only for empty, so the back action built with code 22 is
                // created once for this call site. It is kept even if a different holder reaches
                // this renderer later.
                if (onClick == empty) {
                    onClick = new OfficialVersionRequired(state, 22);
                    composer.updateRememberedValue(onClick);
                }

                // Back icon button, using the click action remembered above.
                IconFactory.iconButton((Action) onClick, null, false, null, null, null, ComposeUtils.backIcon, composer, 805306374, 510);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 3: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                Object onClick = composer.rememberedValue();
                // The same build-once pattern as the back button, with code 21, feeding the add
                // icon button.
                if (onClick == empty) {
                    onClick = new OfficialVersionRequired(state, 21);
                    composer.updateRememberedValue(onClick);
                }

                IconFactory.iconButton((Action) onClick, null, false, null, null, null, ComposeUtils.addIcon, composer, 805306374, 510);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 4: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                Object onClick = composer.rememberedValue();
                // The edit icon button's action, built once with code 1 and reused on every later
                // pass.
                if (onClick == empty) {
                    onClick = new OfficialVersionRequired(state, 1);
                    composer.updateRememberedValue(onClick);
                }

                IconFactory.iconButton((Action) onClick, null, false, null, null, null, ComposeUtils.editIcon, composer, 805306374, 510);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 5: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    // The delete icon button's action, built once with code 2.
                    onClick = new OfficialVersionRequired(state, 2);
                    composer.updateRememberedValue(onClick);
                }

                IconFactory.iconButton((Action) onClick, null, false, null, null, null, ComposeUtils.deleteIcon, composer, 805306374, 510);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 6: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                Object properties = composer.rememberedValue();
                // Semantics properties are remembered once as ActionRecord code 15. They are
                // passed as the Feature argument of semantics on the default modifier, with false
                // as the second argument.
                if (properties == empty) {
                    properties = new ActionRecord(15);
                    composer.updateRememberedValue(properties);
                }

                // The holder's value is cast to Function2 and used as the box content. This kind
                // therefore needs a holder that stores a composable body, not text.
                StringUtilKt.box(BorderFactory.semantics(modifier, false, (Feature) properties), (Function2) state.getValue(), composer, 0);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 7: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                // The first hint is used only when the holder's value equals "training", and any
                // other value selects the second hint. Both hints carry the 5–2000 bound that
                // branch 8's counter shows as /2000.
                String hint = "分享训练安排、骑行感受或经验（5–2000 字）";
                if (!CollectionUtilKt.areEqual((String) state.getValue(), "training")) {
                    hint = "说说对这款产品的赞美、吐槽或改进建议（5–2000 字）";
                }

                ResponseCloser.text(hint, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 8: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                // The counter is the holder string's length followed by "/2000"; for example, a
                // 37-character value shows "37/2000". String.length counts UTF-16 units, so a
                // character outside the basic plane adds 2.
                StringBuilder counter = new StringBuilder();
                counter.append(((String) state.getValue()).length());
                counter.append("/2000");
                ResponseCloser.text(counter.toString(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 9: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                // The same counter against 300; for example, an empty value shows "0/300". It only
                // displays the count and does not shorten the text.
                StringBuilder counter = new StringBuilder();
                counter.append(((String) state.getValue()).length());
                counter.append("/300");
                ResponseCloser.text(counter.toString(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 10: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    // The clear icon button, remembered once with OfficialVersionRequired code 29.
                    // Its icon comes from BoundsKt, but the call is otherwise the same as the
                    // other icon branches.
                    onClick = new OfficialVersionRequired(state, 29);
                    composer.updateRememberedValue(onClick);
                }

                IconFactory.iconButton((Action) onClick, null, false, null, null, null, BoundsKt.clearIcon, composer, 805306374, 510);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 11: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                StringBuilder counter = new StringBuilder();
                // The length is read through Text.annotated.text, so this kind's holder stores a
                // Text value, not a String. For example, 120 characters show "120/500".
                counter.append(((Text) state.getValue()).annotated.text.length());
                counter.append("/500");
                ResponseCloser.text(counter.toString(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 12: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    // From here through branch 22, the icon branches remember StateAction objects
                    // instead, each with its own code; the more button uses 16.
                    onClick = new StateAction(state, 16);
                    composer.updateRememberedValue(onClick);
                }

                IconFactory.iconButton((Action) onClick, null, false, null, null, null, CollectionUtilKt.moreIcon, composer, 805306374, 510);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 13: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    // The share button's StateAction uses code 13 and is built once per call site.
                    onClick = new StateAction(state, 13);
                    composer.updateRememberedValue(onClick);
                }

                IconFactory.iconButton((Action) onClick, null, false, null, null, null, CollectionUtilKt.shareIcon, composer, 805306374, 510);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 14: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                // The column's measure policy comes from ClickableOptions(10.0F, true,
                // CoroutineGuard(2)) aligned to START. It is computed on each executing pass
                // before the node is opened.
                Layout2 measurePolicy = ComposableLambdaKt.columnMeasurePolicy(new ClickableOptions(10.0F, true, new CoroutineGuard(2)), ComposerConstants.START, composer, 6);
                // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)); for
                // example, 0x100000002 becomes 1 ^ 2 = 3.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                // The local map and the materialized default modifier are read before
                // startReusableNode and written onto the node below.
                PersistentMap localMap = composer.currentLocalMap();
                MaterializedModifier materialized = ColumnKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                // When the composer is inserting, a new node is built with nodeFactory. Otherwise
                // useNode picks up the existing node, and the setters below update it in place.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                // The properties are written in a fixed order: measure policy, local map, key
                // hash, then applyNodeUpdates, and the modifier last. Keep this order when
                // editing.
                ComposeUtils.setNodeProperty(ComposerConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                ComposeUtils.setNodeProperty(ComposerConstants.SET_LOCAL_MAP, composer, localMap);
                // The int is boxed here because setNodeProperty takes an object value.
                Integer boxedKeyHash = keyHash;
                ComposeUtils.setNodeProperty(ComposerConstants.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                ComposeUtils.applyNodeUpdates(composer);
                ComposeUtils.setNodeProperty(ComposerConstants.SET_MODIFIER, composer, materialized);
                String value = (String) state.getValue();
                Object onValueChange = composer.rememberedValue();
                if (onValueChange == empty) {
                    // The field's change callback is StateCallback code 9, built once over the
                    // same holder whose string the field displays.
                    onValueChange = new StateCallback(state, 9);
                    composer.updateRememberedValue(onValueChange);
                }

                // The text field is the column's first child and shows the holder's current string
                // under nameFieldLabel.
                ComposeUtils.textField(value, (Feature) onValueChange, null, false, null, CollectionUtilKt.nameFieldLabel, null, null, null, true, 0, 0, null, null, composer, 1572912);
                // The helper line uses the muted color at 12 sp and is emitted as the column's
                // second child, after the field.
                ResponseCloser.text("最多 30 个字符，留空恢复蓝牙名称。仅在本机显示，不修改设备广播名。", null, ColorTokens.MUTED, IconCache.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                // end(true) closes the node opened by startReusableNode, so the field and helper
                // line emitted in between become its children. It must stay paired with that
                // start.
                composer.end(true);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 15: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    // The info button's StateAction uses code 17.
                    onClick = new StateAction(state, 17);
                    composer.updateRememberedValue(onClick);
                }

                IconFactory.iconButton((Action) onClick, null, false, null, null, null, CollectionUtilKt.infoIcon, composer, 805306374, 510);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 16: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    // The settings button's StateAction uses code 21.
                    onClick = new StateAction(state, 21);
                    composer.updateRememberedValue(onClick);
                }

                IconFactory.iconButton((Action) onClick, null, false, null, null, null, CollectionUtilKt.settingsIcon, composer, 805306374, 510);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 17: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    // The search button's StateAction uses code 15.
                    onClick = new StateAction(state, 15);
                    composer.updateRememberedValue(onClick);
                }

                IconFactory.iconButton((Action) onClick, null, false, null, null, null, CollectionUtilKt.searchIcon, composer, 805306374, 510);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 18: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                // This branch is identical to branch 14 except for StateCallback code 10 and
                // aliasFieldLabel. Keep the two in step when editing either one.
                Layout2 measurePolicy = ComposableLambdaKt.columnMeasurePolicy(new ClickableOptions(10.0F, true, new CoroutineGuard(2)), ComposerConstants.START, composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentMap localMap = composer.currentLocalMap();
                MaterializedModifier materialized = ColumnKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposeUtils.setNodeProperty(ComposerConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                ComposeUtils.setNodeProperty(ComposerConstants.SET_LOCAL_MAP, composer, localMap);
                // The key hash is folded from 64 bits the same way as in branch 14, then boxed for
                // setNodeProperty.
                Integer boxedKeyHash = keyHash;
                ComposeUtils.setNodeProperty(ComposerConstants.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                ComposeUtils.applyNodeUpdates(composer);
                ComposeUtils.setNodeProperty(ComposerConstants.SET_MODIFIER, composer, materialized);
                String value = (String) state.getValue();
                Object onValueChange = composer.rememberedValue();
                if (onValueChange == empty) {
                    onValueChange = new StateCallback(state, 10);
                    composer.updateRememberedValue(onValueChange);
                }

                ComposeUtils.textField(value, (Feature) onValueChange, null, false, null, CollectionUtilKt.aliasFieldLabel, null, null, null, true, 0, 0, null, null, composer, 1572912);
                ResponseCloser.text("最多 30 个字符，留空恢复蓝牙名称。仅在本机显示，不修改设备广播名。", null, ColorTokens.MUTED, IconCache.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                // end(true) closes this column after its two children, matching startReusableNode
                // above.
                composer.end(true);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 19: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    // The menu button's StateAction uses code 14.
                    onClick = new StateAction(state, 14);
                    composer.updateRememberedValue(onClick);
                }

                IconFactory.iconButton((Action) onClick, null, false, null, null, null, CollectionUtilKt.menuIcon, composer, 805306374, 510);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 20: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    // The refresh button's StateAction uses code 19.
                    onClick = new StateAction(state, 19);
                    composer.updateRememberedValue(onClick);
                }

                IconFactory.iconButton((Action) onClick, null, false, null, null, null, CollectionUtilKt.refreshIcon, composer, 805306374, 510);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 21: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    // The help button's StateAction uses code 20.
                    onClick = new StateAction(state, 20);
                    composer.updateRememberedValue(onClick);
                }

                IconFactory.iconButton((Action) onClick, null, false, null, null, null, CollectionUtilKt.helpIcon, composer, 805306374, 510);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 22: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    // The done button's StateAction uses code 18.
                    onClick = new StateAction(state, 18);
                    composer.updateRememberedValue(onClick);
                }

                IconFactory.iconButton((Action) onClick, null, false, null, null, null, CollectionUtilKt.doneIcon, composer, 805306374, 510);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 23: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                StringBuilder counter = new StringBuilder();
                // The same counter as branch 8, but against 500 on a plain String holder; for
                // example, an empty string shows "0/500".
                counter.append(((String) state.getValue()).length());
                counter.append("/500");
                ResponseCloser.text(counter.toString(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 24: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    // The last three icon branches remember Update actions instead: code 4 for
                    // send, 3 for favorite, and 5 for home in the default branch.
                    onClick = new Update(state, 4);
                    composer.updateRememberedValue(onClick);
                }

                IconFactory.iconButton((Action) onClick, null, false, null, null, null, MathUtils.sendIcon, composer, 805306374, 510);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 25: {
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    // The favorite button's Update uses code 3 and is created only while the slot
                    // is empty.
                    onClick = new Update(state, 3);
                    composer.updateRememberedValue(onClick);
                }

                IconFactory.iconButton((Action) onClick, null, false, null, null, null, MathUtils.favoriteIcon, composer, 805306374, 510);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        default: {
            // The default branch catches kind 26 and any other value outside 0 to 25, and draws
            // the home icon button.
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    // The home button's Update uses code 5.
                    onClick = new Update(state, 5);
                    composer.updateRememberedValue(onClick);
                }

                IconFactory.iconButton((Action) onClick, null, false, null, null, null, MathUtils.homeIcon, composer, 805306374, 510);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        }
    }
}
