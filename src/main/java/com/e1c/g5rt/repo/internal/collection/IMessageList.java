/*
 * Localizable message catalogue whose Messages instance, created by the factory, formats the
 * dependency resolution error from a path and a reason.
 */
package com.e1c.g5rt.repo.internal.collection;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Ошибка разрешения зависимости {0}: {1}")
    String dependency_collect_error(String path, String reason);
}
