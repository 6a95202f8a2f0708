package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's root composable (StringUtilKt.observe hands on here): the four tabs with their bottom
 * navigation bar (ComposeSlot kind 4), and a stack of secondary screens opened through onNavigate.
 * BackDestination pops it and RootDestination empties it. The top of the stack shows with a back button and its title (LambdaDispatch kind 10). The view
 * model's toast message shows over them for 2.5 s (a tap dismisses it sooner). A start with a cached
 * home page shows its splash hero first (startSplashHero).
 */
public final class AppRoot {
    private AppRoot() {
    }

    /** A stack entry for OpenTab: an account-centre tab shown as its own screen. */
    static final class TabScreen {
        final Tab tab;

        TabScreen(Tab tab) {
            this.tab = tab;
        }
    }

    /** onWithdraw withdraws the privacy consent (the Me tab's settings offer it as logging out of the app). */
    public static void render(AccountViewModel model, boolean flag, Action onWithdraw, Composer composer, int changed) {
        ViewModel viewModel = (ViewModel) model;
        FocusState2 tab = remember(composer, () -> new FocusState2(0));
        StateCell<List<Object>> stack = remember(composer, () -> new StateCell<List<Object>>(new ArrayList<>()));
        StateCell<String> orderStatus = remember(composer, () -> new StateCell<String>(""));
        Feature onNavigate = new Feature() {
            @Override
            public Object invoke(Object event) {
                Object entry = event instanceof Navigate ? ((Navigate) event).destination
                        : event instanceof OpenTab ? new TabScreen(((OpenTab) event).tab)
                        : event instanceof ShowAddresses ? new TabScreen(Tab.ADDRESSES)
                        : event instanceof ShowLogin || event instanceof LoginRequired ? SignIn.instance
                        : event == CartEvents.ADDED ? Cart.instance
                        // RouteAction's targets, by the buttons that send them: the service cards and the counters.
                        : event == HomeDestination.INSTANCE ? Maintenance.instance
                        : event instanceof DetailDestination ? new AddressEdit(null)
                        : event == ProfileDestination.INSTANCE ? RegisterProduct.instance
                        : event == SearchDestination.INSTANCE || event instanceof CreateDestination ? MyShare.instance
                        : event;
                // As NavigationAction's slots do, the rider's own community pages ask a signed-out user to sign in.
                if (!viewModel.isLoggedIn() && (entry == MyShare.instance || entry instanceof FollowList)) {
                    entry = SignIn.instance;
                }
                List<Object> next = new ArrayList<>(stack.getValue());
                if (event instanceof OpenOrders) {
                    orderStatus.setValue(((OpenOrders) event).status);
                    // From the order list itself (a status chip) only its filter changes.
                    if (!next.isEmpty() && next.get(next.size() - 1) instanceof MyOrders) {
                        return Unit.INSTANCE;
                    }
                    entry = new MyOrders();
                }
                if (event instanceof RootDestination) {
                    next.clear();
                } else if (event instanceof BackDestination) {
                    if (!next.isEmpty()) {
                        next.remove(next.size() - 1);
                    }
                } else if (entry instanceof Screen || entry instanceof TabScreen || entry instanceof String && !((String) entry).startsWith("/")) {
                    next.add(entry);
                } else {
                    // An event no screen answers opens nothing.
                    return Unit.INSTANCE;
                }
                stack.setValue(next);
                return Unit.INSTANCE;
            }
        };
        Action back = new Action() {
            @Override
            public Object invoke() {
                List<Object> next = new ArrayList<>(stack.getValue());
                if (!next.isEmpty()) {
                    next.remove(next.size() - 1);
                }
                stack.setValue(next);
                return Unit.INSTANCE;
            }
        };
        List<Object> entries = stack.getValue();
        android.content.Context context = ((android.view.View) composer.consume(ViewLocals.VIEW)).getContext();
        StateCell<String> splash = remember(composer, () -> {
            StateCell<String> hero = new StateCell<String>(null);
            hero.setValue(SplashHeroKt.startSplashHero(viewModel, context, new Action() {
                @Override
                public Object invoke() {
                    hero.setValue(null);
                    return Unit.INSTANCE;
                }
            }));
            return hero;
        });
        if (splash.getValue() != null) {
            composer.startReplaceGroup(-2);
            LayoutNode hero = composer.emit(null);
            hero.image = splash.getValue();
            hero.props.put("splash", Boolean.TRUE);
            composer.endNode();
            composer.endGroup(false);
            return;
        }
        // The system back button pops the stack first, as Compose's BackHandler would.
        if (context instanceof cn.biment.app.MainActivity) {
            ((cn.biment.app.MainActivity) context).onBack = entries.isEmpty() ? null : back;
        }
        composer.emit(null);
        if (entries.isEmpty()) {
            composer.startReplaceGroup(tab.getIntValue());
            tabContent(tab, viewModel, onNavigate, onWithdraw, composer);
            composer.endGroup(false);
            composer.startReplaceGroup(-1);
            LayoutNode bar = composer.emit(null);
            bar.props.put("navigationBar", Boolean.TRUE);
            new ComposeSlot(4, viewModel, tab).invoke(new LazyListScope(), composer, 0);
            composer.endNode();
            composer.endGroup(false);
        } else {
            Object top = entries.get(entries.size() - 1);
            composer.startMovableGroup(entries.size(), top);
            IconFactory.iconButton(back, null, true, null, null, null, ComposeUtils.backIcon, composer, 0, 0);
            if (top instanceof Screen) {
                new LambdaDispatch(10, top, viewModel).invoke(composer, 0);
            }
            screen(top, viewModel, orderStatus.getValue(), onNavigate, back, composer);
            composer.endGroup(false);
        }
        toast(viewModel.toastMessage, remember(composer, () -> new Object[1]), composer);
        composer.endNode();
    }

