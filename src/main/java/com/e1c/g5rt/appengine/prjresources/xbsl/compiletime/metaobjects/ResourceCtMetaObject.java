/*
 * Describes, for the compiler, the full resource type. It has two instance methods,
 * OpenReadableStream, which returns a readable stream, and ToString, which overrides the object
 * method, plus read-only Reference and Path properties. Both lists are built once, while the
 * singleton is constructed, and the same immutable lists are returned on every call.
 * ResourceRtMetaObject reads these lists and switches on the numbers assigned here, so renumbering
 * only one side breaks dispatch.
 */
package com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.prjresources.ResourceG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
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

public final class ResourceCtMetaObject
		extends CompileMetaObjectBase 
	{
	
	/**
	 * Declared before INSTANCE because constructing INSTANCE runs the field initializers that hand
	 * OWNER to the builders; if the two were swapped, OWNER would still be null then.
	 */
	public static final G5TypeSpec OWNER = ResourceG5Type.INSTANCE;
	public static final ResourceCtMetaObject INSTANCE = new ResourceCtMetaObject();

	private ResourceCtMetaObject() {
	}

	private final List<ITypeCtMetaMethod> methods = createMethodsList();
	
	/*metadata: methods */
	
	private static List<ITypeCtMetaMethod> createMethodsList() {
		// OpenReadableStream gets number 0 and ToString number 1; in the client view ToString is
		// number 0 instead.
		final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = 
				ImmutableList.builderWithExpectedSize(2);
		
		/* ОткрытьПотокЧтения() */
		nonStaticMethods.add( CtMetaMethodBuilder.meth( OWNER, "OpenReadableStream", "ОткрытьПотокЧтения", 0)
				.returns( G5TypeSet.typeSet( ReadableStreamG5Type.INSTANCE))
				.build());
		
		/* ВСтроку() */
		nonStaticMethods.add( CtMetaMethodBuilder.meth( OWNER, "ToString", "ВСтроку", 1)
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
		// Property numbers 0 and 1 are the values getPropertyN in ResourceRtMetaObject switches
		// on.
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
