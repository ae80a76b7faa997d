/*
 * Compares the screen's language-table lookup for a key pair with a given value.
 */
package app.lootbox;

import com.gartazo.ui.lootbox.LootBoxNew;

import java.util.Objects;

public final class LangUtil {
    public static final boolean isLangEqual(LootBoxNew loot_box, String key, String key2, String value) {
        return Objects.equals(loot_box.getAppUtil().getLangValue(key, key2), value);
    }
}
