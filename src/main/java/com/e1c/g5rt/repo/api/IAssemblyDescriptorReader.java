package com.e1c.g5rt.repo.api;

import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptorRequest;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptorResult;

/**
 * Assembly descriptor reader to get assembly data from persistent or transient storage.
 */
public interface IAssemblyDescriptorReader
{

    /**
     * Reads assembly descriptor from the assembly data from persistent or transient storage.
     * @param request the assembly data request
     * @return the assembly data result
     */
    AssemblyDescriptorResult readAssemblyDescriptor( AssemblyDescriptorRequest request );

}
