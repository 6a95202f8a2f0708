/*
 * Action that runs one of three submit flows, chosen by the constructor that built it. State 0
 * sends contact or verification requests according to an AuthMode. State 1 posts a comment. State
 * 2 submits an order with a payment channel. The shared fields hold different types per state, so
 * run casts them to match. Each flow reads its values from ValueHolders at run time and checks
 * preconditions such as an auth token or a validation result. It then either reports failure
 * through its callback or launches a coroutine on the view model's scope.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import java.util.List;

public final class SubmitAction implements Action {
   /**
    * Selects the branch in run: 0, 1 or 2 depending on the constructor used, and it never changes
    * afterwards.
    */
   public final int state;
   public final ViewModel viewModel;
   /**
    * callback holds a Feature in states 0 and 2 and a target id String in state 1. context holds a
    * ValueHolder, a List or an Activity, and extra holds a ValueHolder, a FocusState2 or a Config,
    * in the same state order.
    */
   public final Object callback;
   public final ValueHolder phoneField;
   public final ValueHolder inputField;
   public final ValueHolder thirdField;
   public final ValueHolder fourthField;
   public final Object context;
   public final Object extra;

   public SubmitAction(ViewModel viewModel, Feature callback, ValueHolder phoneField, ValueHolder inputField, ValueHolder thirdField, ValueHolder fourthField, ValueHolder context, ValueHolder extra) {
      this.state = 0;
      this.viewModel = viewModel;
      this.callback = callback;
      this.phoneField = phoneField;
      this.inputField = inputField;
      this.thirdField = thirdField;
      this.fourthField = fourthField;
      this.context = context;
      this.extra = extra;
   }

   public SubmitAction(ViewModel viewModel, Activity context, Config extra, Feature callback, ValueHolder phoneField, ValueHolder inputField, ValueHolder thirdField, ValueHolder fourthField) {
      this.state = 2;
      this.viewModel = viewModel;
      this.context = context;
      this.extra = extra;
      this.callback = callback;
      this.phoneField = phoneField;
      this.inputField = inputField;
      this.thirdField = thirdField;
      this.fourthField = fourthField;
   }

   public SubmitAction(ViewModel viewModel, String callback, ValueHolder phoneField, ValueHolder inputField, List context, FocusState2 extra, ValueHolder thirdField, ValueHolder fourthField) {
      this.state = 1;
      this.viewModel = viewModel;
      this.callback = callback;
      this.phoneField = phoneField;
      this.inputField = inputField;
      this.context = context;
      this.extra = extra;
      this.thirdField = thirdField;
      this.fourthField = fourthField;
   }

   @Override
   public final Object run() {
      int selector = this.state;
      ValueHolder input = this.inputField;
      Unit result = Unit.INSTANCE;
      Object callbackValue = this.callback;
      Object extraValue = this.extra;
      Object contextValue = this.context;
      switch(selector) {
      case 0: {
         Feature feature = (Feature)callbackValue;
         ValueHolder contextHolder = (ValueHolder)contextValue;
         ValueHolder extraHolder = (ValueHolder)extraValue;
         ValueHolder mode = this.phoneField;
         // In state 0, phoneField carries the AuthMode, and its ordinal picks the request sent.
         int ordinal = ((AuthMode)mode.getValue()).ordinal();
         ViewModel model = this.viewModel;
         ValueHolder third = this.thirdField;
         ValueHolder fourth = this.fourthField;
         switch(ordinal) {
         case 0: {
            String contact = (String)input.getValue();
            String thirdValue = (String)third.getValue();
            // The getClass calls throw NullPointerException for any null value before a request is
            // built.
            contact.getClass();
            thirdValue.getClass();
            feature.getClass();
            // Ordinal 0 sends the input with thirdField's value and a trailing argument of 1.
            model.runRequest(feature, new ContactRequest(contact, thirdValue, null, 1));
            return result;
         }
         case 1:
            // Ordinal 1 sends the input with fourthField's value; the trailing argument is 0 in
            // international mode and 2 otherwise.
            if(model.isInternational()) {
               String contact = (String)input.getValue();
               String fourthValue = (String)fourth.getValue();
               contact.getClass();
               fourthValue.getClass();
               feature.getClass();
               model.runRequest(feature, new ContactRequest(contact, fourthValue, null, 0));
               return result;
            }

            String contact = (String)input.getValue();
            String fourthValue = (String)fourth.getValue();
            contact.getClass();
            fourthValue.getClass();
            feature.getClass();
            model.runRequest(feature, new ContactRequest(contact, fourthValue, null, 2));
            return result;
         case 2: {
            String contextText = (String)contextHolder.getValue();
            // Channel and region both follow isInternational: international gives email and
            // INTERNATIONAL, otherwise sms and MAINLAND_CHINA.
            String channel = model.isInternational() ? "email" : "sms";
            String contactValue = (String)input.getValue();
            String fourthText = (String)fourth.getValue();
            String thirdText = (String)third.getValue();
            String region = model.isInternational() ? "INTERNATIONAL" : "MAINLAND_CHINA";
            contextText.getClass();
            contactValue.getClass();
            fourthText.getClass();
            thirdText.getClass();
            feature.getClass();
            model.runRequest(feature, new ContactRequestWithRegion(model, contextText, channel, contactValue, fourthText, thirdText, region, null));
            return result;
         }
         case 3: {
            // Example: outside international mode, input a@b keeps email and input 12345 becomes
            // sms; in international mode the channel is always email.
            String channel = "email";
            // Outside the international mode a contact without "@" is sent by SMS.
            if(!model.isInternational() && !StringSearch.contains((String)input.getValue(), "@", false)) {
               channel = "sms";
            }

            String contactValue = (String)input.getValue();
            String fourthText = (String)fourth.getValue();
            String thirdText = (String)third.getValue();
            FieldsResultCallback onResult = new FieldsResultCallback(mode, fourth, third, extraHolder, 0);
            contactValue.getClass();
            fourthText.getClass();
            thirdText.getClass();
            // Validation runs before any launch. On an error the message is shown and onResult
            // receives false, so no request coroutine starts.
            String error = BoundsKt.validateContact(channel, contactValue);
            if(error != null) {
               model.showMessage(error);
               onResult.invoke(Boolean.FALSE);
            } else {
               CoroutineBuilderKt.launch(BoxLayout.scopeOf(model), null, new RequestCoroutine(model, channel, contactValue, fourthText, thirdText, onResult, null, 4), 3);
            }

            return result;
         }
         default:
            // AuthMode ordinals above 3 end here, and null is returned instead of Unit.
            CoroutineGuard.unreachable();
            return null;
         }
      }
      case 1: {
         String targetId = (String)callbackValue;
         List attachments = (List)contextValue;
         FocusState2 focus = (FocusState2)extraValue;
         ValueHolder textHolder = this.phoneField;
         // In state 1, phoneField holds a Text whose content text is the comment body, and the
         // input holder holds a Uri.
         String text = ((Text)textHolder.getValue()).content.text;
         Uri uri = (Uri)input.getValue();
         CommentResultCallback onResult = new CommentResultCallback(attachments, focus, textHolder, input, this.thirdField, this.fourthField, 3);
         text.getClass();
         ViewModel model = this.viewModel;
         String token = model.getAuthToken();
         // Without an auth token the comment is refused with a message and onResult(false), before
         // validation runs.
         if(token == null) {
            model.showMessage("请先登录后发表评论。");
            onResult.invoke(Boolean.FALSE);
         } else {
            String error = BoundsKt.validateComment(text);
            if(error != null) {
               model.showMessage(error);
               onResult.invoke(Boolean.FALSE);
            } else {
               // Launches CommentSendTask on the view model's scope with the Uri, target id, text,
               // token and onResult.
               CoroutineBuilderKt.launch(BoxLayout.scopeOf(model), null, new CommentSendTask(model, uri, targetId, text, token, onResult, null), 3);
            }
         }

         return result;
      }
      default: {
         // State 2 reads phone, input, payment method and remark from the four holders at run
         // time.
         Activity activity = (Activity)contextValue;
         Config config = (Config)extraValue;
         Feature onDone = (Feature)callbackValue;
         String phoneValue = (String)this.phoneField.getValue();
         String inputValue = (String)input.getValue();
         String methodValue = (String)this.thirdField.getValue();
         String remarkValue = (String)this.fourthField.getValue();
         // Only remark, config and onDone are null-checked here.
         remarkValue.getClass();
         config.getClass();
         onDone.getClass();
         ViewModel model = this.viewModel;
         String token = model.getAuthToken();
         // A missing token ends the flow by calling onDone with null, without any message.
         if(token == null) {
            onDone.invoke(null);
         } else {
            // The selected method is resolved together with the session's payment channel to give
            // the channel used.
            String payChannel = BoundsKt.resolvePayChannel(methodValue, model.getSession().paymentChannel);
            // An alipay channel needs an Activity. Without one, a message is shown and onDone gets
            // null instead of launching.
            if(payChannel.equals("alipay") && activity == null) {
               model.showMessage("当前页面无法拉起支付宝，请返回后重试。");
               onDone.invoke(null);
            } else {
               CoroutineBuilderKt.launch(BoxLayout.scopeOf(model), null, new OrderSubmitCoroutine(model, phoneValue, inputValue, payChannel, config, remarkValue, token, activity, onDone, null), 3);
            }
         }

         return result;
      }
      }
   }
}
