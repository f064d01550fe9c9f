/*
 * Declares the localized texts for YAML lexer and syntax errors. LocalizableFactory builds the
 * single INSTANCE that YamlXtextTokenStream and the error message provider call, each RuString
 * annotation holds the Russian text, and {0} is filled from the method argument.
 */
package com.e1c.g5rt.yaml.parser.antlr;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Messages for localization purpose. See {@link com.e1c.g5.i18n.LocalizableFactory}
 * description for details.
 */
@Localizable
public interface IMessages
{
    IMessages INSTANCE = LocalizableFactory.create(IMessages.class);

    @RuString("Недопустимый символ")
    String wrong_symbol();

    @RuString("Неверно расставлены отступы")
    String wrong_indentation();

    @RuString("Символ ''{0}'' недопустим в данном контексте")
    String not_allowed_symbol(String symbolName);

    @RuString("Недопустимый символ ''{0}'' ")
    String invalid_symbols(String symbolName);

    @RuString("Неверный отступ около тега ''{0}'' ")
    String wrong_dedent(String tagName);
}
