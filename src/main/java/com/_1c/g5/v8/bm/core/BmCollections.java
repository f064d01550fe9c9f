package com._1c.g5.v8.bm.core;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.internal.BmSecrets;
import com._1c.g5.v8.bm.core.internal.IBmObjectAccess;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Provides BM-specific operations for many-value collection that are not supported by the generic EMF model.
 * <p>
 * The following operations are available:
 * <ul><li>
 * Order changing</li>
 * </ul>
 *
 */
public final class BmCollections
{
	/**
	 * Looked up once when the class loads, so every reorder call goes through this one shared
	 * accessor.
	 */
	private static final IBmObjectAccess bmObjectAccess = BmSecrets.getBmObjectAccess();

	/**
	 * Applies a permutation to the {@link BmObject} collection contained by the specified {@code object} in
	 * accordance with the specified {@code feature} and permutation {@code newOrder}.
	 * <p>
	 * The {@code object} must be attached and the {@code feature} must be a many-feature.
	 *
	 * @param object the object contained the collection
	 * @param feature the collection feature
	 * @param newOrder the new order of the collection
	 */
	public static void reorder(IBmObject object, EStructuralFeature feature, int[] newOrder)
	{
		BmAssert.isLegal(object != null, "Argument 'object' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(feature != null, "Argument 'feature' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(newOrder != null, "Argument 'newOrder' may not be null"); //$NON-NLS-1$
		// An object with no namespace is detached, and reordering is only passed on for objects
		// that have one.
		BmAssert.isTrue(object.bmGetNamespace() != null, "Only attached objects are allowed"); //$NON-NLS-1$
		BmAssert.isTrue(feature.isMany(), "Only many-features are allowed"); //$NON-NLS-1$

		// The cast expects every IBmObject to be a BmObject; any other implementation fails here
		// with ClassCastException.
		reorder((BmObject)object, feature, newOrder);
	}

	private static void reorder(BmObject object, EStructuralFeature feature, int[] newOrder)
	{
		// The delegate owns the collection, so it applies the permutation. This class never checks
		// the length or values of newOrder.
		bmObjectAccess.bmGetDelegate(object).reorder(object, feature, newOrder);
	}

	/**
	 * Static utility only; no instances.
	 */
	private BmCollections()
	{
	}
}
