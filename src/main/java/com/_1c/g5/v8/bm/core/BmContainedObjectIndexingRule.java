/*
 * Immutable rule for indexing contained objects, holding a target EClass, the EClass of its top
 * container and the descendant EClasses excluded from the rule. The constructor rejects a null
 * target or top container and takes its own snapshot of the exclusions, which the getters then
 * hand out unchanged.
 */
package com._1c.g5.v8.bm.core;

import com._1c.g5.v8.bm.common.check.BmAssert;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * Represents rule for contained object indexing.
 *
 */
public final class BmContainedObjectIndexingRule
{
	private final EClass targetEClass;
	private final EClass targetTopContainerEClass;
	private final Collection<EClass> excludedDescendantEClasses;

	public BmContainedObjectIndexingRule(EClass targetEClass, EClass targetTopContainerEClass,
		Collection<EClass> excludedDescendantEClasses)
	{
		BmAssert.isLegal(targetEClass != null, "Argument 'targetEClass' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(targetTopContainerEClass != null, "Argument 'targetTopContainerEClass' may not be null"); //$NON-NLS-1$

		this.targetEClass = targetEClass;
		this.targetTopContainerEClass = targetTopContainerEClass;
		// A null exclusion collection becomes an empty list; otherwise List.copyOf makes an
		// unmodifiable copy, so later changes to the caller's collection are not seen, and a null
		// element makes it throw NullPointerException.
		this.excludedDescendantEClasses = excludedDescendantEClasses != null ? List.copyOf(excludedDescendantEClasses)
			: List.of();
	}

	public EClass getTargetEClass()
	{
		return targetEClass;
	}

	public EClass getTargetTopContainerEClass()
	{
		return targetTopContainerEClass;
	}

	public Collection<EClass> getExcludedDescendantEClasses()
	{
		return excludedDescendantEClasses;
	}
}
