package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

import java.util.Collection;

/** Модель множества схем данных.
 */
public interface IDataSchemaSetModel extends IMapByFullNameResolver {
    /** Возвращает вид схемы данных.
     * @return вид схемы данных
     */
    DataSchemaKind getSchemaKind();
    
    /** Ищет схему данных по указанному пространству имен.
     * @param namespace пространство имен
     * @return результат поиска или null
     */
    @Nullable    
    IDataSchemaModel findSchemaByNamespace(String namespace);
    
    /** Возвращает схему данных по указанному пространству имен.
     * @param namespace пространство имен
     * @return результат поиска
     */
    default IDataSchemaModel getSchemaByNamespace(String namespace) {
        // Throws NullPointerException when no schema has this namespace. Use findSchemaByNamespace
        // when absence is expected.
        return Preconditions.checkNotNull(findSchemaByNamespace(namespace));
    }
    
    /** Возвращает перечень схемы данных.
     * @return перечень схемы данных
     */
    Collection<IDataSchemaModel> getSchemas();
    
    /** Возвращает перечень всех доступных структур данных по полному имени.
     * @return перечень всех доступных структур данных по полному имени
     */
    Collection<IMapLinkModel> getMapLinks();
}
