/*
 * Shares its untyped fields among three roles, picked by the constructor used. With no arguments,
 * it holds parallel arrays of ops, floats and flag bytes whose used length is index, and remove
 * compacts them. With a TextView, it tints the view's background: loadFromAttributes reads style
 * attributes, setInternalBackgroundTint stores an internal tint and applyBackgroundTint picks the
 * tint that reaches the drawable. With a class name and context, it hands out numbered slots for
 * names through a HashMap, and static helpers build field names. Instance methods cast fields to
 * their own role's types, so calling them on another role throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.HashMap;

public final class BackgroundTintHelper {
    /**
     * Holds the op array, the TextView or the name-to-slot HashMap, depending on the constructor.
     */
    public Object target;
    public Object store;
    public Object data;
    public Object extra;
    public Object cache;
    /**
     * Holds the used length of the parallel arrays, the tint resource id (-1 when none has been
     * read) or the next free slot number.
     */
    public int index;

    /**
     * Allocates 32 entries per parallel array; index starts at 0, so the arrays count as empty.
     */
    public BackgroundTintHelper() {
        target = new FloatBitsOp[32];
        store = new float[32];
        data = new byte[32];
        EntrySet empty = EmptyValues.EMPTY;
        extra = new EntrySet();
        cache = new EntrySet();
    }

    /**
     * Appends the marker to valid identifiers, so "count" gives "count_asm_deser__"; any other
     * name is encoded by TypeNames and gets the marker as a prefix instead.
     */
    public static String deserializerFieldName(FieldEntry field) {
        String name = field.name;
        if (isIdentifier(name)) {
            return name + "_asm_deser__";
        }
        return "_asm_deser__" + TypeNames.encode(name);
    }

    /**
     * Uses the same scheme as deserializerFieldName with other markers: "count" gives
     * "count_asm_prefix__", and non-identifiers get "asm_field_" before their encoded form.
     */
    public static String prefixFieldName(FieldEntry field) {
        boolean identifier = isIdentifier(field.name);
        String name = field.name;
        if (identifier) {
            return name + "_asm_prefix__";
        }
        return "asm_field_" + TypeNames.encode(name);
    }

    /**
     * Checks the first character against the start table and every later one against the part
     * table; an empty string returns true because the loop never runs.
     */
    public static boolean isIdentifier(String s) {
        for (int i = 0; i < s.length(); i++) {
            char charAt = s.charAt(i);
            if (i == 0) {
                boolean[] startFlags = CharFlags.startFlags;
                // A character code at or past the table's length is rejected before indexing,
                // which keeps the array access in bounds.
                if (charAt >= startFlags.length || !startFlags[charAt]) {
                    return false;
                }
            } else {
                boolean[] partFlags = CharFlags.partFlags;
                if (charAt >= partFlags.length || !partFlags[charAt]) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Applies at most one tint to a non-null background. When an internal tint exists, the view's
     * own background tint list or mode takes precedence; otherwise the tint in extra is used, then
     * the internal tint in data. With no background, nothing happens.
     */
    public void applyBackgroundTint() {
        View view = (TextView) this.target;
        Drawable background = view.getBackground();
        if (background != null) {
            if ((TintInfo) this.data != null) {
                // cache serves as a scratch TintInfo: it is created once and reset on each call,
                // so values from an earlier pass are not applied again.
                TintInfo temp = (TintInfo) this.cache;
                if (temp == null) {
                    temp = new TintInfo(0);
                    this.cache = temp;
                }
                temp.tintList = null;
                temp.hasTintList = false;
                temp.tintMode = null;
                temp.hasTintMode = false;
                Field accessor = ViewHelper.accessorField;
                ColorStateList backgroundTintList = view.getBackgroundTintList();
                if (backgroundTintList != null) {
                    temp.hasTintList = true;
                    temp.tintList = backgroundTintList;
                }
                PorterDuff.Mode backgroundTintMode = view.getBackgroundTintMode();
                if (backgroundTintMode != null) {
                    temp.hasTintMode = true;
                    temp.tintMode = backgroundTintMode;
                }
                // Only a list or mode that is actually set counts; if the view has neither,
                // control falls through to the stored tints.
                if (temp.hasTintList || temp.hasTintMode) {
                    int[] drawableState = view.getDrawableState();
                    PorterDuff.Mode defaultMode = TintManager.DEFAULT_MODE;
                    TintUtils.tint(background, temp, drawableState);
                    return;
                }
            }
            TintInfo backgroundTint = (TintInfo) this.extra;
            if (backgroundTint != null) {
                int[] drawableState = view.getDrawableState();
                PorterDuff.Mode defaultMode = TintManager.DEFAULT_MODE;
                TintUtils.tint(background, backgroundTint, drawableState);
                return;
            }
            TintInfo internalTint = (TintInfo) this.data;
            if (internalTint != null) {
                int[] drawableState = view.getDrawableState();
                PorterDuff.Mode defaultMode = TintManager.DEFAULT_MODE;
                TintUtils.tint(background, internalTint, drawableState);
            }
        }
    }

    /**
     * Reads three styled attributes for the background. Index 0 is a resource id resolved through
     * the TintManager into the internal tint, index 1 is a tint list set on the view, and index 2
     * is a tint mode.
     */
    public void loadFromAttributes(AttributeSet set, int defStyleAttr) {
        View view = (TextView) this.target;
        Context context = view.getContext();
        int[] attrs = Styleables.BACKGROUND;
        TypedArray array = context.obtainStyledAttributes(set, attrs, defStyleAttr, 0);
        View savedView = (TextView) this.target;
        ViewHelper.saveAttributeData(savedView, savedView.getContext(), attrs, set, array, defStyleAttr);
        try {
            if (array.hasValue(0)) {
                // Keeps the id in index, or -1 when the attribute holds no resource id.
                this.index = array.getResourceId(0, -1);
                TintManager manager = (TintManager) this.store;
                Context viewContext = view.getContext();
                int resourceId = this.index;
                ColorStateList list;
                // The manager is one shared instance, so the lookup holds its lock.
                synchronized (manager) {
                    list = manager.resources.getTintList(viewContext, resourceId);
                }
                if (list != null) {
                    setInternalBackgroundTint(list);
                }
            }
            if (array.hasValue(1)) {
                ColorStateList list;
                int resourceId;
                // A nonzero resource id is first loaded through ComposeUtils; a zero id or a null
                // result falls back to the array's own color state list.
                if (!array.hasValue(1) || (resourceId = array.getResourceId(1, 0)) == 0
                        || (list = ComposeUtils.loadColorStateList(context, resourceId)) == null) {
                    list = array.getColorStateList(1);
                }
                view.setBackgroundTintList(list);
            }
            if (array.hasValue(2)) {
                view.setBackgroundTintMode(DrawableUtils.parseTintMode(array.getInt(2, -1)));
            }
        } finally {
            // Recycling in finally releases the TypedArray even when a lookup throws; array must
            // not be read after this.
            array.recycle();
        }
    }

    /**
     * Deletes op from the parallel arrays by moving later entries down one place and shrinking the
     * used length. For example, with size 3 and op at 1, next is 2: one float moves from 2 to 1,
     * slot 2 of the op array is cleared and index becomes 2. If op is not found, everything is
     * left unchanged.
     */
    public void remove(FloatBitsOp op) {
        int i = UiHelpers.indexOf((FloatBitsOp[]) this.target, op);
        if (i >= 0) {
            FloatBitsOp[] ops = (FloatBitsOp[]) this.target;
            int next = i + 1;
            UiHelpers.copyRange(ops, ops, i, next, this.index);
            FloatBitsOp[] shifted = (FloatBitsOp[]) this.target;
            int size = this.index;
            // Clears the last used op slot, which now lies past the new used length.
            shifted[size - 1] = null;
            float[] values = (float[]) this.store;
            System.arraycopy(values, next, values, i, size - next);
            byte[] flags = (byte[]) this.data;
            UiHelpers.copyBytes(i, next, this.index, flags, flags);
            this.index--;
        }
    }

    /**
     * A null list drops the internal tint entirely; otherwise the existing TintInfo is reused and
     * only its list is replaced. The background is reapplied in both cases.
     */
    public void setInternalBackgroundTint(ColorStateList list) {
        if (list != null) {
            TintInfo internalTint = (TintInfo) this.data;
            if (internalTint == null) {
                internalTint = new TintInfo(0);
                this.data = internalTint;
            }
            internalTint.tintList = list;
            internalTint.hasTintList = true;
        } else {
            this.data = null;
        }
        applyBackgroundTint();
    }

    /**
     * Returns the slot already bound to s, or binds index to s and advances index by one. For
     * example, with index 3, a new "a" returns 3 and index becomes 4; asking for "a" again returns
     * 3.
     */
    public int variableIndex(String s) {
        HashMap variables = (HashMap) this.target;
        if ((Integer) variables.get(s) == null) {
            variables.put(s, index++);
        }
        return (Integer) variables.get(s);
    }

    /**
     * Keys the field under its name plus "_asm" and takes a single slot.
     */
    public int fieldVariableIndex(FieldEntry field) {
        return variableIndex(field.name + "_asm");
    }

    // takes two slots for the field's variable
    public int wideFieldVariableIndex(FieldEntry field) {
        String s = InlineHelpers.concat(new StringBuilder(), field.name, "_asm");
        HashMap variables = (HashMap) this.target;
        if ((Integer) variables.get(s) == null) {
            // Example: with index 5, the name is bound to 5 and index moves to 7; a repeat call
            // returns 5 without reserving more.
            variables.put(s, index);
            index += 2;
        }
        return (Integer) variables.get(s);
    }

    /**
     * Ties the helper to a view; index -1 marks that no background resource id has been read yet.
     */
    public BackgroundTintHelper(TextView view) {
        index = -1;
        this.target = view;
        PorterDuff.Mode defaultMode = TintManager.DEFAULT_MODE;
        TintManager manager;
        // Checking and installing under the class lock keeps concurrent constructors from
        // installing the manager twice.
        synchronized (TintManager.class) {
            if (TintManager.instance == null) {
                TintManager.install();
            }
            manager = TintManager.instance;
        }
        this.store = manager;
    }

    /**
     * Slot-allocator role: the HashMap starts empty and index is the first slot to hand out. extra
     * keeps the class name, store the context's type, data the context itself and cache its info.
     */
    public BackgroundTintHelper(String className, ClassContext context, int index) {
        this.index = -1;
        target = new HashMap<>();
        this.extra = className;
        store = context.type;
        this.index = index;
        this.data = context;
        cache = context.info;
    }
}
