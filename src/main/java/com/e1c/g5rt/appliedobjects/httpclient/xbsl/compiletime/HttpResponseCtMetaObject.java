/*
 * Describes the compile-time shape of the HTTP response type for scripts: one instance method,
 * Close, and four read-only properties, each with an English name, a Russian name and an index.
 * Both lists are built once in the constructor and depend on the compatibility mode passed to get,
 * which creates a new object on every call. The indices given here are the numbers that the
 * runtime counterpart in this package switches on, so the two must be kept in step.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.http.common.ReadableHttpHeadersG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpResponseG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class HttpResponseCtMetaObject
		extends CompileMetaObjectBase {
	public static final G5TypeSpec OWNER = HttpResponseG5Type.INSTANCE;

	private final List<ITypeCtMetaMethod> methods;
	private final List<ITypeCtMetaProperty> properties;

	private HttpResponseCtMetaObject(G5CompatibilityMode cmptMode) {
		this.methods = createMethodsList(cmptMode);
		this.properties = createPropertiesList(cmptMode);
	}

	/**
	 * Returns a fresh object on every call with no caching, so each call rebuilds both immutable
	 * lists for the given mode.
	 */
	public static final HttpResponseCtMetaObject get(G5CompatibilityMode cmptMode) {
		return new HttpResponseCtMetaObject(cmptMode);
	}

	private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmptMode) {
		var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(1);
		// Index 0 is the number that HttpResponseRtMetaObject.callMethodN routes to impl.close;
		// override ties this member to the Close declared by the closeable base type.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Close", "Закрыть", 0)
			.override(CloseableG5Type.INSTANCE)
			.build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList(G5CompatibilityMode cmptMode) {
		var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(4);
		// The English name stays StatusCode in both entries, while the Russian name differs
		// between the CMODE_6_0 and CMODE_7_0 entries; build(cmptMode) resolves the term for the
		// mode this object was created with.
		var elementTermHistory = Term.TermWithHistory.builder()
			.add("StatusCode", "КодСостояния", G5CompatibilityMode.CMODE_6_0)
			.add("StatusCode", "КодСтатуса", G5CompatibilityMode.CMODE_7_0)
			.build(cmptMode);
		// Indices 0 to 3 must match the cases in getPropertyN of the runtime object. Every
		// property is marked readonly, which is why the runtime setPropertyN rejects all numbers.
		properties.add(CtMetaPropBuilder.prop(OWNER, elementTermHistory, 0)
			.types(NumberG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Reason", "Причина", 1)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Body", "Тело", 2)
			.types(G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Headers", "Заголовки", 3)
			.types(G5TypeSet.typeSet(ReadableHttpHeadersG5Type.INSTANCE))
			.readonly()
			.build());
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
}
