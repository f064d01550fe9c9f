package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;

import java.util.Collection;

/**
 * Кеш распарсенных источников.
 */
public interface IParsedSourcesCache
{
    /**
     * Stores nothing. get always returns null and put and invalidate do nothing, so callers must
     * treat null as a miss and parse again. The type T of get is inferred at the call site without
     * any check.
     */
    IParsedSourcesCache NO_CACHE = new IParsedSourcesCache()
    {
        @Override
        public <T> T get(SourcePath path)
        {
            return null;
        }


        @Override
        public <T> void put(SourcePath path, T model)
        {

        }


        @Override
        public void invalidate(Collection<SourcePath> paths)
        {

        }


        @Override
        public void invalidateAll()
        {

        }
    };


    /**
     * Зарегистрированная модель для пути
     *
     * @param path путь
     *
     * @return модель для пути ресурса
     */
    @Nullable
    <T> T get(SourcePath path);

    /**
     * Зарегистрировать модель для пути
     *
     * @param path  путь
     * @param model модель
     */
    <T> void put(SourcePath path, T model);

    /**
     * Разрегистрировать модели для заданных путей
     *
     * @param paths пути
     */
    void invalidate(Collection<SourcePath> paths);

    /**
     * Разрегистрировать модели для всех путей
     */
    void invalidateAll();
}
