/*
 * Static setters for menu item attributes that work on both AndroidX and framework menu items. The
 * action provider setter has no framework fallback.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;
import androidx.core.view.ActionProvider;

/**
 * Each setter goes to SupportMenuItem when the item is one, else to the framework method on API 26
 * and above; on older APIs the call does nothing.
 */
public  final class MenuItemUtils {
    public static void setTooltipText2(MenuItem item, CharSequence tooltipText) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setTooltipText(tooltipText);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setTooltipText(tooltipText);
        }
    }
    public static void setContentDescription2(MenuItem item, CharSequence contentDescription) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setContentDescription(contentDescription);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setContentDescription(contentDescription);
        }
    }
    /**
     * c is the shortcut character and i its modifier mask, passed through unchanged.
     */
    public static void setNumericShortcut2(MenuItem item, char c, int i) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem compatItem = (SupportMenuItem) item;
            compatItem.setNumericShortcut(c, i);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setNumericShortcut(c, i);
        }
    }
    public static void setAlphabeticShortcut2(MenuItem item, char c, int i) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem compatItem = (SupportMenuItem) item;
            compatItem.setAlphabeticShortcut(c, i);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setAlphabeticShortcut(c, i);
        }
    }
    /**
     * A null tint is passed through unchanged.
     */
    public static void setIconTintList2(MenuItem item, ColorStateList tint) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem compatItem = (SupportMenuItem) item;
            compatItem.setIconTintList(tint);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setIconTintList(tint);
        }
    }
    public static void setIconTintMode2(MenuItem item, PorterDuff.Mode tintMode) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem compatItem = (SupportMenuItem) item;
            compatItem.setIconTintMode(tintMode);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setIconTintMode(tintMode);
        }
    }
    /**
     * Only a SupportMenuItem accepts the provider, and its own return value is passed back. Any
     * other item comes back unchanged and the provider is ignored on every API level.
     */
    public static MenuItem setActionProvider(MenuItem item, ActionProvider actionProvider) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem compatItem = (SupportMenuItem) item;
            return compatItem.setSupportActionProvider(actionProvider);
        }

        return item;
    }
}
