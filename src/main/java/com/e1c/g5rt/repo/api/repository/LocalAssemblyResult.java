package com.e1c.g5rt.repo.api.repository;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.IAssemblyData;
import com.e1c.g5rt.repo.api.IRepositoryError;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <p>
 * Результат запроса локального репозитория {@link ILocalRepositoryManager#find}.<br>
 * Содержит информацию о найденной сборке.
 * </p>
 */
public final class LocalAssemblyResult {
    private final LocalAssemblyRequest request;
    /**
     * Null when no assembly data was found; toString then prints "null".
     */
    @Nullable
    private IAssemblyData data;
    private final List<IRepositoryError> errors;

    /**
     * Создаёт билдер
     * 
     * @param request Запрос
     * @return Билдер
     */
    public static Builder builder(LocalAssemblyRequest request) {
        return new Builder(request);
    }

    private LocalAssemblyResult(LocalAssemblyRequest request, @Nullable IAssemblyData data,
            List<IRepositoryError> errors) {
        // Only the request is checked; data may be null and errors are taken as given.
        this.request = Objects.requireNonNull(request, "local assembly request cannot be null");// $NON-NLS-1$
        this.data = data;
        // The list is the builder's own list, so addError after build also shows up in this
        // result.
        this.errors = errors;
    }

    /**
     * Возвращает запрос.
     *
     * @return Запрос.
     */
    public LocalAssemblyRequest getRequest() {
        return this.request;
    }

    /**
     * Возвращает данные сборки.
     *
     * @return Данные сборки.
     */
    @Nullable
    public IAssemblyData getData() {
        return this.data;
    }

    /**
     * Возвращает список ошибок.
     * 
     * @return Список ошибок
     */
    public List<IRepositoryError> getErrors() {
        return this.errors;
    }

    @Override
    public String toString() {
        return String.valueOf(this.data);
    }

    /**
     * <p>
     * Билдер {@link LocalAssemblyResult}.
     * </p>
     */
    public static class Builder {
        private final LocalAssemblyRequest request;
        private IAssemblyData data;
        private List<IRepositoryError> errors;

        /**
         * The request is not checked here; a null request fails only at build.
         */
        private Builder(LocalAssemblyRequest request) {
            this.errors = new ArrayList<>();
            this.request = request;
        }

        /**
         * Устанавливает данные сборки.
         * 
         * @param data Данные сборки.
         */
        public void setData(IAssemblyData data) {
            // May be called again; the last value wins.
            this.data = data;
        }

        /**
         * Добавляет ошибку.
         * 
         * @param err Ошибка
         */
        public void addError(IRepositoryError err) {
            this.errors.add(err);
        }

        /**
         * Создаёт результат.
         * 
         * @return Результат.
         */
        public LocalAssemblyResult build() {
            // May be called more than once; every result shares the builder's error list.
            return new LocalAssemblyResult(this.request, this.data, this.errors);
        }
    }
}
