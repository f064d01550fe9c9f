package com.e1c.g5rt.executor.compiletime.environment;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;

import java8.util.stream.StreamSupport;

/**
 * Кэширующий фасад окружения компилирования.
 */
public final class ExecutorCtEnvironmentResolver {

    /** Режим совместимости Исполнителя в режиме компиляции. */
    public static final G5CompatibilityMode EXECUTOR_CMPT_MODE = G5CompatibilityMode.LAST;

    private final Map<G5TypeSpec, ICompileTimeMetaObject> environmentParts;
    private final Set<G5TypeSpec> environmentTypes;

    /**
     * Конструктор для фасада окружения компилирования.
     */
    public ExecutorCtEnvironmentResolver() {
        // Lists.newArrayList walks the ServiceLoader, so every ICtEnvironmentPart on the classpath
        // is instantiated here, in the constructor.
        List<ICtEnvironmentPart> envParts = Lists.newArrayList(
                ServiceLoader.load(ICtEnvironmentPart.class));

        Map<G5TypeSpec, ICompileTimeMetaObject> map = new HashMap<>();

        StreamSupport.stream(envParts)
                .forEach((iEnvironmentPart) -> {
                    // If two parts supply the same type, the one iterated later wins, because put
                    // overwrites.
                    for (G5TypeSpec type: iEnvironmentPart.getTypesProvider().getTypes(EXECUTOR_CMPT_MODE)) {
                        map.put(type, iEnvironmentPart.getMetaObject(type, EXECUTOR_CMPT_MODE));
                    }
                });
        // Built once and read-only afterwards; the map is not reloaded if parts change.
        environmentParts = Collections.unmodifiableMap(map);
        // A view over the map's keys, so it always matches the types getObjectForType can resolve.
        environmentTypes = Collections.unmodifiableSet(environmentParts.keySet());
    }

    /**
     * Создает окружение для компиляции метаобъектов {@link ExecutorCtEnvironment}
     * с завязкой на текущем фасаде.
     *
     * @return Окружение для компиляции метаобъектов исполнительских фич.
     */
    public ICompileEnvironment createEnvironment() {
        return new ExecutorCtEnvironment(this);
    }

    /**
     * Возвращает все типы, присутствующие в окружении компилирования исполнительских фич.
     *
     * @return Все типы, присутствующие в окружении компилирования.
     */
    public Set<G5TypeSpec> getEnvironmentTypes() {
        return environmentTypes;
    }

    /**
     * Null for a type no part supplied.
     */
    ICompileTimeMetaObject getObjectForType(G5TypeSpec type) {
        return environmentParts.get(type);
    }

}
