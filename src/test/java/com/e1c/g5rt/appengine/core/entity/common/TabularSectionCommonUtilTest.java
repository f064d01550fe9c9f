/*
 * Builds two entity contract types with the generated factory. The base contract declares a
 * tabular section with English and Russian names. The derived contract names the base contract and
 * finds its spec through the lookup. The test checks that the derived type pack holds the
 * inherited section under both names as one entry, and that its row type derives from the base
 * contract's row type.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.TypeGenInfoForEntityContractBuilder;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractTypesFactory_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.ImplementationScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class TabularSectionCommonUtilTest
{
	private static final Term GOODS = Term.term("Goods", "Товары");

	/** A contract with a two-language tabular section, or without one and derived from base. */
	private static EntityContractObjectG5ProjectType contract(String name, String uuid, EntityContractObjectG5ProjectType base)
	{
		TypeGenInfoForEntityContractBuilder info = TypeGenInfoForEntityContractBuilder.create()
				.setUuid(uuid)
				.setNamespace(StdBaseNs.STD.createInner("Shop"))
				.setCfgObjName(Term.term(name))
				.setCfgObjectType("EntityContract")
				.setScope(VisibilityScope.GLOBAL)
				.setImplementationScope(ImplementationScope.GLOBAL);
		if (base == null)
		{
			info.addTabularSectionTypeGenInfo().setName(GOODS).setId(UUID.fromString("0c5e3c52-4d4b-4ab8-9a57-3b1c1b8f2e11"));
		}
		else
		{
			info.addContractTypeNames(base.getQNames().en().getFullName());
		}
		Collection<? extends IG5ProjectType> types = EntityContractTypesFactory_Factory.newInstance().createTypes(
				info.build(), id -> null, qname -> base.getSpec(), G5CompatibilityMode.CMODE_7_0);
		// The factory can return several types. The object type is picked by class, and
		// orElseThrow fails if it is absent.
		return (EntityContractObjectG5ProjectType) types.stream()
				.filter(EntityContractObjectG5ProjectType.class::isInstance).findFirst().orElseThrow();
	}

	@Test
	void aContractTakesOverEachTwoLanguageTabularSectionOfItsBaseContractOnce()
	{
		EntityContractObjectG5ProjectType base = contract("Priced", "6f1c5a3e-2b7d-4c1e-9a0f-1d2e3f4a5b6c", null);
		EntityContractObjectG5ProjectType derived = contract("Sold", "7a2d6b4f-3c8e-4d2f-8b1a-2e3f4a5b6c7d", base);

		// Row types keyed by section name, one key per language.
		var rows = derived.getTypePack().getTabularPartRowTypes();
		// Two keys for the single inherited section: it was taken over once, not duplicated per
		// base entry.
		assertEquals(2, rows.size());
		// Both language keys point at the very same entry.
		assertSame(rows.get(GOODS.en()), rows.get(GOODS.ru()));
		// The derived row type's first base type must be the base contract's row type for the same
		// section.
		assertEquals(base.getTypePack().getTabularPartRowTypes().get(GOODS.en()).rowType,
				rows.get(GOODS.en()).rowType.getBaseTypes().iterator().next());
	}
}
