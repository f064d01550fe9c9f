package com.e1c.g5rt.repo.api.resolution;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.IRepositoryError;
import com.e1c.g5rt.repo.api.repository.IAssemblyRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <p>
 * Результат запроса сборки {@link IRepository#resolveAssemblies}.<br>
 * Содержит информацию о найденной сборке.
 * </p>
 */
public final class AssemblyResult {
    private final AssemblyRequest request;
    private final List<IRepositoryError> errors;
    /**
     * Null when the assembly was not found.
     */
    @Nullable
    private final Assembly assembly;
    @Nullable
    private final IAssemblyRepository repository;

    /**
     * Создаёт билдер
     * 
     * @param request Запрос
     * @return Билдер
     */
    public static Builder builder(AssemblyRequest request) {
        return new Builder(request);
    }

    private AssemblyResult(AssemblyRequest request, @Nullable Assembly assembly, List<IRepositoryError> errors,
            @Nullable IAssemblyRepository repository) {
        this.request = Objects.requireNonNull(request, "Assembly request cannot be null");// $NON-NLS-1$
        this.assembly = assembly;
        this.repository = repository;
        // The builder's own list, so errors added after build also show up here.
        this.errors = errors;
    }

    /**
     * Возвращает запрос результата на поиск сборки
     * 
     * @return Запрос на поиск сборки
     */
    public AssemblyRequest getRequest() {
        return this.request;
    }

    /**
     * Возвращает сборку или {@code null}, если она не найдена
     * 
     * @return Найденная сборка или {@code null}
     */
    @Nullable
    public Assembly getAssembly() {
        return this.assembly;
    }

    /**
     * Возвращает список ошибок
     * 
     * @return Список ошибок
     */
    public List<IRepositoryError> getErrors() {
        return this.errors;
    }

    /**
     * Возвращает репозиторий
     * 
     * @return Репозиторий
     */
    @Nullable
    public IAssemblyRepository getRepository() {
        return this.repository;
    }

    /**
     * Проверяет что сборка найдена
     * 
     * @return Признак, что сборка найдена
     */
    public boolean isResolved() {
        // A non-null assembly is not enough; it must also carry data. A result can hold an
        // assembly and still report unresolved.
        return this.assembly != null && this.assembly.getData() != null;
    }

    /**
     * Обновляет узел зависимостей найденной сборкой
     * 
     * @see #getRequest
     */
    public void updateRequestWithResolvedAssembly() {
        // Only requests built from a node are updated; otherwise, or when no assembly was found,
        // nothing happens. The node belongs to the caller's graph, so that graph is changed in
        // place.
        if (this.assembly != null && this.request.getDependencyNode() != null) {
            this.request.getDependencyNode().setAssembly(this.assembly);
        }
    }

    @Override
    public String toString() {
        // Prints as "assembly < repository"; either side may print "null".
        return this.assembly + " < " + this.repository;//$NON-NLS-1$
    }

    /**
     * <p>
     * Билдер {@link AssemblyResult}.
     * </p>
     */
    public static class Builder {
        private AssemblyRequest request;
        private List<IRepositoryError> errors;
        private Assembly assembly;
        private IAssemblyRepository repository;

        private Builder(AssemblyRequest request) {
            this.errors = new ArrayList<>();
            this.request = request;
        }

        /**
         * Задаёт сборку для текущего запроса
         * 
         * @param assembly Сборка
         */
        public void setAssembly(Assembly assembly) {
            // May be called again; the last value wins.
            this.assembly = assembly;
        }

        /**
         * Устанавливет репозиторий на котором была найдена сборка
         * 
         * @param repository Репозиторий
         */
        public void setRepository(IAssemblyRepository repository) {
            this.repository = repository;
        }

        /**
         * Добавление ошибки
         * 
         * @param error Ошибка
         */
        public void addError(IRepositoryError error) {
            this.errors.add(error);
        }

        /**
         * Проверяет, что сборка найдена
         * 
         * @return Признак, что сборка найдена
         */
        public boolean isResolved() {
            // Same rule as AssemblyResult.isResolved, so a result can be checked before build.
            return this.assembly != null && this.assembly.getData() != null;
        }

        /**
         * Создание оснвного результата
         * 
         * @return Результат
         */
        public AssemblyResult build() {
            // May be called more than once; every result shares the builder's error list.
            return new AssemblyResult(this.request, this.assembly, this.errors, this.repository);
        }
    }
}
