/*
 * Declares localized messages for collection errors: a closed sequence, a modified source
 * collection, a modification during traversal and a comparator that breaks its contract. Messages
 * is the single instance that LocalizableFactory builds from the annotated methods.
 */
package com.e1c.g5rt.types.collections;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

    public static final IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Последовательность закрыта")
    public String sequence_is_closed();

    @RuString("Исходная коллекция была изменена")
    public String initial_collection_was_modificated();

    @RuString("Коллекция была изменена во время обхода")
    public String concurrent_modification_exception();

    @RuString("Ошибка в логике компаратора")
    public String comparator_violates_contract();
}
