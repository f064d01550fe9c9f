/*
 * Maps a client language tag to a LangAlias by case-sensitive prefix: "ru" or "ru-RU" give
 * Russian, "en-US" gives English, and null, empty or anything else, such as "RU" or "de", gives
 * DEFAULT.
 */
package com.e1c.g5rt.lsp.commons.g5.executor;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.LangAlias;

public final class ExecutorLspUtils
{

    public static LangAlias convertLanguage(@Nullable String language)
    {
        if (language == null || language.isEmpty())
        {
            return LangAlias.DEFAULT;
        }
        else if (language.startsWith("ru"))
        {
            return LangAlias.Russian;
        }
        else if (language.startsWith("en"))
        {
            return LangAlias.English;
        }
        else
        {
            return LangAlias.DEFAULT;
        }
    }

    private ExecutorLspUtils()
    {
    }
}
