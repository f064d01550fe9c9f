package com.e1c.g5rt.appengine.core.cache.runtime.api.md;

import com.e1c.g5rt.appengine.core.cache.api.md.IMdCache;
import com.e1c.g5rt.appengine.core.cache.api.md.ISingleMdCache;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import java.util.Map;

/**
 * Интерфейс провайдера кэшей.
 * 
 */
@RequestScope
public interface IMdCacheProvider {

    /**
     * Возвращает кэш данных по части метаданных с указанным идентификатором.
     * 
     * @param partId идентификатор кэша
     * @return кэш метаданных
     */
    <K,V> IMdCache<K,V> getCache(String partId);

    /**
     * Возвращает кэш данных типа Map по части метаданных с указанным идентификатором.
     * 
     * @param partId идентификатор кэша
     * @return кэш метаданных
     */
    <K,V> Map<K,V> getCacheAsMap(String partId);
    
    /**
     * Возвращает кэш значений по части метаданных с указанным идентификатором.
     * 
     * @param partId идентификатор кэша
     */
    <V> ISingleMdCache<V> getSingleValCache(String partId);
}
