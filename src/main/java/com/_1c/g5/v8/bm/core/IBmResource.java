package com._1c.g5.v8.bm.core;

/**
 * A resource that holds one top object of the platform.
 */
public interface IBmResource
{
}
