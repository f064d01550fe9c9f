/*
 * Maps each HTML document type to the compile-time meta object that describes it to the script
 * compiler, and exposes that table together with the types provider that lists the same types. The
 * table is filled once during class initialization and never changes afterwards, and getMetaObject
 * only reads it. Class loading fails if any mapped type is missing from the provider's list for
 * the latest compatibility mode. Adding a type therefore means registering it in
 * HtmlDocumentTypesProvider as well as putting its pair here.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlAttributeG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlAttributesG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlCommentNodeG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlDataNodeG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlDocumentG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlDocumentParsingResultG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlDocumentTypeNodeG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlElementG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlElementsG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlNodeG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlParserG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlParsingErrorG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlTextNodeG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlUtilsG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlWritingSettingsG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.api.HtmlDocumentTypesProvider;
import com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime.HtmlAttributeCtMetaObject;
import com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime.HtmlAttributesCtMetaObject;
import com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime.HtmlCommentNodeCtMetaObject;
import com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime.HtmlDataNodeCtMetaObject;
import com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime.HtmlDocumentCtMetaObject;
import com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime.HtmlDocumentParsingResultCtMetaObject;
import com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime.HtmlDocumentTypeNodeCtMetaObject;
import com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime.HtmlElementCtMetaObject;
import com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime.HtmlElementsCtMetaObject;
import com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime.HtmlNodeCtMetaObject;
import com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime.HtmlParserCtMetaObject;
import com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime.HtmlParsingErrorCtMetaObject;
import com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime.HtmlTextNodeCtMetaObject;
import com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime.HtmlUtilsCtMetaObject;
import com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime.HtmlWritingSettingsCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class HtmlDocCtBslEnvironmentPart implements ICtEnvironmentPart {

	/**
	 * Fifteen entries, each keyed by a type's singleton INSTANCE and holding the matching
	 * singleton meta object; immutable once built.
	 */
	private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;

	static {
		// Guava's builder rejects a repeated key when build is called, so putting the same type
		// twice fails class initialization with an IllegalArgumentException.
		ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject> builder = new ImmutableMap.Builder<>();

		builder.put(HtmlAttributeG5Type.INSTANCE, HtmlAttributeCtMetaObject.INSTANCE);
		builder.put(HtmlAttributesG5Type.INSTANCE, HtmlAttributesCtMetaObject.INSTANCE);
		builder.put(HtmlCommentNodeG5Type.INSTANCE, HtmlCommentNodeCtMetaObject.INSTANCE);
		builder.put(HtmlDataNodeG5Type.INSTANCE, HtmlDataNodeCtMetaObject.INSTANCE);
		builder.put(HtmlDocumentTypeNodeG5Type.INSTANCE, HtmlDocumentTypeNodeCtMetaObject.INSTANCE);
		builder.put(HtmlDocumentG5Type.INSTANCE, HtmlDocumentCtMetaObject.INSTANCE);
		builder.put(HtmlDocumentParsingResultG5Type.INSTANCE, HtmlDocumentParsingResultCtMetaObject.INSTANCE);
		builder.put(HtmlElementG5Type.INSTANCE, HtmlElementCtMetaObject.INSTANCE);
		builder.put(HtmlElementsG5Type.INSTANCE, HtmlElementsCtMetaObject.INSTANCE);
		builder.put(HtmlNodeG5Type.INSTANCE, HtmlNodeCtMetaObject.INSTANCE);
		builder.put(HtmlParserG5Type.INSTANCE, HtmlParserCtMetaObject.INSTANCE);
		builder.put(HtmlParsingErrorG5Type.INSTANCE, HtmlParsingErrorCtMetaObject.INSTANCE);
		builder.put(HtmlTextNodeG5Type.INSTANCE, HtmlTextNodeCtMetaObject.INSTANCE);
		builder.put(HtmlUtilsG5Type.INSTANCE, HtmlUtilsCtMetaObject.INSTANCE);
		builder.put(HtmlWritingSettingsG5Type.INSTANCE, HtmlWritingSettingsCtMetaObject.INSTANCE);

		ENV_PART = builder.build();

		// The check runs one way only: every mapped type must appear among the provider's types
		// for G5CompatibilityMode.LAST, but a provider type with no entry here passes unnoticed
		// and later gets null from getMetaObject. A failure throws from the static initializer, so
		// the JVM reports an ExceptionInInitializerError and the class cannot be used.
		if (!HtmlDocumentTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST).containsAll(ENV_PART.keySet())) {
			throw new IllegalStateException();
		}
	}

	@Override
	public ITypesProvider getTypesProvider() {
		return HtmlDocumentTypesProvider.INSTANCE;
	}

	@Override
	public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type,G5CompatibilityMode cmptMode) {
		return ENV_PART.get(ig5Type);
	}
}
