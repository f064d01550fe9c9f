package com.e1c.g5rt.repo.api.collection;

/**
 * The conflict id represents a set of potentially conflicting assemblies. The exact nature of the relation among those assemblies depends on the conflict
 * resolver.
 */
public interface IConflictId {}
