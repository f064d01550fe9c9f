/*
 * Holds one localized string: its name, a default value, and values keyed by language code.
 */
package com.e1c.g5rt.appengine.localization.common.types;

import java.util.Map;

public final class G5LocalizedString
{
    private final String name;
    private final String defaultValue;
    /**
     * Stored as given and not copied; both lookup methods read this same map, so later changes
     * made by the caller show through.
     */
    private final Map<String /* language code */, String> valueByLanguageCode;

    public G5LocalizedString(String name, String defaultValue, Map<String /* language code */, String> valueByLanguageCode)
    {
        this.name = name;
        this.defaultValue = defaultValue;
        this.valueByLanguageCode = valueByLanguageCode;
    }

    public String getName()
    {
        return name;
    }

    public String getDefaultValue()
    {
        return defaultValue;
    }

    /**
     * Plain map lookup with no fallback to defaultValue; for a missing code the usual Map
     * implementations return null.
     */
    public String getValueByLanguageCode(String code)
    {
        return valueByLanguageCode.get(code);
    }

    public Map<String, String> valueByLanguageCodeMap()
    {
        return valueByLanguageCode;
    }
}
