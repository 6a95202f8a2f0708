/*
 * Builds two screens from remembered state cells and the view model's DeviceState. devicesTab and
 * console each gather keyed items into an insertion-ordered map, draw them as one lazy column
 * through list, then show the operation dialog and any confirmation whose state cell is open.
 * Remembered values live in the composer's slots in call order. Some actions reach the view model
 * through StateCell subclasses whose setValue calls it, so child pieces that only write a state
 * can still connect devices or open dialogs.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The Devices tab and the device console, put together from the tree's device pieces: the scan
 * header (ComposeSlot 6), the device cards (DeviceListItemContent 0) holding scan rows (ComposableLambda 1) and
 * saved-device rows (CertUploadLambda 18),
 * the console's cards, and the confirmations (StepContentLambda texts, PromptRenderer buttons).
 */
public final class DeviceScreens {
    /** Android 12 and later scan with the nearby-devices permissions, older versions with location. */
    static final String[] SCAN_PERMISSIONS = Build.VERSION.SDK_INT >= 31
            ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
            : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    private DeviceScreens() {
    }

    /** The Devices tab: scan (after the permission request), found and saved power meters, the connection. */
    public static void devicesTab(ViewModel vm, Feature onNavigate, Composer c) {
        // These three states are remembered in a fixed call order. denied opens the permission
        // dialog, managed holds the saved device being renamed, and name holds the rename field's
        // text.
        StateCell<Boolean> denied = state(c, Boolean.FALSE);
        StateCell<Object> managed = state(c, null);
        StateCell<Object> name = state(c, "");
        Feature onResult = new Feature() {
            @Override
            public Object invoke(Object granted) {
                // If any permission in the result map came back false, the denied dialog opens.
                // Only when every permission is granted does the scan start.
                if (((Map<?, ?>) granted).containsValue(Boolean.FALSE)) {
                    denied.setValue(Boolean.TRUE);
                } else {
                    vm.startScan();
                }
                return Unit.INSTANCE;
            }
        };
        // The permission launcher delivers its result map to onResult.
        ResultLauncher launcher = CoroutineLauncher.rememberLauncher(new StateFactory(2), onResult, c, 0);
        // Saved power meters reconnect by themselves once the tab first shows, if scanning is allowed.
        Object[] opened = (Object[]) remember(c, new Object[1]);
        if (opened[0] == null) {
            opened[0] = Boolean.TRUE;
            if (granted(vm)) {
                vm.reconnectSaved(true);
            }
        }
        DeviceState s = vm.getState();
        Map<String, Object> items = new LinkedHashMap<>();
        // The scan header's button only requests SCAN_PERMISSIONS. The scan itself starts from
        // onResult.
        items.put("scan", new ComposeSlot(6, vm, act(() -> launcher.launch(SCAN_PERMISSIONS))));
        // The status item shows while connected, while an address is connecting, or whenever the
        // status text is not the not-connected text.
        if (s.connected || !s.connectingAddress.isEmpty() || !s.connectionStatus.equals("未连接")) {
            items.put("status", group(cc -> {
                OrderUi.text(cc, s.deviceName);
                OrderUi.text(cc, s.connectionStatus);
                // The console button is enabled only while connected.
                OrderUi.button(cc, "设备控制台", s.connected, act(() -> onNavigate.invoke(DeviceConsole.instance)));
            }));
        }
        // One selectable card per found, then saved, power meter (DeviceListItemContent 0), holding the device's own
        // row; the selected one is the meter connected or connecting, and selecting another connects it.
        List<JSONObject> rows = new ArrayList<>();
        for (Object found : s.devices) {
            PendingDevice device = (PendingDevice) found;
            // Each found device's row gets the saved entry with the same address, or null when
            // none matches.
            rows.add(row(device.address, device.name, new ComposableLambda(saved(s, device.address), vm, device, 1)));
        }
        for (Object entry : s.savedDevices) {
            SavedDevice device = (SavedDevice) entry;
            // The rename button opens the dialog for this device.
            StateCell<Object> open = new StateCell<Object>(null) {
                @Override
                public void setValue(Object value) {
                    managed.setValue(device);
                }
            };
            rows.add(row(device.address, device.displayName(), new CertUploadLambda(device, name, open, 18)));
        }
        // The selection goes to the connecting address first, then the connected address, and is
        // otherwise empty so no card is marked.
        String current = !s.connectingAddress.isEmpty() ? s.connectingAddress : s.connected ? s.address : "";
        StateCell<Object> selected = new StateCell<Object>(current) {
            @Override
            public void setValue(Object id) {
                // Picking a saved device other than the current one connects it. Picking an
                // unsaved id connects each found device with that address. Picking the current
                // saved device does nothing.
                SavedDevice known = saved(s, (String) id);
                if (known != null && !id.equals(current)) {
                    vm.connectSaved(known);
                } else if (known == null) {
                    for (Object found : s.devices) {
                        if (((PendingDevice) found).address.equals(id)) {
                            vm.connectDevice((PendingDevice) found);
                        }
                    }
                }
            }
        };
        // One DeviceListItemContent holds every row and the selection cell, and each list item
        // asks it to draw its own index.
        DeviceListItemContent cards = new DeviceListItemContent(rows, selected, 0);
        for (int i = 0; i < rows.size(); i++) {
            int index = i;
            // Found rows come first, so the index decides the found or saved prefix. A device both
            // found and saved therefore gets two distinct keys.
            items.put((i < s.devices.size() ? "found " : "saved ") + rows.get(i).optString("id"), new kotlin.jvm.functions.Function3() {
                @Override
                public Object invoke(Object scope, Object composer, Object changed) {
                    return cards.invoke(scope, index, composer, 0);
                }
            });
        }
        // The empty-state text appears only when both lists are empty.
        if (s.devices.isEmpty() && s.savedDevices.isEmpty()) {
            items.put("empty", new StepContentLambda(20));
        }
        list(c, items);
        operation(vm, s, c);
        // No confirm action is given, so the dialog draws only the PromptRenderer 2 button, with
        // no separate cancel.
        if (denied.getValue()) {
            dialog(c, denied, new StepContentLambda(16), new StepContentLambda(17), new PromptRenderer(2), null);
        }
        if (managed.getValue() != null) {
            SavedDevice device = (SavedDevice) managed.getValue();
            dialog(c, managed, new StepContentLambda(27), group(cc -> {
                // The field edits name, and the confirm action reads name at tap time to rename
                // the device by its address.
                OrderUi.field(cc, device.displayName(), name);
                Composer.call(new CertUploadLambda(device, vm, managed, 16), cc, 0);
            }), new PromptRenderer(5), act(() -> vm.renameDevice(device.address, String.valueOf(name.getValue()))));
        }
    }

