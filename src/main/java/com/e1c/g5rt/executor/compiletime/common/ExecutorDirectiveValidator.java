/*
 * Stateless validator, shared through INSTANCE, that accepts a directive name only when
 * REQUIRED_NAME.hasValue accepts it. Every other directive name counts as unknown.
 */
package com.e1c.g5rt.executor.compiletime.common;

import com.e1c.g5rt.xbsl.compiler.IDirectiveValidator;

/**
 * Директивы модуля Исполнителя: известна только директива подключения скрипта.
 */
public final class ExecutorDirectiveValidator implements IDirectiveValidator {

    public static final ExecutorDirectiveValidator INSTANCE = new ExecutorDirectiveValidator();

    private ExecutorDirectiveValidator() {
    }

    @Override
    public boolean isKnownDirective(String name) {
        return ExecutorRequiredDirective.REQUIRED_NAME.hasValue(name);
    }
}
