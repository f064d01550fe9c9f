/*
 * Localized message texts of the repository code; the shared instance is created by the
 * localization factory from this interface's annotations.
 */
package com.e1c.g5rt.repo.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    /**
     * {0} is the list of dependency paths that reach the conflicting assembly.
     */
    @RuString("Конфликт версий сборки: {0}")
    String version_conflict_error(String paths);
}
