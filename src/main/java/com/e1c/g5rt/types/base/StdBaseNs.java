/*
 * Builds the namespace tree for base types once, at class load. STD is taken from NamespaceUtils,
 * and every other constant is an inner namespace created from it. Static fields initialize in
 * textual order, so STD must stay above the fields that call createInner on it, and
 * INTERNAL_FUNCTIONALITY_TERM must stay above STD_INTERNAL_FUNCTIONALITY.
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The namespaces of the standard library's base types.
 */
public final class StdBaseNs {
	public static final NamespaceTerm STD = NamespaceUtils.STD_NAMESPACE;
	public static final Term INTERNAL_FUNCTIONALITY_TERM = Term.term("InternalFunctionality", "ВнутренняяФункциональность"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NamespaceTerm STD_INTERNAL_FUNCTIONALITY = STD.createInner(INTERNAL_FUNCTIONALITY_TERM);
	public static final NamespaceTerm STD_DATABASE = STD.createInner("Database", "БазаДанных"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NamespaceTerm STD_REFLECTION = STD.createInner("Reflection", "Отражение"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NamespaceTerm STD_ANNOTATIONS = STD.createInner("Annotations", "Аннотации"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NamespaceTerm STD_COLLECTIONS = STD.createInner("Collections", "Коллекции"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Instant and Time use this namespace, while TimeZone stays directly in STD.
	 */
	public static final NamespaceTerm STD_TIME = STD.createInner("Time", "Время"); //$NON-NLS-1$ //$NON-NLS-2$

	/** The namespaces above. */
	public static final List<NamespaceTerm> STD_NS = ImmutableList.of(STD, STD_INTERNAL_FUNCTIONALITY, STD_DATABASE,
			STD_REFLECTION, STD_ANNOTATIONS, STD_COLLECTIONS, STD_TIME);

	/**
	 * Private constructor, since the class only holds constants.
	 */
	private StdBaseNs() {
	}
}
