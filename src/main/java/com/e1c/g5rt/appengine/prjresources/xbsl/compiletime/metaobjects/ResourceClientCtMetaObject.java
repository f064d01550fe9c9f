/*
 * Describes, for the compiler, the client-side view of the resource type: one instance method,
 * ToString, and two read-only properties, Reference and Path, each with an English name, a Russian
 * name and a number. The lists are built once, while the singleton is created, and the same lists
 * are returned on every call. ResourceClientRtMetaObject switches on the numbers assigned here, so
 * the two classes must stay in step.
 */
package com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.prjresources.ResourceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ResourceClientCtMetaObject
		extends CompileMetaObjectBase 
	{
	
	/**
	 * OWNER must be declared before INSTANCE, because creating INSTANCE runs the field
	 * initializers that pass OWNER to the builders; declared later, OWNER would still be null at
	 * that point.
	 */
	public static final G5TypeSpec OWNER = ResourceG5Type.INSTANCE;
	public static final ResourceClientCtMetaObject INSTANCE = new ResourceClientCtMetaObject();

	private ResourceClientCtMetaObject() {
	}

	private final List<ITypeCtMetaMethod> methods = createMethodsList();
	
	/*metadata: methods */
	
	private static List<ITypeCtMetaMethod> createMethodsList() {
		// Unlike the full resource type, the client view has no OpenReadableStream, so ToString
		// takes number 0 here rather than 1.
		final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = 
				ImmutableList.builderWithExpectedSize(1);
		
		/* ВСтроку() */
		nonStaticMethods.add( CtMetaMethodBuilder.meth( OWNER, "ToString", "ВСтроку", 0)
				.override( ObjectG5Type.INSTANCE)
				.returns( StringG5Type.typeSet())
				.build());
		
		return nonStaticMethods.build();
	}
	
	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}
	
	/*endmetadata: methods */
	
	private final List<ITypeCtMetaProperty> properties = createPropertiesList();
	
	/*metadata: properties */
	
	private static List<ITypeCtMetaProperty> createPropertiesList() {
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = 
				ImmutableList.builderWithExpectedSize(2);
		
		/* Ссылка */
		properties.add( CtMetaPropBuilder.prop( OWNER, "Reference", "Ссылка", 0)
				.types( G5TypeSet.typeSet( BinaryObjectReferenceG5Type.INSTANCE))
				.readonly()
				.build());
		
		/* Путь */
		properties.add( CtMetaPropBuilder.prop( OWNER, "Path", "Путь", 1)
				.types( StringG5Type.typeSet())
				.readonly()
				.build());
		
		return properties.build();
	}
	
	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}
	
	/*endmetadata: properties */
	
	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
	
}
