/*
 * Provides the base for holders that describe one item of a from-list. Each holder keeps its own
 * additional parameters, per-field additional parameters, an optional associated view, and a tree
 * of inner holders. The view answers parameter and field lookups that the holder's own collections
 * do not cover. Inner holders are built eagerly in the constructor and point back to this holder,
 * each keeping its position in the parent. The nested Builder mirrors the tree: building a child
 * builder builds the whole tree from the root and picks the child by index.
 * createFromListItemBuilder works the other way, recreating builders from the root down and
 * returning the one that matches this holder.
 */
package com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.comparator.parametersholders.NamedParameterPointer;
import com._1c.dmf.model.configuration.Parameter;
import com._1c.dmf.model.configuration.Parameter.ParameterBuilder;
import com._1c.dmf.model.configuration.ParameterCollection;
import com._1c.dmf.model.configuration.ParameterCollection.ParameterCollectionBuilder;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderBuilder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.NamedG5ParameterPointer;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IViewParametersHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.NoSuchElementException;
import java.util.Set;

import java8.util.Maps;
import java8.util.stream.Collectors;
import java8.util.stream.RefStreams;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

abstract class BaseFromListItemParametersHolder implements IFromListItemParametersHolderImpl
{
	/**
	 * Optional source of parameters and fields. Parameter lookups fall back to it, and it resolves
	 * tryFind while no per-field parameters are set.
	 */
	protected final IViewParametersHolder<?, ?, ? super IG5MigrationComparisonContext,
			? super IG5ComparisonContext> associatedView;
	protected final ParameterCollection additionalParameters;
	/**
	 * Extra parameters keyed by field name. A non-empty map makes tryFind scan this holder's own
	 * fields instead of asking the view.
	 */
	protected final ImmutableMap<String, ParameterCollection> fieldsAdditionalParameters;
	protected final IFromListItemParametersHolder parent;
	/**
	 * One built holder per inner builder, in the order of the builder list. The holder at position
	 * i was given index i and this holder as its parent.
	 */
	protected final ImmutableList<IFromListItemParametersHolder> inners;
	/**
	 * Position of this holder in its parent's inner list. It may be null only for a root holder,
	 * and innerIndexMatching() unboxes it.
	 */
	private final Integer innerIndexMatching;

	protected BaseFromListItemParametersHolder(
			@Nullable IFromListItemParametersHolder parent,
			@Nullable Integer innerIndexMatching,
			List<IFromListItemParametersHolderBuilder> inners,
			@Nullable IViewParametersHolder<?, ?, ? super IG5MigrationComparisonContext,
					? super IG5ComparisonContext> associatedView,
			ParameterCollection additionalParameters,
			Map<String, ParameterCollection> fieldsAdditionalParameters,
			String aliasPrefix)
	{
		// A child holder must know its index in the parent, because createFromListItemBuilder
		// relies on it to find its own builder again.
		Preconditions.checkArgument(parent == null || innerIndexMatching != null);
		G5Preconditions.checkArgumentNotNull(additionalParameters);
		this.parent = parent;
		this.innerIndexMatching = innerIndexMatching;
		ImmutableList.Builder<IFromListItemParametersHolder> innersBuilder = ImmutableList.builder();
		for (int i = 0; i < inners.size(); i++)
		{
			// Each inner gets the prefix extended with its index: prefix "t" yields "t_inner0",
			// "t_inner1". The inner receives this holder before the parameters, view and field map
			// below are assigned, so an inner's build must not read them from its parent.
			innersBuilder.add(inners.get(i).build(aliasPrefix + "_inner" + i, this, i));
		}
		this.inners = innersBuilder.build();
		this.additionalParameters = additionalParameters;
		this.associatedView = associatedView;
		this.fieldsAdditionalParameters = ImmutableMap.copyOf(fieldsAdditionalParameters);
	}

	@Override
	public boolean isReferenceView()
	{
		return false;
	}

