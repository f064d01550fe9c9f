package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Различные общие утилиты.
 */
public final class YamlUtils
{

    public static final Term TRUE_TERM = BooleanG5Type.VALUE_TRUE;

    public static final Term FALSE_TERM = BooleanG5Type.VALUE_FALSE;

    /**
     * Английский и русский варианты ключа в файле.
     */
    public static final String TERM_EN_KEY = "En";

    public static final String TERM_RU_KEY = "Ru";

    /**
     * Возвращает значение перечисления в виде строки с учетом alias.
     *
     * @param enumValue	перечисление
     * @param alias	alias языка
     * @return значение перечисления в виде строки с учетом alias
     */
    public static String enumValueToString(Enumerator enumValue, LangAlias alias)
    {
        // Only the Russian alias yields the literal. Every other alias, null included, yields the
        // name.
        if (alias == LangAlias.Russian)
        {
            return enumValue.getLiteral();
        }
        else
        {
            return enumValue.getName();
        }
    }

    /**
     * Holds only static members and is not meant to be instantiated.
     */
    private YamlUtils()
    {
    }

}
