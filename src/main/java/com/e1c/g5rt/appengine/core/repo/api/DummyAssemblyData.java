package com.e1c.g5rt.appengine.core.repo.api;

import com.e1c.g5rt.repo.api.IAssemblyData;

/**
 * Dummy-backed assembly data.
 *
 */
public final class DummyAssemblyData
    implements IAssemblyData
{
    /**
     * The singleton instance.
     */
    public static final IAssemblyData INSTANCE = new DummyAssemblyData();
}
