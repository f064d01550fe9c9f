package com.e1c.g5rt.eventlog.clientapi;

import com.e1c.annotations.Nullable;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Поставщик функция-конвертеров для конкретного события.
 */
public interface IEventConverterProvider {
    /**
     * Возвращает функцию-конвертер для конкретного события по имени.
     *
     * @param eventName имя события.
     *
     * @return функцию-конвертер для конкретного события по имени.
     */
    IEventConverter getConverter(String eventName);

    /**
     * Возвращает композитный поставщик конвертеров. Каждый {@link IEventConverterProvider} будет вызываться в цикле,
     * до появления первого ненулевого конвертера. Results of resolving for event names are cached.
     *
     * @param converterProviders поставщики конвертеров.
     */
    static IEventConverterProvider compose(Collection<IEventConverterProvider> converterProviders) {
        // One cache per composed provider, shared by all threads calling it and kept as long as
        // the provider lives.
        ConcurrentMap<String, IEventConverter> convertersMap = new ConcurrentHashMap<>();
        return new IEventConverterProvider() {
            @Override
            public IEventConverter getConverter(String eventName) {
                // ConcurrentHashMap does not store a null result, so a name with no converter is
                // searched again on every call, and null is returned for it.
                return convertersMap.computeIfAbsent(eventName, this::findConverter);
            }

            @Nullable
            IEventConverter findConverter(String eventName) {
                // Providers are asked in the collection's iteration order; the first non-null
                // converter wins.
                for (IEventConverterProvider converterProvider : converterProviders) {
                    IEventConverter converter = converterProvider.getConverter(eventName);
                    if (converter != null) {
                        return converter;
                    }
                }
                return null;
            }
        };
    }
}