	@Override
	public IFromListItemFieldParametersHolder getReferenceField()
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Looks the field up through findField and turns a null result into a NoSuchElementException
	 * that carries the name.
	 */
	@Override
	public IFromListItemFieldParametersHolder getField(String name)
	{
		IFromListItemFieldParametersHolder result = findField(name);
		if (result == null)
		{
			throw new NoSuchElementException(name);
		}
		return result;
	}

	@Override
	public @Nullable IFromListItemParametersHolder getParent(IG5ComparisonContext context)
	{
		return parent;
	}

	@Override
	public int innerIndexMatching()
	{
		return innerIndexMatching;
	}

	@Override
	public Stream<IFromListItemParametersHolder> getInners(IG5ComparisonContext context)
	{
		return StreamSupport.stream(inners);
	}

	@Override
	public <V> IFromListItemParametersHolder tryFindInner(
			IG5MigrationComparisonContext context,
			NamedParameterPointer<? super IG5MigrationComparisonContext, V> parameterPointer,
			V value)
	{
		return Iterators.getOnlyElement(
				getInners(context)
						.filter(inner -> parameterPointer.isPresent(context, inner))
						.filter(inner -> parameterPointer.value(context, inner).equals(value))
						.iterator());
	}

	@Override
	public IFromListItemParametersHolder tryFindInner(
			IG5MigrationComparisonContext context,
			NamedParameterPointer<? super IG5MigrationComparisonContext, Void> markerParameter)
	{
		return Iterators.getOnlyElement(
				getInners(context)
						.filter(inner -> markerParameter.isPresent(context, inner))
						.iterator());
	}

	@Override
	public <V> IFromListItemFieldParametersHolder tryFind(
			IG5MigrationComparisonContext context,
			NamedParameterPointer<? super IG5MigrationComparisonContext, V> parameterPointer,
			V value)
	{
		if (associatedView != null && fieldsAdditionalParameters.isEmpty())
		{
			NamedG5ParameterPointer<V> repacked = NamedG5ParameterPointer.param(parameterPointer.getName());
			IFieldParametersHolder<?, ?> field = associatedView.tryFind(context, repacked, value);
			// The view's field is mapped back to this item's field by name. The result is null if
			// the view finds nothing or this item has no field with that name.
			return field == null ? null : findField(field.getName());
		} else
		{
			// Scans this item's own fields. value.equals is called on the argument, so value must
			// be non-null here.
			List<IFromListItemFieldParametersHolder> fields = getItems()
					.filter(field -> parameterPointer.isPresent(context, field))
					.filter(field -> value.equals(parameterPointer.value(context, field)))
					.collect(Collectors.toList());
			// Returns null when no field matches and throws IllegalArgumentException when more
			// than one does.
			return Iterables.getOnlyElement(fields, null);
		}
	}

	@Override
	public IFromListItemFieldParametersHolder tryFind(
			IG5MigrationComparisonContext context,
			NamedParameterPointer<? super IG5MigrationComparisonContext, Void> markerParameter)
	{
		// Uses the same delegation rule as the valued tryFind, with a marker pointer.
		if (associatedView != null && fieldsAdditionalParameters.isEmpty())
		{
			NamedG5ParameterPointer<Void> repacked = NamedG5ParameterPointer.param(markerParameter.getName());
			IFieldParametersHolder<?, ?> field = associatedView.tryFind(context, repacked);
			return field == null ? null : findField(field.getName());
		} else
		{
			List<IFromListItemFieldParametersHolder> fields = getItems()
					.filter(field -> markerParameter.isPresent(context, field))
					.collect(Collectors.toList());
			return Iterables.getOnlyElement(fields, null);
		}
	}

	@Override
	public boolean hasParameter(IComparisonContext<?, ?, ?> context, String name)
	{
		// A parameter counts as present if this holder's own collection or the associated view has
		// it.
		return additionalParameters.has(name)
				|| (associatedView != null && associatedView.hasParameter(context, name));
	}

