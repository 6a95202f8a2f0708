/*
 * Draws one section of a shop or order screen from a single JSONObject. The possible sections are
 * a profile, a pricing summary, order and product headers, specification tables, a promotion
 * header, delivery and address rows, a block-user prompt, or a cover-image card. The sectionIndex
 * fixed at construction picks the branch in k. Cases 1, 10, 11, 12, 14 and 15 pass the work to
 * private methods, and cases 7 and 13 pass it to JsonCardContent or JsonPanelContent. Every other
 * path first tests the flags with composer.O, opens nodes with one repeated setup sequence, and
 * closes each node with a later q(true); conditional parts sit inside W / q(false) pairs. Amounts
 * are read from the payload and formatted, never computed, and missing string fields fall back to
 * fixed default text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Both fields are final and are set only in the constructors. So an instance always draws the same
 * section from the same payload reference, and showing a different section takes a new instance.
 */
public final class ShopSectionRenderer implements dw0 {
   /**
    * The values 0 through 15 pick the explicit cases in k. Any other value, negative ones
    * included, falls to the default cover-image card.
    */
   public final int sectionIndex;
   /**
    * Read on each call to k and by every private renderer. Only renderDeliveryMethod checks it for
    * null before reading a field, and that check covers just the label text.
    */
   public final JSONObject payload;

   /**
    * The payload comes first and the section index second. The three-argument constructor below
    * sets the same two fields and drops its middle int.
    */
   public ShopSectionRenderer(JSONObject payload, int sectionIndex) {
      this.sectionIndex = sectionIndex;
      this.payload = payload;
   }

