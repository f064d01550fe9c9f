/*
 * Maps data-model types and values into a parallel target model used in migration comparison, and
 * back again. targetType picks a wrapper for each kind of simple type (enum, reference, structural
 * or plain) and leaves root, primitive and already wrapped types untouched. targetTypeValue does
 * the same for values, rebuilding structure and reference layouts so that their field types and
 * initial values are converted too. Target views and types are told apart from source ones by
 * fixed name prefixes, which targetView, isTargetViewName and clearTargetViewName add, test and
 * strip.
 */
package com.e1c.g5rt.datalayer.migration.comparison.model;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.G5Types.getTypeFromObjectOrThrow;
import static com.google.common.base.Preconditions.checkArgument;
import static java8.util.stream.StreamSupport.stream;

import com.e1c.g5.datalayer.typemirrors.g5.PrimitiveG5TypeMirrorRegistry;
import com.e1c.g5.datalayer.types.G5Reference;
import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.IG5StructuralType.SelfLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.Collection;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class TargetModelUtils {

	/**
	 * Prefixes that mark a type id, type name or view name as belonging to the target model; the
	 * is- checks below rely on them being at the very start.
	 */
	private static final String TARGET_TYPE_ID_PREFIX = "__TARGET_TYPE_IN_MIGRATION_";
	private static final String TARGET_VIEW_NAME_PREFIX = "__TARGET_VIEW_IN_MIGRATION_";

	private TargetModelUtils() {
	}

	/**
	 * Convert from original type to wrapper
	 */
	public static IG5Type targetType(final IG5Type type) {
		// A null type yields null rather than an exception.
		if (type == null) {
			return null; // TODO maybe exception
		}
		// The shared root types are never wrapped, so the same instance serves both models.
		if (type == ObjectG5Type.INSTANCE || type == PresentableG5Type.INSTANCE) {
			return type;
		}
		if (type instanceof ITargetTypeWrapper) {
			return type;
		}
		// A type with a registered primitive mirror is kept as is.
		if (PrimitiveG5TypeMirrorRegistry.INSTANCE.findTypeMirror(type) != null) {
			return type;
		}
		// Generic types are specialized again with every type argument set converted to target types
		if (type instanceof G5GenType) {
			final G5GenType cast = (G5GenType) type;
			return cast.getSpec()
					.specialize(
							stream(cast.getTypeArgs())
									.map(t -> stream(t).map(TargetModelUtils::targetType).collect(Collectors.toSet()))
									.toList());
		}
		// The order of checks matters: a type that is both a reference and a structural type takes
		// the reference branch here, and any other simple type gets the plain wrapper.
		if (type instanceof G5SimpleType) {
			if (type instanceof G5EnumType) {
				return targetType((G5EnumType) type);
			}
			if (type instanceof IReferenceType) {
				return targetType((IReferenceType) type);
			}
			if (type instanceof IG5StructuralType) {
				return targetType((IG5StructuralType) type);
			}
			return new TargetTypeWrapper(((G5SimpleType) type));
		}
		// Types that are neither generic nor simple cannot be converted.
		throw new IllegalArgumentException(
				"Expected G5SimpleType but got " + type.getClass() + " id: " + type.serializeById());
	}

	public static G5EnumType targetType(G5EnumType enumType) {
		if (enumType instanceof ITargetTypeWrapper) {
			return enumType;
		}
		return new EnumTargetTypeWrapper(enumType);
	}

	public static IReferenceType targetType(IReferenceType referenceType) {
		if (referenceType instanceof ITargetTypeWrapper) {
			return referenceType;
		}
		// Self-layout references get their own wrapper class, and the check must come before the
		// plain reference fallback.
		if (referenceType instanceof SelfLayoutEx) {
			return new SelfLayoutReferenceTargetTypeWrapper((G5SimpleType) referenceType);
		}
		return new ReferenceTargetTypeWrapper((G5SimpleType) referenceType);
	}

	public static IG5StructuralType targetType(IG5StructuralType structuralType) {
		if (structuralType instanceof ITargetTypeWrapper) {
			return structuralType;
		}
		// Structural types that are also references are sent to the reference overload, so both
		// entry points give the same wrapper for them.
		if (structuralType instanceof IReferenceType) {
			return targetType((IReferenceType) structuralType);
		}
		if (structuralType instanceof SelfLayoutEx) {
			return new SelftLayoutStructuralTargetTypeWrapper((G5SimpleType) structuralType);
		}
		return new StructuralTargetTypeWrapper((G5SimpleType) structuralType);
	}

	/**
	 * Convert from wrapper to original type.
	 */
	public static IG5Type unwrapType(final IG5Type type) {
		// Non-wrapper types are returned unchanged, so unwrapping a source type is harmless.
		return type instanceof ITargetTypeWrapper ? ((ITargetTypeWrapper) type).getRealType() : type;
	}

	public static Set<IG5Type> unwrapTypes(Collection<? extends IG5Type> types) {
		// Collected into a Set, so types that become equal after unwrapping are merged.
		return StreamSupport.stream(types).map(TargetModelUtils::unwrapType).collect(Collectors.toSet());
	}

	public static Object targetTypeValue(Object value) {
		IG5Type type = getTypeFromObjectOrThrow(value);
		IG5Type targetType = targetType(getTypeFromObjectOrThrow(value));
		// The value is kept when conversion did not change its type (root, primitive or already
		// target) or when it is already a wrapped value.
		if ((type == targetType) || (value instanceof ITargetTypeValueWrapper)) {
			return value;
		}
		if (value instanceof IG5EnumItem) {
			return targetTypeValue((IG5EnumItem) value);
		}
		if (value instanceof G5Reference) {
			return targetTypeValue((G5Reference) value);
		}
		if (value instanceof G5Structure) {
			return targetTypeValue((G5Structure) value);
		}
		// Fallback for other values: an anonymous wrapper that reports the target type and keeps
		// the original value.
		return new ITargetTypeValueWrapper() {
			@Override
			public IG5Type getG5Type() {
				return targetType;
			}

			@Override
			public Object getRealValue() {
				return value;
			}
		};
	}

	public static IG5EnumItem targetTypeValue(IG5EnumItem item) {
		if (item instanceof ITargetTypeValueWrapper) {
			return item;
		}
		// Looks up the item with the same id in the target form of the item's type.
		return targetType(item.getG5Type()).getById(item.id());
	}

	public static G5Structure targetTypeValue(G5Structure structure) {
		if (structure instanceof G5Reference) {
			return targetTypeValue((G5Reference) structure);
		}
		if (structure instanceof ITargetTypeValueWrapper) {
			return structure;
		}
		// The target layout is built first; field values are then read in its field order and each
		// one is converted recursively, and targetStructureLayoutEx keeps the source layout's
		// field order.
		final IStructureLayoutEx layout =
				targetStructureLayoutEx(targetType(structure.getG5Type()), structure.getLayout());
		return new TargetG5StructureValueWrapper(structure,
				layout,
				stream(layout.fields())
						.map(structure::getFieldValue)
						.map(TargetModelUtils::targetTypeValue)
						.toArray());
	}

	public static G5Reference targetTypeValue(G5Reference reference) {
		if (reference instanceof ITargetTypeValueWrapper) {
			return reference;
		}
		// Reference wrappers get a converted layout but, unlike structures, no converted field
		// values.
		return new TargetG5ReferenceWrapper(reference,
				targetStructureLayoutEx(targetType(reference.getG5Type()), reference.getLayout()));
	}

	private static IStructureLayoutEx targetStructureLayoutEx(IG5StructuralType targetType, IStructureLayoutEx layout) {
		// The builder's callback argument throws UnsupportedOperationException whenever it is
		// invoked.
		StructureLayoutEx.Builder builder = StructureLayoutEx.builder(targetType, (l, f) -> {
			throw new UnsupportedOperationException();
		});
		for (IStructureLayoutEx.Field field : layout.fields()) {
			// Fields with an initial value get that value converted to the target model; all other
			// flags, facets and annotations are copied as they are, and only the field types are
			// mapped through targetType.
			if (field.hasInitialValue()) {
				builder.addFieldWithInitValue(field.names(),
						typeSet(stream(field.types()).map(TargetModelUtils::targetType).collect(Collectors.toList())),
						field.isReadOnly(),
						field.isOverride(),
						field.getAnnotations(),
						field.primaryFacets(),
						field.secondaryFacets(),
						targetTypeValue(field.computeInitValue()));
			} else {
				builder.addField(field.names(),
						typeSet(stream(field.types()).map(TargetModelUtils::targetType).collect(Collectors.toList())),
						field.isReadOnly(),
						field.isOverride(),
						field.getAnnotations(),
						field.primaryFacets(),
						field.secondaryFacets(),
						null);
			}
		}
		return builder.build();
	}

	public static Object getDefaultValue(IG5Type type) {
		if (type instanceof ITargetTypeWrapper) {
			Object realDefaultValue = ((ITargetTypeWrapper) type).getRealType().getDefaultValue();
			// A null real default is returned directly rather than being passed to
			// targetTypeValue.
			if (realDefaultValue == null) {
				return null;
			}
			return targetTypeValue(realDefaultValue);
		}
		// Non-target types give their own default unchanged.
		return type.getDefaultValue();
	}

	public static boolean isTargetTypeId(String typeId) {
		return typeId.startsWith(TARGET_TYPE_ID_PREFIX);
	}

	public static TypeDomain targetTypeDomain(TypeDomain typeDomain) {
		// Only the types are converted; the qualifiers carry over unchanged.
		return TypeDomain.create(stream(typeDomain.getTypesSet()).map(TargetModelUtils::targetType)
				.collect(Collectors.toSet()), typeDomain.getQualifiers());
	}

	public static TypeDomain unwrapTypeDomain(TypeDomain typeDomain) {
		return TypeDomain.create(unwrapTypes(typeDomain.getTypesSet()), typeDomain.getQualifiers());
	}

	public static QName targetView(QName viewName) {
		// The namespace is kept and the prefix is added to the local name, e.g. a view named
		// Orders becomes __TARGET_VIEW_IN_MIGRATION_Orders.
		return QName.create(viewName.getNamespace(), TARGET_VIEW_NAME_PREFIX + viewName.getName());
	}

	public static QNames targetView(QNames viewName) {
		return QNames.create(viewName.getNamespace(),
				TARGET_VIEW_NAME_PREFIX + viewName.enName(),
				TARGET_VIEW_NAME_PREFIX + viewName.ruName());
	}

	public static Name targetView(String viewName) {
		return new Name(TARGET_VIEW_NAME_PREFIX + viewName);
	}

	public static QName targetView(INewViewParametersHolder viewParametersHolder) {
		return TargetModelUtils.targetView(viewParametersHolder.getName());
	}

	public static QName targetView(ITableView view) {
		// Only the English form of the prefixed names is returned.
		return targetView(view.getQNames()).en();
	}

	public static boolean isTargetViewName(QName viewName) {
		return viewName.getName().startsWith(TARGET_VIEW_NAME_PREFIX);
	}

	public static QName clearTargetViewName(QName viewName) {
		// The name must already carry the prefix; otherwise checkArgument throws
		// IllegalArgumentException.
		checkArgument(isTargetViewName(viewName));
		// replaceFirst takes a regex, but the prefix holds only letters and underscores, and the
		// check above makes its first match the leading one.
		return QName.create(viewName.getNamespace(), viewName.getName().replaceFirst(TARGET_VIEW_NAME_PREFIX, ""));
	}

	static String createTargetTypeId(IG5Type type) {
		// The id is the prefix joined to the string form of the real type.
		return TARGET_TYPE_ID_PREFIX + type;
	}

	/**
	 * Both the English and Russian names get the same prefix, and both namespaces are kept.
	 */
	static QNames createTargetTypeName(G5SimpleType type) {
		QNames qnames = type.getQNames();
		return QNames.create(
				NamespaceTerm.create(qnames.enNamespace(), qnames.ruNamespace()),
				TARGET_TYPE_ID_PREFIX + qnames.enName(),
				TARGET_TYPE_ID_PREFIX + qnames.ruName());
	}

	public interface ITargetTypeWrapper extends IG5Type {
		IG5Type getRealType();
	}

	public interface ITargetTypeValueWrapper extends IG5TypeHolder {
		Object getRealValue();
	}

}
