package com.e1c.g5rt.appengine.core.mdd.common.types.providers;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

/**
 * Интерфейс для проверки возможности хранения объектов типов. 
 */
@ProcessScope
public interface IStorableTypesProvider {
    /**
     * Проверяет типа G5 на возможность хранения
     * @param typeSpec спеки типа
     * @param cmptMode мода совместимости
     * @return {@code true} если тип может храниться, {@code false} иначе
     */
    boolean isStorableType(G5TypeSpec typeSpec, G5CompatibilityMode cmptMode);

    /**
     * Проверяет значение G5 на возможность хранения
     * @param value объект типа G5
     */
    boolean isStorableValue(Object value);
}
