/*
 * Draws one of two composer-driven layouts from a single two-argument function object, and which
 * one runs is fixed by the constructor that built it. Both constructors fill the same fields, but
 * four of them are typed Object: mode 0 stores two JSON objects, a Feature and a List in them,
 * while mode 1 stores ValueHolders, and invoke casts them back for its mode. invoke takes a
 * Composer and an Integer flag word, emits nodes and returns Unit. Click handlers are built lazily
 * and kept in the composer's L/g0 slot, rebuilt only when the listed g/i/h checks report true or
 * the slot still holds the empty sentinel. Mode 1 reveals its steps in order from holder values:
 * deleteConfirmState, then a non-blank accountState string, then deleteDialogState.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class CancelAccountScreen implements Function2 {
    /**
     * Set to 0 by the JSONObject-first constructor and to 1 by the ValueHolder-first one; invoke
     * switches on it, and any value other than 0 takes the default branch.
     */
    public final int mode;
    /**
     * In mode 1 a String holder: a non-blank value shows the filled button, and it is captured by
     * SetupLambda, ContentLambda2 and CouponTask. In mode 0 it only feeds the media list's
     * FeatureItemLambda.
     */
    public final ValueHolder accountState;
    public final AppViewModel viewModel;
    /**
     * In mode 1 this flag and emailVerified pick which contact message or choice is shown. In mode
     * 0 this flag must be false for the follow button and the privileged delete path, and
     * emailVerified only reaches the follow button's label.
     */
    public final boolean phoneVerified;
    public final boolean emailVerified;
    /**
     * Mode 0 requires it to be non-blank for the follow button and the privileged delete path, and
     * passes it to FriendActionLambda. Mode 1 enables the final button only when the second input
     * field's text equals it.
     */
    public final String phoneNumber;
    /**
     * Boolean holder in mode 1 that reveals everything below the toggle button; mode 0 only passes
     * it, with deleteDialogState, to the delete icon's action.
     */
    public final ValueHolder deleteConfirmState;
    /**
     * Boolean holder in mode 1; while true, the sent message, both input fields and the final
     * button are drawn.
     */
    public final ValueHolder deleteDialogState;
    /**
     * These four are Object because their content depends on the mode: post JSON, author JSON, a
     * Feature and a media List in mode 0, and four ValueHolders in mode 1.
     */
    public final Object sentPhoneState;
    public final Object codeInputState;
    public final Object confirmCodeState;
    public final Object codeErrorState;

    /**
     * Mode 0 constructor: the first JSON, read for createdAt, content and canDelete, goes into
     * sentPhoneState. The Feature goes into confirmCodeState, the list into codeErrorState, and
     * the second JSON, read for the avatar and nickname, into codeInputState.
     */
    public CancelAccountScreen(JSONObject jSONObject, Feature feature, List list, ValueHolder valueHolder, AppViewModel viewModel, JSONObject jSONObject2, String str, boolean z, ValueHolder valueHolder2, ValueHolder valueHolder3, boolean z2) {
        this.mode = 0;
        this.sentPhoneState = jSONObject;
        this.confirmCodeState = feature;
        this.codeErrorState = list;
        this.accountState = valueHolder;
        this.viewModel = viewModel;
        this.codeInputState = jSONObject2;
        this.phoneNumber = str;
        this.phoneVerified = z;
        this.deleteConfirmState = valueHolder2;
        this.deleteDialogState = valueHolder3;
        this.emailVerified = z2;
    }

    /**
     * Mode 1 constructor: the last four holders fill the Object fields in order. They hold the
     * sent-to text, the code input, the second input and the holder handed to
     * CancelCallbackLambda.
     */
    public CancelAccountScreen(ValueHolder valueHolder, AppViewModel viewModel, boolean z, boolean z2, String str, ValueHolder valueHolder2, ValueHolder valueHolder3, ValueHolder valueHolder4, ValueHolder valueHolder5, ValueHolder valueHolder6, ValueHolder valueHolder7) {
        this.mode = 1;
        this.accountState = valueHolder;
        this.viewModel = viewModel;
        this.phoneVerified = z;
        this.emailVerified = z2;
        this.phoneNumber = str;
        this.deleteConfirmState = valueHolder2;
        this.deleteDialogState = valueHolder3;
        this.sentPhoneState = valueHolder4;
        this.codeInputState = valueHolder5;
        this.confirmCodeState = valueHolder6;
        this.codeErrorState = valueHolder7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied into locals once; each case then casts the Object ones back to the
        // types its own constructor stored.
        int i2 = this.mode;
        Unit unit2 = Unit.INSTANCE;
        NodeFactory nodeFactory = UiNode.CONSTRUCTOR;
        EmptySentinel empty = EmptyMarker.EMPTY;
        Object obj7 = this.codeErrorState;
        Object obj6 = this.confirmCodeState;
        Object obj5 = this.codeInputState;
        Object obj4 = this.sentPhoneState;
        String str2 = this.phoneNumber;
        // Mode 0 draws a post entry, mode 1 the account cancellation panel.
        switch (i2) {
            case 0: {
                JSONObject jSONObject = (JSONObject) obj4;
                Feature feature = (Feature) obj6;
                List list = (List) obj7;
                JSONObject jSONObject2 = (JSONObject) obj5;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs only if O accepts bit 0 of the flag word together with whether
                // bits 0–1 differ from 2. For example, flags 2 gives (2 & 3) == 2, so the second
                // argument is false. When O returns false, only R is called.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // The outer column uses 7-unit spacing. The same setup sequence follows for
                    // each of this mode's three containers: read the key hash and m() first, call
                    // Z, pick l(nodeFactory) or j0 by S, then apply measure policy, local map, key
                    // hash and modifier in that order.
                    ClickableOptions clickableOptions = new ClickableOptions(7.0f, true, new CoroutineGuard(2));
                    HorizontalAlignment horizontalAlignment = ComposerConstants.HORIZONTAL;
                    ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(clickableOptions, horizontalAlignment, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    LocalValuesMap localValuesMap = composer.m();
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    Modifier modifierT = ModifierMaterializer.materialize(composer, modifier);
                    LayoutNode2.COMPANION.getClass();
                    composer.Z();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    NodeSetter setMeasurePolicy = ComposerConstants.SET_MEASURE_POLICY;
                    ComposeUtils.update(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = ComposerConstants.SET_LOCAL_MAP;
                    ComposeUtils.update(setLocalMap, composer, localValuesMap);
                    Integer numValueOf = hashCode;
                    IntSetterKey intSetterKey = ComposerConstants.SET_KEY_HASH;
                    ComposeUtils.update(intSetterKey, composer, numValueOf);
                    ComposeUtils.syncKeyHash(composer);
                    NodeSetter setModifier = ComposerConstants.SET_MODIFIER;
                    ComposeUtils.update(setModifier, composer, modifierT);
                    VerticalAlignment verticalAlignment = ComposerConstants.VERTICAL;
                    RowPolicy rowPolicy = RowPolicies.measurePolicy(JsonFields.ROW_ARRANGEMENT, verticalAlignment, composer, 48);
                    int hashCode2 = Long.hashCode(composer.T);
                    LocalValuesMap localValuesMap2 = composer.m();
                    Modifier modifierT2 = ModifierMaterializer.materialize(composer, modifier);
                    composer.Z();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    ComposeUtils.update(setMeasurePolicy, composer, rowPolicy);
                    ComposeUtils.update(setLocalMap, composer, localValuesMap2);
                    ComposeHelper.updateKeyHash(hashCode2, composer, intSetterKey, composer);
                    ComposeUtils.update(setModifier, composer, modifierT2);
                    // The avatar comes from the second JSON, drawn at 38 units with 14 sp sizing.
                    BoxLayout.avatar(jSONObject2, Dimensions.size(modifier, 38.0f), IconCache.sp(14), 0L, 0L, composer, 432, 24);
                    // A 10-unit padding plus weight 1 with fill true lets the nickname and date
                    // column take the row width the avatar and buttons leave.
                    Modifier modifier3 = Paddings.padding(modifier, 10.0f, 0.0f, 0.0f, 0.0f, 14).d(new WeightModifier(1.0f, true));
                    ColumnPolicy columnPolicy2 = ColumnPolicies.measurePolicy(JsonFields.COLUMN_ARRANGEMENT, horizontalAlignment, composer, 0);
                    int hashCode3 = Long.hashCode(composer.T);
                    LocalValuesMap localValuesMap3 = composer.m();
                    Modifier modifierT3 = ModifierMaterializer.materialize(composer, modifier3);
                    composer.Z();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    ComposeUtils.update(setMeasurePolicy, composer, columnPolicy2);
                    ComposeUtils.update(setLocalMap, composer, localValuesMap3);
                    ComposeHelper.updateKeyHash(hashCode3, composer, intSetterKey, composer);
                    ComposeUtils.update(setModifier, composer, modifierT3);
                    // The nickname falls back to a fixed display string when the key is absent.
                    ResponseCloser.text(JsonFields.optString(jSONObject2, "nickname", "NORVEX 用户"), null, 0L, 0L, null, FontWeight.k, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    // Keeps at most ten characters of createdAt; a post without the key shows an
                    // empty string.
                    String strL0 = StringOps.take(10, JsonFields.optString(jSONObject, "createdAt", ""));
                    long j = ColorTokens.SECONDARY;
                    ResponseCloser.text(strL0, null, j, IconCache.sp(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.q(true);
                    boolean z = StringOps.isBlank(str2);
                    AppViewModel viewModel = this.viewModel;
                    boolean z2 = this.phoneVerified;
                    // The follow button appears only for a non-blank phoneNumber with
                    // phoneVerified false. For example, "u1" with false shows it, while a blank
                    // string or phoneVerified true hides it.
                    if (!z && !z2) {
                        composer.W(1543886428);
                        Modifier modifierD = Dimensions.height(modifier, 34.0f);
                        PaddingSpec paddingSpec = new PaddingSpec(13.0f, 0.0f, 13.0f, 0.0f);
                        ButtonVariantStyle buttonVariantStyleA = CornerShapes.rounded(17.0f);
                        // The FriendActionLambda is rebuilt when i(viewModel) or g(str2) reports
                        // true or L returned the empty sentinel; otherwise the object from L is
                        // reused. The same pattern guards every handler below.
                        boolean zI = composer.i(viewModel) | composer.g(str2);
                        Object objL = composer.L();
                        if (zI || objL == empty) {
                            objL = new FriendActionLambda(viewModel, str2, 0);
                            composer.g0(objL);
                        }
                        Buttons.outlinedButton((Action) objL, modifierD, false, buttonVariantStyleA, null, null, paddingSpec, ComposeLambdas.composableLambda(1468310093, new FollowDialogAction(0, this.emailVerified), composer), composer, 817889328, 372);
                        composer.q(false);
                    } else {
                        composer.W(1544377096);
                        composer.q(false);
                    }
                    // The delete icon shows when the post's canDelete is true, where optBoolean
                    // gives false for a missing key. It also shows when isPrivileged() holds and
                    // phoneNumber is non-blank with phoneVerified false, so a privileged viewer
                    // can delete a post that lacks the flag.
                    if (jSONObject.optBoolean("canDelete") || (viewModel.isPrivileged() && !StringOps.isBlank(str2) && !z2)) {
                        composer.W(1544505715);
                        boolean zI2 = composer.i(jSONObject);
                        ValueHolder valueHolder2 = this.deleteConfirmState;
                        boolean zG = zI2 | composer.g(valueHolder2);
                        ValueHolder valueHolder3 = this.deleteDialogState;
                        boolean zG2 = zG | composer.g(valueHolder3);
                        Object objL2 = composer.L();
                        if (zG2 || objL2 == empty) {
                            // The DispatchTask2 in mode 3 captures the post and both Boolean
                            // holders, and is rebuilt when any of the three is reported changed.
                            objL2 = new DispatchTask2(jSONObject, valueHolder2, valueHolder3, 3);
                            composer.g0(objL2);
                        }
                        IconButtons.iconButton((Action) objL2, null, false, null, null, ComposeUtils.ICON_CONTENT, composer, 1572864, 62);
                        composer.q(false);
                    } else {
                        composer.W(1544802664);
                        composer.q(false);
                    }
                    composer.q(true);
                    // The content text uses the secondary colour and is clickable across the full
                    // width through ContentActionLambda mode 0, which captures the Feature and the
                    // post.
                    String strL02 = JsonFields.optString(jSONObject, "content", "");
                    Modifier modifierC = Dimensions.fillMaxWidth(modifier, 1.0f);
                    boolean zG3 = composer.g(feature) | composer.i(jSONObject);
                    Object objL3 = composer.L();
                    if (zG3 || objL3 == empty) {
                        objL3 = new ContentActionLambda(feature, jSONObject, 0);
                        composer.g0(objL3);
                    }
                    ResponseCloser.text(strL02, Clickables.clickable(15, (Action) objL3, modifierC, null, false), j, 0L, null, null, 0L, null, null, 0L, 2, false, 5, 0, null, composer, 0, 3120, 120824);
                    // An empty media list draws nothing between the content and the action bar.
                    if (list.isEmpty()) {
                        composer.W(-1645616380);
                        composer.q(false);
                    } else {
                        composer.W(-1645709597);
                        ValueHolder valueHolder4 = this.accountState;
                        boolean zG4 = composer.g(valueHolder4);
                        Object objL4 = composer.L();
                        if (zG4 || objL4 == empty) {
                            objL4 = new FeatureItemLambda(valueHolder4, 0);
                            composer.g0(objL4);
                        }
                        ListUtilKt.mediaList(list, null, 0.0f, (Feature) objL4, composer, 0, 6);
                        composer.q(false);
                    }
                    // The action bar receives three separately cached callbacks:
                    // LikeFavoriteAction modes 0 and 1 on the view model and post, and
                    // ContentActionLambda mode 1 on the Feature and post.
                    boolean zI3 = composer.i(viewModel) | composer.i(jSONObject);
                    Object objL5 = composer.L();
                    if (zI3 || objL5 == empty) {
                        objL5 = new LikeFavoriteAction((ViewModel) viewModel, jSONObject, 0);
                        composer.g0(objL5);
                    }
                    Action action = (Action) objL5;
                    boolean zG5 = composer.g(feature) | composer.i(jSONObject);
                    Object objL6 = composer.L();
                    if (zG5 || objL6 == empty) {
                        objL6 = new ContentActionLambda(feature, jSONObject, 1);
                        composer.g0(objL6);
                    }
                    Action action2 = (Action) objL6;
                    boolean zI4 = composer.i(viewModel) | composer.i(jSONObject);
                    Object objL7 = composer.L();
                    if (zI4 || objL7 == empty) {
                        objL7 = new LikeFavoriteAction((ViewModel) viewModel, jSONObject, 1);
                        composer.g0(objL7);
                    }
                    ListUtilKt.actionBar(jSONObject, action, action2, (Action) objL7, null, composer, 0);
                    composer.q(true);
                } else {
                    composer.R();
                }
                return unit2;
            }
            default: {
                ValueHolder valueHolder5 = (ValueHolder) obj4;
                ValueHolder valueHolder6 = (ValueHolder) obj5;
                ValueHolder valueHolder7 = (ValueHolder) obj6;
                ValueHolder valueHolder8 = (ValueHolder) obj7;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // Same gate on the flag word as mode 0; when it fails, only R is called.
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // This column uses 10-unit spacing, and its setup follows the same sequence as
                    // mode 0's containers.
                    ColumnPolicy columnPolicy3 = ColumnPolicies.measurePolicy(new ClickableOptions(10.0f, true, new CoroutineGuard(2)), ComposerConstants.HORIZONTAL, composer2, 6);
                    int hashCode4 = Long.hashCode(composer2.T);
                    LocalValuesMap localValuesMap4 = composer2.m();
                    EmptyModifier modifier2 = EmptyModifier.INSTANCE;
                    Modifier modifierT4 = ModifierMaterializer.materialize(composer2, modifier2);
                    LayoutNode2.COMPANION.getClass();
                    composer2.Z();
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    ComposeUtils.update(ComposerConstants.SET_MEASURE_POLICY, composer2, columnPolicy3);
                    ComposeUtils.update(ComposerConstants.SET_LOCAL_MAP, composer2, localValuesMap4);
                    Integer numValueOf2 = hashCode4;
                    ComposeUtils.update(ComposerConstants.SET_KEY_HASH, composer2, numValueOf2);
                    ComposeUtils.syncKeyHash(composer2);
                    ComposeUtils.update(ComposerConstants.SET_MODIFIER, composer2, modifierT4);
                    // The title uses the h style from the typography local and the primary colour;
                    // the warning text below it uses the secondary colour.
                    TextStyle textStyle = ((Typography) composer2.k(AppLocals.TYPOGRAPHY)).h;
                    long j3 = ColorTokens.PRIMARY;
                    ResponseCloser.text("注销账号", null, j3, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer2, 6, 0, 65530);
                    long j2 = ColorTokens.SECONDARY;
                    ResponseCloser.text("注销后无法恢复。个人资料、收货地址、社区内容和产品绑定会按服务端规则处理；订单、付款、发票及售后凭证会按法律和履约要求保留并与已注销身份隔离。", null, j2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131066);
                    // Only accountState, viewModel and the two verified flags are compared. The
                    // other holders SetupLambda captures come from the build that last ran, until
                    // one of those four changes.
                    boolean zG6 = composer2.g(this.accountState) | composer2.i(this.viewModel);
                    AppViewModel viewModel3 = this.viewModel;
                    boolean zH = zG6 | composer2.h(this.phoneVerified);
                    boolean z2 = this.emailVerified;
                    boolean zH2 = zH | composer2.h(z2);
                    Object objL42 = composer2.L();
                    if (zH2 || objL42 == empty) {
                        objL42 = new SetupLambda(viewModel3, this.phoneVerified, z2, this.deleteConfirmState, this.accountState, this.deleteDialogState, valueHolder5, valueHolder6, valueHolder7);
                        composer2.g0(objL42);
                    }
                    // The toggle's label is drawn by DeletionToggleLabel from deleteConfirmState.
                    Buttons.textButton((Action) objL42, null, false, null, null, null, ComposeLambdas.composableLambda(1375796879, new DeletionToggleLabel(this.deleteConfirmState, 3), composer2), composer2, 805306368, 510);
                    // Everything from here until the matching else is skipped while
                    // deleteConfirmState is false.
                    if ((Boolean) this.deleteConfirmState.getValue()) {
                        composer2.W(1566224218);
                        // Three cases on the profile's phone and the two flags. A non-empty phone
                        // with both flags true shows the choice row. Neither a usable phone nor a
                        // verified email shows the no-contact message. Any other combination shows
                        // a single badge.
                        if (!viewModel3.getProfile().optString("phone").isEmpty() && this.phoneVerified && z2) {
                            composer2.W(1566212934);
                            ResponseCloser.text("选择接收注销验证码的方式", null, j2, IconCache.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3078, 0, 131058);
                            Modifier modifierC2 = Dimensions.fillMaxWidth(modifier2, 1.0f);
                            ContentLambda2 contentLambda2 = new ContentLambda2(this.accountState, this.deleteDialogState, valueHolder5, valueHolder6, valueHolder7);
                            StateFactory.optionRow(modifierC2, 0.0f, ComposeLambdas.composableLambda(63882433, contentLambda2, composer2), composer2, 390);
                            composer2.q(false);
                        } else if ((!!viewModel3.getProfile().optString("phone").isEmpty() || !this.phoneVerified) && !z2) {
                            composer2.W(1567284294);
                            ResponseCloser.text("当前账号没有可用的已验证联系方式。请先在其他 NORVEX 客户端绑定并验证手机号或邮箱，再申请注销。", null, j3, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131066);
                            composer2.q(false);
                        } else {
                            composer2.W(1567136455);
                            // The phone label is chosen when the profile's phone is non-empty and
                            // phoneVerified is true; otherwise the email label is chosen. For
                            // example, phone "138…" with phoneVerified false but the email
                            // verified shows the email label.
                            Badges.badge(!viewModel3.getProfile().optString("phone").isEmpty() && this.phoneVerified ? "已验证手机号" : "已验证邮箱", composer2, 6);
                            composer2.q(false);
                        }
                        // The filled button appears only after accountState holds a non-blank
                        // string, such as one set through the choice row.
                        if (!StringOps.isBlank((String) this.accountState.getValue())) {
                            composer2.W(1567528915);
                            // The button is disabled while isBusy() is true.
                            boolean zM = !viewModel3.isBusy();
                            Modifier modifierC3 = Dimensions.fillMaxWidth(modifier2, 1.0f);
                            boolean zI5 = composer2.i(viewModel3) | composer2.g(this.accountState);
                            Object objL8 = composer2.L();
                            if (zI5 || objL8 == empty) {
                                // CouponTask is rebuilt only when viewModel or accountState is
                                // reported changed, although it also captures deleteDialogState
                                // and three more holders.
                                objL8 = new CouponTask(viewModel3, this.accountState, this.deleteDialogState, valueHolder5, valueHolder6, valueHolder7, 0);
                                composer2.g0(objL8);
                            }
                            Buttons.filledButton((Action) objL8, modifierC3, zM, null, null, null, null, null, ComposeLambdas.composableLambda(1179955247, new DeletionCodeButtonLabel(viewModel3, this.deleteDialogState, 3), composer2), composer2, 805306416, 504);
                            composer2.q(false);
                        } else {
                            composer2.W(1568326390);
                            composer2.q(false);
                        }
                        if ((Boolean) this.deleteDialogState.getValue()) {
                            composer2.W(1568424226);
                            // A blank sent-to value shows a generic sent message; otherwise the
                            // value is appended to a fixed prefix.
                            ResponseCloser.text(StringOps.isBlank((String) valueHolder5.getValue())
                                    ? "注销验证码已发送，请注意查收。"
                                    : CmdValuesFactory.concat("验证码已发送至 ", (String) valueHolder5.getValue()),
                                    null, j2, IconCache.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                            String value = (String) valueHolder6.getValue();
                            TextFieldStyle textFieldStyle = new TextFieldStyle(8, 123);
                            Modifier modifierC4 = Dimensions.fillMaxWidth(modifier2, 1.0f);
                            Object objL9 = composer2.L();
                            // Unlike the keyed handlers, this one is built only when the slot is
                            // empty and is never rebuilt, so it keeps the first codeInputState
                            // holder it saw; the second field's handler follows the same rule.
                            if (objL9 == empty) {
                                objL9 = new ClickHandler(valueHolder6, 26);
                                composer2.g0(objL9);
                            }
                            InputField.textField(value, (Feature) objL9, modifierC4, false, null, ComposeUtils.INPUT_LABEL, null, null, false, null, textFieldStyle, null, true, 0, 0, null, null, composer2, 1573296, 12779520, 8224696);
                            String value1 = (String) valueHolder7.getValue();
                            Modifier modifierC5 = Dimensions.fillMaxWidth(modifier2, 1.0f);
                            Object objL10 = composer2.L();
                            if (objL10 == empty) {
                                objL10 = new ClickHandler(valueHolder7, 27);
                                composer2.g0(objL10);
                            }
                            // The second field is bound to confirmCodeState through ClickHandler
                            // 27, with two composable slots drawn by DialogPromptAction 2 and 3 on
                            // the view model.
                            InputField.textField(value1, (Feature) objL10, modifierC5, false, null, ComposeLambdas.composableLambda(592754381, new DialogPromptAction(2, viewModel3), composer2), null, ComposeLambdas.composableLambda(519190048, new DialogPromptAction(3, viewModel3), composer2), false, null, null, null, true, 0, 0, null, null, composer2, 1573296, 12583296, 8253368);
                            // The final button is enabled only when not busy, the code is exactly
                            // six characters long, and the second field equals phoneNumber. For
                            // example, "123456" with a matching second field enables it; "12345",
                            // or any mismatch, disables it.
                            boolean z3 = !viewModel3.isBusy() && ((String) valueHolder6.getValue()).length() == 6 && CollectionUtilKt.areEqual((String) valueHolder7.getValue(), str2);
                            Modifier modifierC6 = Dimensions.fillMaxWidth(modifier2, 1.0f);
                            Object objL11 = composer2.L();
                            // CancelCallbackLambda in mode 15 on codeErrorState is created once
                            // and reused for every later call.
                            if (objL11 == empty) {
                                objL11 = new CancelCallbackLambda(valueHolder8, 15);
                                composer2.g0(objL11);
                            }
                            // ConsentContent receives phoneNumber and both input holders to draw
                            // the button's label.
                            Buttons.textButton((Action) objL11, modifierC6, z3, null, null, null, ComposeLambdas.composableLambda(2041638881, new ConsentContent(str2, valueHolder6, valueHolder7, 2), composer2), composer2, 805306422, 504);
                            composer2.q(false);
                        } else {
                            composer2.W(1570227062);
                            composer2.q(false);
                        }
                        composer2.q(false);
                    } else {
                        composer2.W(1570248886);
                        composer2.q(false);
                    }
                    composer2.q(true);
                } else {
                    composer2.R();
                }
                return unit2;
            }
        }
    }
}