	@Override
	public <V> V getParameterValue(IComparisonContext<?, ?, ?> context, String name)
	{
		// This holder's own parameters shadow those of the view. With no own value and no view,
		// the lookup fails with the name in the exception.
		if (additionalParameters.has(name))
		{
			return additionalParameters.getValue(name);
		} else if (associatedView != null)
		{
			return associatedView.getParameterValue(context, name);
		} else
		{
			throw new IllegalArgumentException(name);
		}
	}

	@Override
	public Stream<IFromListItemFieldParametersHolder> getKeyFields()
	{
		// The base holder reports no key fields.
		return RefStreams.empty();
	}

	protected ParameterCollection getAdditionalParametersForField(String fieldName)
	{
		// A field without an entry gets an empty collection rather than null.
		return Maps.getOrDefault(fieldsAdditionalParameters, fieldName, ParameterCollection.empty());
	}

	@Override
	public final IFromListItemParametersHolderBuilder createFromListItemBuilder(IG5ComparisonContext context)
	{
		if (parent != null)
		{
			// Counts the parent's inners that come before the one whose index equals this holder's
			// index. With inners 0, 1, 2 and own index 2, takeWhile keeps two, giving position 2.
			// If none matches, the count equals the list size and the get below throws.
			int innerIndexInParent = (int)getParent(context)
					.getInners(context)
					.takeWhile(inner -> inner.innerIndexMatching() != innerIndexMatching())
					.count();
			// Recursing through the parent rebuilds the tree from the root, so every ancestor
			// builder is created anew.
			IFromListItemParametersHolderBuilder parentBuilder
					= getParent(context).createFromListItemBuilder(context);
			return parentBuilder.getInners().get(innerIndexInParent);
		} else
		{
			// For a root holder, creates its own builder, then attaches the inner subtrees, each
			// linked back to this builder through setParent.
			IFromListItemParametersHolderBuilder builder = createFromListItemBuilderWithoutHierarchy();
			builder.addInners(
					getInners(context)
							.map(inner -> inner.createFromListItemBuilderWithoutParent(context).setParent(builder)));
			return builder;
		}
	}

	@Override
	public final IFromListItemParametersHolderBuilder createFromListItemBuilderWithoutParent(IG5ComparisonContext context)
	{
		IFromListItemParametersHolderBuilder builder = createFromListItemBuilderWithoutHierarchy();
		builder.addInners(
				getInners(context)
						.map(inner -> inner.createFromListItemBuilderWithoutParent(context).setParent(builder)));
		return builder;
	}

	/**
	 * Collects item parameters, per-field parameters and inner builders. The parent link decides
	 * whether build produces this item directly or goes through the root.
	 */
	protected static abstract class Builder implements IFromListItemParametersHolderBuilder
	{
		protected final ParameterCollectionBuilder parameters
				= ParameterCollectionBuilder.parameterCollection();
		/**
		 * A field's collection builder is created the first time that field receives a parameter.
		 */
		private final Map<String, ParameterCollectionBuilder> fieldParameters = new HashMap<>();
		/**
		 * Set through setParent; null marks a root builder.
		 */
		private IFromListItemParametersHolderBuilder parent = null;
		protected final List<IFromListItemParametersHolderBuilder> inners = new ArrayList<>();

		@Override
		public IFromListItemParametersHolderBuilder add(ParameterCollectionBuilder parameters)
		{
			return add(parameters.build());
		}

		@Override
		public IFromListItemParametersHolderBuilder add(ParameterCollection parameters)
		{
			for (Parameter<?> parameter : parameters)
			{
				add(parameter);
			}
			return this;
		}

		@Override
		public IFromListItemParametersHolderBuilder add(ParameterBuilder parameter)
		{
			parameters.add(parameter);
			return this;
		}

		@Override
		public IFromListItemParametersHolderBuilder add(Parameter<?> parameter)
		{
			// Copies the parameter into a fresh builder. The value is set only when present, so a
			// parameter without a value stays a marker.
			ParameterBuilder builder = ParameterBuilder.parameter(parameter.getName());
			if (parameter.hasValue())
			{
				builder.setValue(parameter.getValue());
			}
			return add(builder);
		}

