/*
 * Static lookup over a module item's annotations, matching each one by the G5 type of its bound
 * instance.
 */
package com.e1c.g5rt.xbsl.language.model;

import com.e1c.g5rt.types.G5AnnotationType;

/**
 * Lookups over module items.
 */
public final class BslModelUtils
{
	private BslModelUtils()
	{
	}

	/**
	 * The item's first annotation bound to the given annotation type, or null.
	 */
	public static Annotation getAnnotation( ModuleItem item, G5AnnotationType type )
	{
		for( Annotation annotation : item.getAnnotations() )
		{
			// Annotations with no bound instance are skipped; a null type only throws once a bound
			// annotation is reached.
			if( annotation.getInstance() != null && type.equals( annotation.getInstance().getG5Type() ) )
				return annotation;
		}
		return null;
	}
}
