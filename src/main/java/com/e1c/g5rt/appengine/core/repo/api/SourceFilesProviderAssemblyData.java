package com.e1c.g5rt.appengine.core.repo.api;

import com.e1c.g5.runtime.core.designtime.espi.ISourceFilesProvider;
import com.e1c.g5rt.repo.api.IAssemblyData;

/**
 * Source file provider-backed assembly data.
 *
 */
public final class SourceFilesProviderAssemblyData
    implements IAssemblyData
{
    /**
     * Creates a new instance of this class with the provided arguments.
     *
     * @param provider the associated provider
     */
    public SourceFilesProviderAssemblyData(ISourceFilesProvider provider)
    {
        this.provider = provider;
    }

    /**
     * Returns the same provider instance that was passed to the constructor; it is stored without
     * copying.
     */
    public ISourceFilesProvider getProvider()
    {
        return provider;
    }

    private final ISourceFilesProvider provider;
}
