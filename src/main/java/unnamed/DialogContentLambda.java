/*
 * Acts as a two-argument function whose behaviour is picked by the mode field, one switch branch
 * per mode value. Modes 1 and 2 fold an element into a growing string, joining with a comma and
 * space, and return that result. Mode 0 and the modes from 3 up take a composer and an Integer
 * change mask and emit one fixed call, most carrying fixed Chinese text. Any mode above 28 or
 * below 0 falls to the default branch.
 */
package unnamed;

public final class DialogContentLambda implements dw0 {
   /**
    * Set at construction and never changed afterwards; it alone decides which branch k runs.
    */
   public final int mode;

   public DialogContentLambda(int mode) {
      this.mode = 0;
   }

   @Override
   public final Object k(Object p1, Object p2) {
      // Branches that break fall through to the single shared return after the switch instead of
      // returning their own value.
      switch (this.mode) {
         case 0: {
            vw0 composer = (vw0)p1;
            ((Integer)p2).intValue();
            vs.s(vs.T(55), composer);
            break;
         }
         case 1: {
            // Here p1 is the running string and p2 the next r60 element; both casts throw
            // ClassCastException if the caller passes other types.
            String acc = (String)p1;
            r60 element = (r60)p2;
            // An empty accumulator marks the first element, so no separator is added: acc "" with
            // element X gives "X", then acc "X" with Y gives "X, Y". A null element throws on the
            // first call but would be appended as "null" on later ones.
            return acc.length() == 0 ? element.toString() : new StringBuilder(acc).append(", ").append(element).toString();
         }
         case 2: {
            StringBuilder builder = (StringBuilder)p1;
            vn1 element = (vn1)p2;
            StringBuilder target = builder;
            // The threshold is 1, not 0, so one character already in the builder is treated as a
            // prefix: length 1 gets no separator, while length 2 or more gets ", " before the
            // element.
            if (builder.length() > 1) {
               target = builder.append(", ");
            }

            // Both paths return the same builder object, so the caller gets p1 itself back,
            // mutated.
            return target.append(element);
         }
         case 3: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            // The mask feeds two arguments: bit 0 goes first, and the low two bits compared with 2
            // give the second. For example changed 2 passes 0 and false, changed 3 passes 1 and
            // true, and changed 0 passes 0 and true.
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               j21.a(sq.E(), null, null, ColorTokens.b, composer, 48, 4);
            } else {
               // Taken when O returns false; the content call is skipped on this pass and only R
               // is invoked.
               composer.R();
            }
            break;
         }
         case 4: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            // Same mask test as mode 3; modes 4 to 28 and the default all repeat it and differ
            // only in what they call when it passes.
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               // Across all the hl.d branches only the text varies; every other argument is
               // identical.
               hl.d("验证码", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }
            break;
         }
         case 5: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               // Modes 5, 7 and 17 pass two strings with false and 54, 12; mode 16 instead passes
               // one string, null, true and 390, 10.
               BoxLayout.e("暂无售后记录", "如产品需要检测或维修，请点击上方申请", false, null, composer, 54, 12);
            } else {
               composer.R();
            }
            break;
         }
         case 6: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               // Same call shape as mode 3, differing only in the first argument, ab3.x() instead
               // of sq.E().
               j21.a(ab3.x(), null, null, ColorTokens.b, composer, 48, 4);
            } else {
               composer.R();
            }
            break;
         }
         case 7: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               BoxLayout.e("还没有收货地址", "点击上方按钮添加常用地址", false, null, composer, 54, 12);
            } else {
               composer.R();
            }
            break;
         }
         case 8: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               hl.d("评价内容", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }
            break;
         }
         case 9: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               hl.d("说说对这款产品的赞美、吐槽或改进建议（5–2000 字）", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }
            break;
         }
         case 10: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               // Builds the three-dot icon once and caches it.
               d31 icon = h40.U;
               if (icon == null) {
                  c31 iconBuilder = new c31("Outlined.MoreHoriz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int pathDefaults = w43.a;
                  oo2 fill = new oo2(oy.b);
                  uz0 pathBuilder = new uz0(1);
                  // The three groups below repeat identical relative values and differ only in
                  // their start point: x 6, 18 and 12, each at y 10.
                  pathBuilder.h(6.0F, 10.0F);
                  pathBuilder.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  pathBuilder.j(0.9F, 2.0F, 2.0F, 2.0F);
                  pathBuilder.j(2.0F, -0.9F, 2.0F, -2.0F);
                  pathBuilder.j(-0.9F, -2.0F, -2.0F, -2.0F);
                  pathBuilder.a();
                  pathBuilder.h(18.0F, 10.0F);
                  pathBuilder.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  pathBuilder.j(0.9F, 2.0F, 2.0F, 2.0F);
                  pathBuilder.j(2.0F, -0.9F, 2.0F, -2.0F);
                  pathBuilder.j(-0.9F, -2.0F, -2.0F, -2.0F);
                  pathBuilder.a();
                  pathBuilder.h(12.0F, 10.0F);
                  pathBuilder.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  pathBuilder.j(0.9F, 2.0F, 2.0F, 2.0F);
                  pathBuilder.j(2.0F, -0.9F, 2.0F, -2.0F);
                  pathBuilder.j(-0.9F, -2.0F, -2.0F, -2.0F);
                  pathBuilder.a();
                  // All three groups go in as the single path held by pathBuilder, using the one
                  // fill created above.
                  c31.a(iconBuilder, pathBuilder.a, fill);
                  icon = iconBuilder.b();
                  // After this store the null check above fails, so later passes reuse this icon
                  // rather than rebuilding it.
                  h40.U = icon;
               }

               int iconDefaults = g71.a;
               // Unlike modes 3 and 6, this call passes a string as the second argument,
               // ColorTokens.c instead of ColorTokens.b, and 0 instead of 48.
               j21.a(icon, "内容管理", null, ColorTokens.c, composer, 0, 4);
            } else {
               composer.R();
            }
            break;
         }
         case 11: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               hl.d("内容管理", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }
            break;
         }
         case 12: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               hl.d("删除分享？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }
            break;
         }
         case 13: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               hl.d("相关评论、点赞和分享记录也会删除，且无法恢复。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }
            break;
         }
         case 14: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               hl.d("屏蔽后，你们将无法看到彼此的社区内容或进行互动，并会自动取消互相关注。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }
            break;
         }
         case 15: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               hl.d("6 位验证码", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }
            break;
         }
         case 16: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               BoxLayout.e("正在读取产品…", null, true, null, composer, 390, 10);
            } else {
               composer.R();
            }
            break;
         }
         case 17: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               BoxLayout.e("还没有注册产品", "输入机身 SN，绑定您的 LUMORA 产品", false, null, composer, 54, 12);
            } else {
               composer.R();
            }
            break;
         }
         case 18: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               hl.d("产品序列号 SN", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }
            break;
         }
         case 19: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               hl.d("5–20 位 SN", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }
            break;
         }
         case 20: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               hl.d("退出当前账号", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }
            break;
         }
         case 21: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               hl.d("相机权限说明", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }
            break;
         }
         case 22: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               hl.d("相机仅用于扫描 LUMORA 产品或包装上的序列号（SN）。扫码画面不会保存，也不会上传；你也可以取消并手工输入 SN。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }
            break;
         }
         case 23: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               // Modes 15 and 23 pass the same text, so either mode value gives identical output.
               hl.d("6 位验证码", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }
            break;
         }
         case 24: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               hl.d("确认注销账号？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }
            break;
         }
         case 25: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               hl.d("账号注销后无法恢复，也不能再使用当前登录信息进入 LUMORA。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }
            break;
         }
         case 26: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               hl.d("本机保存的客户会话将被清除。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }
            break;
         }
         case 27: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               hl.d("撤回隐私同意", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }
            break;
         }
         case 28: {
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               hl.d("撤回后 App 将立即退出，并停止当前业务和蓝牙处理。下次打开时会重新展示隐私保护提示；已依法形成的订单等记录不会因此自动删除。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }
            break;
         }
         default: {
            // Reached by every mode outside 0 to 28; as the last branch it needs no break.
            vw0 composer = (vw0)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               hl.d("退款原因", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.R();
            }
         }
      }

      // Returned for mode 0, modes 3 and up, and the default; modes 1 and 2 return before reaching
      // this line.
      return c33.a;
   }

   /**
    * Stores the caller's mode as given, and k switches on it; the byte argument is not read.
    */
   public DialogContentLambda(int mode, byte marker) {
      this.mode = mode;
   }
}
