package com.e1c.g5rt.appengine.core.repo.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.IRepositoryError;

/**
 * An error while processing dependencies.
 *
 * @see ILocalAssemblyCacheProjectDependenciesReader
 * @see DummyAssemblyData
 */
public class ProjectRepoError implements IRepositoryError
{
    /** Error code for cyclic application. */
    public static final String APP_CYCLIC_DEP = "PDE-001";

    /** Error code for dangling project. */
    public static final String DANGLING_DEP = "PDE-002";

    /**
     * Constructs an instance of the class.
     *
     * @param assembly The associated asssembly
     * @param message The error message
     * @param code The error code
     */
    public ProjectRepoError(Assembly assembly, String message, @Nullable String code)
    {
        this.assembly = assembly;
        this.message = message;
        this.code = code;
    }

    /**
     * Constructs an instance of the class.
     *
     * @param assembly
     * @param message
     */
    public ProjectRepoError(Assembly assembly, String message)
    {
        // Errors built this way have a null code, as do errors copied from repository errors.
        this(assembly, message, null);
    }

    @Override
    public Assembly getAssembly()
    {
        return assembly;
    }

    @Override
    public String getMessage()
    {
        return message;
    }

    /**
     * Null unless a code was passed: APP_CYCLIC_DEP or DANGLING_DEP from the cycle and
     * dangling-project checks.
     */
    @Nullable
    public String getCode()
    {
        return code;
    }

    private final Assembly assembly;
    private final String message;
    @Nullable
    private final String code;
}
