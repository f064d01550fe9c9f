/*
 * Localizable category labels. INSTANCE is created by LocalizableFactory from this interface, and
 * each label's Russian text comes from @RuString.
 */
package com._1c.g5.application.idesupport;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessages {

    IMessages INSTANCE = LocalizableFactory.create(IMessages.class);

    @RuString("Стандартные")
    String categoryStandard();

    @RuString("События")
    String categoryEvents();

    @RuString("Произвольные")
    String categoryCustom();
}
