/*
 * Declares at compile time the eight read-only properties that scripts see on an HTTP service
 * request. Each has an English name, a Russian name, a type set and a number from 0 to 7.
 * HttpServiceRequestRtMetaObject reuses this list at runtime and dispatches reads by the same
 * numbers. A property's number here must therefore match its case in getPropertyN.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.compiletime;

import com.e1c.g5rt.appengine.httpservice.common.types.HttpServiceRequestG5Type;
import com.e1c.g5rt.appengine.httpservice.common.types.HttpServiceResponseG5Type;
import com.e1c.g5rt.appliedobjects.http.common.ReadableHttpHeadersG5Type;
import com.e1c.g5rt.appliedobjects.http.common.UrlParametersG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class HttpServiceRequestCtMetaObject extends CompileMetaObjectBase
{

	public static final G5TypeSpec OWNER = HttpServiceRequestG5Type.INSTANCE;

	/**
	 * INSTANCE is declared after OWNER so that OWNER is already set when the properties
	 * initializer runs during construction.
	 */
	public static final HttpServiceRequestCtMetaObject INSTANCE = new HttpServiceRequestCtMetaObject();

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private HttpServiceRequestCtMetaObject()
	{
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		// The expected size only pre-sizes the builder. It matches the eight properties added
		// below.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(8);

		// Numbers follow the order of addition, starting with Headers as 0 and ending with
		// Response as 7.
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Headers", "Заголовки", 0)
			.types(G5TypeSet.typeSet(ReadableHttpHeadersG5Type.INSTANCE))
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Method", "Метод", 1)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "ServiceName", "ИмяСервиса", 2)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "TemplateName", "ИмяШаблона", 3)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "ResourcePath", "ПутьКРесурсу", 4)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Parameters", "Параметры", 5)
			.types(G5TypeSet.typeSet(UrlParametersG5Type.INSTANCE))
			.readonly()
			.build());
		// The body is exposed as a readable stream rather than as a string or bytes.
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Body", "Тело", 6)
			.types(G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
			.readonly()
			.build());
		// Read-only here means the reference cannot be replaced. The response's own methods and
		// properties are declared by HttpServiceResponseCtMetaObject.
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Response", "Ответ", 7)
			.types(G5TypeSet.typeSet(HttpServiceResponseG5Type.INSTANCE))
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
