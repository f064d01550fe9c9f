/*
 * Chooses whether IDEMdCache is bypassed, filled lazily with placeholders, or filled fully
 * upfront.
 */
package com._1c.g5.application.idesupport.impl;

public enum IDEMdCacheUsage
{
	NOT_USE,
	USE_LAZY_INIT,
	USE_FULL_INIT
}
