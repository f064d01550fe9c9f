/*
 * Compact URI form whose only operation compares it with another fast URI through match.
 */
package com._1c.g5.v8.bm.core.internal;

public interface IFastUri
{

	boolean match(IFastUri other);

}
