package com.e1c.g5rt.eventlog.clientapi;

import java.util.Collection;

/**
 * Объект, позволяющий выполнять параллельный импорт событий журнала регистрации.
 */
public interface IParallelEventImporter {

    /**
     * Осуществляет распределенное (параллельное) сохранения событий.
     * Для каждого источника вызывается его {@link IParallelImportSourceWithMetadata#getEvents()}. Далее полученные события
     * конвертируются в соответствии с метаданными из источников. Полученные событий мержатся и далее записываются в
     * журнал событий.
     *
     * @param sources последовательность распределенных источников событий
     * @return количество импортированных событий
     */
    int doImportWithMetadata(Collection<? extends IParallelImportSourceWithMetadata> sources);

    /**
     * Осуществляет распределенное (параллельное) сохранения событий.
     * Для каждого источника вызывается его {@link IParallelImportSourceWithoutMetadata#getEvents()}. Далее полученные события
     * конвертируются в соответствии с текущими метаданными. Полученные событий мержатся и далее записываются в
     * журнал событий.
     * 
     * @param sources последовательность распределенных источников событий
     * @return количество импортированных событий
     */
    int doImportWithoutMetadata(Collection<? extends IParallelImportSourceWithoutMetadata> sources);
}
