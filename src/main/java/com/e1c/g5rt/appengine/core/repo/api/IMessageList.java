/*
 * Declares localizable message texts for dependency errors; LocalizableFactory builds the
 * implementation held in Messages, and each method is backed by the text in its @RuString
 * annotation.
 */
package com.e1c.g5rt.appengine.core.repo.api;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList
{
    public static final IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("\u0411\u0438\u0431\u043b\u0438\u043e\u0442\u0435\u043a\u0430 \u043d\u0435 \u0443\u043a\u0430\u0437\u0430\u043d\u0430 \u043d\u0438 \u0432 \u043e\u0434\u043d\u043e\u0439 \u0437\u0430\u0432\u0438\u0441\u0438\u043c\u043e\u0441\u0442\u0438")
    String dangling_project_found();

    /**
     * The {0} marker shows where deps goes; ProjectsRepoUtils passes the cycle's toString() here.
     */
    @RuString("\u041e\u0431\u043d\u0430\u0440\u0443\u0436\u0435\u043d\u0430 \u0446\u0438\u043a\u043b\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0437\u0430\u0432\u0438\u0441\u0438\u043c\u043e\u0441\u0442\u044c: {0}")
    String cyclic_dependency_found(String deps);
}
