package unnamed;

import org.json.JSONObject;

/**
 * The account centre's profile, addresses and after-sales tabs and the deletion's verify dialog
 * (CoroutineLauncher's ProfileContent, SettingsPanel, SettingsSection and VerifyDialog).
 */
public final class AccountCentre {
    private AccountCentre() {
    }

    /** The profile: nickname, contacts, birthday and bike, and the edit button. */
    public static void ProfileContent(JSONObject user, Action onEdit, Composer composer, int changed) {
        OrderUi.text(composer, JsonUtils.getString(user, "nickname", ""));
        OrderUi.text(composer, "手机 " + JsonUtils.getString(user, "phone", "--"));
        OrderUi.text(composer, "邮箱 " + JsonUtils.getString(user, "email", "--"));
        OrderUi.text(composer, "生日 " + JsonUtils.getString(user, "birthday", "--"));
        OrderUi.text(composer, "车型 " + JsonUtils.getString(user, "bicycleModel", "--"));
        OrderUi.button(composer, "\u7f16\u8f91\u8d44\u6599", true, onEdit);
    }

    /** The delivery address card (ServiceSectionLambda 1, whose button adds one), then the saved addresses, each opening the address form. */
    public static void SettingsPanel(AccountViewModel viewModel, Feature onNavigate, Composer composer, int changed) {
        new ServiceSectionLambda(onNavigate, 1).invoke(new LazyListScope(), composer, 0);
        for (Object item : viewModel.addresses()) {
            JSONObject address = (JSONObject) item;
            OrderUi.button(composer, (address.optBoolean("isDefault") ? "[默认] " : "") + JsonUtils.getString(address, "recipientName", "") + " "
                    + JsonUtils.getString(address, "phone", "") + " " + JsonUtils.getString(address, "region", "")
                    + " " + JsonUtils.getString(address, "address", ""), true, navigate(onNavigate, new AddressEdit(address)));
        }
    }

    /** The after-sales card (ServiceSectionLambda's card of case 0, whose button files a new request), then the requests. */
    public static void SettingsSection(AccountViewModel viewModel, Feature onNavigate, Composer composer, int changed) {
        new ServiceSectionLambda(onNavigate, 4).invoke(new LazyListScope(), composer, 0);
        for (Object item : viewModel.afterSaleRequests()) {
            JSONObject request = (JSONObject) item;
            OrderUi.text(composer, JsonUtils.getString(request, "requestNo", "") + " · SN " + JsonUtils.getString(request, "sn", "") + " · "
                    + JsonUtils.getString(request, "status", ""));
            OrderUi.text(composer, JsonUtils.getString(request, "description", ""));
        }
    }

