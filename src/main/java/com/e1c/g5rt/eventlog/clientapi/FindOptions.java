package com.e1c.g5rt.eventlog.clientapi;

import com.e1c.annotations.Nullable;

import java.util.UUID;

import net.jcip.annotations.Immutable;

/**
 * Параметры поиска в журнале событий.
 */
@Immutable
public final class FindOptions {

    /**
     * Stored as given; nothing in this class checks that skip or limit is non-negative.
     */
    private final int skip;

    /**
     * -1 means no limit, as the factory methods below use it.
     */
    private final int limit;

    private final boolean reverse;

    /**
     * Null means the search has no starting event and begins from the edge set by reverse.
     */
    @Nullable
    private final UUID anchorId;

    /**
     * Позволяет явно задать параметры поиска без идентификатора начального события.
     */
    public FindOptions(int skip, int limit, boolean reverse) {
        this.skip = skip;
        this.limit = limit;
        this.reverse = reverse;

        this.anchorId = null;
    }

    /**
     * Позволяет явно задать все параметры поиска.
     */
    public FindOptions(int skip, int limit, boolean reverse, @Nullable UUID anchorId) {
        this.skip = skip;
        this.limit = limit;
        this.reverse = reverse;

        this.anchorId = anchorId;
    }

    /**
     * Параметры поиска с заданными идентификатором начального события и лимитом.
     */
    public static FindOptions createWithAnchorAndLimit(UUID anchorId, int limit) {
        // Forward order and no skip; only the anchor and the limit are taken from the caller.
        return new FindOptions(0, limit, false, anchorId);
    }

    /**
     * Параметры поиска по умолчанию (прямой порядок; без пропуска; без лимита).
     *
     * @return параметры поиска по умолчанию (прямой порядок; без пропуска; без лимита).
     */
    public static FindOptions createDefault() {
        // Same values as the three-argument constructor would give with (0, -1, false).
        return new FindOptions(0, -1, false, null);
    }

    /**
     * Параметры поиска с заданным направлением и без лимита.
     *
     * @param reverse признак того, что поиск выполняется "снизу вверх"
     * @return параметры поиска с заданным направлением и без лимита.
     */
    public static FindOptions createWithReverse(boolean reverse) {
        return new FindOptions(0, -1, reverse, null);
    }

    /**
     * Параметры поиска с пропуском записей и без лимита.
     *
     * @param count колчество записей, которые надо пропустить
     * @return параметры поиска с пропуском записей и без лимита.
     */
    public static FindOptions createWithSkip(int count) {
        return new FindOptions(count, -1, false, null);
    }

    /**
     * Возвращает параметры с заданным лимитом.
     *
     * @param count количество записей, которые можно получить
     * @return параметры с лимитом.
     */
    public static FindOptions createWithLimit(int count) {
        return new FindOptions(0, count, false, null);
    }

    /**
     * Возвращает параметры с заданным признаком того, что поиск выполняется "снизу вверх".
     *
     * @param reverse признак того, что поиск выполняется "снизу вверх"
     * @return параметры с заданным признаком того, что поиск выполняется "снизу вверх".
     */
    public FindOptions withReverse(boolean reverse) {
        // Every with* method returns a new instance and copies the other three fields, so an
        // existing instance never changes and can be shared between searches.
        return new FindOptions(this.skip, this.limit, reverse, this.anchorId);
    }

    /**
     * Возвращает параметры с заданным количеством записей, которые надо пропустить.
     *
     * @param count колчество записей, которые надо пропустить
     * @return параметры с заданным количеством записей, которые надо пропустить.
     */
    public FindOptions withSkip(int count) {
        // Replaces only skip; the anchor, limit and direction carried by this instance are kept.
        return new FindOptions(count, this.limit, this.reverse, this.anchorId);
    }

    /**
     * Возвращает параметры с заданным количеством записей, которые можно получить.
     *
     * @param count количество записей, которые можно получить
     * @return параметры с заданным количеством записей, которые можно получить.
     */
    public FindOptions withLimit(int count) {
        return new FindOptions(this.skip, count, this.reverse, this.anchorId);
    }

    /**
     * Возвращает параметры с заданным идентификатором события, с которого начинается поиск.
     *
     * @param anchorId идентификатор события, с которого начинается поиск.
     * @return параметры с заданным идентификатором события, с которого начинается поиск.
     */
    public FindOptions withAnchorId(UUID anchorId) {
        // Passing null clears the anchor even though the parameter is not marked nullable.
        return new FindOptions(this.skip, this.limit, this.reverse, anchorId);
    }

    /**
     * Возвращает признак что поиск выполняется "снизу вверх".
     *
     * @return признак что поиск выполняется "снизу вверх".
     */
    public boolean reverse() {
        return this.reverse;
    }

    /**
     * Возвращает количество записей, которые надо пропустить.
     *
     * @return количество записей, которые надо пропустить.
     */
    public int skip() {
        return this.skip;
    }

    /**
     * Возвращает количество записей, которые можно получить или -1, если нет ограничений.
     *
     * @return количество записей, которые можно получить или -1, если нет ограничений.
     */
    public int limit() {
        return this.limit;
    }

    /**
     * Возвращает идентификатор события, с которого начинается поиск.
     *
     * @return идентификатор события, с которого начинается поиск.
     */
    @Nullable
    public UUID anchorId() {
        return this.anchorId;
    }

}
