package com.e1c.g5rt.appengine.dataschema.common.model;

import java.util.Collection;

/** Модель схемы данных.
 */
public interface IDataSchemaModel extends IMapByNameResolver, IMapByFullNameResolver {
    /** Возвращает пространство имен.
     * @return пространство имен
     */
    String getNamespace();
    
    /** Возвращает перечень структур данных.
     * @return перечень структур данных
     */
    Collection<IMapModel> getMaps();
    
}
