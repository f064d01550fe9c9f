/*
 * Singleton type of an executor module, identified only by the qualified names given to its
 * constructor.
 */
package com.e1c.g5rt.executor.compiletime.common;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Модуль исполнения.
 */
public final class ExecutorModuleType extends G5SingletonType {

    private final QNames qNames;

    /**
     * Конструктор.
     * @param qNames Квалифицированное имя типа.
     */
    public ExecutorModuleType(QNames qNames) {
        this.qNames = qNames;
    }

    @Override
    public String getUniqueId() {
        // Instances built from names with the same getFullNameInDefault report the same id.
        return qNames.getFullNameInDefault();
    }

    @Override
    public QNames getQNames() {
        return qNames;
    }
}
