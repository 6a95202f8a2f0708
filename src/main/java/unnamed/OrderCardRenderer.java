/*
 * Composable content lambdas chosen by tag. Tag 0 draws a product card from a JSON item, tag 1
 * draws an order card with header, first-item row, totals and action buttons, and any other tag
 * wraps caller content in a positioned box. The four untyped captures mean different things in
 * each case and are cast inside invoke. Each case follows the same node protocol on UiComposer:
 * ask shouldRun with the changed bits, build a measure policy, start a node, create or reuse it,
 * set policy, locals, key hash and modifier, emit children, then end the node. When shouldRun
 * returns false, skipToGroupEnd replaces all of this.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONObject;

public final class OrderCardRenderer implements BiCallable {
	/**
	 * Selects the branch in invoke: 0 and 1 are the two cards, and every other value goes to the
	 * box wrapper.
	 */
	public final int tag;
	public final Object item;
	public final Object state;
	public final Object label;
	public final Object callback;

	/**
	 * The arguments arrive in the order item, state, label, callback, with the tag last.
	 */
	public OrderCardRenderer(Object obj, Object obj2, Object obj3, Object obj4, int i) {
		this.tag = i;
		this.item = obj;
		this.state = obj2;
		this.label = obj3;
		this.callback = obj4;
	}

	@Override
	public final Object invoke(Object canvas, Object intValue) {
		int tag = this.tag;
		UnitValue unit = UnitValue.INSTANCE;
		NodeFactory factory = UiNode.FACTORY;
		Object callback = this.callback;
		Object label = this.label;
		Object state = this.state;
		Object item = this.item;
		ModifierRoot root = ModifierRoot.INSTANCE;
		switch (tag) {
			case 0: {
				UiComposer composer = (UiComposer) canvas;
				int changed = ((Number) intValue).intValue();
				// shouldRun gets bit 0 of changed and whether the low two bits differ from 2. For
				// changed = 2 that is (0, false). When it returns false, the else branch skips the
				// whole group.
				if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
					FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
					SpacedArrangement spacing = new SpacedArrangement(7.0F, true, new SpacingAlignment(2));
					// Tag 0 captures: item is the product JSON, state the account view model,
					// label an optional action text, and callback a PromoInfo that may be null.
					JSONObject json = (JSONObject) item;
					AccountViewModel viewModel = (AccountViewModel) state;
					String actionLabel = (String) label;
					PromoInfo promoInfo = (PromoInfo) callback;
					ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(spacing, LayoutKeys.START, composer, 6);
					// The 64-bit compound key hash is folded to an int with Long.hashCode before
					// it is stored on the node.
					int rootTag = Long.hashCode(composer.compoundKeyHash);
					LocalsMap ctxElements = composer.currentLocals();
					UiModifier finalModifier = ModifierMaterializer.materialize(composer, fillWidth);
					// The setters below write to the node opened here, so they must follow
					// startNode and the create-or-reuse step. A new node is created only while the
					// composer is inserting.
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.reuseNode();
					}
					NodeSetter setPolicy = LayoutKeys.SET_MEASURE_POLICY;
					NodeUpdater.set(setPolicy, composer, columnPolicy);
					NodeSetter setLocals = LayoutKeys.SET_LOCALS;
					NodeUpdater.set(setLocals, composer, ctxElements);
					Integer rootTagValue = rootTag;
					KeyHashSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
					NodeUpdater.set(setKeyHash, composer, rootTagValue);
					NodeUpdater.initNode(composer);
					NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
					NodeUpdater.set(setModifier, composer, finalModifier);
					// The image source comes from the nested "image" object's "src", the
					// description from "name", and both fall back to "". The modifier makes the
					// image full width with aspect ratio 1.
					ImageViews.remoteImage(JsonUtils.optString(JsonUtils.optObject(json, "image"), "src", ""), JsonUtils.optString(json, "name", ""),
							AspectModifiers.aspectRatio(SizeModifiers.fillWidth(root, 1.0F), 1.0F), composer, 384);
					ImageViews.modelLabel(JsonUtils.optString(json, "model", ""), 0L, composer, 0, 2);
					String name = JsonUtils.optString(json, "name", "");
					LocalKey styles = TypographyLocals.LOCAL_STYLES;
					TextViews.text(name, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(styles)).titleStyle, composer,
							0, 3120, 55294);
					String shortDescription = JsonUtils.optString(json, "shortDescription", "");
					long muted = AppColors.MUTED;
					TextViews.text(shortDescription, null, muted, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, ((Typography) composer.consume(styles)).bodyStyle, composer,
							0, 3120, 55290);
					Spacers.spacer(composer, new WeightModifier(1.0F, true));
					// A logged-out user sees the action text. A logged-in user sees the plain
					// price when there is no promo and the promo row otherwise. Each branch opens
					// its own replace group with a distinct key.
					if (!viewModel.getAuthState().loggedIn) {
						composer.startReplaceGroup(207065241);
						// With a null actionLabel the text is "View details" in the muted colour
						// at 12sp. Otherwise it is the label in the accent colour at 18sp.
						String text = actionLabel == null ? "View details" : actionLabel;
						long linkColor = actionLabel == null ? muted : Palette.ACCENT;
						TextWeight bold = TextWeight.BOLD;
						TextViews.text(text, null, linkColor, actionLabel == null ? UiTokens.sp(12) : UiTokens.sp(18), null, bold, 0L, null, null, 0L, 0,
								false, 0, 0, null, composer, 196608, 0, 131026);
						composer.end(false);
					} else if (promoInfo == null) {
						composer.startReplaceGroup(207605013);
						// The price is "¥" plus the formatted "amount" of the nested "price"
						// object.
						String price = MiscHelpers.concat("¥", JsonUtils.formatPrice(JsonUtils.optObject(json, "price").optDouble("amount")));
						TextWeight bold = TextWeight.BOLD;
						TextViews.text(price, null, 0L, UiTokens.sp(18), null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
								199680, 0, 131030);
						composer.end(false);
					} else {
						composer.startReplaceGroup(207996233);
						VerticalAlign centerVertically = LayoutKeys.CENTER_VERTICALLY;
						// Promo prices sit in a horizontal row with 6 spacing, centred vertically.
						RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(6.0F, true, new SpacingAlignment(2)), centerVertically, composer, 54);
						int rootTag2 = Long.hashCode(composer.compoundKeyHash);
						LocalsMap context = composer.currentLocals();
						UiModifier modifier = ModifierMaterializer.materialize(composer, root);
						composer.startNode();
						if (composer.inserting) {
							composer.createNode(factory);
						} else {
							composer.reuseNode();
						}
						NodeUpdater.set(setPolicy, composer, rowPolicy);
						NodeUpdater.set(setLocals, composer, context);
						InlineHelpers.updateKeyHash(rootTag2, composer, setKeyHash, composer);
						NodeUpdater.set(setModifier, composer, modifier);
						// The promo text starts with the Chinese label for promo price and uses a
						// fixed ARGB literal as its colour.
						String promoPrice = MiscHelpers.concat("促销价 ¥", JsonUtils.formatPrice(promoInfo.promoPrice));
						long promoColor = ColorUtils.fromArgb(4292487452L);
						TextWeight bold = TextWeight.BOLD;
						TextViews.text(promoPrice, null, promoColor, UiTokens.sp(16), null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
								200064, 0, 131026);
						// Original price, struck through
						TextViews.text(MiscHelpers.concat("¥", JsonUtils.formatPrice(promoInfo.originalPrice)), null, muted, UiTokens.sp(10), null, null, 0L, TextDecorations.LINE_THROUGH, null, 0L, 0,
								false, 0, 0, null, composer, 100666368, 0, 130802);
						// The row node is closed first and its replace group second. The calls
						// must nest in the reverse order of how they were opened.
						composer.end(true);
						composer.end(false);
					}
					// Closes the full-width column opened before the image.
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

			case 1: {
				UiShape rectangle = TextViews.RECTANGLE;
				NodeSetter key = LayoutKeys.SET_MODIFIER;
				KeyHashSetter value2 = LayoutKeys.SET_KEY_HASH;
				NodeSetter key2 = LayoutKeys.SET_LOCALS;
				NodeSetter key3 = LayoutKeys.SET_MEASURE_POLICY;
				UiComposer composer = (UiComposer) canvas;
				int changed = ((Number) intValue).intValue();
				VerticalAlign centerVertically = LayoutKeys.CENTER_VERTICALLY;
				HorizontalAlign start = LayoutKeys.START;
				VerticalArrangement top = JsonUtils.TOP;
				if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
					// Tag 1 captures: item is the order JSON, state the account view model, label
					// the order navigator, and callback a StateHolder handed to the order-id
					// actions.
					JSONObject status = (JSONObject) item;
					AccountViewModel viewModel2 = (AccountViewModel) state;
					OrderNavigator navigator = (OrderNavigator) label;
					StateHolder next = (StateHolder) callback;
					// The outer card is a column with top arrangement and start alignment. Header,
					// divider, item row, divider and footer stack inside it.
					ColumnPolicy cardPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
					int rootTag3 = Long.hashCode(composer.compoundKeyHash);
					LocalsMap ctx = composer.currentLocals();
					UiModifier m = ModifierMaterializer.materialize(composer, root);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.reuseNode();
					}
					NodeUpdater.set(key3, composer, cardPolicy);
					NodeUpdater.set(key2, composer, ctx);
					InlineHelpers.updateKeyHash(rootTag3, composer, value2, composer);
					NodeUpdater.set(key, composer, m);

					// Header: order number, date and status badge
					long statusColor = OrderStatusViews.statusColor(JsonUtils.optString(status, "status", ""));
					UiModifier headerPadding = PaddingModifiers.padding(SizeModifiers.fillWidth(root, 1.0F), 13.0F, 8.0F);
					RowPolicy headerPolicy = RowLayout.measurePolicy(new SpacedArrangement(7.0F, true, new SpacingAlignment(2)), centerVertically, composer, 54);
					int rootTagHeader = Long.hashCode(composer.compoundKeyHash);
					LocalsMap headerContext = composer.currentLocals();
					UiModifier headerModifier = ModifierMaterializer.materialize(composer, headerPadding);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.reuseNode();
					}
					NodeUpdater.set(key3, composer, headerPolicy);
					NodeUpdater.set(key2, composer, headerContext);
					InlineHelpers.updateKeyHash(rootTagHeader, composer, value2, composer);
					NodeUpdater.set(key, composer, headerModifier);
					String orderNo = JsonUtils.optString(status, "orderNo", "");
					long muted = AppColors.MUTED;
					TextViews.text(orderNo, null, muted, UiTokens.sp(11), null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 3072,
							3072, 122866);
					// Only the first ten characters of "orderedAt" are shown, so a 19-character
					// timestamp string is cut to its first 10.
					TextViews.text(StringOps.take(10, JsonUtils.optString(status, "orderedAt", "")), null, Colors.withAlpha(0.72F, muted), UiTokens.sp(10), null, null,
							0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
					Spacers.spacer(composer, new WeightModifier(1.0F, true));
					String statusLabel = OrderStatusViews.statusLabel(JsonUtils.optString(status, "status", ""));
					long statusSize = UiTokens.sp(11);
					TextWeight fontWeight = TextWeight.SEMI_BOLD;
					// Badge: the text is clipped to a 20-radius rounded shape, given the faded
					// status colour as background, then padded 8 by 3.
					TextViews.text(statusLabel, PaddingModifiers.padding(UiDefaults.background(ClipModifiers.clip(root, RoundedShapes.rounded(20.0F)), Colors.withAlpha(0.1F, statusColor), rectangle), 8.0F, 3.0F), statusColor, statusSize, null, fontWeight, 0L,
							null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
					// Closes the header row.
					composer.end(true);
					// Full-width 1-high box with the divider colour at 0.75 alpha, used as a
					// separator.
					BoxLayout.box(UiDefaults.background(SizeModifiers.height(SizeModifiers.fillWidth(root, 1.0F), 1.0F), Colors.withAlpha(0.75F, AppColors.DIVIDER), rectangle), composer, 0);

					// If there are no items, an empty JSONObject stands in so the optString calls
					// below fall back to their defaults.
					JSONObject firstItem = (JSONObject) CollectionUtils.firstOrNull(JsonUtils.optObjects(status, "items"));
					if (firstItem == null) {
						firstItem = new JSONObject();
					}
					// Adds up "quantity" across all items, where org.json's optInt gives 0 for a
					// missing key. Quantities 2 and 3 give 5, shown as "共 5 件商品" (5 items in
					// total).
					Iterator it2 = JsonUtils.optObjects(status, "items").iterator();
					int length = 0;
					while (it2.hasNext()) {
						length += ((JSONObject) it2.next()).optInt("quantity");
					}

					// Item row: image, name, specification and item count
					UiModifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillWidth(root, 1.0F), 13.0F, 9.0F);
					RowPolicy itemPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new SpacingAlignment(2)), centerVertically, composer, 54);
					int rootTag4 = Long.hashCode(composer.compoundKeyHash);
					LocalsMap context2 = composer.currentLocals();
					UiModifier modifier2 = ModifierMaterializer.materialize(composer, columnModifier);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.reuseNode();
					}
					NodeUpdater.set(key3, composer, itemPolicy);
					NodeUpdater.set(key2, composer, context2);
					InlineHelpers.updateKeyHash(rootTag4, composer, value2, composer);
					NodeUpdater.set(key, composer, modifier2);
					ImageViews.remoteImage(JsonUtils.optString(firstItem, "image", ""), JsonUtils.optString(firstItem, "productName", ""), SizeModifiers.size(root, 60.0F), composer, 384);
					if (!(1.0F > 0.0)) {
						Checks.fail("invalid weight; must be greater than zero");
					}
					// The details column takes weight 1.0 in the item row, next to the 60-size
					// image.
					WeightModifier sizeModifier = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
					ColumnPolicy detailsPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(3.0F, true, new SpacingAlignment(2)), start, composer, 6);
					int rootTag5 = Long.hashCode(composer.compoundKeyHash);
					LocalsMap context3 = composer.currentLocals();
					UiModifier modifier3 = ModifierMaterializer.materialize(composer, sizeModifier);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.reuseNode();
					}
					NodeUpdater.set(key3, composer, detailsPolicy);
					NodeUpdater.set(key2, composer, context3);
					InlineHelpers.updateKeyHash(rootTag5, composer, value2, composer);
					NodeUpdater.set(key, composer, modifier3);
					// If the product name is missing, a fixed default string is shown.
					TextViews.text(JsonUtils.optString(firstItem, "productName", "NORVELA 商品"), null, 0L, UiTokens.sp(14), null, TextWeight.SEMI_BOLD, 0L,
							null, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120790);
					String sub = JsonUtils.optString(firstItem, "specification", "");
					// The specification is shown only when it is not blank. The else branch opens
					// and closes an empty group under its own key, so each outcome has a
					// consistent group.
					if (!StringOps.isBlank(sub)) {
						composer.startReplaceGroup(-2084566558);
						TextViews.text(sub, null, AppColors.MUTED, UiTokens.sp(11), null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer,
								3072, 3120, 120818);
						composer.end(false);
					} else {
						composer.startReplaceGroup(-2084424237);
						composer.end(false);
					}
					String countText = MiscHelpers.surround(length, "共 ", " 件商品");
					long countColor = AppColors.MUTED;
					TextViews.text(countText, null, countColor, UiTokens.sp(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
							131058);
					// Closes the details column first, then the item row.
					composer.end(true);
					composer.end(true);
					BoxLayout.box(UiDefaults.background(SizeModifiers.height(SizeModifiers.fillWidth(root, 1.0F), 1.0F), Colors.withAlpha(0.75F, AppColors.DIVIDER), rectangle), composer, 0);

					// Footer: amount and action buttons
					UiModifier totalModifier = PaddingModifiers.padding(SizeModifiers.fillWidth(root, 1.0F), 13.0F, 8.0F);
					RowPolicy totalPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(2)), centerVertically, composer, 54);
					int rootTag6 = Long.hashCode(composer.compoundKeyHash);
					LocalsMap context4 = composer.currentLocals();
					UiModifier modifier4 = ModifierMaterializer.materialize(composer, totalModifier);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.reuseNode();
					}
					NodeUpdater.set(key3, composer, totalPolicy);
					NodeUpdater.set(key2, composer, context4);
					InlineHelpers.updateKeyHash(rootTag6, composer, value2, composer);
					NodeUpdater.set(key, composer, modifier4);
					ColumnPolicy amountPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
					int rootTag7 = Long.hashCode(composer.compoundKeyHash);
					LocalsMap context5 = composer.currentLocals();
					UiModifier modifier5 = ModifierMaterializer.materialize(composer, root);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.reuseNode();
					}
					NodeUpdater.set(key3, composer, amountPolicy);
					NodeUpdater.set(key2, composer, context5);
					InlineHelpers.updateKeyHash(rootTag7, composer, value2, composer);
					NodeUpdater.set(key, composer, modifier5);
					// Amount label: "pending_payment" shows the amount-due label. "cancelled", or
					// any paymentStatus other than "paid", shows the order-amount label. Anything
					// else shows the amount-paid label. For example, status "shipped" with
					// paymentStatus "paid" gives the amount-paid label.
					TextViews.text(JsonUtils.optString(status, "status", "").equals("pending_payment") ? "应付金额"
							: JsonUtils.optString(status, "status", "").equals("cancelled")
							|| !JsonUtils.optString(status, "paymentStatus", "").equals("paid") ? "订单金额"
							: "实付金额", null, countColor, UiTokens.sp(10), null, null, 0L, null, null, 0L, 0,
							false, 0, 0, null, composer, 3072, 0, 131058);
					// The total comes from "totalAmount" with a "¥" prefix, in the primary colour
					// at 15sp bold.
					TextViews.text(MiscHelpers.concat("¥", JsonUtils.formatPrice(status.optDouble("totalAmount"))), null, AppColors.PRIMARY, UiTokens.sp(15), null,
							TextWeight.BOLD, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
					// Closes the amount column. The weighted spacer that follows sits between it
					// and the action buttons.
					composer.end(true);
					if (!(1.0F > 0.0)) {
						Checks.fail("invalid weight; must be greater than zero");
					}
					Spacers.spacer(composer, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));

					// Payment enablement is read from the view model on every run and handed to
					// the buttons.
					boolean payEnabled = viewModel2.isPaymentEnabled();
					EmptyMarker empty = ComposerMarkers.EMPTY;
					// Each action is cached in a remembered slot. It is rebuilt only when its
					// inputs changed or the slot is still empty, and otherwise the stored instance
					// is reused. The seven slots are read in the same fixed order on every run.
					boolean arg = composer.changedInstance(status);
					Object cachedView = composer.rememberedValue();
					if (arg || cachedView == empty) {
						// View, cancel and continue use OrderIdAction with tags 2, 3 and 4 and
						// depend only on the order JSON.
						cachedView = new OrderIdAction(status, next, 2);
						composer.updateRememberedValue(cachedView);
					}
					Action viewAction = (Action) cachedView;
					boolean arg2 = composer.changedInstance(status);
					Object cachedCancel = composer.rememberedValue();
					if (arg2 || cachedCancel == empty) {
						cachedCancel = new OrderIdAction(status, next, 3);
						composer.updateRememberedValue(cachedCancel);
					}
					Action cancelAction = (Action) cachedCancel;
					boolean arg3 = composer.changedInstance(status);
					Object cachedContinue = composer.rememberedValue();
					if (arg3 || cachedContinue == empty) {
						cachedContinue = new OrderIdAction(status, next, 4);
						composer.updateRememberedValue(cachedContinue);
					}
					Action continueAction = (Action) cachedContinue;
					// Actions that capture the navigator are also rebuilt when the navigator
					// changes. The non-short-circuit | makes both checks run.
					boolean arg4 = composer.changed(navigator) | composer.changedInstance(status);
					Object cachedTrack = composer.rememberedValue();
					if (arg4 || cachedTrack == empty) {
						cachedTrack = new OrderNavAction(navigator, status, 2);
						composer.updateRememberedValue(cachedTrack);
					}
					Action trackAction = (Action) cachedTrack;
					boolean arg5 = composer.changed(navigator) | composer.changedInstance(status);
					Object cachedAfter = composer.rememberedValue();
					if (arg5 || cachedAfter == empty) {
						cachedAfter = new OrderNavAction(navigator, status, 3);
						composer.updateRememberedValue(cachedAfter);
					}
					Action afterSaleAction = (Action) cachedAfter;
					boolean arg6 = composer.changed(navigator) | composer.changedInstance(status);
					Object cachedReview = composer.rememberedValue();
					if (arg6 || cachedReview == empty) {
						cachedReview = new OrderNavAction(navigator, status, 4);
						composer.updateRememberedValue(cachedReview);
					}
					Action reviewAction = (Action) cachedReview;
					// The reorder action captures the view model, the order and the navigator, so
					// a change in any of them rebuilds it.
					boolean arg7 = composer.changedInstance(viewModel2) | composer.changedInstance(status) | composer.changed(navigator);
					Object cachedReorder = composer.rememberedValue();
					if (arg7 || cachedReorder == empty) {
						cachedReorder = new OrderViewModelAction(viewModel2, status, navigator, 0);
						composer.updateRememberedValue(cachedReorder);
					}
					// All seven actions and the payment flag go to actionButtons, which decides
					// what to show from the order JSON.
					OrderStatusViews.actionButtons(status, payEnabled, viewAction, cancelAction, continueAction, trackAction, afterSaleAction, reviewAction, (Action) cachedReorder, composer, 0);

					// Closes the footer row, then the outer card column.
					composer.end(true);
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

			default: {
				UiComposer column = (UiComposer) canvas;
				int swipeEdge = ((Number) intValue).intValue();
				if (column.shouldRun(swipeEdge & 1, (swipeEdge & 3) != 2)) {
					// The default case captures: item is a StateHolder, state a SharedScope, label
					// a PositionSource, and callback the content lambda to wrap.
					UiModifier base = SemanticsModifiers.testTag(root, "Container");
					// Builds a property reference to the StateHolder's value getter, which the
					// position element receives together with the positions and the start
					// alignment.
					PropertyRef canvasWrapper = new PropertyRef((StateHolder) item, StateHolder.class, "value", "getValue()Ljava/lang/Object;", 0);
					SemanticsModifiers.verify((SharedScope) state);
					HorizontalAlign alignStart = LayoutKeys.START;
					PositionSource positions = (PositionSource) label;
					UiModifier finalModifier2 = ModifierChain.then(base, new PositionElement(canvasWrapper, positions, alignStart, 15));
					BiCallable content2 = (BiCallable) callback;
					BoxPolicy boxPolicy = BoxLayout.measurePolicy(LayoutKeys.TOP_START, true);
					// Unlike the card cases, the key hash comes from ComposeKeys rather than from
					// compoundKeyHash directly.
					int rootTag8 = ComposeKeys.currentKeyHash(column);
					LocalsMap currentCompositionLocalMap = column.currentLocals();
					UiModifier finalModifier3 = ModifierMaterializer.materialize(column, finalModifier2);
					column.startNode();
					if (column.inserting) {
						column.createNode(factory);
					} else {
						column.reuseNode();
					}
					NodeUpdater.set(LayoutKeys.SET_MEASURE_POLICY, column, boxPolicy);
					NodeUpdater.set(LayoutKeys.SET_LOCALS, column, currentCompositionLocalMap);
					KeyHashSetter v = LayoutKeys.SET_KEY_HASH;
					// The key hash is written only on insertion or when the remembered value
					// differs from it, so an unchanged hash is not set again.
					if (column.inserting || !Equality.sameInt(column.rememberedValue(), rootTag8)) {
						InlineHelpers.setKeyHash(rootTag8, column, rootTag8, v);
					}
					NodeUpdater.set(LayoutKeys.SET_MODIFIER, column, finalModifier3);
					// The wrapped content is invoked inside the box node with 0 as its changed
					// bits, before the node is closed.
					content2.invoke(column, 0);
					column.end(true);
				} else {
					column.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
