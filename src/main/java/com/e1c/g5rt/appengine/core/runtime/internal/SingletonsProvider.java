/*
 * Returns per-type singleton values by asking the registered ISingletonsProviderPart set for the
 * part whose type class matches. Each result is remembered in a map, so later requests for the
 * same type reuse it.
 */
package com.e1c.g5rt.appengine.core.runtime.internal;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5SingletonProjectType;
import com.e1c.g5rt.appengine.core.runtime.ISingletonsProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.spi.ISingletonsProviderPart;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import dagger.Lazy;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import java8.util.Maps;

import javax.inject.Inject;

@RequestScope
public final class SingletonsProvider implements ISingletonsProvider {
	
	private final Map<IG5SingletonProjectType, Object> cache;
	private final Lazy<Set<ISingletonsProviderPart<?>>> providers;
	
	@Inject
	SingletonsProvider(Lazy<Set<ISingletonsProviderPart<?>>> providers) {
		this.providers = providers;
		// Initial capacity is 50; the map grows if more singleton types are requested.
		this.cache = new HashMap<>(50);
	}


	@SuppressWarnings("unchecked")
	@Override
	public <T extends IG5TypeHolder> T getSingleton(IG5SingletonProjectType type) {
		// On a miss, the first part whose type class equals the requested one supplies the value,
		// and the Lazy set is resolved only here. If no part matches, an IllegalStateException
		// carrying the type class id is thrown and nothing is stored.
		return (T) Maps.computeIfAbsent(cache, type, k -> {
			for (ISingletonsProviderPart part: providers.get()) {
				if (type.getTypeClass().equals(part.getTypeClass())) {
					return part.getSingleton(type);
				}
			}
			throw new IllegalStateException(type.getTypeClass().getTypeClassId());
		});
	}
	
	

}
