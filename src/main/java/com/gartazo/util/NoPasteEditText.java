/*
 * Text input field that removes Paste from its context menu and refuses paste requests that arrive
 * as menu item IDs.
 */
package com.gartazo.util;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.ContextMenu;

import com.google.android.material.textfield.TextInputEditText;

public final class NoPasteEditText extends TextInputEditText {
    public NoPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu) {
        super.onCreateContextMenu(menu);
        if (menu != null) {
            // This hides only the menu entry. The check in onTextContextMenuItem also blocks paste
            // from other routes, such as keyboard shortcuts.
            menu.removeItem(android.R.id.paste);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            // Returning false reports the paste as not handled, so no text is inserted.
            return false;
        }
        return super.onTextContextMenuItem(id);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // Filters are passed through unchanged.
        super.setFilters(filters);
    }
}
