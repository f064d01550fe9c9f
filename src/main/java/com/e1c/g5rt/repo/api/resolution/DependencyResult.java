package com.e1c.g5rt.repo.api.resolution;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.IRepositoryError;
import com.e1c.g5rt.repo.api.graph.IDependencyCycle;
import com.e1c.g5rt.repo.api.graph.IDependencyNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * <p>
 * Результат запроса зависимостей {@link IRepository#resolveDependencies}.<br>
 * Содержит корень полученного графа и список ошибок.
 * </p>
 */
public final class DependencyResult {
    private final DependencyRequest request;
    @Nullable
    private final IDependencyNode root;
    /**
     * Lists are stored as given, not copied.
     */
    private final List<IDependencyCycle> cycles;
    private final List<IRepositoryError> errors;
    private final List<AssemblyResult> assemblyResults;

    /**
     * Создаёт билдер
     * 
     * @param request Запрос
     * @return Билдер
     */
    public static Builder builder(DependencyRequest request) {
        return new Builder(request);
    }

    private DependencyResult(DependencyRequest request, @Nullable IDependencyNode root,
            List<IDependencyCycle> cycles, List<IRepositoryError> errors,
            List<AssemblyResult> assemblyResults) {
        this.request = Objects.requireNonNull(request, "dependency request cannot be null");// $NON-NLS-1$
        // Null when setRoot was never called on the builder.
        this.root = root;
        this.cycles = cycles;
        this.errors = errors;
        this.assemblyResults = assemblyResults;
    }

    /**
     * Возвращает запрос
     * 
     * @return Запрос
     */
    public DependencyRequest getRequest() {
        return this.request;
    }

    /**
     * Возвращает корень графа, соответствующий результату запроса
     * @return Корень корень графа
     */
    @Nullable
    public IDependencyNode getRoot()
    {
        return this.root;
    }

    /**
     * Возвращает список зависимостей с циклом.
     *
     * @return Цепочки зависимостей с цилком.
     */
    public List<IDependencyCycle> getCycles()
    {
        return this.cycles;
    }

    /**
     * Возвращает список ошибок
     * @return Список ошибок
     */
    public List<IRepositoryError> getErrors()
    {
        return this.errors;
    }

    /**
     * Возвращает результаты по сборкам, удовлетворителрным запросам, по которым выполнялось разрешение зависимостей
     * @return Результаты по сборкам
     *
     */
    public List<AssemblyResult> getAssemblyResults() {
        return this.assemblyResults;
    }

    @Override
    public String toString() {
        // Shows only the assembly results; root, cycles and errors are left out.
        return String.valueOf(this.assemblyResults);
    }

    /**
     * <p>
     * Билдер {@link DependencyResult}.
     * </p>
     */
    public static class Builder {
        private DependencyRequest request;
        private IDependencyNode root;
        private List<IDependencyCycle> cycles;
        private List<IRepositoryError> errors;
        private List<AssemblyResult> assemblyResults;

        private Builder(DependencyRequest request) {
            // Cycles and assembly results default to immutable empty lists until set. Errors start
            // as a mutable list, so addErrors works without a setter.
            this.cycles = Collections.emptyList();
            this.errors = new ArrayList<>();
            this.assemblyResults = Collections.emptyList();
            this.request = request;
        }

        /**
         * Возвращает результирующий узел зависимостей
         *
         * @return Результирующий узел зависимостей
         */
        public IDependencyNode getRoot()
        {
            return this.root;
        }

        /**
         * Задаёт результирующий узел зависимостей
         *
         * @param node Результирующий узел зависимостей
         */
        public void setRoot(IDependencyNode node)
        {
            this.root = node;
        }


        /**
         * Задаёт список зависимостей с циклическими зависимостями.
         *
         * @param value
         *            Цепочки зависимостей с циклами.
         */
        public void setCycles(List<IDependencyCycle> value)
        {
            // Replaces the current list and does not append; the list is stored as given.
            this.cycles = value;
        }

        /**
         * Добавление ошибок
         * @param errs Список ошибок
         */
        public void addErrors(List<IRepositoryError> errs)
        {
            // Appends to what is already there, so repeated calls add up; errs must not be null.
            this.errors.addAll(errs);
        }

        /**
         * Устанавливает результаты по сборкам
         * @param value Результаты по сборкам
         */
        public void setAssemblyResults(List<AssemblyResult> value) {
            // Replaces the current list and does not append; the list is stored as given.
            this.assemblyResults = value;
        }

        /**
         * Создание основного результата
         * @return Результат
         */
        public DependencyResult build() {
            // Every result built shares the builder's error list and the lists that were set.
            return new DependencyResult(this.request, this.root, this.cycles, this.errors,
                    this.assemblyResults);
        }
    }
}
