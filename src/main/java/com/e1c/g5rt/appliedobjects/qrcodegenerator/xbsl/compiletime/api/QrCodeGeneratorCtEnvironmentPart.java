/*
 * Links the QR code generator's single type to its compile-time meta object and exposes both
 * through the environment part interface. When the class loads, it checks that every mapped type
 * is among the types the provider reports for the latest compatibility mode, so a mismatch stops
 * the class from loading at all.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.QrCodeGeneratorG5Type;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.QrCodeGeneratorTypesProvider;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.xbsl.compiletime.QrCodeGeneratorCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Compile time environment part for {@link QrCodeGeneratorTypesProvider}.
 * 
 */
public final class QrCodeGeneratorCtEnvironmentPart implements ICtEnvironmentPart {

	/**
	 * Holds one entry, and its keys must be a subset of the provider's types, as the static check
	 * below enforces.
	 */
	private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART = ImmutableMap
			.<G5TypeSpec, ICompileTimeMetaObject>builder()
			.put(QrCodeGeneratorG5Type.INSTANCE, QrCodeGeneratorCtMetaObject.INSTANCE)
			.build();

	static {
		// This runs after ENV_PART is assigned because static initializers run in source order;
		// the exception makes class initialization fail.
		if (!QrCodeGeneratorTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST)
				.containsAll(ENV_PART.keySet())) {
			throw new IllegalStateException();
		}
	}

	/**
	 * Declared after the check, so the instance is only created once the check has passed.
	 */
	public static final ICtEnvironmentPart INSTANCE = new QrCodeGeneratorCtEnvironmentPart();

	@Override
	public ITypesProvider getTypesProvider() {
		return QrCodeGeneratorTypesProvider.INSTANCE;
	}

	@Override
	public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode) {
		// Returns null for any type not in the map; the compatibility mode is not used.
		return ENV_PART.get(ig5Type);
	}
}
