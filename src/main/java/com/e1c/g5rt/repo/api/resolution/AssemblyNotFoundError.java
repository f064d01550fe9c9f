package com.e1c.g5rt.repo.api.resolution;

import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.RepositoryErrorBase;

/**
 * Ошибка, возникает когда сборки не найдена.
 * 
 */
public final class AssemblyNotFoundError extends RepositoryErrorBase {
    private final Assembly assembly;
    
    /**
     * Создаёт ошибку, возникающую когда сборки не найдена. 
     * 
     * @param assembly Сборка.
     */
    public AssemblyNotFoundError(Assembly assembly) {
        // The message is built from the assembly's coordinates, so the assembly must not be null.
        super(createMessage(assembly));
        this.assembly = assembly;
    }

    /**
     * Возвращает сборку.
     * 
     * @return Сборка.
     */
    @Override
    public Assembly getAssembly() {
        return this.assembly;
    }

    private static String createMessage(Assembly assembly) {
        // Uses the message list of the internal resolution package, not the IMessageList in this
        // package.
        return com.e1c.g5rt.repo.internal.resolution.IMessageList.Messages.assembly_not_found_error(
                assembly.getDeveloperId(), assembly.getProjectId(), assembly.getVersion());
    }
}
