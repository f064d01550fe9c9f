/*
 * Converts lists of languages to and from a bracketed, comma-separated text of language codes such
 * as [ru, en].
 */
package com.e1c.g5rt.appengine.core.mdd.common;

import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.google.common.base.Strings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class LocalizationLanguagesSerializationUtils
{
    private LocalizationLanguagesSerializationUtils()
    {
    }

    public static List<String> fromStringOrDefault(String languages)
    {
        // Null or empty text gives a one-element list that holds the default language code.
        if (Strings.isNullOrEmpty(languages))
        {
            return Collections.singletonList(ProjectConstants.DEFAULT_LANGUAGE.code());
        }
        // Strips the brackets, double quotes and all whitespace, then splits on commas, so "[ru,
        // en]" becomes [ru, en]. A blank input such as " " passes the check above and gives one
        // empty string. The returned list has a fixed size.
        return Arrays.asList(languages.replace("[", "")
            .replace("]", "")
            .replace("\"", "")
            .replaceAll("\\s+", "")
            .split(","));
    }

    public static List<String> toListString(List<LanguageG5Enum> languages)
    {
        return StreamSupport.stream(languages).map(LanguageG5Enum::code).collect(Collectors.toList());
    }

    public static String toString(List<LanguageG5Enum> languages)
    {
        // Null or empty input gives an empty string, which fromStringOrDefault reads back as the
        // default language, not as an empty list.
        if (languages == null || languages.isEmpty())
        {
            return "";
        }
        return "[" + StreamSupport.stream(languages).map(LanguageG5Enum::code).collect(Collectors.joining(", ")) + "]";
    }
}
