/*
 * Builds default-value expressions for new non-null fields during a data migration, and works out
 * which value types a field loses between the source and the new model. defaultFieldValue tries
 * defaultFieldValueOrNull first. If that gives nothing and the owner view has CLEAR_ON_CHANGE, it
 * falls back to fakeDefault; otherwise it throws. deletedTypes starts from a plain set difference
 * of the unwrapped type sets. It then corrects that difference for abstract and contract
 * references, swapping them for concrete implementations taken from the two models.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields;

import com._1c.dmf.comparator.ComparatorException;
import com._1c.dmf.comparator.parametersholders.IParameterPointer;
import com._1c.dmf.comparator.parametersholders.IParametersHolderWithItems;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.IEntityContractReferenceType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewsModelParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.IG5SourceModelParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceViewParametersHolder;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import java8.util.function.Predicate;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class FieldConverterUtils
{

	/**
	 * Constant UUID that fakeDefault returns as soon as it meets the UUID type in its first pass.
	 */
	private static final UUID FAKE_UUID_DEFAULT = UUID.fromString("00000000-1111-2222-3333-444444444444");

	/**
	 * Makes two passes over the types, in the set's iteration order, so with several candidates
	 * the choice depends on that order. The first pass takes the UUID constant or the first
	 * non-null type default. The second pass handles enums, the type-of-type value and structures.
	 * An empty set, or a set matching neither pass, ends in the exception below.
	 */
	private static IExpression fakeDefault(IG5MigrationComparisonContext context, INewFieldParametersHolder fieldToLog, Set<IG5Type> types)
	{
		for (IG5Type type : types)
		{
			// Compared by identity with the singleton, and checked before getDefaultValue, so the
			// UUID type always yields the constant.
			if (type == UuidG5Type.INSTANCE)
			{
				return Expressions.constant(FAKE_UUID_DEFAULT);
			}

			Object defTypeVal = type.getDefaultValue();
			if (defTypeVal != null)
			{
				return Expressions.constant(defTypeVal);
			}
		}

		// Reached only when no type had a default of its own. For example, {someEnum, someStruct}
		// yields whichever of the two is iterated first.
		for (IG5Type type : types)
		{
			if (type instanceof G5EnumType)
			{
				// Uses the first declared item, so an enum with no items would fail here with an
				// index error rather than reach the exception below.
				return Expressions.constant(((G5EnumType) type).getItems().get(0));
			}
			else if (type.getSpec() == TypeG5Type.INSTANCE)
			{
				return Expressions.constant(G5Types.TYPE_OBJ_UNDEF);
			}
			else if (type instanceof IG5StructuralType)
			{
				// Builds a structure value field by field, in blueprint order, by recursing on
				// each field's own type set. A nested field with no candidate raises the
				// exception, still naming the outer field.
				StructuralTypeMirrorBlueprint bp = context.findNewBlueprint(type);
				ArrayList<IExpression> strFields = new ArrayList<>();
				for (StructuralTypeMirrorBlueprint.Field strField : bp.getFields())
				{
					strFields.add(fakeDefault(context, fieldToLog, strField.getTypeDomain().getTypesSet()));
				}
				return Expressions.structure(type, strFields);
			}
		}

		// Also thrown for an empty type set.
		throw new IllegalStateException("No even fake default value for " + fieldToLog.getFullFieldName() + ":" + types);
	}

	/**
	 * Попытка определить дефолтное значение для field. В случае неудачи будет выброшено исключение.
	 */
	public static IExpression defaultFieldValue(IG5MigrationComparisonContext context,
	        INewFieldParametersHolder field)
	{
		// The ordinary defaults come first: an explicit default, then the type-domain default,
		// then the migration-only parameter.
		IExpression defVal = defaultFieldValueOrNull(context, field);
		if (defVal != null)
		{
			return defVal;
		}

		// A nullable domain has already returned NULL above, so only non-nullable type sets reach
		// fakeDefault, which is why the types are taken without null.
		if (Parameters.CLEAR_ON_CHANGE.isPresent(context, field.getOwner(context)))
		{
			Set<IG5Type> types = field.getTypeDomain().getTypesWithoutNull();
			return fakeDefault(context, field, types);
		}

		throw new ComparatorException(IMessageList.Messages.not_null_field_must_have_default_value(field.getFullFieldName()));
	}

	public static @Nullable IExpression defaultFieldValueOrNull(IG5MigrationComparisonContext context,
	        INewFieldParametersHolder field)
	{
		// An explicit field default wins over everything else and is used as it is, without
		// targetTypeValue.
		if (field.getDefaultValue() != null) return Expressions.constant(field.getDefaultValue());
		IExpression expression = defaultTypeDomainValue(field.getTypeDomain());
		if (expression != null) return expression;
		// Checked last, so it applies only when neither the field nor its type domain has a
		// default.
		if (field.hasParameter(context, "migrationOnlyFieldDefaultValue"))
		{
			Object defaultValue = field.getParameterValue(context,
			        "migrationOnlyFieldDefaultValue");
			return Expressions.constant(TargetModelUtils.targetTypeValue(defaultValue));
		}
		return null;
	}

	/**
	 * Precedence runs NULL for a nullable domain, then the undefined value, then the default of a
	 * single type. A non-null domain such as {Int, String} returns null even if both types have
	 * defaults, because no single type can be picked.
	 */
	public static IExpression defaultTypeDomainValue(TypeDomain typeDomain)
	{
		if (typeDomain.isNullable())
		{
			return Expressions.constantNull();
		}
		if (typeDomain.getTypesWithoutNull().contains(UndefinedG5Type.INSTANCE))
		{
			return Expressions.constant(UndefinedG5Type.VALUE_INSTANCE);
		}
		if (typeDomain.getTypesWithoutNull().size() == 1)
		{
			Object defaultValue = Iterables.getOnlyElement(typeDomain.getTypesWithoutNull()).getDefaultValue();
			if (defaultValue != null)
			{
				return Expressions.constant(TargetModelUtils.targetTypeValue(defaultValue));
			}
		}

		return null;
	}

	/**
	 * Returns the old field's types with no place in the new field, given as concrete types where
	 * possible. The steps run in order: plain difference, per-new-type adjustment, classification,
	 * contract expansion, then abstract expansion.
	 */
	public static Set<IG5Type> deletedTypes(IViewComparisonContext context,
	        IFieldParametersHolder<?, ?> fromField, INewFieldParametersHolder targetField)
	{
		Set<IG5Type> unwrappedOldTypes = TargetModelUtils.unwrapTypes(fromField.getTypeDomain().getTypesWithoutNull());
		Set<IG5Type> unwrappedNewTypes = TargetModelUtils.unwrapTypes(targetField.getTypeDomain().getTypesWithoutNull());
		// types present only in the old field
		Set<IG5Type> deletedTypes = new HashSet<>(Sets.difference(unwrappedOldTypes, unwrappedNewTypes));

		// New contract implementations collected here are kept out of the abstract-reference
		// expansion below.
		Set<IG5Type> addedAsImpls = new HashSet<>();
		for (IG5Type newType : unwrappedNewTypes)
		{
			// An old type assignable to a new abstract reference still fits, so it is not deleted.
			// Old implementations of that reference absent from the new field's supported types
			// are added as deleted.
			if (EntityReferenceG5Type.isOrdinaryAbstractReference(newType))
			{
				// interface references cleanup
				for (IG5Type oldType : unwrappedOldTypes)
				{
					if (oldType.canBeAssignedTo(newType))
					{
						deletedTypes.remove(oldType);
					}
				}
				Set<IG5Type> deletedReferenceTypes =
				        getDeletedReferenceTypes(newType, context.getOldTypes(), targetField.getSupportedTypesForTypeG5Type(context));
				deletedTypes.addAll(deletedReferenceTypes);
			}
			else if (newType instanceof IEntityContractReferenceType)
			{
				IEntityType entityType = ((ReferenceType) newType).getTypePack().getEntityType();

				Set<IReferenceType> newImpls = StreamSupport.stream(TargetModelUtils.unwrapTypes(
				        getImplsOfContract(context, targetField.getOwnView(context).getModel(context), entityType)))
				        .map(IReferenceType.class::cast)
				        .collect(Collectors.toSet());

				for (IG5Type oldType : unwrappedOldTypes)
				{
					if (newImpls.contains(oldType))
					{
						deletedTypes.remove(oldType);
					}
				}

				Set<IReferenceType> oldImpls = getImplsOfContract(context, context.getSourceModel(),
				        entityType);

				Set<IReferenceType> deletedImpls = Sets.difference(oldImpls, newImpls);

				deletedTypes.addAll(StreamSupport.stream(deletedImpls)
				        .filter(t -> !unwrappedNewTypes.contains(t))
				        .collect(Collectors.toSet()));

				addedAsImpls.addAll(newImpls);
			}
		}

		// Classified into separate sets first, because the loops below add to and remove from
		// deletedTypes and cannot iterate it at the same time.
		Set<ReferenceType> deletedContractRefs = new HashSet<>(deletedTypes.size());
		Set<IReferenceType> deletedAbstractRefs = new HashSet<>(deletedTypes.size());
		for (IG5Type deletedType : deletedTypes)
		{
			if (deletedType instanceof IEntityContractReferenceType)
			{
				deletedContractRefs.add((ReferenceType) deletedType);
			}
			else if (EntityReferenceG5Type.isOrdinaryAbstractReference(deletedType))
			{
				deletedAbstractRefs.add((IReferenceType) deletedType);
			}
		}

		// Each deleted contract reference is replaced by the source model's implementations of it
		// that the new field does not list.
		for (ReferenceType ref : deletedContractRefs)
		{
			deletedTypes.remove(ref);
			Set<IReferenceType> oldImpls = getImplsOfContract(context, context.getSourceModel(),
			        ref.getTypePack().getEntityType());
			deletedTypes.addAll(StreamSupport.stream(oldImpls)
			        .filter(t -> !unwrappedNewTypes.contains(t))
			        .collect(Collectors.toSet()));
		}

		// Candidates for the abstract expansion: old non-abstract reference types that neither
		// appear in the new field nor were added as new contract implementations.
		List<IG5Type> oldRefTypes = StreamSupport.stream(context.getOldTypes())
		        .filter(t -> (t instanceof IReferenceType) && !t.getSpec().isAbstract())
		        .filter(t -> !addedAsImpls.contains(t) && !unwrappedNewTypes.contains(t))
		        .toList();
		for (IReferenceType deletedAbstractRef : deletedAbstractRefs)
		{
			// replaced by its old concrete implementations
			deletedTypes.remove(deletedAbstractRef);
			// For example, an old field {A, X} with A abstract and a new field {X} first gives
			// {A}. A is then replaced by old concrete types B and C assignable to A, giving {B,
			// C}.
			deletedTypes.addAll(StreamSupport.stream(oldRefTypes)
			        .filter(oldType -> oldType.canBeAssignedTo(deletedAbstractRef)).toList());
		}

		return deletedTypes;
	}

	/**
	 * Wraps the two-argument overload so the deleted-type set can be used as a comparator
	 * parameter in converter conditions.
	 */
	public static IParameterPointer<
	        INewFieldParametersHolder,
	        IG5MigrationComparisonContext,
	        Set<IG5Type>>
	deletedTypes()
	{
		return IParameterPointer.createParametersPointer(FieldConverterUtils::deletedTypes);
	}

	public static Set<IG5Type> deletedTypes(IG5MigrationComparisonContext context, INewFieldParametersHolder newField)
	{
		// The old field is found through the source-model correlation of the new field.
		return deletedTypes(context, Correlations.fieldFromSource(context, newField), newField);
	}

	private static Set<IG5Type> getDeletedReferenceTypes(IG5Type newType, Set<IG5Type> oldTypes, Set<IG5Type> newTypes)
	{
		Predicate<IG5Type> filterCondition = t -> t instanceof IReferenceType && t.canBeAssignedTo(newType);
		// The same filter is applied to both sets: reference types assignable to newType.
		Set<IG5Type> oldImpls = StreamSupport.stream(oldTypes).filter(filterCondition).collect(Collectors.toSet());
		Set<IG5Type> newImpls = StreamSupport.stream(newTypes).filter(filterCondition).collect(Collectors.toSet());
		// Guava returns a live view of the difference; the caller copies it into its own set with
		// addAll.
		return Sets.difference(oldImpls, newImpls);
	}

	/**
	 * When the contract's own view exists, only its implementations parameter counts, and an
	 * absent parameter means no implementations. Without the view, at most one implementation is
	 * found by scanning the model.
	 */
	private static Set<IReferenceType> getImplsOfContract(IViewComparisonContext context,
	        INewViewsModelParametersHolder newModel, IEntityType entityContract)
	{
		INewViewParametersHolder holder = newModel.findView(entityContract.getTypePack().getEntityViewName());
		if (holder != null)
		{
			if (!Parameters.CONTRACT_IMPLEMENTATIONS_PARAM.isPresent(context, holder))
			{
				return Collections.emptySet();
			}

			return StreamSupport.stream(Parameters.CONTRACT_IMPLEMENTATIONS_PARAM.value(context, holder))
			        .map(t -> t.getTypePack().getReferenceType())
			        .collect(Collectors.toSet());

		}

		IReferenceType implRef = findFirstImplOfContract(context, newModel, entityContract);
		return implRef != null ? Collections.singleton(implRef) : Collections.emptySet();
	}

	/**
	 * Same lookup against the source model, whose view holder has a different type.
	 */
	private static Set<IReferenceType> getImplsOfContract(IViewComparisonContext context,
	        IG5SourceModelParametersHolder oldModel, IEntityType entityContract)
	{
		ISourceViewParametersHolder holder = oldModel.findView(entityContract.getTypePack().getEntityViewName());
		if (holder != null)
		{
			if (!Parameters.CONTRACT_IMPLEMENTATIONS_PARAM.isPresent(context, holder))
			{
				return Collections.emptySet();
			}

			return StreamSupport.stream(Parameters.CONTRACT_IMPLEMENTATIONS_PARAM.value(context, holder))
			        .map(t -> t.getTypePack().getReferenceType())
			        .collect(Collectors.toSet());

		}

		IReferenceType implRef = findFirstImplOfContract(context, oldModel, entityContract);
		return implRef != null ? Collections.singleton(implRef) : Collections.emptySet();
	}

	/**
	 * Returns the first reference view that explicitly lists the contract, so several implementers
	 * still give a single result.
	 */
	private static @Nullable IReferenceType findFirstImplOfContract(
	        IViewComparisonContext context,
	        IParametersHolderWithItems<? extends IViewParametersHolder<?, ?, ?, ?>, ? extends IViewComparisonContext> newModel,
	        IEntityType entityContract)
	{
		IViewParametersHolder<?, ?, ?, ?> viewHolder = newModel.getItems()
		        // only views defining contracts explicitly
		        .filter((view) -> Parameters.ENTITY_CONTRACTS_PARAM.isPresent(context, view))
		        // implementing the given contract
		        .filter((view) -> Parameters.ENTITY_CONTRACTS_PARAM.value(context, view).contains(entityContract))
		        // and reference type
		        .filter(IViewParametersHolder::isReferenceView)
		        .findFirst()
		        .orElse(null);

		if (viewHolder == null) return null;

		// Iterables.getOnlyElement throws unless the reference field's domain has exactly one
		// type.
		IReferenceType implRef = (IReferenceType) Iterables.getOnlyElement(viewHolder.getReferenceField().getTypeDomain().getTypesSet());

		return implRef;
	}

}
