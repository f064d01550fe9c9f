/*
 * Holds the immutable options for processing sources: whether full optimization is on, the
 * collator used to compare strings, and which expression classes are barred from SQL. Instances
 * come only from the nested builder, which starts from defaults (full optimization on, a
 * primary-strength collator for the default locale, no prohibited classes) and checks nothing
 * until build.
 */
package com._1c.dmf.sourceframework.settings;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.text.Collator;
import java.util.Set;

public final class SourceSettings implements ISourceSettings
{

	/**
	 * Template for each builder's collator; builders clone it, so changing one settings object's
	 * collator leaves this one and the others untouched.
	 */
	private static final Collator DEFAULT_COLLATOR;

	public static final SourceSettings DEFAULT_SETTINGS;

	/**
	 * Order matters: the builder constructor clones DEFAULT_COLLATOR, so it must be set before
	 * DEFAULT_SETTINGS is built.
	 */
	static
	{
		DEFAULT_COLLATOR = Collator.getInstance();
		// Primary strength compares only base letters, so "a", "A" and "á" usually count as equal.
		DEFAULT_COLLATOR.setStrength(Collator.PRIMARY);
		DEFAULT_SETTINGS = builder().build();
	}

	private final boolean fullOptimization;
	private final Collator collator;
	private final ImmutableSet<Class<? extends SourceExpression>> prohibitedSql;

	private SourceSettings(boolean fullOptimization,
			Collator collator,
			ImmutableSet<Class<? extends SourceExpression>> prohibitedSql)
	{
		// A null passed to the builder's setters surfaces here, at build time, as a
		// NullPointerException.
		Preconditions.checkNotNull(collator, "collator must not be null"); //$NON-NLS-1$
		Preconditions.checkNotNull(prohibitedSql, "prohibitedSql must not be null");

		this.fullOptimization = fullOptimization;
		this.collator = collator;
		this.prohibitedSql = prohibitedSql;
	}

	@Override
	public boolean fullOptimization()
	{
		return fullOptimization;
	}

	@Override
	public Collator getCollator()
	{
		return collator;
	}

	@Override
	public Set<Class<? extends SourceExpression>> getProhibitedSql()
	{
		return prohibitedSql;
	}

	public static Builder builder()
	{
		return new Builder();
	}

	public static final class Builder
	{
		private boolean fullOptimization;
		private Collator collator;
		private ImmutableSet<Class<? extends SourceExpression>> prohibitedSql;

		private Builder()
		{
			fullOptimization = true;
			// A clone is needed because a Collator is mutable and DEFAULT_COLLATOR is shared.
			collator = (Collator)DEFAULT_COLLATOR.clone();
			prohibitedSql = ImmutableSet.of();
		}

		public Builder setFullOptimization(boolean fullOptimization)
		{
			this.fullOptimization = fullOptimization;
			return this;
		}

		public Builder setCollator(Collator collator)
		{
			this.collator = collator;
			return this;
		}

		public Builder setProhibitedSql(ImmutableSet<Class<? extends SourceExpression>> prohibitedSql)
		{
			this.prohibitedSql = prohibitedSql;
			return this;
		}

		public SourceSettings build()
		{
			return new SourceSettings(fullOptimization, collator, prohibitedSql);
		}
	}

}
