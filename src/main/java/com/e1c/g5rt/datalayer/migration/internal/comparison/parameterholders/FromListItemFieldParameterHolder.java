/*
 * Represents one field of a from-list item. It addresses the column as the item's alias and the
 * field name in query expressions, and it reports the field's type domain. Type questions are
 * answered by getter functions supplied at construction. Parameter lookups check this holder's own
 * additional parameters first, then fall back to an optional underlying model field. The reported
 * owner is the item holder passed to the constructor.
 */
package com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.model.configuration.ParameterCollection;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5.treesql.ast.IQueryNodeKt;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFieldParametersHolder;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;

import java.util.Set;

import java8.util.function.BiFunction;
import java8.util.function.Function;

final class FromListItemFieldParameterHolder implements IFromListItemFieldParametersHolder
{
	/**
	 * The item holder returned by getOwner for every context.
	 */
	private final BaseFromListItemParametersHolder baseFromListItemParametersHolder;
	/**
	 * Optional model field used as the fallback for parameter lookups. When it is null, only the
	 * additional parameters apply.
	 */
	private final IFieldParametersHolder<?, ?> field;
	/**
	 * Alias of the row source that qualifies this field in the generated expression.
	 */
	private final String alias;
	private final String name;
	private final TypeDomain typeDomain;
	private final BiFunction<
			IG5MigrationComparisonContext, IG5Type, TypeMirror> typeMirrorGetter;
	private final BiFunction<
			IG5MigrationComparisonContext, IG5StructuralType, StructuralTypeMirrorBlueprint> blueprintGetter;
	private final BiFunction<
			IG5MigrationComparisonContext, IG5StructuralType, Function<String, ParameterCollection>>
			structuralTypeFieldParametersGetter;
	/**
	 * Required only when the type domain contains the TYPE type. It may be null otherwise.
	 */
	private final Function<
			IG5MigrationComparisonContext, Set<IG5Type>> supportedTypesForTypeG5TypeGetter;
	private final ParameterCollection additionalParameters;

	FromListItemFieldParameterHolder(BaseFromListItemParametersHolder baseFromListItemParametersHolder,
			@Nullable IFieldParametersHolder<?, ?> field, ParameterCollection additionalParameters, String alias,
			String name, TypeDomain typeDomain,
			BiFunction<IG5MigrationComparisonContext, IG5Type, TypeMirror> typeMirrorGetter,
			BiFunction<IG5MigrationComparisonContext, IG5StructuralType, StructuralTypeMirrorBlueprint> blueprintGetter,
			BiFunction<IG5MigrationComparisonContext, IG5StructuralType,
					Function<String, ParameterCollection>> structuralTypeFieldParametersGetter,
			@Nullable Function<IG5MigrationComparisonContext, Set<IG5Type>> supportedTypesForTypeG5TypeGetter)
	{
		G5Preconditions.checkArgumentNotNull(alias);
		G5Preconditions.checkArgumentNotNull(name);
		G5Preconditions.checkArgumentNotNull(typeDomain);
		G5Preconditions.checkArgumentNotNull(typeMirrorGetter);
		G5Preconditions.checkArgumentNotNull(blueprintGetter);
		G5Preconditions.checkArgumentNotNull(additionalParameters);
		// A domain that includes G5Types.TYPE needs the supported-types getter, because
		// getSupportedTypesForTypeG5Type applies it without a null check.
		Preconditions.checkArgument(!typeDomain.getTypesSet().contains(G5Types.TYPE)
				|| supportedTypesForTypeG5TypeGetter != null);
		this.baseFromListItemParametersHolder = baseFromListItemParametersHolder;
		this.field = field;
		this.alias = alias;
		this.name = name;
		this.typeDomain = typeDomain;
		this.typeMirrorGetter = typeMirrorGetter;
		this.blueprintGetter = blueprintGetter;
		this.structuralTypeFieldParametersGetter = structuralTypeFieldParametersGetter;
		this.supportedTypesForTypeG5TypeGetter = supportedTypesForTypeG5TypeGetter;
		this.additionalParameters = additionalParameters;
	}

	@Override
	public IExpression getExpression()
	{
		// Builds a new sealed field expression on each call, made from the alias and name, for
		// example alias "a" and name "x".
		return IQueryNodeKt.sealDeep(new FieldExpression(alias, name));
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public Term getNameTerm()
	{
		// The term is built from the plain name, not taken from the underlying field.
		return Term.term(name);
	}

	@Override
	public TypeDomain getTypeDomain()
	{
		return typeDomain;
	}

	@Override
	public TypeMirror findTypeMirror(IG5MigrationComparisonContext context,
			IG5Type type)
	{
		return typeMirrorGetter.apply(context, type);
	}

	@Override
	public StructuralTypeMirrorBlueprint findBlueprint(IG5MigrationComparisonContext context,
			IG5StructuralType type)
	{
		return blueprintGetter.apply(context, type);
	}

	@Override
	public ParameterCollection getParametersForStructuralTypeField(
			IG5MigrationComparisonContext context, IG5StructuralType type, String fieldName)
	{
		// The getter yields a per-type lookup from field name to parameters, which is then applied
		// to fieldName.
		return structuralTypeFieldParametersGetter.apply(context, type).apply(fieldName);
	}

	@Override
	public Set<IG5Type> getSupportedTypesForTypeG5Type(IG5MigrationComparisonContext context)
	{
		return supportedTypesForTypeG5TypeGetter.apply(context);
	}

	@Override
	public IFromListItemParametersHolder getOwner(IG5MigrationComparisonContext context)
	{
		return baseFromListItemParametersHolder;
	}

	@Override
	public boolean hasParameter(IComparisonContext<?, ?, ?> context, String name)
	{
		// A parameter is present if the additional parameters or the underlying field has it.
		return additionalParameters.has(name)
				|| (field != null && field.hasParameter(context, name));
	}

	@Override
	public <V> V getParameterValue(IComparisonContext<?, ?, ?> context, String name)
	{
		// Additional parameters shadow the field's own. With no own value and no field, the lookup
		// fails with the name in the exception.
		if (additionalParameters.has(name))
		{
			return additionalParameters.getValue(name);
		} else if (field != null)
		{
			return field.getParameterValue(context, name);
		} else
		{
			throw new IllegalArgumentException(name);
		}
	}
}
