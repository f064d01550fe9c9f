/*
 * Checks that ProjectTypeFactory finds the factory part for an element kind given by its Russian
 * name. The part declares a Term pairing Catalog with Справочник, and the ITypeGenInfo reports
 * only Справочник as its kind.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import java8.util.function.Function;

import org.junit.jupiter.api.Test;

class ProjectTypeFactoryTest
{
	@Test
	void anElementKindNamedInRussianFindsItsPart()
	{
		IProjectTypeFactoryPart part = new IProjectTypeFactoryPart()
		{
			@Override
			public Set<Term> getProjectElementTypes()
			{
				return Collections.singleton(Term.term("Catalog", "Справочник"));
			}

			@Override
			public Collection<? extends IG5ProjectType> createTypes(ITypeGenInfo info,
				Function<String, G5TypeSpec> byId, Function<QName, G5TypeSpec> byQName, G5CompatibilityMode mode)
			{
				return Collections.emptyList();
			}
		};
		ITypeGenInfo info = new ITypeGenInfo()
		{
			@Override
			public String cfgObjectType()
			{
				return "Справочник";
			}

			@Override
			public NamespaceTerm namespace()
			{
				return null;
			}
		};
		// The factory takes a supplier of its parts, here the single part. Both lookups answer
		// null and the first compatibility mode is used, since this part's createTypes ignores all
		// of them.
		Map<ITypeGenInfo, Collection<IG5ProjectType>> types = new ProjectTypeFactory(() -> Set.of(part))
			.createTypes(Collections.singleton(info), id -> null, name -> null, G5CompatibilityMode.values()[0]);
		// Only the keys are compared: the part yields no types, so info appearing as a key is the
		// result being checked.
		assertEquals(Set.of(info), types.keySet());
	}
}
