/*
 * Coroutine body with three behaviours, chosen by the constructor used and recorded in variant: an
 * HTTP call that returns the response as JSON, a state sync step on a view model, and launching
 * two coroutines from a repository. invoke builds a fresh copy through create, bound to the given
 * continuation, and runs its invokeSuspend once with the unit value. The five Object fields hold
 * different types per variant, so each case casts them back to the types its constructor took. Any
 * throwable from a case leaves through rethrow without being wrapped.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public final class ApiRequest extends SuspendLambdaBase implements BinaryFunction {
    /**
     * Selects the case run by create and invokeSuspend: 0 is the HTTP call, 1 the state sync, 2
     * the coroutine launches.
     */
    public final int variant;
    public final Object method;
    public final Object path;
    /**
     * Not final because create assigns the scope after construction for variants 0 and 2; variant
     * 1 stores its view model here instead.
     */
    public Object scope;
    public final Object body;
    public final Object token;

    public ApiRequest(ViewModel viewModel, Destination destination, CartList cartList, DismissAction dismissAction, ModeState modeState, EventHandler eventHandler) {
        super(2, eventHandler);
        this.variant = 1;
        this.scope = viewModel;
        this.path = destination;
        this.token = cartList;
        this.method = dismissAction;
        this.body = modeState;
    }

    public ApiRequest(Repository repository, PageState pageState, LoadingState loadingState, ActionState actionState, EventHandler eventHandler) {
        super(2, eventHandler);
        this.variant = 2;
        this.path = repository;
        this.token = pageState;
        this.method = loadingState;
        this.body = actionState;
    }

    public ApiRequest(String str, String str2, JSONObject jSONObject, String str3, EventHandler eventHandler) {
        super(2, eventHandler);
        this.variant = 0;
        this.path = str;
        this.token = str2;
        this.body = jSONObject;
        this.method = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        ScopedHolder scopedHolder = (ScopedHolder) obj;
        EventHandler eventHandler = (EventHandler) obj2;
        // Variant 1 runs its body and returns unit whatever the body returned; the other variants
        // return the body's result.
        switch (this.variant) {
            case 0:
                return ((ApiRequest) create(eventHandler, scopedHolder)).invokeSuspend(unit);
            case 1:
                ((ApiRequest) create(eventHandler, scopedHolder)).invokeSuspend(unit);
                return unit;
            default:
                return ((ApiRequest) create(eventHandler, scopedHolder)).invokeSuspend(unit);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final EventHandler create(EventHandler eventHandler, Object obj) {
        switch (this.variant) {
            case 0:
                ApiRequest apiRequest = new ApiRequest((String) this.path, (String) this.token, (JSONObject) this.body, (String) this.method, eventHandler);
                // The copy receives the same request fields, and the object passed to create
                // becomes its scope.
                apiRequest.scope = obj;
                return apiRequest;
            case 1:
                // Variant 1 ignores the passed object and keeps the stored view model as scope.
                return new ApiRequest((ViewModel) this.scope, (Destination) this.path, (CartList) this.token, (DismissAction) this.method, (ModeState) this.body, eventHandler);
            default:
                ApiRequest apiRequest2 = new ApiRequest((Repository) this.path, (PageState) this.token, (LoadingState) this.method, (ActionState) this.body, eventHandler);
                apiRequest2.scope = obj;
                return apiRequest2;
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        try {
            String jsonText;
            int i = this.variant;
            Object obj2 = this.body;
            Object obj3 = this.method;
            Object obj4 = this.token;
            Object obj5 = this.path;
            switch (i) {
                case 0:
                    String str = (String) obj3;
                    ScopedHolder scopedHolder = (ScopedHolder) this.scope;
                    MathUtils.throwIfFailure(obj);
                    String str2 = (String) obj5;
                    ApiService apiService = ApiClients.contentType;
                    String strValue = ApiClients.resolveUrl(str2);
                    okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
                    builder.url(strValue);
                    builder.header("Accept", "application/json");
                    builder.header("X-Client-Channel", "android_app");
                    builder.header("X-Client-Variant", "android_china");
                    builder.header("X-Client-Version", "1.0.2 (3)");
                    builder.header("X-Service-Region", "MAINLAND_CHINA");
                    String str3 = (String) obj4;
                    // The bearer header is added only for a non-null, non-blank token; otherwise
                    // the request goes without Authorization.
                    if (str3 != null && !StringUtils.isBlank(str3)) {
                        builder.header("Authorization", "Bearer ".concat(str3));
                    }
                    JSONObject jSONObject2 = (JSONObject) obj2;
                    // A null body gives a null payload, which the method switch below either keeps
                    // or replaces.
                    RequestPayload payload = (jSONObject2 == null || (jsonText = jSONObject2.toString()) == null) ? null : PayloadFactory.create(jsonText, ApiClients.contentType);
                    // Locale.ROOT makes the uppercasing independent of the device locale, so
                    // "post" becomes "POST" and matches its case.
                    String strUpperCase = str.toUpperCase(Locale.ROOT);
                    strUpperCase.getClass();
                    switch (strUpperCase) {
                        case "GET":
                            // GET is always sent without a body, even when a JSON body was
                            // supplied.
                            builder.method("GET", null);
                            break;
                        case "POST":
                            // POST and PATCH always carry a body; with no JSON given they send
                            // "{}".
                            if (payload == null) {
                                payload = PayloadFactory.create("{}", ApiClients.contentType);
                            }
                            builder.method("POST", payload);
                            break;
                        case "PATCH":
                            if (payload == null) {
                                payload = PayloadFactory.create("{}", ApiClients.contentType);
                            }
                            builder.method("PATCH", payload);
                            break;
                        case "DELETE":
                            // DELETE and any other method pass the payload as is, which may be
                            // null.
                            builder.method("DELETE", payload);
                            break;
                        default:
                            String strUpperCase2 = str.toUpperCase(Locale.ROOT);
                            strUpperCase2.getClass();
                            builder.method(strUpperCase2, payload);
                            break;
                    }
                    try {
                        HttpRequest request = new HttpRequest(builder);
                        OkHttpClient client = ApiClients.client;
                        client.getClass();
                        HttpResponse response = new HttpCall(client, request).execute();
                        JSONObject result;
                        try {
                            String strG = response.body.string();
                            // A blank response body yields an empty JSONObject rather than a parse
                            // error.
                            if (StringUtils.isBlank(strG)) {
                                result = new JSONObject();
                            } else {
                                Object parsed;
                                try {
                                    parsed = new JSONObject(strG);
                                } catch (Throwable parseError) {
                                    parsed = new FailureResult(parseError);
                                }
                                // A body that is not a JSON object is reported with the HTTP
                                // status and the RESPONSE_INVALID code, whatever that status was.
                                if (SuccessResult.exceptionOrNull(parsed) != null) {
                                    throw new ApiException(response.code, "RESPONSE_INVALID", "\u670d\u52a1\u8fd4\u56de\u7684\u6570\u636e\u65e0\u6cd5\u8bc6\u522b\u3002");
                                }
                                result = (JSONObject) parsed;
                            }
                            // The status is checked after parsing so that error details come from
                            // the body; for example, a 404 with {"message":"m"} and no "code"
                            // field throws with code "HTTP_404" and message "m".
                            if (!response.successful) {
                                int code2 = response.code;
                                throw new ApiException(code2, JsonFields.optString(result, "code", "HTTP_" + code2), JsonFields.optString(result, "message", "\u8bf7\u6c42\u5931\u8d25\uff08" + response.code + "\uff09\u3002"));
                            }
                        } catch (Throwable th) {
                            // Any failure after execute, including the ApiExceptions thrown above,
                            // closes the response before it propagates.
                            ResponseCloser.closeFinally(response, th);
                            throw th;
                        }
                        // On success the response is closed before its parsed JSON is returned.
                        response.close();
                        return result;
                    } catch (ApiException e) {
                        // ApiExceptions pass through unchanged so that the IOException handler
                        // below does not replace them.
                        throw e;
                    } catch (IOException e2) {
                        // I/O failures become status 0 with the NETWORK_ERROR code.
                        throw new ApiException(0, "NETWORK_ERROR", "\u6682\u65f6\u65e0\u6cd5\u8fde\u63a5 KESTREL \u670d\u52a1\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\u3002");
                    }
                case 1:
                    Destination destination = (Destination) obj5;
                    MathUtils.throwIfFailure(obj);
                    syncState((ViewModel) this.scope, destination, (ModeState) obj2);
                    return UnitValue.INSTANCE;
                default:
                    MathUtils.throwIfFailure(obj);
                    ScopedHolder scopedHolder2 = (ScopedHolder) this.scope;
                    // Both coroutines are launched in the same scope; only the job from the second
                    // launch is returned.
                    CoroutineBuilderKt.launch(scopedHolder2, null, new CommentLoader((Repository) obj5, (PageState) obj4, (LoadingState) obj3, null, 11), 3);
                    return CoroutineBuilderKt.launch(scopedHolder2, null, new RequestAction((Repository) obj5, (ActionState) obj2, null, 8), 3);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * With the community open in the region, no destination and mode 2, the home destination is
     * added to the list. With it closed while already at home, the dismiss action runs. Otherwise
     * nothing happens.
     */
    private void syncState(ViewModel viewModel, Destination destination, ModeState modeState) {
        boolean z = viewModel.getRegion().community;
        HomeDestination homeDestination = HomeDestination.INSTANCE;
        if (z && destination == null && modeState.getMode() == 2) {
            ((CartList) this.token).add(homeDestination);
        } else if (!viewModel.getRegion().community && CollectionUtilKt.areEqual(destination, homeDestination)) {
            ((DismissAction) this.method).run();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, checked or not, be thrown; the RuntimeException
        // return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
