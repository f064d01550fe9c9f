/*
 * Checks that NamespaceRegistryResolver builds one registry per compatibility mode and reuses it
 * when the same snapshot and mode are requested again. The std types stub records the first
 * argument of each call and answers an empty set. The assertion reads that record as the list of
 * modes a registry was built for. The other stubs answer empty sets or null.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.appengine.core.cache.impl.MdCacheResolver;
import com.e1c.g5rt.appengine.core.cache.impl.guava.GuavaCacheFactory;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemsInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class NamespaceRegistryResolverTest
{
	@Test
	void eachCompatibilityModeGetsItsOwnRegistry()
	{
		List<Object> modes = new ArrayList<>();
		IStdTypesProvider std = stub(IStdTypesProvider.class, (p, m, a) -> {
			modes.add(a[0]);
			return Collections.emptySet();
		});
		ISubsystemsInfoResolver subsystems = stub(ISubsystemsInfoResolver.class, (p, m, a) -> Collections.emptySet());
		IRtMetadataResolver metadata = stub(IRtMetadataResolver.class, (p, m, a) -> null);
		NamespaceRegistryResolver resolver = new NamespaceRegistryResolver(std, subsystems, metadata,
			new MdCacheResolver(GuavaCacheFactory.INSTANCE));

		// The same empty snapshot is used in all three requests; only the mode differs.
		RtMetadataSnapshot snapshot = RtMetadataSnapshot.EMPTY_SNAPSHOT;
		resolver.getNamespaceRegistry(new CmptSnapshot(snapshot, G5CompatibilityMode.CMODE_6_0));
		resolver.getNamespaceRegistry(new CmptSnapshot(snapshot, G5CompatibilityMode.CMODE_7_0));
		// The repeated CMODE_6_0 request must be served from the cache behind MdCacheResolver, so
		// the provider is not called again and the list keeps two entries.
		resolver.getNamespaceRegistry(new CmptSnapshot(snapshot, G5CompatibilityMode.CMODE_6_0));
		assertEquals(List.of(G5CompatibilityMode.CMODE_6_0, G5CompatibilityMode.CMODE_7_0), modes);
	}

	private static <T> T stub(Class<T> type, InvocationHandler handler)
	{
		// Every method of the proxy, including equals and hashCode, goes to the handler.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}
}
