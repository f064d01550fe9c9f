/*
 * Supplies the compile-time meta objects for the administration types. A fixed map links each type
 * spec to the singleton meta object that describes it, and the part reports the types provider it
 * belongs to. Lookup ignores the compatibility mode, so every mode sees the same five entries.
 */
package com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.v8admin.common.AdministrationTypesProvider;
import com.e1c.g5rt.appliedobjects.v8admin.common.cluster.V8ClusterG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.infobase.V8InfobaseDescriptionG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.infobase.V8InfobaseG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.lock.V8LockG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.common.server.V8ServerAdministrationG5Type;
import com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.cluster.V8ClusterCtMetaObject;
import com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.infobase.V8InfobaseCtMetaObject;
import com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.infobase.V8InfobaseDescriptionCtMetaObject;
import com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.lock.V8LockCtMetaObject;
import com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.server.V8ServerAdministrationServerCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Compile time environment part for {@link AdministrationTypesProvider}.
 */
public final class AdministrationCtEnvironmentPart implements ICtEnvironmentPart {

	/**
	 * Built once at class load. The ImmutableMap builder keeps insertion order and fails on a
	 * duplicate key, so each type may appear only once.
	 */
	private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART = ImmutableMap
			.<G5TypeSpec, ICompileTimeMetaObject>builder()
			.put(V8ServerAdministrationG5Type.INSTANCE, V8ServerAdministrationServerCtMetaObject.INSTANCE)
			.put(V8ClusterG5Type.INSTANCE, V8ClusterCtMetaObject.INSTANCE)
			.put(V8InfobaseG5Type.INSTANCE, V8InfobaseCtMetaObject.INSTANCE)
			.put(V8InfobaseDescriptionG5Type.INSTANCE, V8InfobaseDescriptionCtMetaObject.INSTANCE)
			.put(V8LockG5Type.INSTANCE, V8LockCtMetaObject.INSTANCE)
			.build();

	static {
		// Runs at class load against the provider's types for the last compatibility mode. If any
		// key here is missing from that set, initialization fails with IllegalStateException and
		// the class becomes unusable. A new entry therefore needs its type added to
		// AdministrationTypesProvider as well.
		if (!AdministrationTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST).containsAll(ENV_PART.keySet())) {
			throw new IllegalStateException();
		}
	}

	@Override
	public ITypesProvider getTypesProvider() {
		return AdministrationTypesProvider.INSTANCE;
	}

	/**
	 * The compatibility mode is ignored; a type without an entry gets null.
	 */
	@Override
	public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode) {
		return ENV_PART.get(ig5Type);
	}
}
