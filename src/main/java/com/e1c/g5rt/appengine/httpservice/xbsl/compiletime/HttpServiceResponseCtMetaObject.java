/*
 * Declares at compile time what scripts can call and read on an HTTP service response: five
 * instance methods and three properties, each with English and Russian names. SetBody is declared
 * three times under one name, with numbers 1 to 3, one overload per body type: a string with an
 * optional encoding, bytes, or a binary object reference. StatusCode is the only writable
 * property.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.httpservice.common.types.HttpServiceResponseG5Type;
import com.e1c.g5rt.appliedobjects.http.common.HttpHeadersG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class HttpServiceResponseCtMetaObject extends CompileMetaObjectBase
{

	public static final G5TypeSpec OWNER = HttpServiceResponseG5Type.INSTANCE;

	/**
	 * INSTANCE follows OWNER so that both list initializers see OWNER already set when the
	 * constructor runs.
	 */
	public static final HttpServiceResponseCtMetaObject INSTANCE = new HttpServiceResponseCtMetaObject();

	private final List<ITypeCtMetaMethod> methods = createMethodsList();

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private HttpServiceResponseCtMetaObject()
	{
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(5);

		nonStaticMethods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetStatusCode", "УстановитьКодСтатуса", 0)
			.params(1)
			.p("StatusCode", "КодСтатуса", NumberG5Type.typeSet())
			.build());
		// Encoding defaults to UTF-8 when it is omitted. params(2) counts both parameters,
		// including this optional one.
		nonStaticMethods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetBody", "УстановитьТело", 1)
			.params(2)
			.p("Body", "Тело", StringG5Type.typeSet())
			.p("Encoding", "Кодировка", StringG5Type.typeSet(), "UTF-8")
			.build());
		// This overload has the same script name as the string overload. Its number and the type
		// set of its parameter tell the two apart.
		nonStaticMethods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetBody", "УстановитьТело", 2)
			.params(1)
			.p("Body", "Тело", G5TypeSet.typeSet(BytesG5Type.INSTANCE))
			.build());
		nonStaticMethods.add(CtMetaMethodBuilder
			.meth(OWNER, "SetBody", "УстановитьТело", 3)
			.params(1)
			.p("Body", "Тело", G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE))
			.build());
		// Takes no parameters and returns a writable stream for the body, instead of receiving the
		// body as an argument.
		nonStaticMethods.add(CtMetaMethodBuilder
			.meth(OWNER, "OpenBodyWritableStream", "ОткрытьПотокЗаписиТела", 4)
			.returns(G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
			.build());

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(3);

		// There is no readonly() call, so scripts can assign StatusCode directly as well as set it
		// through SetStatusCode.
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "StatusCode", "КодСтатуса", 0)
			.types(NumberG5Type.typeSet())
			.build());
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "ReasonPhrase", "Причина", 1)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());
		// The reference is read-only, but it is typed as HttpHeaders rather than the readable
		// headers type that the request uses.
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Headers", "Заголовки", 2)
			.types(G5TypeSet.typeSet(HttpHeadersG5Type.INSTANCE))
			.readonly()
			.build());

		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

}
