/*
 * Holds a language alias, resolvable per module URI or per resolution scope string, and a locale
 * string, each with a setter.
 */
package com.e1c.g5rt.lsp.commons.g5.config;

import com.e1c.g5rt.utils.common.LangAlias;

import org.eclipse.emf.common.util.URI;

public interface IConfigurationManager
{
    LangAlias getLangAlias(URI moduleUri);

    LangAlias getLangAlias(String resolutionScope);

    void setLangAlias(LangAlias langAlias);

    String getLocale();

    void setLocale(String locale);
}
