package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/** Преобразователь названий структур данных, который может искать структуры данных по их полному имени.
 */
public interface IMapByFullNameResolver {
    /** Ищет структуру данных по области действия и названию.
     * @param scope область действия структуры данных, на которую указывает связь
     * @param mapName имя структуры данных, на которую указывает связь
     * @return результат поиска или null
     */
    @Nullable
    IMapModel findMapByFullName(String scope, String mapName);
    
    /** Возвращает структуру данных по области действия и названию.
     * @param scope область действия структуры данных, на которую указывает связь
     * @param mapName имя структуры данных, на которую указывает связь
     * @return результат поиска
     */    
    default IMapModel getMapByFullName(String scope, String mapName) {
        // Throws NullPointerException when no map matches both scope and name. Use
        // findMapByFullName when absence is expected.
        return Preconditions.checkNotNull(findMapByFullName(scope, mapName));
    }
    
}