    /**
     * The address form (AddressEdit): the tree's fields with the default checkbox, its save button (AuthActionFunction 0 adds a new
     * address or saves a saved one's changes) and, for a saved address, delete.
     */
    public static void AddressForm(ViewModel viewModel, JSONObject address, Action onBack, Composer composer) {
        JSONObject a = address == null ? new JSONObject() : address;
        ValueHolder[] f = {state(composer, JsonUtils.getString(a, "recipientName", "")), state(composer, JsonUtils.getString(a, "phone", "")),
                state(composer, JsonUtils.getString(a, "region", "")), state(composer, JsonUtils.getString(a, "address", "")),
                state(composer, JsonUtils.getString(a, "label", "")), state(composer, a.optBoolean("isDefault"))};
        new AddressFormContent(f[0], f[1], f[2], f[3], f[4], f[5], 0).invoke(composer, 0);
        String id = address == null ? null : JsonUtils.getString(address, "id", "");
        new AuthActionFunction(viewModel, onBack, f[0], f[1], f[2], f[3], f[4], f[5], id).invoke(new LazyListScope(), composer, 0);
        if (id != null) {
            OrderUi.button(composer, "\u5220\u9664\u5730\u5740", !viewModel.isLoading(), new Action() {
                @Override
                public Object invoke() {
                    viewModel.deleteAddress(id, onBack);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * The after-sales form (Maintenance): one of the registered products, the service type, the issue, its description, the contact
     * and the return address (the default address to start with); the tree's submit button sends it and goes back.
     */
    public static void AfterSalesForm(ViewModel viewModel, Action onBack, Composer composer) {
        // [0]: the products and addresses were asked for; [1]: the return address was filled in from the default one.
        boolean[] loaded = (boolean[]) remember(composer, new boolean[2]);
        if (!loaded[0]) {
            loaded[0] = true;
            viewModel.loadRegisteredProducts();
            viewModel.loadAddresses();
        }
        JSONObject user = viewModel.currentUser(), home = null;
        for (Object a : viewModel.addresses()) {
            home = home == null || ((JSONObject) a).optBoolean("isDefault") ? (JSONObject) a : home;
        }
        String ship = home == null ? "" : JsonUtils.getString(home, "region", "") + " " + JsonUtils.getString(home, "address", "");
        ValueHolder[] f = {state(composer, ""), state(composer, "repair"), state(composer, ""), state(composer, ""),
                state(composer, JsonUtils.getString(user, "nickname", "")), state(composer, JsonUtils.getString(user, "phone", "")),
                state(composer, ship), state(composer, "")};
        if (!loaded[1] && !ship.isEmpty()) {
            loaded[1] = true;
            if (StringUtils.isBlank((String) f[6].getValue())) {
                f[6].setValue(ship);
            }
        }
        OrderUi.text(composer, "\u9009\u62e9\u552e\u540e\u4ea7\u54c1");
        for (Object item : viewModel.registeredProducts()) {
            String sn = JsonUtils.getString((JSONObject) item, "sn", "");
            OrderUi.choice(composer, JsonUtils.getString((JSONObject) item, "name", "") + " · SN " + sn, sn.equals(f[0].getValue()),
                    new StateSetAction(f[0], sn));
        }
        OrderUi.text(composer, "\u670d\u52a1\u7c7b\u578b");
        String[][] types = {{"repair", "\u7ef4\u4fee\u4e0e\u552e\u540e"}, {"return_refund", "\u9000\u8d27\u9000\u6b3e"}};
        for (String[] type : types) {
            OrderUi.choice(composer, type[1], type[0].equals(f[1].getValue()), new StateSetAction(f[1], type[0]));
        }
        String[] labels = {"\u95ee\u9898\u7c7b\u578b", "\u95ee\u9898\u63cf\u8ff0", "\u8054\u7cfb\u4eba", "\u8054\u7cfb\u7535\u8bdd",
                "\u5bc4\u56de\u5730\u5740", "\u5907\u6ce8\uff08\u9009\u586b\uff09"};
        for (int i = 0; i < labels.length; i++) {
            OrderUi.field(composer, labels[i], f[i + 2]);
        }
        new SubmitRequestAction(viewModel, onBack, (ReviewItem) f[0], (ReviewItem) f[1], (ReviewItem) f[2], (ReviewItem) f[3], (ReviewItem) f[4],
                (ReviewItem) f[5], (ReviewItem) f[6], (ReviewItem) f[7]).invoke(new ContentScope() {
        }, composer, 0);
    }

    /**
     * The contact on channel ("sms" a phone, else an email), target now: a new one typed (its field
     * and the dialog's icon are ContentAction's) gets a code (TaskDispatcher 0), and with that code it
     * becomes the account's contact.
     */
    public static void VerifyDialog(AccountViewModel viewModel, String method, String target, Action onDismiss, Composer composer, int changed) {
        boolean isPhone = method.equals("sms");
        ValueHolder newTarget = state(composer, target);
        ValueHolder code = state(composer, "");
        FocusState2 retryAfter = (FocusState2) remember(composer, new FocusState2(0));
        Function2 content = (c, ch) -> {
            Composer inner = (Composer) c;
            ComposeUtils.textField(String.valueOf(newTarget.getValue()), new StateCallback(newTarget, 0), null, false, null,
                    new ContentAction(1, isPhone), null, new ContentAction(0, isPhone), null, true, 1, 1, null, null, inner, 0);
            OrderUi.button(inner, "\u83b7\u53d6\u9a8c\u8bc1\u7801", true, new TaskDispatcher(viewModel, method, (ReviewItem) newTarget, retryAfter, 0));
            OrderUi.field(inner, "验证码", code);
            return Unit.INSTANCE;
        };
        Action confirm = new Action() {
            @Override
            public Object invoke() {
                ((BaseViewModel) viewModel).verifyContact(method, (String) newTarget.getValue(), (String) code.getValue(), onDismiss);
                return Unit.INSTANCE;
            }
        };
        Dialogs.alertDialog(onDismiss, new NodeAction("确认", confirm), null, new NodeAction("取消", onDismiss), new ContentAction(2, isPhone),
                new NodeContent(null, isPhone ? "\u77ed\u4fe1\u9a8c\u8bc1" : "\u90ae\u7bb1\u9a8c\u8bc1"), content, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }

    /**
     * The profile editor (EditProfile): the avatar, picked and uploaded (at most 3 MiB), and the
     * nickname, birthday and bike model, which the tree's save button (ContentLambda2 0) checks and saves.
     */
    public static void ProfileEditor(ViewModel viewModel, Action onBack, Composer composer) {
        JSONObject user = viewModel.currentUser();
        ValueHolder nickname = state(composer, JsonUtils.getString(user, "nickname", ""));
        ValueHolder birthday = state(composer, JsonUtils.getString(user, "birthday", ""));
        ValueHolder bike = state(composer, JsonUtils.getString(user, "bicycleModel", ""));
        ResultLauncher picker = CoroutineLauncher.rememberLauncher(new StateFactory(1), new Feature() {
            @Override
            public Object invoke(Object image) {
                if (image != null) {
                    viewModel.uploadAvatar((android.net.Uri) image);
                }
                return Unit.INSTANCE;
            }
        }, composer, 0);
        LayoutNode avatar = composer.emit(null);
        avatar.image = JsonUtils.getString(user, "avatar", "avatar");
        composer.endNode();
        OrderUi.button(composer, "更换头像", !viewModel.isLoading(), new Action() {
            @Override
            public Object invoke() {
                picker.launch(new MediaPickRequest("image/*", 1));
                return Unit.INSTANCE;
            }
        });
        OrderUi.field(composer, "\u6635\u79f0", nickname);
        OrderUi.field(composer, "生日 YYYY-MM-DD", birthday);
        OrderUi.field(composer, "\u8f66\u578b", bike);
        new ContentLambda2(viewModel, nickname, birthday, bike, onBack, 0).render(null, composer, 0);
    }

    private static ValueHolder state(Composer composer, Object initial) {
        return (ValueHolder) remember(composer, StateFactory.stateOf(initial));
    }

    private static Object remember(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            value = initial;
            composer.updateRememberedValue(value);
        }
        return value;
    }

    static Action navigate(Feature onNavigate, Object screen) {
        return new Action() {
            @Override
            public Object invoke() {
                return onNavigate.invoke(new Navigate((Destination) screen));
            }
        };
    }

    /** A dialog button: its label, running onClick. */
    static final class NodeAction implements Function2 {
        final String label;
        final Action onClick;

        NodeAction(String label, Action onClick) {
            this.label = label;
            this.onClick = onClick;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            OrderUi.button((Composer) composer, label, true, onClick);
            return Unit.INSTANCE;
        }
    }
}
