/*
 * Maps each of the three text types (PageSize, TextPosition and TextRange) to its compile-time
 * meta object, and exposes that map through getMetaObject, with TextTypesProvider as the types
 * source. The static block builds the map, then checks that every mapped type is among the
 * provider's types for the latest compatibility mode. If that check fails, IllegalStateException
 * is thrown during class initialization and the class cannot be used.
 */
package com.e1c.g5rt.appliedobjects.text.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.text.common.PageSizeG5Type;
import com.e1c.g5rt.appliedobjects.text.common.TextPositionG5Type;
import com.e1c.g5rt.appliedobjects.text.common.TextRangeG5Type;
import com.e1c.g5rt.appliedobjects.text.common.TextTypesProvider;
import com.e1c.g5rt.appliedobjects.text.xbsl.compiletime.PageSizeCtMetaObject;
import com.e1c.g5rt.appliedobjects.text.xbsl.compiletime.TextPositionCtMetaObject;
import com.e1c.g5rt.appliedobjects.text.xbsl.compiletime.TextRangeCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class TextCtEnvironmentPart implements ICtEnvironmentPart {
	
	private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;
	
	static {
		ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject> builder = new ImmutableMap.Builder<>();
		builder.put(PageSizeG5Type.INSTANCE, PageSizeCtMetaObject.INSTANCE);
		builder.put(TextPositionG5Type.INSTANCE, TextPositionCtMetaObject.INSTANCE);
		builder.put(TextRangeG5Type.INSTANCE, TextRangeCtMetaObject.INSTANCE);
		ENV_PART = builder.build();
		if (!TextTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST).containsAll(ENV_PART.keySet())) {
			throw new IllegalStateException();
		}
	}
	
	/**
	 * This is declared after the static block, so the map is built and checked before the instance
	 * exists.
	 */
	public static final TextCtEnvironmentPart INSTANCE = new TextCtEnvironmentPart();

	@Override
	public ITypesProvider getTypesProvider() {
		return TextTypesProvider.INSTANCE;
	}

	@Override
	public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode) {
		// The compatibility mode is ignored here, and a type missing from the map yields null.
		return ENV_PART.get(ig5Type);
	}
}
