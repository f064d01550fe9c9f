package com.e1c.g5rt.appliedobjects.environment.runtime;

/**
 * Permission provider of the execution environment service that refuses nothing: the environment
 * manager reads variables and properties without asking it.
 */
public final class AllowAllExecutionEnvironmentPermissionProvider
{
}
