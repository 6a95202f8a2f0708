/*
 * This coroutine body has two jobs, chosen by kind. Kind 0 takes a scope and launches two children
 * in it: a LaunchLoadJobs over the slot and repository, and a RequestAction over the slot and
 * request. Kind 1 fills any blank address, method or option selection from the view model's
 * shipping info, preferring the default address, then the express method, then the value
 * firstOption returns. invoke copies the instance through create and runs invokeSuspend at once,
 * so the state for one run lives in that copy.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONObject;

public final class ShippingLoader extends CoroutineImpl implements Function2 {
    /**
     * 0 for the launcher and 1 for the selection filler. It is fixed by which constructor ran and
     * carried over by create.
     */
    public final int kind;
    /**
     * For kind 1 this holds the view model from the constructor. For kind 0 it stays null until
     * create stores the scope here, so kind 0's invokeSuspend must run on a copy made by create.
     */
    public Object subject;
    /**
     * For kind 0 these three fields hold the slot, repository and request; for kind 1 they hold
     * the address, method and option holders.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ShippingLoader(ViewModel viewModel, ValueHolder addressHolder, ValueHolder methodHolder, ValueHolder optionHolder, EventHandler continuation) {
        super(2, continuation);
        this.kind = 1;
        this.subject = viewModel;
        this.first = addressHolder;
        this.second = methodHolder;
        this.third = optionHolder;
    }

    public ShippingLoader(ContentSlot2 slot, Repository repository, ShippingRequest request, EventHandler continuation) {
        super(2, continuation);
        this.kind = 0;
        this.first = slot;
        this.second = repository;
        this.third = request;
    }

    @Override
    public final EventHandler create(EventHandler continuation, Object value) {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
        case 0: {
            ShippingLoader loader = new ShippingLoader((ContentSlot2) first, (Repository) second, (ShippingRequest) third, continuation);
            loader.subject = value;
            return loader;
        }
        default:
            return new ShippingLoader((ViewModel) this.subject, (ValueHolder) first, (ValueHolder) second, (ValueHolder) third, continuation);
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        ScopedHolder scope = (ScopedHolder) arg1;
        EventHandler continuation = (EventHandler) arg2;
        switch (this.kind) {
        case 0:
            ((ShippingLoader) this.create(continuation, scope)).invokeSuspend(unit);
            return unit;
        default:
            ((ShippingLoader) this.create(continuation, scope)).invokeSuspend(unit);
            return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (this.kind) {
        case 0: {
            // Rethrows if the result carries a failure, before either child is launched.
            MathUtils.throwOnFailure(result);
            ScopedHolder scope = (ScopedHolder) this.subject;
            ContentSlot2 slot = (ContentSlot2) first;
            // Both children are launched into the same scope, and neither is awaited here.
            CoroutineBuilderKt.launch(scope, null, new LaunchLoadJobs(slot, (Repository) second, null, 0), 1);
            CoroutineBuilderKt.launch(scope, null, new RequestAction(slot, (ShippingRequest) third, null, 13), 1);
            return unit;
        }
        default: {
            ValueHolder optionHolder = (ValueHolder) third;
            ValueHolder methodHolder = (ValueHolder) second;
            ViewModel viewModel = (ViewModel) this.subject;
            MathUtils.throwOnFailure(result);
            ValueHolder addressHolder = (ValueHolder) first;
            // Each of the three selections is changed only when blank, so a choice already made is
            // never overwritten.
            boolean addressBlank = TextChecks.isBlank((String) addressHolder.getValue());
            String method = "";
            if (addressBlank) {
                // Prefer the address marked as default, else the first one
                Iterator iterator = viewModel.shippingInfo().addresses.iterator();
                Object candidate;
                // The loop stops at the first address whose isDefault is true; candidate is null
                // when no address has it.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!JsonFields.optBoolean((JSONObject) candidate, "isDefault"));

                JSONObject defaultAddress = (JSONObject) candidate;
                String addressId;
                // For example, [{id:a},{id:b,isDefault:true}] gives b, [{id:a},{id:c}] gives a,
                // and an empty list gives "".
                if (defaultAddress != null) {
                    addressId = JsonFields.optString(defaultAddress, "id", "");
                } else {
                    JSONObject firstAddress = (JSONObject) ListKt.firstOrNull(viewModel.shippingInfo().addresses);
                    if (firstAddress != null) {
                        addressId = JsonFields.optString(firstAddress, "id", "");
                    } else {
                        addressId = null;
                    }

                    // addressId is null only when the list is empty. It becomes "" so that the
                    // holder always receives a String.
                    if (addressId == null) {
                        addressId = "";
                    }
                }

                addressHolder.setValue(addressId);
            }

            if (TextChecks.isBlank((String) methodHolder.getValue())) {
                // Prefer express shipping, else the first method
                Iterator iterator = viewModel.shippingInfo().methods.iterator();
                Object candidate;
                // The loop stops at the first entry whose method is exactly "express"; the
                // comparison is case-sensitive.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!JsonFields.optString((JSONObject) candidate, "method", "").equals("express"));

                JSONObject expressMethod = (JSONObject) candidate;
                // For example, [{method:standard},{method:express}] gives express, a list with no
                // express gives its first method, and an empty list leaves method as "".
                if (expressMethod != null) {
                    method = JsonFields.optString(expressMethod, "method", "");
                } else {
                    JSONObject firstMethod = (JSONObject) ListKt.firstOrNull(viewModel.shippingInfo().methods);
                    String firstName;
                    if (firstMethod != null) {
                        firstName = JsonFields.optString(firstMethod, "method", "");
                    } else {
                        firstName = null;
                    }

                    if (firstName != null) {
                        method = firstName;
                    }
                }

                methodHolder.setValue(method);
            }

            if (TextChecks.isBlank((String) optionHolder.getValue())) {
                // The option is filled by BoundsKt.firstOption over the view model's options, with
                // null as its first argument.
                optionHolder.setValue(BoundsKt.firstOption(null, viewModel.shippingInfo().options));
            }

            return unit;
        }
        }
    }
}