		@Override
		public IFromListItemParametersHolderBuilder add(Map<String, ParameterCollection> fieldsParameters)
		{
			for (Entry<String, ParameterCollection> entry : fieldsParameters.entrySet())
			{
				add(entry.getKey(), entry.getValue());
			}
			return this;
		}

		@Override
		public IFromListItemParametersHolderBuilder add(String fieldName, ParameterCollectionBuilder parameters)
		{
			return add(fieldName, parameters.build());
		}

		@Override
		public IFromListItemParametersHolderBuilder add(String fieldName, ParameterCollection parameters)
		{
			for (Parameter<?> parameter : parameters)
			{
				add(fieldName, parameter);
			}
			return this;
		}

		@Override
		public IFromListItemParametersHolderBuilder add(String fieldName, ParameterBuilder parameter)
		{
			// Finds this field's collection builder, creating and storing it on first use, so
			// repeated calls for one field accumulate into the same collection.
			ParameterCollectionBuilder builder = fieldParameters.get(fieldName);
			if (builder == null)
			{
				builder = ParameterCollectionBuilder.parameterCollection();
				fieldParameters.put(fieldName, builder);
			}
			builder.add(parameter);
			return this;
		}

		@Override
		public IFromListItemParametersHolderBuilder add(String fieldName, Parameter<?> parameter)
		{
			ParameterBuilder builder = ParameterBuilder.parameter(parameter.getName());
			if (parameter.hasValue())
			{
				builder.setValue(parameter.getValue());
			}
			return add(fieldName, builder);
		}

		@Override
		public IFromListItemParametersHolderBuilder setParent(
				IFromListItemParametersHolderBuilder parent)
		{
			this.parent = parent;
			return this;
		}

		@Override
		public IFromListItemParametersHolderBuilder addInner(
				IFromListItemParametersHolderBuilder inner)
		{
			this.inners.add(inner);
			return this;
		}

		@Override
		public IFromListItemParametersHolderBuilder addInners(
				Collection<? extends IFromListItemParametersHolderBuilder> inners)
		{
			for (IFromListItemParametersHolderBuilder inner : inners)
			{
				addInner(inner);
			}
			return this;
		}

		@Override
		public IFromListItemParametersHolderBuilder addInners(
				Stream<? extends IFromListItemParametersHolderBuilder> inners)
		{
			// Consumes the given stream, adding each builder in stream order.
			inners.forEach(this::addInner);
			return this;
		}

		@Override
		public Set<IFromListItemParametersHolderImpl> buildAsSingletonSet(String aliasPrefix, IG5ComparisonContext context)
		{
			return ImmutableSet.of(build(aliasPrefix, context));
		}

		/**
		 * Takes a snapshot of the per-field builders. Builders added after this call do not affect
		 * the returned map.
		 */
		protected ImmutableMap<String, ParameterCollection> buildFieldAdditionalParameters()
		{
			ImmutableMap.Builder<String, ParameterCollection> result = ImmutableMap.builder();
			for (Entry<String, ParameterCollectionBuilder> entry
					: fieldParameters.entrySet())
			{
				result.put(entry.getKey(), entry.getValue().build());
			}
			return result.build();
		}

		@Override
		public final IFromListItemParametersHolderImpl build(String aliasPrefix, IG5ComparisonContext context)
		{
			// A root builder builds itself through the three-argument build, with no parent and no
			// index.
			if (parent == null)
			{
				return build(aliasPrefix, null, null);
			} else
			{
				// The position is found through indexOf on the parent's list. Building the parent
				// recurses to the root and rebuilds the whole tree under the given prefix, and the
				// inner at that position is then returned.
				int innerIndexInParent = parent.getInners().indexOf(this);
				IFromListItemParametersHolderImpl builtParent = parent.build(aliasPrefix, context);
				return (IFromListItemParametersHolderImpl)Iterators
						.get(builtParent.getInners(context).iterator(), innerIndexInParent);
			}
		}

		@Override
		public List<IFromListItemParametersHolderBuilder> getInners()
		{
			// Read-only view of the live list, so later addInner calls show through it.
			return Collections.unmodifiableList(inners);
		}
	}
}
