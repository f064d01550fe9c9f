package com.e1c.g5rt.repo.api.resolution;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.IRepositoryError;
import com.e1c.g5rt.repo.api.repository.IAssemblyRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Результат запроса дескриптора сборки.
 * Cодержит в себе запроса дескриптора сборки и информацию об ошибках.
 * 
 */
public final class AssemblyDescriptorResult {
    private final AssemblyDescriptorRequest request;
    private final List<IRepositoryError> errors;
    @Nullable
    private final AssemblyDescriptor assemblyDescriptor;
    @Nullable
    private final IAssemblyRepository repository;

    /**
     * Создаёт билдер результата дескриптора сборки. 
     * 
     * @param request Запрос дескриптора сборки.
     * @return Билдер результата дескриптора сборки.
     */
    public static Builder builder(AssemblyDescriptorRequest request) {
        return new Builder(request);
    }

    private AssemblyDescriptorResult(AssemblyDescriptorRequest request,
            @Nullable AssemblyDescriptor assemblyDescriptor, List<IRepositoryError> errors,
            @Nullable IAssemblyRepository repository) {
        // Only the request is checked; errors and repository are stored as given.
        this.request = Objects.requireNonNull(request, "assembly descriptor request cannot be null");// $NON-NLS-1$
        // A descriptor set on the builder always wins over the fallback below.
        if (assemblyDescriptor != null) {
            this.assemblyDescriptor = assemblyDescriptor;
        }
        else {
            // Otherwise falls back to a descriptor with the requested assembly and no
            // dependencies. A non-null descriptor therefore does not prove one was read; check
            // getErrors.
            if (request.getAssembly() != null) {
                this.assemblyDescriptor = new AssemblyDescriptor(request.getAssembly());
            }
            else {
                // The only way to get a null descriptor: none was set and the request has no
                // assembly.
                this.assemblyDescriptor = null;
            }
        }
        this.repository = repository;
        // The builder's own list, so errors added after build also show up here.
        this.errors = errors;
    }

    /**
     * Возвращает запрос дескриптора.
     * 
     * @return Запрос дескриптора.
     */
    public AssemblyDescriptorRequest getRequest() {
        return this.request;
    }

    /**
     * Список ошибок.
     * 
     * @return Список ошибок.
     */
    public List<IRepositoryError> getErrors() {
        return errors;
    }

    /**
     * Дескриптор сборки.
     * 
     * @return Дескриптор сборки.
     */
    @Nullable
    public AssemblyDescriptor getAssemblyDescriptor() {
        return assemblyDescriptor;
    }

    /**
     * Репозиторий, в котором находится описание сборки. 
     * 
     * @return Репозиторий.
     */
    @Nullable
    public IAssemblyRepository getRepository() {
        return repository;
    }

    @Override
    public String toString() {
        // Prints "null" only in the case where the descriptor is null.
        return String.valueOf(this.assemblyDescriptor);
    }

    /**
     * <p>
     * Билдер {@link AssemblyDescriptorResult}.
     * </p>
     */
    public static class Builder {
        private AssemblyDescriptorRequest request;
        private List<IRepositoryError> errors;
        private AssemblyDescriptor assemblyDescriptor;
        private IAssemblyRepository repository;

        /**
         * The request is not checked here; a null request fails only at build.
         */
        private Builder(AssemblyDescriptorRequest request) {
            this.errors = new ArrayList<>();
            this.request = request;
        }

        /**
         * Добавляет ошибку.
         * 
         * @param error Ошибка.
         */
        public void addError(IRepositoryError error) {
            this.errors.add(error);
        }

        /**
         * Устанавливет дескриптор сборки.
         * 
         * @param assembly Дескриптор сборки.
         */
        public void setAssemblyDescriptor(AssemblyDescriptor assembly) {
            this.assemblyDescriptor = assembly;
        }

        /**
         * Устанавливет репозиторий
         * 
         * @param repository Репозиторий.
         */
        public void setRepository(IAssemblyRepository repository) {
            this.repository = repository;
        }

        /**
         * Создаёт результат.
         * 
         * @return Результат.
         */
        public AssemblyDescriptorResult build() {
            // The fallback descriptor is worked out again on each call, so every build gets its
            // own.
            return new AssemblyDescriptorResult(this.request, this.assemblyDescriptor, this.errors,
                    this.repository);
        }
    }
}