    private static void toast(LazyHolder message, Object[] scheduled, Composer composer) {
        Object text = message.getValue();
        if (text == null) {
            // The next message is a new showing, even with the same text, and takes its own dismiss.
            scheduled[0] = null;
            return;
        }
        Action dismiss = new Action() {
            @Override
            public Object invoke() {
                if (message.getValue() == text) {
                    message.setValue(null);
                }
                return Unit.INSTANCE;
            }
        };
        LayoutNode node = CommonWidgets.leaf(composer, null, text.toString());
        node.props.put("toast", Boolean.TRUE);
        node.onClick = dismiss;
        composer.endNode();
        if (scheduled[0] != text) {
            scheduled[0] = text;
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> dismiss.invoke(), 2500);
        }
    }

    private static void tabContent(FocusState2 tab, ViewModel viewModel, Feature onNavigate, Action onWithdraw, Composer composer) {
        switch (tab.getIntValue()) {
            case 0: {
                // The hero (its buttons open the shop and the devices), the featured products (a tap opens the product,
                // the link the shop), the stories, the activity and the community teaser.
                MutationBody navigate = new MutationBody() {
                    @Override
                    public Object invoke(Object event) {
                        return onNavigate.invoke(event);
                    }
                };
                Feature openProduct = new Feature() {
                    @Override
                    public Object invoke(Object product) {
                        return onNavigate.invoke(new Navigate(new ProductDetails((org.json.JSONObject) product)));
                    }
                };
                list(composer, new ContentLambda(0, viewModel), new ScreenLambda(viewModel, navigate, toTab(tab, 1), toTab(tab, 2), 11),
                        new ContentLambda2(toTab(tab, 1), viewModel.getProductPayload(), new java.util.LinkedHashMap(), viewModel, openProduct),
                        new ContentLambda(12, viewModel), new ContentLambda(9, viewModel), new ProfileSections(viewModel, onNavigate, 6));
                break;
            }
            case 1: {
                List<Object> items = new ArrayList<>();
                // The shop's top bar with the cart, the heading, then one product card per product.
                items.add(new ProfileSections(viewModel, onNavigate, 7));
                // Outside the ordering region the heading says the catalogue is information only (11); else it names the price tier.
                items.add(new ContentLambda(viewModel.getRegion().ordering ? 13 : 11, viewModel));
                for (Object product : viewModel.getProducts()) {
                    items.add(StoreScreens.card((org.json.JSONObject) product, onNavigate));
                }
                list(composer, items.toArray());
                break;
            }
            case 2:
                DeviceScreens.devicesTab(viewModel, onNavigate, composer);
                break;
            default:
                // The Me page: the header (sign-in when signed out), the account line, the orders, services and community cards, then the settings.
                list(composer, new ProfileSections(viewModel, onNavigate, 0), new ProfileSections(viewModel, onNavigate, 1),
                        new ProfileSections(viewModel, onNavigate, 2), new ProfileSections(viewModel, onNavigate, 3),
                        new ProfileSections(viewModel, onNavigate, 4));
                OrderPageKt.AccountSettings(viewModel, onNavigate, onWithdraw, composer, 0);
        }
    }

    private static void screen(Object top, ViewModel viewModel, String status, Feature onNavigate, Action back, Composer composer) {
        if (top instanceof OrderDetail) {
            OrderPageKt.OrderPaymentScreen(viewModel, ((OrderDetail) top).orderId, composer, 0);
        } else if (top instanceof EditAddress) {
            OrderPageKt.ShippingAddressScreen(viewModel, ((EditAddress) top).orderId, back, composer, 0);
        } else if (top instanceof RefundRequest) {
            OrderPageKt.AfterSalesScreen(viewModel, ((RefundRequest) top).orderId, back, composer, 0);
        } else if (top instanceof ReviewProduct) {
            OrderPageKt.OrderReviewScreen(viewModel, ((ReviewProduct) top).orderId, back, composer, 0);
        } else if (top instanceof MyOrders) {
            OrderPageKt.OrderListScreen(viewModel, status, onNavigate, composer, 0);
        } else if (top instanceof RegisterProduct) {
            OrderPageKt.UploadScreen(viewModel, back, composer, 0);
        } else if (top instanceof SignIn) {
            OrderPageKt.CredentialsScreen(viewModel, onNavigate, composer, 0);
        } else if (top instanceof FollowList) {
            SocialUiKt.drawFollowTab(viewModel, ((FollowList) top).tab, onNavigate, composer, 0);
        } else if (top instanceof AddressEdit) {
            AccountCentre.AddressForm(viewModel, ((AddressEdit) top).address, back, composer);
        } else if (top == Maintenance.instance) {
            AccountCentre.AfterSalesForm(viewModel, back, composer);
        } else if (top instanceof ProductDetails) {
            StoreScreens.productDetail(viewModel, (ProductDetails) top, onNavigate, composer);
        } else if (top == Cart.instance) {
            StoreScreens.cart(viewModel, onNavigate, composer);
        } else if (top instanceof OrderConfirm) {
            StoreScreens.checkout(viewModel, (OrderConfirm) top, onNavigate, composer);
        } else if (top instanceof EditProfile) {
            AccountCentre.ProfileEditor(viewModel, back, composer);
        } else if (top instanceof DeviceConsole) {
            DeviceScreens.console(viewModel, composer);
        } else if (top == Community.instance) {
            CommunityScreens.feed(viewModel, onNavigate, composer);
        } else if (top instanceof ShareDetail) {
            SocialUiKt.drawShareDetail(viewModel, ((ShareDetail) top).postId, false, onNavigate, composer, 0);
        } else if (top instanceof PublishShare) {
            SocialUiKt.drawProductPicker(viewModel, "", back, composer, 0);
        } else if (top == MyShare.instance) {
            CommunityScreens.mine(viewModel, onNavigate, composer);
        } else if (top instanceof String && !((String) top).startsWith("/")) {
            CommunityScreens.rider(viewModel, (String) top, onNavigate, composer);
        } else if (top instanceof TabScreen) {
            OrderPageKt.SettingsTabContent(viewModel, ((TabScreen) top).tab, onNavigate, back, composer, 0);
        }
    }

    private static Action toTab(FocusState2 tab, int index) {
        return new Action() {
            @Override
            public Object invoke() {
                tab.setIntValue(index);
                return Unit.INSTANCE;
            }
        };
    }

    /** A lazy column of items, each a composable of (item scope, composer, changed). */
    private static void list(Composer composer, Object... items) {
        ComposeUtils.lazyColumn(null, null, null, null, null, null, true, null, new Feature() {
            @Override
            public Object invoke(Object scope) {
                for (Object item : items) {
                    ((LazyListScope) scope).item(null, item);
                }
                return Unit.INSTANCE;
            }
        }, composer, 0, 0);
    }

    /** Compose's remember: the value kept in the composer's slot, made by init the first time. */
    static <T> T remember(Composer composer, java.util.function.Supplier<T> init) {
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            value = init.get();
            composer.updateRememberedValue(value);
        }
        return (T) value;
    }
}
