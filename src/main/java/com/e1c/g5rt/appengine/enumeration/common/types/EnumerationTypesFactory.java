/*
 * Builds the runtime type for one enumeration from its generation info. createTypes casts the info
 * to the enumeration form, creates a G5UserEnumType that carries the default item index and
 * TYPE_CLASS, then creates one G5UserEnumItem per item info, each pointing back at that type. It
 * declares the enumeration project element term as the only element type it handles.
 */
package com.e1c.g5rt.appengine.enumeration.common.types;

import com.e1c.g5rt.appengine.core.enumeration.common.rtmetadata.ITypeGenInfoForEnum;
import com.e1c.g5rt.appengine.core.enumeration.common.types.G5UserEnumItem;
import com.e1c.g5rt.appengine.core.enumeration.common.types.G5UserEnumType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.enumeration.common.EnumerationConstants;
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

public final class EnumerationTypesFactory
	implements IProjectTypeFactoryPart
{
	/**
	 * Shared type class. The data schema provider and the runtime metadata producer both return
	 * this same constant.
	 */
	public static final TypeClass<G5UserEnumType> TYPE_CLASS =
			new TypeClass<>("G5UserEnumType", G5UserEnumType.class);

	@Inject
	EnumerationTypesFactory() {
	}

	@Override
	public Set<Term> getProjectElementTypes() {
		return Collections.singleton(EnumerationConstants.ENUM_PROJECT_ELEMENT_TYPE_TERM);
	}

	@Override
	public Collection<IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo,
			Function<String, G5TypeSpec> typeById, Function<QName, G5TypeSpec> typeByName,
			G5CompatibilityMode cmptMode)
	{
		// Throws ClassCastException if the caller passes info that is not ITypeGenInfoForEnum.
		ITypeGenInfoForEnum enumTypeGenInfo = (ITypeGenInfoForEnum) typeGenInfo;
		List<G5UserEnumItem> items = new ArrayList<>(enumTypeGenInfo.itemInfos().size());
		G5UserEnumType type = new G5UserEnumType(enumTypeGenInfo.cfgObjName(),
				enumTypeGenInfo.uuid(), enumTypeGenInfo.namespace(), enumTypeGenInfo.scope(),
				items, enumTypeGenInfo.defaultItemIndex(), TYPE_CLASS);
		// Items are created after the type because each item's constructor needs the type. They
		// keep the order of itemInfos, so three infos give three items in that same order.
		for (ITypeGenInfoForEnum.IEnumItemInfo itemInfo: enumTypeGenInfo.itemInfos()) {
			items.add(new G5UserEnumItem(itemInfo.name(), type, itemInfo.uuid()));
		}
		return Collections.singletonList(type);
	}

}
