package com.e1c.g5rt.repo.api.resolution;

import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.RepositoryErrorBase;

/**
 * Ошибка, возникшая при выполнении запроса получения дескриптора сборки.
 * 
 * @see AssemblyDescriptorResult
 */
public final class AssemblyDescriptorError extends RepositoryErrorBase {
    private final AssemblyDescriptorRequest request;

    /**
     * Создаёт ошибку, возникшую при выполнении запроса получения дескриптора сборки.
     * 
     * @param request Запрос.
     * @param message Сообщение.
     */
    public AssemblyDescriptorError(AssemblyDescriptorRequest request, String message) {
        // createMessage is static so it can run before the field is set; request and its assembly
        // must be non-null.
        super(createMessage(request, message));
        this.request = request;
    }

    /**
     * Возвращает запрос.
     * 
     * @return Запрос.
     */
    public AssemblyDescriptorRequest getAssemblyDescriptorRequest() {
        return this.request;
    }

    @Override
    public Assembly getAssembly() {
        return this.request.getAssembly();
    }

    private static String createMessage(AssemblyDescriptorRequest request, String message) {
        // Developer, project and version fill placeholders 0 to 2, and the caller's message fills
        // 3.
        return IMessageList.Messages.assembly_description_error(request.getAssembly().getDeveloperId(),
                request.getAssembly().getProjectId(), request.getAssembly().getVersion(), message);
    }
}
