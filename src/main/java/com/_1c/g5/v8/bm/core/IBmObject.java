/*
 * Extends EObject with platform identity: id, top-object flag, FQN, resource id and URI. It also
 * gives the engine, namespace and transactions the object belongs to, its outgoing cross
 * references and its string properties.
 */
package com._1c.g5.v8.bm.core;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * An EMF object kept by the platform. Once attached, it has an id in its namespace; a top object also
 * has an FQN and its own resource.
 */
public interface IBmObject
	extends EObject
{
	long bmGetId();

	boolean bmIsTop();

	/**
	 * @return whether the object is attached to no namespace
	 */
	boolean bmIsTransient();

	IBmEngine bmGetEngine();

	IBmNamespace bmGetNamespace();

	IBmPlatformTransaction bmGetPlatformTransaction();

	IBmTransaction bmGetTransaction();

	int bmGetResourceId();

	String bmGetFqn();

	IBmObject bmGetTopObject();

	URI bmGetUri();

	String bmGetUriAsString();

	Collection<IBmCrossReference> bmGetReferences();

	boolean bmMatchSingleReference(EReference feature, EObject target);

	/**
	 * Properties are pairs of strings. bmGetProperties returns all of them as a map.
	 */
	void bmSetProperty(String property, String value);

	String bmGetProperty(String property);

	Map<String, String> bmGetProperties();
}