    /** The console of the connected power meter: live readings, device info, calibration, tuning, firmware. */
    public static void console(ViewModel vm, Composer c) {
        // Five dialog flags, one per confirmation, are remembered in this fixed order.
        StateCell<Boolean> zero = state(c, Boolean.FALSE);
        StateCell<Boolean> ship = state(c, Boolean.FALSE);
        StateCell<Boolean> update = state(c, Boolean.FALSE);
        StateCell<Boolean> stop = state(c, Boolean.FALSE);
        StateCell<Boolean> disconnect = state(c, Boolean.FALSE);
        DeviceState s = vm.getState();
        // The slider starts at, and follows, the percent last read from the device.
        Object[] read = (Object[]) remember(c, new Object[1]);
        FocusState2 percent = (FocusState2) remember(c, new FocusState2(s.savedPercent));
        // read keeps the last savedPercent seen, so the slider resets only when the device reports
        // a new value. For example, with the device at 100 and the user dragging to 98, the slider
        // stays at 98. A later state of 105 moves it to 105.
        if (read[0] == null || (Float) read[0] != s.savedPercent) {
            read[0] = s.savedPercent;
            percent.setValue(s.savedPercent);
        }
        Map<String, Object> items = new LinkedHashMap<>();
        items.put("live", group(cc -> {
            OrderUi.text(cc, s.deviceName);
            OrderUi.text(cc, s.connectionStatus);
            OrderUi.text(cc, "功率 " + s.power + " W");
            OrderUi.text(cc, "踏频 " + s.cadence + " rpm");
        }));
        items.put("balance", new DevicePanelContent(s, 3));
        items.put("info", new DevicePanelContent(s, 2));
        items.put("zero", new CalibrationContent(s, zero, 0));
        items.put("autoCal", new LambdaDispatch(21, s, vm));
        items.put("tuning", new CertUploadLambda(s, percent, vm));
        items.put("firmware", new ComposableBlock(s, vm, update, stop, 8));
        items.put("ship", new CalibrationContent(s, ship, 1));
        // Disconnect is enabled only while connected and not busy, and it only opens its
        // confirmation.
        items.put("disconnect", group(cc -> IconFactory.iconButton(act(() -> disconnect.setValue(Boolean.TRUE)), null,
                s.connected && !s.busy, null, null, null, new PromptRenderer(9), cc, 0, 0)));
        list(c, items);
        operation(vm, s, c);
        // Each confirmation is drawn only while its flag is true, using the given
        // StepContentLambda title and text kinds. Its action is wrapped by closeThen with that
        // flag.
        confirm(c, zero, 21, 22, new PromptRenderer(10), new StateUpdateAction(vm, zero, 6));
        confirm(c, ship, 23, 24, new PromptRenderer(13), new StateUpdateAction(vm, ship, 7));
        confirm(c, update, 28, 29, new PromptRenderer(22), new StateUpdateAction(vm, update, 5));
        confirm(c, disconnect, 25, 26, new PromptRenderer(16), act(vm::disconnectDevice));
        // The stop dialog uses ScreenContentLambda texts and also ends in disconnectDevice.
        if (stop.getValue()) {
            dialog(c, stop, new ScreenContentLambda(0), new ScreenContentLambda(1), new PromptRenderer(20), act(vm::disconnectDevice));
        }
    }

