/*
 * Builds the runtime enumeration type for the privilege-on-element element kind.
 * getProjectElementTypes reports that single kind, and createTypes turns the enum generation info
 * into one G5UserEnumType whose items are UserPrivilegeOnElement objects. The type is built around
 * an empty item list that is filled only afterwards, because each item needs the finished type in
 * its constructor.
 */
package com.e1c.g5rt.appengine.accesscontrol.common.types;

import com.e1c.g5rt.appengine.accesscontrol.common.PrivilegeOnElementConstants;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeOnElementG5Type;
import com.e1c.g5rt.appengine.core.enumeration.common.rtmetadata.ITypeGenInfoForEnum;
import com.e1c.g5rt.appengine.core.enumeration.common.types.G5UserEnumItem;
import com.e1c.g5rt.appengine.core.enumeration.common.types.G5UserEnumType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;

import javax.inject.Inject;

public final class PrivilegeOnElementTypesFactory implements IProjectTypeFactoryPart
{
	/**
	 * Type class tag given to every type built here. It carries the name PrivilegeOnElement and
	 * binds that tag to G5UserEnumType.
	 */
	public static final TypeClass<G5UserEnumType> TYPE_CLASS =
		new TypeClass<>("PrivilegeOnElement", G5UserEnumType.class);

	/**
	 * Package-private injectable constructor with no dependencies.
	 * PrivilegeOnElementTypesFactory_Factory creates the instances.
	 */
	@Inject
	PrivilegeOnElementTypesFactory()
	{
	}

	/**
	 * Declares the one element kind this factory part serves.
	 */
	@Override
	public Set<Term> getProjectElementTypes()
	{
		return Collections.singleton(PrivilegeOnElementConstants.PRIVILEGE_ON_ELEMENT_ELEMENT_KIND);
	}

	@Override
	public Collection<IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo, Function<String, G5TypeSpec> typeById,
												  Function<QName, G5TypeSpec> typeByName,
												  G5CompatibilityMode cmptMode)
	{
		// The cast requires enum-style generation info. Any other ITypeGenInfo fails here with
		// ClassCastException.
		ITypeGenInfoForEnum enumTypeGenInfo = (ITypeGenInfoForEnum)typeGenInfo;

		// Pre-sized to the item count but left empty until the type exists, since every item is
		// constructed with a reference to that type.
		List<G5UserEnumItem> items = new ArrayList<>(enumTypeGenInfo.itemInfos().size());
		G5UserEnumType type = new G5UserEnumType(enumTypeGenInfo.cfgObjName(),
												 enumTypeGenInfo.uuid(),
												 enumTypeGenInfo.namespace(),
												 enumTypeGenInfo.scope(),
												 items,
												 enumTypeGenInfo.defaultItemIndex(),
												 PrivilegeOnElementG5Type.INSTANCE.asTypeSet(),
												 TYPE_CLASS);
		// Items are added in itemInfos order, each keeping its own name and UUID. If itemInfos is
		// empty, the type has no items.
		for (ITypeGenInfoForEnum.IEnumItemInfo itemInfo : enumTypeGenInfo.itemInfos())
		{
			items.add(new UserPrivilegeOnElement(itemInfo.name(), type, itemInfo.uuid()));
		}
		// Exactly one type is returned for each generation info.
		return Collections.singletonList(type);
	}
}
