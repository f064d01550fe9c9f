package com.e1c.g5rt.repo.api;

/**
 * Tag interface for data associated with an assembly.
 */
public interface IAssemblyData
{
}
