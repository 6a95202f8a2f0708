/*
 * Content lambda that draws a full-width submit button. When the canvas says the group must
 * render, the button is enabled only while the view model is not loading and the phone item's text
 * is not blank. Its click handler, an AfterSaleSubmitAction holding the view model, callback and
 * all eight review items, lives in the canvas's remembered slot and is rebuilt only when the view
 * model or callback changed or the slot holds EmptyMarker. Otherwise the group is skipped.
 */
package unnamed;

public final class SubmitRequestAction implements RenderContent
{
    public SubmitRequestAction(final AccountViewModel viewModel, final Action callback, final ReviewItem phone, final ReviewItem code, final ReviewItem extraItem1, final ReviewItem extraItem2, final ReviewItem extraItem3, final ReviewItem extraItem4, final ReviewItem extraItem5, final ReviewItem extraItem6) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.phone = phone;
        this.code = code;
        this.extraItem1 = extraItem1;
        this.extraItem2 = extraItem2;
        this.extraItem3 = extraItem3;
        this.extraItem4 = extraItem4;
        this.extraItem5 = extraItem5;
        this.extraItem6 = extraItem6;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2) {
        final ContentScope scope = (ContentScope)o;
        final Canvas2 canvas2 = (Canvas2)o1;
        final int intValue = (int)o2;
        scope.getClass();
        // Bit 0 of the mask and whether bits 0x11 equal exactly 0x10 decide rendering; a mask of
        // 0x10 passes 0 and false.
        if (canvas2.shouldRender(intValue & 0x1, (intValue & 0x11) != 0x10)) {
            final AccountViewModel viewModel = this.viewModel;
            final boolean enabled = !viewModel.isLoading() && !StringUtils.isBlank((String)this.phone.getValue());
            final Modifier modifier = Modifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
            final boolean viewModelChanged = canvas2.changedInstance(viewModel);
            final Action callback = this.callback;
            // Bitwise OR keeps both change checks evaluated even when the first already reports a
            // change.
            boolean changed = viewModelChanged | canvas2.changed(callback);
            // Reuse the remembered click handler unless its inputs changed.
            Object onClick = canvas2.rememberedValue();
            // EmptyMarker in the slot counts as a change, so the first pass always creates and
            // stores a handler.
            if (changed || onClick == EmptyMarker.INSTANCE) {
                // The eight review items are captured as objects, not read here, and take no part
                // in the change check.
                final AfterSaleSubmitAction action = new AfterSaleSubmitAction(viewModel, callback, this.phone, this.code, this.extraItem1, this.extraItem2, this.extraItem3, this.extraItem4, this.extraItem5, this.extraItem6);
                canvas2.updateRememberedValue(action);
                onClick = action;
            }
            Painter2.actionButton("\u63d0\u4ea4\u7533\u8bf7", enabled, modifier, (Action)onClick, canvas2, 390, 0);
        }
        else {
            // When the group need not render, the canvas is told to jump past its contents.
            canvas2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    public final AccountViewModel viewModel;
    public final Action callback;
    public final ReviewItem phone;
    public final ReviewItem code;
    public final ReviewItem extraItem1;
    public final ReviewItem extraItem2;
    public final ReviewItem extraItem3;
    public final ReviewItem extraItem4;
    public final ReviewItem extraItem5;
    public final ReviewItem extraItem6;
}
