/*
 * Checks that ProjectTypeResolver finds a predefined type by the project element id of its type
 * pack. The type is a proxy that answers its unique id, QNames and type class and returns the pack
 * for every other method. The pack answers the element id. The provider part maps the name to the
 * type for any mode, and the types storage answers empty sets, so the found set can only come from
 * the predefined part.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IPredefinedProjectTypeProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePackWithProjectElementId;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.ITypesStorage;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableSetMultimap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class ProjectTypeResolverTest
{
	@Test
	void predefinedTypesAreFoundByProjectElementId()
	{
		// The id that the pack returns and that the lookup asks for.
		UUID elementId = new UUID(0, 7);
		QNames name = QNames.inStd("Sample");
		// The pack implements both ITypePack and ITypePackWithProjectElementId, and every method
		// other than equals and hashCode returns elementId, whichever method the resolver reads it
		// through.
		Object pack = stub((p, m, a) -> elementId, ITypePack.class, ITypePackWithProjectElementId.class);
		IG5ProjectType type = (IG5ProjectType) stub((p, m, a) -> {
			switch (m.getName()) {
			case "getUniqueId":
				return "sample";
			case "getQNames":
				return name;
			case "getTypeClass":
				return new TypeClass<>("Sample", IG5ProjectType.class);
			default:
				// Every other method of the type, including the one giving its type pack, returns
				// pack.
				return pack;
			}
		}, IG5ProjectType.class);
		// The part ignores its mode argument and maps the name to the one type.
		IPredefinedProjectTypeProviderPart part = mode -> ImmutableSetMultimap.of(name, type);
		ITypesStorage storage = (ITypesStorage) stub((p, m, a) -> Collections.emptySet(), ITypesStorage.class);
		ProjectTypeResolver resolver = new ProjectTypeResolver(storage,
			new PredefinedProjectTypeProvider(() -> Set.of(part)), new ApplicationInfo(null, false));

		// Asked with mode LAST; because the part ignores the mode, the expected set is just the
		// one type.
		assertEquals(Set.of(type), resolver.getByProjectElementId(elementId,
			new CmptSnapshot(RtMetadataSnapshot.EMPTY_SNAPSHOT, G5CompatibilityMode.LAST)));
	}

	private static Object stub(InvocationHandler handler, Class<?>... types)
	{
		// Identity equals and a matching identityHashCode let the proxies sit in Set.of and the
		// multimap; every other call goes to handler.
		return Proxy.newProxyInstance(ProjectTypeResolverTest.class.getClassLoader(), types, (p, m, a) -> {
			switch (m.getName()) {
			case "hashCode":
				return System.identityHashCode(p);
			case "equals":
				return p == a[0];
			default:
				return handler.invoke(p, m, a);
			}
		});
	}
}
