/*
 * Defines the single reference type for users entities. Its layout is a structure with one UUID
 * identifier field, and the layout's factory builds each value as a UserRef. The layout is created
 * once in the private constructor and returned by getLayout. The type is usable in every
 * environment, has the generic entity reference type as its base, and shares its type pack with
 * the users object type.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.users.common.UserRef;
import com.e1c.g5rt.appengine.core.users.common.UsersConstants;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.facets.RestrictValueFacet;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructuralTypeRuntimeSupport;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Set;

/**
 * Тип объекта-ссылки на сущность "Пользователи".
 */
public final class UsersReferenceG5ProjectType extends G5ObjectReferenceProjectType
	implements IG5StructuralType.SelfLayoutEx
{
	/**
	 * Класс типа объекта-ссылки на сущность "Пользователи".
	 */
	public static final TypeClass<UsersReferenceG5ProjectType> TYPE_CLASS =
		new TypeClass<>("UsersRef", UsersReferenceG5ProjectType.class);

	/**
	 * Экземпляр типа объекта-ссылки на сущность "Пользователи".
	 */
	public static final UsersReferenceG5ProjectType INSTANCE = new UsersReferenceG5ProjectType();

	/**
	 * Built once in the constructor and never reassigned.
	 */
	private final IStructureLayoutEx layout;

	private static IStructuralTypeRuntimeSupport getFactory()
	{
		return (layout, fieldValues) -> {
			// Rejects any layout other than this type's own. INSTANCE is read only when a value is
			// built, after static initialization has already set it.
			Preconditions.checkState(layout == INSTANCE.getLayout());
			// The layout declares only the identifier field, so the UserRef is built from that one
			// value.
			return new UserRef(fieldValues);
		};
	}

	private UsersReferenceG5ProjectType()
	{
		super(QNames.create(UsersObjectG5ProjectType.STD_USERS,
			UsersConstants.PRJ_ELEM_NAME), VisibilityScope.GLOBAL, "UsersRef");

		// Declares the identifier field with the UUID type set and a RestrictValueFacet over the
		// empty UUID. It then adds a constructor that takes all fields, which here is just the
		// identifier.
		layout = StructureLayoutEx.builder(this, getFactory())
			.addField(IDENTIFIER_NAME, UuidG5Type.typeSet(), true,
				ImmutableList.of(new RestrictValueFacet(UuidG5Type.EMPTY_UUID)), ImmutableList.of())
			.addAllArgsConstructor()
			.build();
	}

	@Override
	public EnvironmentKind getEnvironmentKind()
	{
		return EnvironmentKind.EVERYWHERE;
	}

	@Override
	public TypeClass<UsersReferenceG5ProjectType> getTypeClass()
	{
		return TYPE_CLASS;
	}

	/**
	 * Any users reference therefore also counts as a generic entity reference.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return EntityReferenceG5Type.INSTANCE.asTypeSet();
	}

	@Override
	public IEntityTypePackBase getTypePack()
	{
		return UserTypePack.INSTANCE;
	}

	@Override
	public IStructureLayoutEx getLayout()
	{
		return layout;
	}
}
