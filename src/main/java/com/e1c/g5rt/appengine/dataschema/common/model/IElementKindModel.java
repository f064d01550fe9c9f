package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;

/** Модель вида элемента данных.
 * @param <TTypeKindModel> тип модели вида типа
 */
public interface IElementKindModel<TTypeKindModel extends ITypeKindModel> {
    /** Возвращает вид элемента данных.
     * @return вид элемента данных
     */
    ElementKind getElementKind();
    
    /** Возвращает вид типа ключа, поддерживаемый элементом данных.
     * @return вид типа ключа, поддерживаемый элементом данных.
     */    
    TypeKind getKeyTypeKind();
    
    /** Возвращает вид типа объекта или записи, поддерживаемый элементом данных.
     * @return вид типа объекта или записи, поддерживаемый элементом данных.
     */    
    TypeKind getEntityTypeKind();
    
    /** Ищет модель вида типа по его виду.
     * @param typeKind искомый вид типа
     * @return результат поиска или null
     */
    @Nullable
    TTypeKindModel findTypeKindModel(TypeKind typeKind);
    
    /** Возвращает модель вида типа по его виду.
     * @param typeKind искомый вид типа
     * @return результат поиска
     */    
    default TTypeKindModel getTypeKindModel(TypeKind typeKind) {
        // Throws NullPointerException when the element kind has no model for the type kind.
        return Preconditions.checkNotNull(findTypeKindModel(typeKind));
    }
    
    /** Возвращает true в случае, если разрешен данный вид типа.
     * @param typeKind вид типа
     * @return true, если разрешен данный вид типа
     */
    default boolean allowTypeKind(TypeKind typeKind) {
        // A type kind is allowed exactly when a model for it exists. Adding or removing a type
        // kind model therefore also changes what allowTypeKind reports.
        return findTypeKindModel(typeKind) != null;
    }
    
    /** Добавляет к названию элемента данных соответствующий ему префикс, при необходимости его указания для 
     * однозначности интерпретации.
     * @param elementName имя элемента данных, на который указывает связь
     * @return выражение имени связи к элементу данных с необходимым префиксом
     */
    String addElementKindToElementNameIfRequired(String elementName);
    
    /** Удаляет из названия элемента данных соответствующий ему префикс.
     * @param elementName комплексное имя элемента данных, на который указывает связь
     * @return имя из части комплексного имени
     */
    String removeElementKindFromElementNameIfRequired(String elementName);
    
    /** Формирует имя типа по имени элемента данных, с которым он связан, виду и части имени типа.
     * @param typeKind вид типа
     * @param dataTypeName имя типа данных
     * @param typePartName часть имени типа, либо null
     * @return имя типа
     */
    String createTypeName(TypeKind typeKind, String dataTypeName, @Nullable String typePartName);

    /** Формирует полное имя типа по имени элемента данных, с которым он связан, виду и части имени типа.
     * @param typeKind вид типа
     * @param dataTypeName имя типа данных
     * @param typePartName часть имени типа, либо null
     * @return полное имя типа
     */
    Term createTypeTerm(TypeKind typeKind, String dataTypeName, @Nullable String typePartName);

    
    /** Возвращает true в случае, если разрешен данный вид элемента данных в конвертации.
     * @param elementKind вид элемента данных
     * @return true, если разрешен данный вид элемента данных в конвертации
     */
    boolean isElementKindAllowedInConversion(ElementKind elementKind);    
}
