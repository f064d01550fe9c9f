/*
 * Registers the compile-time meta objects for the data writer and its options types, keyed by
 * their runtime type specs. The map is built first, then a static check confirms the data writer
 * types provider lists every key under the latest compatibility mode, and only then is the shared
 * instance created. Lookups go straight to the map.
 */
package com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.datawriter.common.DataWriterG5Type;
import com.e1c.g5rt.appliedobjects.datawriter.common.DataWriterOptionsG5Type;
import com.e1c.g5rt.appliedobjects.datawriter.common.DataWriterTypesProvider;
import com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime.DataWriterCtMetaObject;
import com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime.DataWriterOptionsCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class DataWriterCtEnvironmentPart implements ICtEnvironmentPart {

    /**
     * Keys must stay a subset of the provider's types, or the check below stops class loading.
     */
    private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART
    	= ImmutableMap.<G5TypeSpec, ICompileTimeMetaObject>builder()
    		.put(DataWriterG5Type.INSTANCE, DataWriterCtMetaObject.INSTANCE)
    		.put(DataWriterOptionsG5Type.INSTANCE, DataWriterOptionsCtMetaObject.INSTANCE)
    		.build();

    static {
    	// Runs after the map is built because static initializers execute in textual order; a
    	// missing key makes class initialization fail with an ExceptionInInitializerError.
    	if (!DataWriterTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST).containsAll(ENV_PART.keySet())) {
    		throw new IllegalStateException();
    	}
    }

    public static final ICtEnvironmentPart INSTANCE = new DataWriterCtEnvironmentPart();

	@Override
	public ITypesProvider getTypesProvider() {
		return DataWriterTypesProvider.INSTANCE;
	}

	@Override
	public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode) {
		// Ignores the compatibility mode and yields null for any type not in the map.
		return ENV_PART.get(ig5Type);
	}

}
