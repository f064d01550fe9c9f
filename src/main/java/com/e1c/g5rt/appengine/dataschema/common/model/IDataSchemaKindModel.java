package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.G5DataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.v8conf.build.V8DataSchemaKindModel;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;

/** Модель вида схемы данных.
 * @param <TElementKindModel> тип модели вида элемента данных 
 */
public interface IDataSchemaKindModel<TElementKindModel extends IElementKindModel> {
    /**
     * Returns the raw interface type, so callers get unchecked element kind models.
     */
    public static IDataSchemaKindModel getSchemaKindModel(DataSchemaKind schemaKind) {
        switch (schemaKind) {
            case G5_PROJECT:
                return G5DataSchemaKindModel.INSTANCE;
            case V8_CONF:
                return V8DataSchemaKindModel.INSTANCE;
        }
        // Needed because the compiler does not treat an enum switch as exhaustive. It is reached
        // only if a DataSchemaKind constant has no case above. A null schemaKind fails earlier, in
        // the switch, with NullPointerException.
        throw new IllegalStateException();
    }
    
    /** Возвращает вид схемы данных.
     * @return вид схемы данных
     */
    DataSchemaKind getSchemaKind();
    
    
    /** Ищет модель вида элемента данных с указанным видом данных.
     * @param elementKind вид элемента данных
     * @return модель вида элемента данных с указанным видом данных или NULL
     */
    @Nullable
    TElementKindModel findElementKindModel(ElementKind elementKind);

    /** Возвращает модель вида элемента данных с указанным видом данных. Если таковая отсутствует, то разбрасывается 
     * исключение.
     * @param elementKind вид элемента данных
     * @return модель вида элемента данных с указанным видом данных
     */    
    default TElementKindModel getElementKindModel(ElementKind elementKind) {
        // Throws NullPointerException when this schema kind defines no model for the element kind.
        return Preconditions.checkNotNull(findElementKindModel(elementKind));
    }

    /** Ищет термин, соответствующий отдельному роду поля данных.
     * @param fieldKind искомый род поля
     * @return результат поиска или null
     */
    @Nullable
    Term findTermByFieldKind(FieldKind fieldKind);

    /** Ищет род поля данных по указанному имени.
     * Если таковое отсутствует, то разбрасывается исключение.
     * @param fieldName имя искомого рода поля
     * @return результат поиска
     */
    default FieldKind getFieldKindByName(String fieldName) {
        // Throws NullPointerException for an unknown field name, including names that exist only
        // in another schema kind.
        return Preconditions.checkNotNull(findFieldKindByName(fieldName));
    }

    /** Ищет род поля данных по указанному имени.
     * Если таковое отсутствует, то результат будет null.
     * @param fieldName имя искомого рода поля
     * @return результат поиска или null
     */
    @Nullable    
    FieldKind findFieldKindByName(String fieldName);

    /** Возвращает терм единственного поля отдельного рода.
     * Если таковое отсутствует, то разбрасывается исключение.
     * @param fieldKind искомый род поля
     * @return найденный терм
     */
    default Term getTermByFieldKind(FieldKind fieldKind) {
        // Throws NullPointerException when the schema kind has no term for the field kind.
        return Preconditions.checkNotNull(findTermByFieldKind(fieldKind));
    }
    
    /** Возвращает true в случае, если разрешен данный вид элемента данных в DTO.
     * @param elementKind вид элемента данных
     * @return true, если разрешен данный вид элемента данных в DTO
     */
    boolean isElementKindAllowedInDto(ElementKind elementKind);
    
    /** Возвращает true в случае, если разрешен данный вид типа в DTO.
     * @param typeKind вид типа
     * @return true, если разрешен данный вид типа в DTO
     */
    boolean isTypeKindAllowedInDto(TypeKind typeKind);
    
    /** Возвращает true в случае, если разрешен данный вид скалярного типа в DTO.
     * @param dataKind вид типа
     * @return true, если разрешен данный вид скалярного типа в DTO
     */
    boolean isScalarTypeAllowedInDto(DataKind dataKind);    
    
    /** Ищет вид скалярного типа DTO, соответствующего указанному виду элементарного типа сущности.
     * @param entityElementaryTypeKind вид элементарного типа сущности
     * @return соответствующий вид скалярного типа DTO или NULL
     */
    @Nullable
    DataKind findDtoScalarTypeByEntityTypeKind(TypeKind entityElementaryTypeKind);
    
    /** Ищет множество G5-типов, используемых для генерации исходного текста программы для поля данного вида 
     * исключительно в DTO-модели данных.
     * @param fieldKind вид поля данных
     * @return множество G5-типов или NULL
     */
    @Nullable
    G5TypeSet findG5TypeSetByFieldKind(FieldKind fieldKind);
    
    /** Возвращает множество G5-типов, используемых для генерации исходного текста программы для поля данного вида 
     * исключительно в DTO-модели данных.
     * @param fieldKind вид поля данных
     * @return множество G5-типов
     */
    default G5TypeSet getG5typeSetByFieldKind(FieldKind fieldKind) {
        // Throws NullPointerException when no DTO-only G5 type set is defined for the field kind.
        return Preconditions.checkNotNull(findG5TypeSetByFieldKind(fieldKind));   
    } 
        
    /** Ищет пространство имен DTO, соответствующее указанному пространству имен модели данных, исключительно для 
     * случаев, когда пространство имен модели данных не используется целиком в DTO.
     * @param entityNamespace пространство имен модели данных
     * @return пространство имен DTO или NULL
     */
    @Nullable
    String findDtoNamespaceByEntityNamespace(String entityNamespace);
    
    boolean isExternalTypeG5TypeAllowedInDto(TypeKind entityElementaryTypeKind);
}
