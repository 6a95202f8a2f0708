/*
 * Turns a tap on an order into a value written to a holder: variants 0 and 1 store the order's id,
 * while 2, 3 and 4 store a pair made of the action name cancel, delete or receive and that id.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class OrderIdAction implements Action {
   /**
    * Any value above 3 acts as receive, because the default branch handles it.
    */
   public final int variant;
   public final JSONObject item;
   public final ValueHolder target;

   public OrderIdAction(JSONObject item, ValueHolder target, int variant) {
      this.variant = variant;
      this.item = item;
      this.target = target;
   }

   /** The order card hands its pending-action holder as a StateHolder; it is a ValueHolder. */
   public OrderIdAction(JSONObject item, StateHolder target, int variant) {
      this(item, (ValueHolder) target, variant);
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         // A missing id yields an empty string, which is still written to the holder.
         String id = JsonUtils.optString(this.item, "id", "");
         List entries = AppPageKt.entries;
         this.target.setValue(id);
         return Unit.INSTANCE;
      }
      case 1: {
         String id = JsonUtils.optString(this.item, "id", "");
         List entries = AppPageKt.entries;
         this.target.setValue(id);
         return Unit.INSTANCE;
      }
      case 2: {
         String id = JsonUtils.optString(this.item, "id", "");
         BilingualString request = new BilingualString("cancel", id);
         List entries = AppPageKt.entries;
         this.target.setValue(request);
         return Unit.INSTANCE;
      }
      case 3: {
         String id = JsonUtils.optString(this.item, "id", "");
         BilingualString request = new BilingualString("delete", id);
         List entries = AppPageKt.entries;
         this.target.setValue(request);
         return Unit.INSTANCE;
      }
      default: {
         String id = JsonUtils.optString(this.item, "id", "");
         BilingualString request = new BilingualString("receive", id);
         List entries = AppPageKt.entries;
         this.target.setValue(request);
         return Unit.INSTANCE;
      }
      }
   }
}
