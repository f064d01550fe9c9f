/*
 * Maps between schema term locales and language aliases, in both directions.
 */
package com.e1c.g5rt.ans.core.common.schema.g5;

import com.e1c.g5rt.ans.core.common.schema.SchemaTermLocale;
import com.e1c.g5rt.ans.core.common.schema.SchemaTerms;
import com.e1c.g5rt.utils.common.LangAlias;

public final class LocalizationHelper {
    private LocalizationHelper() {
    }

    public static LangAlias getLangAlias() {
        // Locales other than RU and EN fall back to LangAlias.DEFAULT.
        switch (SchemaTerms.getLocale()) {
            case RU:
                return LangAlias.Russian;

            case EN:
                return LangAlias.English;

            default:
                return LangAlias.DEFAULT;
        }
    }

    public static SchemaTermLocale getLocale(final LangAlias langAlias) {
        // Unlike getLangAlias, which falls back to a default, this throws for any alias other than
        // English or Russian.
        switch (langAlias) {
            case English:
                return SchemaTermLocale.EN;

            case Russian:
                return SchemaTermLocale.RU;

            default:
                throw new RuntimeException("Bad lang alias: " + langAlias);
        }
    }
}
