/*
 * Declares localized error texts for migration controls, each as a method whose Russian template
 * is given by @RuString. LocalizableFactory.create builds the implementation behind Messages, and
 * a placeholder {n} takes the method's argument at position n.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
interface IMessageList {

    /**
     * Interface fields are implicitly public static final, so this one instance is shared by all
     * callers as IMessageList.Messages.
     */
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Невозможно изменить состав типа реквизита ''{0}'' таблицы ''{1}'' - существуют записи с удаляемым типом владельца: {2}")
    String cannot_reduce_owner_types_items_with_removing_owner_exists(String fieldName, String viewName, String typeNames);

    /**
     * The text names the index {1} before the view {0}, so the argument order differs from the
     * order in the sentence.
     */
    @RuString("Невозможно создать индекс ''{1}'' для ''{0}''")
    String cannot_create_index_for_view(String viewName, String indexName);

    /**
     * indexNames is inserted unquoted, so callers pass a list already joined, such as "i1, i2".
     */
    @RuString("Невозможно создать индексы {1} для ''{0}''")
    String cannot_create_indexes_for_view(String viewName, String indexNames);

    @RuString("Невозможно изменить состав типа реквизита-массива ''{0}'' - существуют элементы с удаляемым типом {1}")
    String cannot_reduce_multiple_attr_types(String viewName, String typeName);

    /**
     * The first line ends with a newline, and the list in {1} is indented by two tabs and a space.
     */
    @RuString("В записях таблицы ''{0}'' найдены значения удалённых типов, первые несколько записей:\n"
                            + "\t\t {1}")
    String type_is_removed(String viewName, String attrsAndValues);

    @RuString("Тип ''{0}'' в поле ''{1}'', значения ключевых полей ''{2}''")
    String removed_type_row(String typeName, String fieldName, String keyFieldNames);

    /**
     * States that enum items {1} cannot be deleted because table {0} still holds data that uses
     * them.
     */
    @RuString("Невозможно удалить элементы перечислений {1} - существуют данные в таблице {0}, в которых используются данные значения")
    String cannot_delete_enum_item(String viewName, String enumName);

    @RuString("В записях таблицы ''{0}'' записи не соответствуют ограничениям {1}. Первые несколько записей:\n{2}")
    String value_restriction_violations(String viewName, String restrictions, String restrictionViolatedRecords);

    /**
     * The violated restriction is shown as {2}={3}, built from restrictionField and
     * restrictionValue.
     */
    @RuString("Значение ''{0}'' поля ''{1}'' не соответствует ограничению {2}={3}. Значения ключевых полей ''{4}''")
    String restriction_violating_row(String value, String fieldName, String restrictionField, String restrictionValue,
                                     String keyFields);

    @RuString("В записях таблицы ''{0}'' найдены значения подлежащие конвертации в тип ''{1}'' превышающие максимальное для этого типа значение ''{2}'', первые несколько записей:\n"
                            + "\t\t {3}")
    String max_date_like_value_exceeded(String viewName, String typeName, String maxDate, String rows);

    @RuString("Значение ''{0}'' в поле ''{1}'', значения ключевых полей ''{2}''")
    String value_in_row(String value, String fieldName, String keyFieldNames);

    @RuString("В записях таблицы ''{0}'' найдены подлежащие конвертации значения типа ''{1}'' меньше минимально допустимого для конвертации значения ''{2}'', первые несколько записей:\n"
                            + "\t\t {3}")
    String min_instant_value_exceeded(String viewName, String typeName, String maxDate, String rows);
}
