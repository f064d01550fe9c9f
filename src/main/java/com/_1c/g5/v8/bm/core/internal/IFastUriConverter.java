/*
 * Turns a fast URI back into a standard EMF URI.
 */
package com._1c.g5.v8.bm.core.internal;

import org.eclipse.emf.common.util.URI;

public interface IFastUriConverter
{

	URI convertFastUriToEmfUri(IFastUri fastUri);

}
