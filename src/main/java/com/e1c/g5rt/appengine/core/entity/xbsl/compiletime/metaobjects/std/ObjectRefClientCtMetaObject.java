/*
 * Builds the client-side compile-time description of a reference type for whatever owner it is
 * given, so each instance carries its own owner and lists rather than a shared one. It re-declares
 * the presentation and string conversion methods for that owner through BslMetaHelpers.override.
 * It also adds one UUID-typed identifier property named by
 * G5ObjectReferenceProjectType.IDENTIFIER_NAME. Both lists are immutable and are built once in the
 * constructor.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.engine.corelib.ObjectCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.PresentableCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Ссылка на сущность, мета-объект для клиента.
 */
public final class ObjectRefClientCtMetaObject extends CompileMetaObjectBase
{
	public ObjectRefClientCtMetaObject(G5TypeSpec owner)
	{
		this.owner = owner;
		// The static builders take the owner parameter rather than the field, so they do not
		// depend on the assignment above.
		this.methods = createMethodsList(owner);
		this.properties = createPropertiesList(owner);
	}

	/*
	 * Методы
	 */
	
	private static List<ITypeCtMetaMethod> createMethodsList(G5TypeSpec owner)
	{
		return ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(2)
				.add(BslMetaHelpers.override(owner, PresentableCtMetaObject.PRESENTATION_METH))
				.add(BslMetaHelpers.override(owner, ObjectCtMetaObject.TOSTRING_METH))
				.build();
	}

	private final List<ITypeCtMetaMethod> methods;

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	/*
	 * Свойства
	 */
	private static List<ITypeCtMetaProperty> createPropertiesList(G5TypeSpec owner)
	{
		return ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(1)
				.add(new BslCtMetaProperty(
						owner,
						G5ObjectReferenceProjectType.IDENTIFIER_NAME,
						G5TypeSet.typeSet(UuidG5Type.INSTANCE),
						VisibilityScope.GLOBAL,
						true,
						true))
				.build();
	}

	private final List<ITypeCtMetaProperty> properties;

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public G5TypeSpec owner()
	{
		return owner;
	}

	private final G5TypeSpec owner;
}