   /**
    * Both arguments arrive as Object and each case casts them itself: composerObj to vw0 and
    * flagsObj to Integer, which is unboxed to int. Whichever branch runs, the value returned is
    * c33.a, either directly as unit or from the private renderer that the case calls.
    */
   @Override
   public final Object k(Object composerObj, Object flagsObj) {
      // These four values are read once before the switch and shared by the inline cases. The
      // private render methods read the same static values and this.payload again on their own.
      p30 nodeFactory = bd1.U;
      un1 modifier = un1.b;
      c33 unit = c33.a;
      JSONObject json = this.payload;
      switch (this.sectionIndex) {
         case 0: {
            vw0 composer = (vw0) composerObj;
            int flags = (Integer) flagsObj;
            // Worked values: flags 3 passes 1 and true; flags 2 passes 0 and false, because 2 & 3
            // is 2; flags 6 also passes 0 and false, since only the low two bits are tested. When
            // composer.O returns false, only composer.R runs in the else branch and no text call
            // is made.
            if (composer.O(flags & 1, (flags & 3) != 2)) {
               // This is the node setup repeated throughout the file. It builds the policy (here
               // from uk(12.0F, ...)), hashes composer.T, reads the locals and materializes the
               // modifier. It then calls Z, and calls l(nodeFactory) when composer.S is true or j0
               // otherwise. Finally it stores policy, locals, key hash and modifier through jb3.M,
               // with jb3.K between the hash and the modifier. The node stays open until the
               // q(true) at the end of the branch.
               dz columnPolicy = bz.a(new uk(12.0F, true, new xo0(2)), qc3.D, composer, 6);
               int keyHash = Long.hashCode(composer.T);
               l22 locals = composer.m();
               xn1 materialized = rc3.t(composer, modifier);
               composer.Z();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }
               jb3.M(qc3.Q, composer, columnPolicy);
               jb3.M(qc3.P, composer, locals);
               jb3.M(qc3.R, composer, Integer.valueOf(keyHash));
               jb3.K(composer);
               jb3.M(qc3.O, composer, materialized);
               // Four label rows. Phone and email share one fallback text and birthday and bicycle
               // model share another, so a missing key shows that text rather than an empty value.
               vs.p("手机号", JsonFields.optString(json, "phone", "未绑定"), composer, 6);
               vs.p("邮箱", JsonFields.optString(json, "email", "未绑定"), composer, 6);
               vs.p("生日", JsonFields.optString(json, "birthday", "未设置"), composer, 6);
               vs.p("自行车型", JsonFields.optString(json, "bicycleModel", "未设置"), composer, 6);
               // Closes the column opened above. It comes after the last vs.p so that all four
               // rows are emitted inside that column.
               composer.q(true);
            } else {
               composer.R();
            }
            return unit;
         }
         case 1:
            return this.renderPricing((vw0) composerObj, (Integer) flagsObj);
         case 2: {
            vw0 composer = (vw0) composerObj;
            int flags = (Integer) flagsObj;
            if (composer.O(flags & 1, (flags & 3) != 2)) {
               // A single text line: the product name (with a fallback) and the specification
               // joined by " · ", then passed to rr2.n0 with ' ' and '·'. When the specification
               // is missing, the joined string ends in " · " before that call, for example a name
               // followed by " · " and nothing more.
               hl.d(rr2.n0(vo0.o(JsonFields.optString(json, "productName", "NORVELO 商品"), " · ",
                     JsonFields.optString(json, "specification", "")), ' ', '·'), null, 0L, 0L, null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.R();
            }
            return unit;
         }
         case 3: {
            vw0 composer = (vw0) composerObj;
            int flags = (Integer) flagsObj;
            if (composer.O(flags & 1, (flags & 3) != 2)) {
               // Column for the order header, built from uk(6.0F, ...). It holds a fixed caption,
               // the order number in weight bv0.k, and the total in the style read from
               // composer.k(p23.a).
               dz columnPolicy = bz.a(new uk(6.0F, true, new xo0(2)), qc3.D, composer, 6);
               int keyHash = Long.hashCode(composer.T);
               l22 locals = composer.m();
               xn1 materialized = rc3.t(composer, modifier);
               composer.Z();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }
               jb3.M(qc3.Q, composer, columnPolicy);
               jb3.M(qc3.P, composer, locals);
               jb3.M(qc3.R, composer, Integer.valueOf(keyHash));
               jb3.K(composer);
               jb3.M(qc3.O, composer, materialized);
               hl.d("申请订单", null, ColorTokens.BODY, s71.E(12), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     null, composer, 3078, 0, 131058);
               hl.d(JsonFields.optString(json, "orderNo", ""), null, 0L, 0L, null, bv0.k, 0L, null, null, 0L, 0,
                     false, 0, 0, null, composer, 196608, 0, 131038);
               // org.json optDouble returns NaN when totalAmount is missing or not a number, and
               // that NaN is what formatAmount receives. No default amount is substituted here.
               hl.d(t81.s("订单金额 ¥", JsonFields.formatAmount(json.optDouble("totalAmount"))), null, 0L, 0L, null,
                     null, 0L, null, null, 0L, 0, false, 0, 0, ((n23) composer.k(p23.a)).h, composer, 0, 0, 65534);
               composer.q(true);
            } else {
               composer.R();
            }
            return unit;
         }
         case 4: {
            vw0 composer = (vw0) composerObj;
            int flags = (Integer) flagsObj;
            if (composer.O(flags & 1, (flags & 3) != 2)) {
               // Order list card: an outer column, built from uk(8.0F, ...), containing a row with
               // the order number and status, followed by the total and the payment status lines.
               dz columnPolicy = bz.a(new uk(8.0F, true, new xo0(2)), qc3.D, composer, 6);
               int keyHash = Long.hashCode(composer.T);
               l22 locals = composer.m();
               xn1 materialized = rc3.t(composer, modifier);
               composer.Z();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }
               b20 setMeasurePolicy = qc3.Q;
               jb3.M(setMeasurePolicy, composer, columnPolicy);
               b20 setLocals = qc3.P;
               jb3.M(setLocals, composer, locals);
               v20 setKeyHash = qc3.R;
               jb3.M(setKeyHash, composer, Integer.valueOf(keyHash));
               jb3.K(composer);
               b20 setModifier = qc3.O;
               jb3.M(setModifier, composer, materialized);
               // Nested row inside the column. The order number gets pd1(1.0F, true) and the
               // status gets no such modifier, so the status text follows it in the same row.
               hd2 rowPolicy = gd2.a(JsonFields.a, qc3.A, composer, 0);
               int rowKeyHash = Long.hashCode(composer.T);
               l22 rowLocals = composer.m();
               xn1 rowMaterialized = rc3.t(composer, modifier);
               composer.Z();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }
               jb3.M(setMeasurePolicy, composer, rowPolicy);
               jb3.M(setLocals, composer, rowLocals);
               vo0.v(rowKeyHash, composer, setKeyHash, composer);
               jb3.M(setModifier, composer, rowMaterialized);
               String orderNo = JsonFields.optString(json, "orderNo", "");
               long bodyColor = ColorTokens.BODY;
               hl.d(orderNo, new pd1(1.0F, true), bodyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     composer, 0, 0, 131064);
               // The status is read twice with the same default, so the label and the color always
               // come from the same string. A missing status passes "" to both OrderStatusText
               // methods.
               hl.d(OrderStatusText.label(JsonFields.optString(json, "status", "")), null,
                     OrderStatusText.color(JsonFields.optString(json, "status", "")), 0L, null, bv0.k, 0L, null, null,
                     0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
               // Closes only the row. The total and payment lines that follow are therefore
               // emitted in the outer column, which the q(true) further down closes.
               composer.q(true);
               hl.d(t81.s("合计 ¥", JsonFields.formatAmount(json.optDouble("totalAmount"))), null, 0L, 0L, null, null,
                     0L, null, null, 0L, 0, false, 0, 0, ((n23) composer.k(p23.a)).g, composer, 0, 0, 65534);
               // The comparison is an exact, case-sensitive equals. "paid" selects the first
               // suffix, while "PAID", any other value, or a missing field (read as "") selects
               // the second.
               hl.d("付款状态：".concat(JsonFields.optString(json, "paymentStatus", "").equals("paid") ? "已到账"
                     : "待确认"), null, bodyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                     0, 0, 131066);
               composer.q(true);
            } else {
               composer.R();
            }
            return unit;
         }
         case 5: {
            vw0 composer = (vw0) composerObj;
            int flags = (Integer) flagsObj;
            if (composer.O(flags & 1, (flags & 3) != 2)) {
               // Cases 5 and 6 use the same nickname key and the same fallback text. They differ
               // only in the fixed text around the name.
               hl.d(vo0.o("屏蔽 ", JsonFields.optString(json, "nickname", "这位骑友"), "？"), null, 0L, 0L, null,
                     null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.R();
            }
            return unit;
         }
         case 6: {
            vw0 composer = (vw0) composerObj;
            int flags = (Integer) flagsObj;
            if (composer.O(1 & flags, (flags & 3) != 2)) {
               hl.d(vo0.o("可以举报不合适的内容，或屏蔽 ", JsonFields.optString(json, "nickname", "这位骑友"), "。"),
                     null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.R();
            }
            return unit;
         }
         case 7: {
            vw0 composer = (vw0) composerObj;
            // This path never reads flagsObj and never calls composer.O. The payload and composer
            // go straight to JsonCardContent.show, so any skipping logic is left to that method.
            JsonCardContent.show(json, composer, vs.T(1));
            return unit;
         }
         case 8: {
            b20 setModifier = qc3.O;
            v20 setKeyHash = qc3.R;
            b20 setLocals = qc3.P;
            b20 setMeasurePolicy = qc3.Q;
            vw0 composer = (vw0) composerObj;
            int flags = (Integer) flagsObj;
            if (composer.O(flags & 1, (flags & 3) != 2)) {
               // Specification table. The column policy comes from JsonFields.c instead of a new
               // uk. The W(-622463546) group around the loop is closed by the first q(false) after
               // the loop.
               dz columnPolicy = bz.a(JsonFields.c, qc3.D, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               l22 locals = composer.m();
               xn1 materialized = rc3.t(composer, modifier);
               composer.Z();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }
               jb3.M(setMeasurePolicy, composer, columnPolicy);
               jb3.M(setLocals, composer, locals);
               jb3.M(setKeyHash, composer, Integer.valueOf(keyHash));
               jb3.K(composer);
               jb3.M(setModifier, composer, materialized);
               composer.W(-622463546);
               // The specifications array is read here to iterate, and read again in each row's
               // divider test below. If the array is missing or empty, the loop body never runs,
               // and the column and the group still open and close.
               Iterator iterator = JsonFields.optArray(json, "specifications").iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  int nextIndex = index + 1;
                  // The index starts at 0 and only goes up by one per element. This branch is
                  // reached only if the counter wraps past Integer.MAX_VALUE.
                  if (index < 0) {
                     t71.N();
                     throw null;
                  }
                  // Each array element is cast to JSONObject. An element of any other type stops
                  // rendering with a ClassCastException.
                  JSONObject spec = (JSONObject) item;
                  // Each row gets its own padded, full-width modifier and its own row node. The
                  // row node is closed by the q(true) after the value text.
                  xn1 rowModifier = eb3.I(gl2.c(modifier, 1.0F), 16.0F, 13.0F);
                  hd2 rowPolicy = gd2.a(JsonFields.a, qc3.A, composer, 0);
                  int rowKeyHash = Long.hashCode(composer.T);
                  l22 rowLocals = composer.m();
                  xn1 rowMaterialized = rc3.t(composer, rowModifier);
                  composer.Z();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.j0();
                  }
                  jb3.M(setMeasurePolicy, composer, rowPolicy);
                  jb3.M(setLocals, composer, rowLocals);
                  jb3.M(setKeyHash, composer, Integer.valueOf(rowKeyHash));
                  jb3.K(composer);
                  jb3.M(setModifier, composer, rowMaterialized);
                  String label = JsonFields.optString(spec, "label", "");
                  long labelColor = ColorTokens.BODY;
                  float labelWeight = 0.4F;
                  // The constant 0.4F is positive, so the check passes. It is also below
                  // Float.MAX_VALUE, so pd1 receives 0.4 unchanged; the 0.6F value weight further
                  // down goes through the same path. Together the label and value split the row
                  // 0.4 to 0.6.
                  if (!(0.4F > 0.0)) {
                     s41.a("invalid weight; must be greater than zero");
                  }
                  yx2.b(label, new pd1(0.4F > Float.MAX_VALUE ? Float.MAX_VALUE : labelWeight, true), labelColor, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                  String value = JsonFields.optString(spec, "value", "");
                  bv0 bold = bv0.k;
                  if (!(0.6F > 0.0)) {
                     s41.a("invalid weight; must be greater than zero");
                  }
                  yx2.b(value, new pd1(0.6F > Float.MAX_VALUE ? Float.MAX_VALUE : 0.6F, true), 0L, 0L, null, bold,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262076);
                  composer.q(true);
                  // Whether a divider follows the current row depends on comparing its index with
                  // t71.v applied to a fresh read of the array. Both branches open a group with
                  // their own constant key and share the q(false) below.
                  if (index < t71.v(JsonFields.optArray(json, "specifications"))) {
                     composer.W(-1812016787);
                     rc3.b(null, 0.0F, ColorTokens.DIVIDER, composer, 0, 3);
                  } else {
                     composer.W(-337903263);
                  }
                  composer.q(false);
                  index = nextIndex;
               }
               // The first call closes the W(-622463546) group around the loop, and the second
               // closes the column.
               composer.q(false);
               composer.q(true);
            } else {
               composer.R();
            }
            return unit;
         }
         case 9: {
            vw0 composer = (vw0) composerObj;
            int flags = (Integer) flagsObj;
            if (composer.O(flags & 1, (flags & 3) != 2)) {
               // Product detail header in one column, built from uk(10.0F, ...). It shows a "model
               // · category" caption, the name in weight bv0.l with the headline style, a short
               // description, an optional price, a divider and a fixed notice.
               dz columnPolicy = bz.a(new uk(10.0F, true, new xo0(2)), qc3.D, composer, 6);
               int keyHash = Long.hashCode(composer.T);
               l22 locals = composer.m();
               xn1 materialized = rc3.t(composer, modifier);
               composer.Z();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }
               jb3.M(qc3.Q, composer, columnPolicy);
               jb3.M(qc3.P, composer, locals);
               jb3.M(qc3.R, composer, Integer.valueOf(keyHash));
               jb3.K(composer);
               jb3.M(qc3.O, composer, materialized);
               BoxLayout.caption(vo0.o(JsonFields.optString(json, "model", ""), " · ",
                     JsonFields.optString(json, "category", "")), ProductStyles.LABEL_COLOR, composer, 48, 0);
               String name = JsonFields.optString(json, "name", "NORVELO Product");
               py2 headlineStyle = ((n23) composer.k(p23.a)).e;
               bv0 black = bv0.l;
               yx2.b(name, null, 0L, 0L, null, black, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, composer,
                     1572864, 0, 131006);
               String description = JsonFields.optString(json, "shortDescription", "");
               long bodyColor = ColorTokens.BODY;
               yx2.b(description, null, bodyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                     0, 0, 262138);
               // A null price text means nothing is shown. That branch still opens and closes its
               // own keyed group, so W and q(false) stay paired whichever branch runs.
               String priceText = ProductStyles.priceTextOf(json);
               if (priceText == null) {
                  composer.W(878856754);
                  composer.q(false);
               } else {
                  composer.W(878856755);
                  yx2.b(priceText, null, ProductStyles.PRICE_COLOR, s71.E(26), null, black, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 1597824, 0, 262058);
                  composer.q(false);
               }
               // The divider and the fixed notice are drawn whether or not a price exists.
               rc3.b(null, 0.0F, ColorTokens.DIVIDER, composer, 0, 3);
               yx2.b("Product information only · Purchasing is not available in the international service region.",
                     null, bodyColor, s71.E(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582,
                     0, 262122);
               composer.q(true);
            } else {
               composer.R();
            }
            return unit;
         }
         // Cases 10, 11, 12, 14 and 15, like case 1 above, cast both arguments and return whatever
         // the private renderer returns, which is c33.a.
         case 10:
            return this.renderProductCard((vw0) composerObj, (Integer) flagsObj);
         case 11:
            return this.renderSpecifications((vw0) composerObj, (Integer) flagsObj);
         case 12:
            return this.renderPromotionHeader((vw0) composerObj, (Integer) flagsObj);
         case 13: {
            vw0 composer = (vw0) composerObj;
            // Like case 7, this path never reads flagsObj and hands the payload to
            // JsonPanelContent.show.
            JsonPanelContent.show(json, composer, vs.T(1));
            return unit;
         }
         case 14:
            return this.renderDeliveryMethod((vw0) composerObj, (Integer) flagsObj);
         case 15:
            return this.renderRecipientAddress((vw0) composerObj, (Integer) flagsObj);
         // Cover-image card: a row, built from uk(14.0F, ...), holding an image and a weighted
         // column with category, title and excerpt.
         default: {
            vw0 composer = (vw0) composerObj;
            int flags = (Integer) flagsObj;
            if (composer.O(flags & 1, (flags & 3) != 2)) {
               hd2 rowPolicy = gd2.a(new uk(14.0F, true, new xo0(2)), qc3.B, composer, 54);
               int keyHash = Long.hashCode(composer.T);
               l22 locals = composer.m();
               xn1 materialized = rc3.t(composer, modifier);
               composer.Z();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }
               b20 setMeasurePolicy = qc3.Q;
               jb3.M(setMeasurePolicy, composer, rowPolicy);
               b20 setLocals = qc3.P;
               jb3.M(setLocals, composer, locals);
               v20 setKeyHash = qc3.R;
               jb3.M(setKeyHash, composer, Integer.valueOf(keyHash));
               jb3.K(composer);
               b20 setModifier = qc3.O;
               jb3.M(setModifier, composer, materialized);
               // The image source comes from the src key of the nested "image" object. The title
               // is passed along with it as the second argument and is also shown as text below.
               BoxLayout.coverImage(JsonFields.optString(JsonFields.optObject(json, "image"), "src", ""),
                     JsonFields.optString(json, "title", ""), vs.A(gl2.i(modifier, 92.0F), yc2.a(12.0F)), null,
                     composer, 0, 8);
               pd1 weighted = new pd1(1.0F, true);
               // The column is materialized from pd1(1.0F, true) instead of the plain modifier, so
               // it takes the weighted share of the row beside the image.
               dz columnPolicy = bz.a(new uk(5.0F, true, new xo0(2)), qc3.D, composer, 6);
               int columnKeyHash = Long.hashCode(composer.T);
               l22 columnLocals = composer.m();
               xn1 columnMaterialized = rc3.t(composer, weighted);
               composer.Z();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }
               jb3.M(setMeasurePolicy, composer, columnPolicy);
               jb3.M(setLocals, composer, columnLocals);
               vo0.v(columnKeyHash, composer, setKeyHash, composer);
               jb3.M(setModifier, composer, columnMaterialized);
               BoxLayout.caption(JsonFields.optString(json, "category", ""), 0L, composer, 0, 2);
               hl.d(JsonFields.optString(json, "title", ""), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                     0, ((n23) composer.k(p23.a)).h, composer, 0, 0, 65534);
               hl.d(JsonFields.optString(json, "excerpt", ""), null, ColorTokens.BODY, 0L, null, null, 0L, null, null,
                     0L, 2, false, 2, 0, null, composer, 0, 3120, 120826);
               // The first call closes the text column and the second closes the outer row, in
               // reverse order of opening.
               composer.q(true);
               composer.q(true);
            } else {
               composer.R();
            }
            return unit;
         }
      }
   }

   /**
    * Product list card. An outer row, built from uk(14.0F, ...), holds an image and a weighted
    * column. The column contains model, name, description, optional price and a "View details" row
    * with an arrow icon. Three nodes are opened here and are closed by the three q(true) calls at
    * the end.
    */
   private final Object renderProductCard(vw0 composer, int flags) {
      if (composer.O(flags & 1, (flags & 3) != 2)) {
         uk rowSpacing = new uk(14.0F, true, new xo0(2));
         dp verticalAlignment = qc3.B;
         hd2 rowPolicy = gd2.a(rowSpacing, verticalAlignment, composer, 54);
         int keyHash = Long.hashCode(composer.T);
         l22 locals = composer.m();
         un1 modifier = un1.b;
         xn1 materialized = rc3.t(composer, modifier);
         composer.Z();
         p30 nodeFactory = bd1.U;
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }
         b20 setMeasurePolicy = qc3.Q;
         jb3.M(setMeasurePolicy, composer, rowPolicy);
         b20 setLocals = qc3.P;
         jb3.M(setLocals, composer, locals);
         v20 setKeyHash = qc3.R;
         jb3.M(setKeyHash, composer, Integer.valueOf(keyHash));
         jb3.K(composer);
         b20 setModifier = qc3.O;
         jb3.M(setModifier, composer, materialized);
         JSONObject json = this.payload;
         // The nested image.src is read first. The top-level "image" value, read as a string, is
         // used as its fallback, so the payload can give the image either way.
         BoxLayout.productImage(JsonFields.optString(JsonFields.optObject(json, "image"), "src",
               JsonFields.optString(json, "image", "")), JsonFields.optString(json, "name", ""),
               gl2.i(modifier, 118.0F), composer, 384);
         pd1 weighted = new pd1(1.0F, true);
         dz columnPolicy = bz.a(new uk(6.0F, true, new xo0(2)), qc3.D, composer, 6);
         int columnKeyHash = Long.hashCode(composer.T);
         l22 columnLocals = composer.m();
         xn1 columnMaterialized = rc3.t(composer, weighted);
         composer.Z();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }
         jb3.M(setMeasurePolicy, composer, columnPolicy);
         jb3.M(setLocals, composer, columnLocals);
         vo0.v(columnKeyHash, composer, setKeyHash, composer);
         jb3.M(setModifier, composer, columnMaterialized);
         String model = JsonFields.optString(json, "model", "");
         long labelColor = ProductStyles.LABEL_COLOR;
         BoxLayout.caption(model, labelColor, composer, 48, 0);
         String name = JsonFields.optString(json, "name", "NORVELO Product");
         py2 titleStyle = ((n23) composer.k(p23.a)).h;
         bv0 bold = bv0.k;
         yx2.b(name, null, 0L, 0L, null, bold, 0L, null, null, 0L, 2, false, 2, 0, titleStyle, composer, 1572864, 24960,
               110526);
         yx2.b(JsonFields.optString(json, "shortDescription", ""), null, ColorTokens.BODY, s71.E(12), null, null, 0L,
               null, null, 0L, 2, false, 3, 0, null, composer, 24576, 24960, 241642);
         // Same null rule as the product header: a null price text draws nothing but still opens
         // and closes a keyed group. Here the size is s71.E(18) instead of 26.
         String priceText = ProductStyles.priceTextOf(json);
         if (priceText == null) {
            composer.W(855989662);
            composer.q(false);
         } else {
            composer.W(855989663);
            long priceColor = ProductStyles.PRICE_COLOR;
            bv0 black = bv0.l;
            yx2.b(priceText, null, priceColor, s71.E(18), null, black, 0L, null, null, 0L, 0, false, 0, 0, null,
                  composer, 1597824, 0, 262058);
            composer.q(false);
         }
         // The inner details row reuses JsonFields.a and the outer vertical alignment. It holds
         // only the caption text and the icon.
         hd2 detailsRowPolicy = gd2.a(JsonFields.a, verticalAlignment, composer, 48);
         int detailsKeyHash = Long.hashCode(composer.T);
         l22 detailsLocals = composer.m();
         xn1 detailsMaterialized = rc3.t(composer, modifier);
         composer.Z();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }
         jb3.M(setMeasurePolicy, composer, detailsRowPolicy);
         jb3.M(setLocals, composer, detailsLocals);
         vo0.v(detailsKeyHash, composer, setKeyHash, composer);
         jb3.M(setModifier, composer, detailsMaterialized);
         yx2.b("View details", null, labelColor, s71.E(12), null, bold, 0L, null, null, 0L, 0, false, 0, 0, null,
               composer, 1597830, 0, 262058);
         // The arrow icon is built once and cached in a static field.
         d31 arrowIcon = t71.q0;
         // The first call builds a 24 by 24 vector from the path below and stores it in t71.q0.
         // Later calls skip the builder and reuse the stored value.
         if (arrowIcon == null) {
            c31 iconBuilder = new c31("AutoMirrored.Outlined.ArrowForward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                  96);
            int defaultFillType = w43.a;
            oo2 fill = new oo2(oy.b);
            uz0 path = new uz0(1);
            path.h(12.0F, 4.0F);
            path.g(-1.41F, 1.41F);
            path.f(16.17F, 11.0F);
            path.d(4.0F);
            path.m(2.0F);
            path.e(12.17F);
            path.g(-5.58F, 5.59F);
            path.f(12.0F, 20.0F);
            path.g(8.0F, -8.0F);
            path.g(-8.0F, -8.0F);
            path.a();
            c31.a(iconBuilder, path.a, fill);
            arrowIcon = iconBuilder.b();
            t71.q0 = arrowIcon;
         }
         j21.a(arrowIcon, null, gl2.i(modifier, 15.0F), labelColor, composer, 3504, 0);
         // These close, in order, the details row, the text column and the outer row.
         composer.q(true);
         composer.q(true);
         composer.q(true);
      } else {
         composer.R();
      }

      return c33.a;
   }

   /**
    * Renders the same "specifications" array as case 8, but through hl.d. It adds s71.E(12) for
    * the label, TextPalette.VALUE_COLOR for the value, and 48 as the last gd2.a argument. A change
    * to one table layout is not applied to the other.
    */
   private final Object renderSpecifications(vw0 composer, int flags) {
      b20 setModifier = qc3.O;
      v20 setKeyHash = qc3.R;
      b20 setLocals = qc3.P;
      b20 setMeasurePolicy = qc3.Q;
      if (composer.O(flags & 1, (flags & 3) != 2)) {
         dz columnPolicy = bz.a(JsonFields.c, qc3.D, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         l22 locals = composer.m();
         un1 modifier = un1.b;
         xn1 materialized = rc3.t(composer, modifier);
         composer.Z();
         p30 nodeFactory = bd1.U;
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }

         jb3.M(setMeasurePolicy, composer, columnPolicy);
         jb3.M(setLocals, composer, locals);
         jb3.M(setKeyHash, composer, Integer.valueOf(keyHash));
         jb3.K(composer);
         jb3.M(setModifier, composer, materialized);
         composer.W(-217008680);
         JSONObject json = this.payload;
         Iterator iterator = JsonFields.optArray(json, "specifications").iterator();

         int index = 0;
         while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
               t71.N();
               throw null;
            }

            JSONObject rowPayload = (JSONObject) item;
            xn1 paddedRow = eb3.I(gl2.c(modifier, 1.0F), 16.0F, 13.0F);
            dp verticalAlignment = qc3.A;
            // Each row is a node of its own built over a padded full-width modifier. It is closed
            // by the q(true) after the value text.
            hd2 rowPolicy = gd2.a(JsonFields.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            l22 rowLocals = composer.m();
            xn1 rowModifier = rc3.t(composer, paddedRow);
            composer.Z();
            if (composer.S) {
               composer.l(nodeFactory);
            } else {
               composer.j0();
            }

            jb3.M(setMeasurePolicy, composer, rowPolicy);
            jb3.M(setLocals, composer, rowLocals);
            jb3.M(setKeyHash, composer, Integer.valueOf(rowKeyHash));
            jb3.K(composer);
            jb3.M(setModifier, composer, rowModifier);
            String specLabel = JsonFields.optString(rowPayload, "label", "");
            long labelTextColor = ColorTokens.BODY;
            long specLabelSize = s71.E(12);
            float labelWeight = 0.4F;
            // Both weight checks test positive constants, so they pass, and pd1 receives 0.4 and
            // 0.6 as written.
            if (!(0.4F > 0.0)) {
               s41.a("invalid weight; must be greater than zero");
            }
            hl.d(specLabel, new pd1(0.4F > Float.MAX_VALUE ? Float.MAX_VALUE : labelWeight, true), labelTextColor,
                  specLabelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
            String specValue = JsonFields.optString(rowPayload, "value", "");
            long valueTextColor = TextPalette.VALUE_COLOR;
            bv0 bold = bv0.k;
            float valueWeight = 0.6F;
            if (!(0.6F > 0.0)) {
               s41.a("invalid weight; must be greater than zero");
            }
            hl.d(specValue, new pd1(0.6F > Float.MAX_VALUE ? Float.MAX_VALUE : valueWeight, true), valueTextColor, 0L,
                  null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131032);
            composer.q(true);
            // Same divider rule as case 8: the index is compared with t71.v applied to a fresh
            // read of the array. Each branch opens a group with its own constant key, closed by
            // the shared q(false).
            if (index < t71.v(JsonFields.optArray(json, "specifications"))) {
               composer.W(-1754348469);
               rc3.b(null, 0.0F, ColorTokens.DIVIDER, composer, 0, 3);
            } else {
               composer.W(1449814595);
            }

            composer.q(false);
            index = nextIndex;
         }

         // Closes the list group opened by W(-217008680), then the column.
         composer.q(false);
         composer.q(true);
      } else {
         composer.R();
      }

      return c33.a;
   }

   private final Object renderPromotionHeader(vw0 composer, int flags) {
      if (composer.O(flags & 1, (flags & 3) != 2)) {
         // The column is built over eb3.H(un1.b, 12.0F) rather than the plain modifier, with
         // uk(3.0F, ...) as its policy.
         xn1 baseModifier = eb3.H(un1.b, 12.0F);
         dz columnPolicy = bz.a(new uk(3.0F, true, new xo0(2)), qc3.D, composer, 6);
         int keyHash = Long.hashCode(composer.T);
         l22 localMap = composer.m();
         xn1 modifier = rc3.t(composer, baseModifier);
         composer.Z();
         if (composer.S) {
            composer.l(bd1.U);
         } else {
            composer.j0();
         }

         jb3.M(qc3.Q, composer, columnPolicy);
         jb3.M(qc3.P, composer, localMap);
         jb3.M(qc3.R, composer, Integer.valueOf(keyHash));
         jb3.K(composer);
         jb3.M(qc3.O, composer, modifier);
         JSONObject json = this.payload;
         // Both lines use the same dc1.c color constant. The name has its own fallback text.
         hl.d(JsonFields.optString(json, "name", "促销活动"), null, dc1.c(4287372568L), 0L, null, bv0.k, 0L, null,
               null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
         // The fixed suffix is always appended. With no label, the line consists of the suffix
         // alone.
         hl.d(JsonFields.optString(json, "label", "").concat(" · 最终优惠以下单结算为准"), null, dc1.c(4287372568L),
               s71.E(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
         composer.q(true);
      } else {
         composer.R();
      }

      return c33.a;
   }

   /**
    * Delivery row: a weighted label in weight bv0.k, followed by a trailing icon that has its own
    * description string.
    */
   private final Object renderDeliveryMethod(vw0 composer, int flags) {
      if (composer.O(flags & 1, (flags & 3) != 2)) {
         dp verticalAlignment = qc3.B;
         hd2 rowPolicy = gd2.a(JsonFields.a, verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.T);
         l22 localMap = composer.m();
         xn1 modifier = rc3.t(composer, un1.b);
         composer.Z();
         if (composer.S) {
            composer.l(bd1.U);
         } else {
            composer.j0();
         }

         jb3.M(qc3.Q, composer, rowPolicy);
         jb3.M(qc3.P, composer, localMap);
         jb3.M(qc3.R, composer, Integer.valueOf(keyHash));
         jb3.K(composer);
         jb3.M(qc3.O, composer, modifier);
         JSONObject json = this.payload;
         // The fallback text is used both when the payload is null and when "name" is missing, so
         // the row shows the same prompt either way.
         hl.d(json != null ? JsonFields.optString(json, "name", "请选择配送方式") : "请选择配送方式",
               new pd1(1.0F, true), 0L, 0L, null, bv0.k, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608,
               0, 131036);
         j21.a(jb3.A(), "选择配送方式", null, ColorTokens.BODY, composer, 48, 4);
         composer.q(true);
      } else {
         composer.R();
      }

      return c33.a;
   }

   /**
    * Address row: an icon, then a weighted column holding a name row and an address line, then a
    * trailing icon. Four nodes are opened in total, and the q(true) calls close the name row, the
    * column and the outer row in that order.
    */
   private final Object renderRecipientAddress(vw0 composer, int flags) {
      if (composer.O(flags & 1, (flags & 3) != 2)) {
         dp verticalAlignment = qc3.B;
         rk horizontalArrangement = JsonFields.a;
         hd2 rowPolicy = gd2.a(horizontalArrangement, verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.T);
         l22 localMap = composer.m();
         un1 modifierBase = un1.b;
         xn1 modifier = rc3.t(composer, modifierBase);
         composer.Z();
         p30 nodeFactory = bd1.U;
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }

         b20 setMeasurePolicy = qc3.Q;
         jb3.M(setMeasurePolicy, composer, rowPolicy);
         b20 setLocals = qc3.P;
         jb3.M(setLocals, composer, localMap);
         v20 setKeyHash = qc3.R;
         jb3.M(setKeyHash, composer, Integer.valueOf(keyHash));
         jb3.K(composer);
         b20 setModifier = qc3.O;
         jb3.M(setModifier, composer, modifier);
         d31 locationIcon = ab3.x();
         long iconColor = dc1.c(4286211328L);
         j21.a(locationIcon, null, gl2.i(modifierBase, 22.0F), iconColor, composer, 3504, 0);
         // The column modifier applies eb3.L with 11.0F as its first value, then adds pd1(1.0F,
         // true), so the column takes the weighted share of the row between the two icons.
         xn1 columnModifier = eb3.L(modifierBase, 11.0F, 0.0F, 0.0F, 0.0F, 14).d(new pd1(1.0F, true));
         dz columnPolicy = bz.a(new uk(5.0F, true, new xo0(2)), qc3.D, composer, 6);
         int columnKeyHash = Long.hashCode(composer.T);
         l22 columnLocals = composer.m();
         xn1 columnMaterialized = rc3.t(composer, columnModifier);
         composer.Z();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }

         jb3.M(setMeasurePolicy, composer, columnPolicy);
         jb3.M(setLocals, composer, columnLocals);
         vo0.v(columnKeyHash, composer, setKeyHash, composer);
         jb3.M(setModifier, composer, columnMaterialized);
         hd2 nameRowPolicy = gd2.a(horizontalArrangement, verticalAlignment, composer, 48);
         int nameRowKeyHash = Long.hashCode(composer.T);
         l22 nameRowLocals = composer.m();
         xn1 rowModifier = rc3.t(composer, modifierBase);
         composer.Z();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }

         jb3.M(setMeasurePolicy, composer, nameRowPolicy);
         jb3.M(setLocals, composer, nameRowLocals);
         vo0.v(nameRowKeyHash, composer, setKeyHash, composer);
         jb3.M(setModifier, composer, rowModifier);
         JSONObject json = this.payload;
         String recipientName = JsonFields.optString(json, "recipientName", "");
         bv0 bold = bv0.k;
         hl.d(recipientName, null, 0L, 0L, null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
               131038);
         // Two spaces are prepended so the phone text sits apart from the name. A missing phone
         // leaves just the two spaces.
         hl.d("  ".concat(JsonFields.optString(json, "phone", "")), null, ColorTokens.BODY, s71.E(12), null, null, 0L,
               null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
         // org.json optBoolean returns false when isDefault is missing, so the badge appears only
         // when the payload marks the address. Either branch opens and closes its own keyed group.
         if (json.optBoolean("isDefault", false)) {
            composer.W(526230382);
            hl.d("默认", eb3.I(sa3.h(vs.A(eb3.L(modifierBase, 8.0F, 0.0F, 0.0F, 0.0F, 14), yc2.a(5.0F)),
                  oy.b(0.25F, ColorTokens.BORDER), hl.q), 6.0F, 2.0F), dc1.c(4286211328L), s71.E(10), null, bold, 0L,
                  null, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131024);
            composer.q(false);
         } else {
            composer.W(526804099);
            composer.q(false);
         }

         // Closes the name row. The address line below is emitted into the column.
         composer.q(true);
         // Region and address are collected in that order and filtered through rr2.Z before being
         // joined with a single space.
         String[] addressParts = new String[2];
         addressParts[0] = JsonFields.optString(json, "region", "");
         addressParts[1] = JsonFields.optString(json, "address", "");
         Iterable parts = t71.C(addressParts);
         // Only non-blank parts are joined into the address line.
         ArrayList<Object> visibleParts = new ArrayList<>();
         for (Object part : parts) {
            if (!rr2.Z((String) part)) {
               visibleParts.add(part);
            }
         }
         hl.d(jy.e0(visibleParts, " ", null, null, null, 62), null, TextPalette.ADDRESS_COLOR, 0L, null, null, 0L,
               null, null, s71.E(20), 0, false, 0, 0, null, composer, 384, 6, 130042);
         // Closes the column. The trailing icon that follows therefore belongs to the outer row,
         // which the last q(true) closes.
         composer.q(true);
         j21.a(jb3.A(), "选择收货地址", null, ColorTokens.BODY, composer, 48, 4);
         composer.q(true);
      } else {
         composer.R();
      }

      return c33.a;
   }

   /**
    * Pricing summary in one column. It shows subtotal, an optional promotion discount, one line
    * per promotion name, an optional coupon row, shipping, a divider and the order total. Every
    * amount is read from the payload and formatted; the total is never derived from the other
    * rows. For example, subtotal 100, discount 10 and shipping 8 show whatever totalAmount holds,
    * not 98.
    */
   private final Object renderPricing(vw0 composer, int flags) {
      p30 nodeFactory = bd1.U;
      un1 modifierBase = un1.b;
      JSONObject json = this.payload;
      b20 setModifier = qc3.O;
      v20 setKeyHash = qc3.R;
      b20 setLocals = qc3.P;
      b20 setMeasurePolicy = qc3.Q;
      dp verticalAlignment = qc3.A;
      rk horizontalArrangement = JsonFields.a;
      if (composer.O(flags & 1, (flags & 3) != 2)) {
         dz columnPolicy = bz.a(new uk(8.0F, true, new xo0(2)), qc3.D, composer, 6);
         int keyHash = Long.hashCode(composer.T);
         l22 localMap = composer.m();
         xn1 modifier = rc3.t(composer, modifierBase);
         composer.Z();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }

         jb3.M(setMeasurePolicy, composer, columnPolicy);
         jb3.M(setLocals, composer, localMap);
         vo0.v(keyHash, composer, setKeyHash, composer);
         jb3.M(setModifier, composer, modifier);
         xn1 subtotalRow = gl2.c(modifierBase, 1.0F);
         hd2 subtotalRowPolicy = gd2.a(horizontalArrangement, verticalAlignment, composer, 0);
         int subtotalKeyHash = Long.hashCode(composer.T);
         l22 subtotalLocals = composer.m();
         xn1 subtotalModifier = rc3.t(composer, subtotalRow);
         composer.Z();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }

         jb3.M(setMeasurePolicy, composer, subtotalRowPolicy);
         jb3.M(setLocals, composer, subtotalLocals);
         vo0.v(subtotalKeyHash, composer, setKeyHash, composer);
         jb3.M(setModifier, composer, subtotalModifier);
         long bodyColor = ColorTokens.BODY;
         jd2 rowScope = jd2.a;
         hl.d("商品金额", rowScope.a(modifierBase, 1.0F), bodyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, composer, 6, 0, 131064);
         hl.d(t81.s("¥", JsonFields.formatAmount(json.optDouble("subtotal"))), null, 0L, 0L, null, null, 0L, null, null,
               0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         composer.q(true);
         // optDouble gives NaN when the key is missing, and NaN > 0.0 is false. A missing, zero or
         // negative discount therefore skips the row and runs only the W / q(false) pair.
         double promotionDiscount = json.optDouble("promotionDiscountAmount");
         if (promotionDiscount > 0.0) {
            composer.W(-830142205);
            xn1 promotionRow = gl2.c(modifierBase, 1.0F);
            hd2 promotionRowPolicy = gd2.a(horizontalArrangement, verticalAlignment, composer, 0);
            int promotionKeyHash = Long.hashCode(composer.T);
            l22 promotionLocals = composer.m();
            xn1 promotionModifier = rc3.t(composer, promotionRow);
            composer.Z();
            if (composer.S) {
               composer.l(nodeFactory);
            } else {
               composer.j0();
            }

            jb3.M(setMeasurePolicy, composer, promotionRowPolicy);
            jb3.M(setLocals, composer, promotionLocals);
            vo0.v(promotionKeyHash, composer, setKeyHash, composer);
            jb3.M(setModifier, composer, promotionModifier);
            hl.d("促销优惠", rowScope.a(modifierBase, 1.0F), bodyColor, 0L, null, null, 0L, null, null, 0L, 0, false,
                  0, 0, null, composer, 6, 0, 131064);
            hl.d(t81.s("- ¥", JsonFields.formatAmount(json.optDouble("promotionDiscountAmount"))), null,
                  ColorTokens.ACCENT, 0L, null, bv0.k, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                  131034);
            composer.q(true);
            composer.q(false);
         } else {
            composer.W(-829800089);
            composer.q(false);
         }

         composer.W(-165313461);
         // Each promotions element is cast to JSONObject and shown as one accent-colored name
         // line. An empty or missing array leaves only the W(-165313461) group, closed by the
         // q(false) after the loop.
         Iterator promotions = JsonFields.optArray(json, "promotions").iterator();

         while (promotions.hasNext()) {
            hl.d(JsonFields.optString((JSONObject) promotions.next(), "name", ""), null, ColorTokens.ACCENT, s71.E(12),
                  null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
         }

         composer.q(false);
         // optJSONObject returns null when appliedCoupon is absent or not an object, and then no
         // coupon row is drawn.
         JSONObject appliedCoupon = json.optJSONObject("appliedCoupon");
         if (appliedCoupon == null) {
            composer.W(-829540961);
            composer.q(false);
         } else {
            composer.W(-829540960);
            xn1 couponRow = gl2.c(modifierBase, 1.0F);
            hd2 couponRowPolicy = gd2.a(horizontalArrangement, verticalAlignment, composer, 0);
            int couponKeyHash = Long.hashCode(composer.T);
            l22 couponLocals = composer.m();
            xn1 couponModifier = rc3.t(composer, couponRow);
            composer.Z();
            if (composer.S) {
               composer.l(nodeFactory);
            } else {
               composer.j0();
            }

            jb3.M(setMeasurePolicy, composer, couponRowPolicy);
            jb3.M(setLocals, composer, couponLocals);
            vo0.v(couponKeyHash, composer, setKeyHash, composer);
            jb3.M(setModifier, composer, couponModifier);
            String couponLabel = "优惠券 · ".concat(JsonFields.optString(appliedCoupon, "name", ""));
            hl.d(couponLabel, new pd1(1.0F, true), ColorTokens.BODY, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                  0, null, composer, 0, 0, 131064);
            // The coupon name comes from the nested appliedCoupon object, but the amount is read
            // from the top-level couponDiscountAmount key.
            hl.d(t81.s("- ¥", JsonFields.formatAmount(json.optDouble("couponDiscountAmount"))), null,
                  ColorTokens.ACCENT, 0L, null, bv0.k, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                  131034);
            composer.q(true);
            composer.q(false);
         }

         xn1 shippingRow = gl2.c(modifierBase, 1.0F);
         hd2 shippingRowPolicy = gd2.a(horizontalArrangement, verticalAlignment, composer, 0);
         int shippingKeyHash = Long.hashCode(composer.T);
         l22 shippingLocals = composer.m();
         xn1 shippingModifier = rc3.t(composer, shippingRow);
         composer.Z();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }

         jb3.M(setMeasurePolicy, composer, shippingRowPolicy);
         jb3.M(setLocals, composer, shippingLocals);
         vo0.v(shippingKeyHash, composer, setKeyHash, composer);
         jb3.M(setModifier, composer, shippingModifier);
         hl.d("运费", rowScope.a(modifierBase, 1.0F), ColorTokens.BODY, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
               0, null, composer, 6, 0, 131064);
         hl.d(t81.s("¥", JsonFields.formatAmount(json.optDouble("shippingAmount"))), null, 0L, 0L, null, null, 0L,
               null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         composer.q(true);
         // The divider separates the detail rows above from the order total below.
         rc3.b(null, 0.0F, ColorTokens.DIVIDER, composer, 0, 3);
         xn1 totalRow = gl2.c(modifierBase, 1.0F);
         hd2 totalRowPolicy = gd2.a(horizontalArrangement, verticalAlignment, composer, 0);
         int totalKeyHash = Long.hashCode(composer.T);
         l22 totalLocals = composer.m();
         xn1 totalModifier = rc3.t(composer, totalRow);
         composer.Z();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.j0();
         }

         jb3.M(setMeasurePolicy, composer, totalRowPolicy);
         jb3.M(setLocals, composer, totalLocals);
         vo0.v(totalKeyHash, composer, setKeyHash, composer);
         jb3.M(setModifier, composer, totalModifier);
         bv0 bold = bv0.k;
         hl.d("订单合计", rowScope.a(modifierBase, 1.0F), 0L, 0L, null, bold, 0L, null, null, 0L, 0, false, 0, 0, null,
               composer, 196614, 0, 131036);
         hl.d(t81.s("¥", JsonFields.formatAmount(json.optDouble("totalAmount"))), null, 0L, 0L, null, bv0.l, 0L, null,
               null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
         // The first call closes the total row and the second closes the outer column.
         composer.q(true);
         composer.q(true);
      } else {
         composer.R();
      }

      return c33.a;
   }

   // The first int is ignored; the second selects the section.
   public ShopSectionRenderer(JSONObject payload, int unusedTag, int sectionIndex) {
      // Sets the same state as the two-argument constructor for the same payload and section.
      this.sectionIndex = sectionIndex;
      this.payload = payload;
   }
}
