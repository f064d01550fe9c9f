/*
 * Registers the compile-time meta objects for the two PDF types, document and page, and serves
 * them through one shared instance together with the PDF types provider. The static initializer
 * builds an immutable type-to-meta-object map. It then checks that every key is among the types
 * PdfTypesProvider returns for the latest compatibility mode. Lookups go straight to the map.
 */
package com.e1c.g5rt.appliedobjects.pdf.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.pdf.common.PdfDocumentG5Type;
import com.e1c.g5rt.appliedobjects.pdf.common.PdfPageG5Type;
import com.e1c.g5rt.appliedobjects.pdf.common.PdfTypesProvider;
import com.e1c.g5rt.appliedobjects.pdf.xbsl.compiletime.PdfDocumentCtMetaObject;
import com.e1c.g5rt.appliedobjects.pdf.xbsl.compiletime.PdfPageCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class PdfCtEnvironmentPart implements ICtEnvironmentPart
{
	private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;

	static
	{
		final ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject> builder = new ImmutableMap.Builder<>();
		builder.put(PdfDocumentG5Type.INSTANCE, PdfDocumentCtMetaObject.INSTANCE);
		builder.put(PdfPageG5Type.INSTANCE, PdfPageCtMetaObject.INSTANCE);
		ENV_PART = builder.build();

		// This runs once, at class load; the exception becomes an initialization error, so mapping
		// a type that PdfTypesProvider does not list breaks the first use of this class.
		if(!PdfTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST).containsAll( ENV_PART.keySet() ))
		{
			//Все типы, для которых определена публичная мета-объектная модель, должны быть
			//представлены среди IG5Type-кандидатов к использованию в коде.
			throw new IllegalStateException();
		}
	}

	/**
	 * Static initializers run in text order, so ENV_PART is built and checked before this instance
	 * exists.
	 */
	public static final PdfCtEnvironmentPart INSTANCE = new PdfCtEnvironmentPart();

	@Override
	public ITypesProvider getTypesProvider()
	{
		return PdfTypesProvider.INSTANCE;
	}

	@Override
	public ICompileTimeMetaObject getMetaObject(final G5TypeSpec ig5Type,
		final G5CompatibilityMode cmptMode)
	{
		// Returns null for a type not in the map; cmptMode is ignored, so every mode gets the same
		// meta object.
		return ENV_PART.get(ig5Type);
	}
}