    /** The last device operation's title and message (a scan that could not start, a calibration...), until dismissed. */
    private static void operation(ViewModel vm, DeviceState s, Composer c) {
        // The dialog is drawn only while the state carries an operation title, and a null message
        // shows as empty text.
        if (s.operationTitle != null) {
            StateCell<Boolean> shown = new StateCell<Boolean>(Boolean.TRUE) {
                @Override
                public void setValue(Object value) {
                    // Dismissing replaces the view model's state with a DeviceState.copy of the
                    // state read at tap time, not the s captured when drawing.
                    vm.setState(DeviceState.copy(vm.getState(), false, null, null, null, false, null, null, null, 0, 0, null, null, 0, 0,
                            0, 0, null, null, null, null, 0, false, false, null, null, false, null, false, null, null, 0, false, 0,
                            -25165825, 1));
                }
            };
            // While the operation is busy no button is passed, and with no confirm action either,
            // the dialog draws no buttons at all.
            dialog(c, shown, text(s.operationTitle), text(s.operationMessage == null ? "" : s.operationMessage),
                    s.operationBusy ? null : new PromptRenderer(25), null);
        }
    }

    /**
     * Returns true only when the app holds every scan permission. It gates the first-time
     * reconnect.
     */
    private static boolean granted(ViewModel vm) {
        for (String permission : SCAN_PERMISSIONS) {
            if (vm.app.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** A device card's item: its id (the address), name and the row drawn inside (DeviceRowContent). */
    private static JSONObject row(String address, String name, Object row) {
        // JSONException is checked, so it is rethrown as IllegalStateException to let row be used
        // inline.
        try {
            return new JSONObject().put("id", address).put("name", name).put("row", row);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Linear search by address. A null result is what the selection rules treat as an unsaved
     * device.
     */
    private static SavedDevice saved(DeviceState s, String address) {
        for (Object device : s.savedDevices) {
            if (((SavedDevice) device).address.equals(address)) {
                return (SavedDevice) device;
            }
        }
        return null;
    }

    private static void confirm(Composer c, StateCell<Boolean> open, int title, int text, Object button, Action onConfirm) {
        if (open.getValue()) {
            dialog(c, open, new StepContentLambda(title), new StepContentLambda(text), button, onConfirm);
        }
    }

    /** An alert dialog: title, text, a cancel button and, if given, the confirm button; each closes it. */
    private static void dialog(Composer c, StateCell<?> open, Object title, Object text, Object button, Action onConfirm) {
        // close resets the open state. Both the cancel button and the first argument of
        // alertDialog get it.
        Action close = act(() -> OrderUi.reset(open));
        Object cancel = group(cc -> IconFactory.iconButton(close, null, true, null, null, null, new PromptRenderer(0), cc, 0, 0));
        Object ok = button == null ? null
                : group(cc -> IconFactory.iconButton(OrderUi.closeThen(open, onConfirm), null, true, null, null, null, button, cc, 0, 0));
        // The cancel button is passed only when there is a confirm action, so an information
        // dialog shows just its single button.
        Dialogs.alertDialog(close, ok, null, onConfirm == null ? null : cancel, null, title, text, null, 0L, 0L, 0L, 0L, null, c, 0, 0);
    }

    private static Object text(String text) {
        return group(cc -> OrderUi.text(cc, text));
    }

    /** A composable of (composer, changed) running body. */
    private static Function2 group(java.util.function.Consumer<Composer> body) {
        return new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                body.accept((Composer) composer);
                return Unit.INSTANCE;
            }
        };
    }

    private static Action act(Runnable body) {
        return new Action() {
            @Override
            public Object invoke() {
                body.run();
                return Unit.INSTANCE;
            }
        };
    }

    /** A lazy column of the items, each in a group of its own key so that a row never takes over another's nodes. */
    private static void list(Composer c, Map<String, Object> items) {
        ComposeUtils.lazyColumn(null, null, null, null, null, null, true, null, new Feature() {
            @Override
            public Object invoke(Object scope) {
                items.forEach((key, item) -> ((LazyListScope) scope).item(key, new kotlin.jvm.functions.Function3() {
                    @Override
                    public Object invoke(Object itemScope, Object composer, Object changed) {
                        Composer cc = (Composer) composer;
                        // Each item is wrapped in a replace group keyed by key.hashCode().
                        // Function3 items get the item scope, and any other item goes through
                        // Composer.call.
                        cc.startReplaceGroup(key.hashCode());
                        if (item instanceof kotlin.jvm.functions.Function3) {
                            ((kotlin.jvm.functions.Function3) item).invoke(itemScope, cc, 0);
                        } else {
                            Composer.call(item, cc, 0);
                        }
                        cc.endGroup(false);
                        return Unit.INSTANCE;
                    }
                }));
                return Unit.INSTANCE;
            }
        }, c, 0, 0);
    }

    /**
     * The unchecked cast holds because the value remembered at this slot was created here as a
     * StateCell.
     */
    @SuppressWarnings("unchecked")
    private static <T> StateCell<T> state(Composer c, T initial) {
        return (StateCell<T>) remember(c, new StateCell<T>(initial));
    }

    /**
     * The given initial value is stored only when the composer returns EMPTY for this slot, which
     * is on the first composition. Later calls return the stored object and drop the new argument.
     */
    private static Object remember(Composer c, Object initial) {
        Object value = c.rememberedValue();
        if (value == Composer.EMPTY) {
            value = initial;
            c.updateRememberedValue(value);
        }
        return value;
    }
}
