package com._1c.g5.application.idesupport.impl;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Интерфейс, объединяющий API для добавления дампов диагностики с информацией об ошибке и контекстом её возникновения.
 */
interface IDumpGuard
{

    /**
     * Выполняет задачу и в случае ошибки добавляет в дамп диагностики информацию об ошибке и контексте её возникновения.
     *
     * @param action Действие, в котором фиксируется ошибка.
     * @param dumpInfoSupplier Контекст, который сохраняется в соответствую дампу диагностики.
     *      Контекст является ленивым, вычисляется только в случае возникновения исключения.
     * @param onException Действие, выполняемое в случае возникновения исключения, может быть {@code null}.
     * @param diagnostics Список диагностик.
     *      В список будет добавлена диагностика с подготовленным путём на диск для контекста.
     * @param basePath Базовая часть пути для сохранения контекста на диск, путь может быть частичным или полным.
     * @param saveException Признак, должно ли исключение пробрасываться дальше.
     */
    void doWithDumpOnException(
        final Runnable action,
        final Supplier<Map<String, String>> dumpInfoSupplier,
        final @Nullable Runnable onException,
        final List<IDiagnostic> diagnostics,
        final @Nullable String basePath,
        boolean saveException);

    /**
     * Выполняет задачу и в случае ошибки добавляет в дамп диагностики информацию об ошибке и контексте её возникновения.
     *
     * @param action Действие, в котором фиксируется ошибка.
     * @param dumpInfoSupplier Контекст, который сохраняется в соответствую дампу диагностики.
     * @param onException Действие, выполняемое в случае возникновения исключения, может быть {@code null}.
     * @param diagnostics Список диагностик.
     *      В список будет добавлена диагностика с подготовленным путём на диск для контекста.
     * @param basePath Базовая часть пути для сохранения контекста на диск, путь может быть частичным или полным.
     * @param saveException Признак, должно ли исключение пробрасываться дальше.
     * @return Результат выполнения действия.
     */
    <T> T doWithDumpOnException(
        final Supplier<T> action,
        final Supplier<Map<String, String>> dumpInfoSupplier,
        final @Nullable Runnable onException,
        final List<IDiagnostic> diagnostics,
        final @Nullable String basePath,
        final boolean saveException);

}
