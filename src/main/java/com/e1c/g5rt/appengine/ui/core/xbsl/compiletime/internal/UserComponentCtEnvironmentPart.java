/*
 * Builds compile-time meta objects for user-defined UI component types from the component
 * interface metadata that the services' metadata provider returns.
 * getMetaObjectWithoutModuleMethods chooses a builder by the kind of type spec. A component type
 * gets a full meta object in a client environment and its context type's meta object in any other
 * environment. The components type lists the component's child components. The context type
 * exposes only contextual properties. After the full component meta object is built, the first
 * registered extender that supports the type may replace it, and any other kind of type yields
 * null.
 */
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.TypeListHelper;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.IComponentEventRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentContextualPropertyInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentPropertyInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.types.IUiComponentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ISystemUiComponent;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentComponentsG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentContextG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentG5ProjectType;
import com.e1c.g5rt.appengine.ui.core.common.types.PopupWindowLocationG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.PopupWindowLocationG5Type;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.ParameterCollectionProxy;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.spi.IUserUiComponentCtMetaObjectExtender;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.Lists;
import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class UserComponentCtEnvironmentPart implements ICtEnvironmentPart
{
	/**
	 * SelfModified and ComputedModified are boolean properties added to every full component meta
	 * object. The two differ only in the boolean flag passed to their BslCtMetaProperty.
	 */
	static final Term SELF_MODIFIED = Term
		   .term("SelfModified", "СобственнаяМодифицированность");	
	static final Term COMPUTED_MODIFIED = Term
		   .term("ComputedModified", "РассчитаннаяМодифицированность");
	
	/**
	 * Added to every full component meta object with TYPE visibility. It is typed by the
	 * components type from the component's own type pack.
	 */
	static final Term COMPONENTS = Term
		.term("Components", "Компоненты");

	/**
	 * Name of the procedure added to every full component meta object. It takes
	 * TRACK_DATA_MODIFICATION_PARAMS.
	 */
	static final Term TRACK_DATA_MODIFICATION = Term
		.term("TrackDataModification", "ОтслеживатьИзменениеДанных");
	
	/**
	 * Parameter that accepts either a component or a popup window location, and defaults to
	 * ACTIVE_COMPONENT when omitted.
	 */
	static final BslMetaParameter POPUP_WINDOW_LOCATION = BslMetaParameter
		.param("PopupWindowLocation", "РасположениеВсплывающегоОкна", //$NON-NLS-1$ //$NON-NLS-2$
				() -> PopupWindowLocationG5Enum.ACTIVE_COMPONENT,
				G5TypeSet.typeSet(ComponentG5Type.INSTANCE, PopupWindowLocationG5Type.INSTANCE));

	/**
	 * Boolean parameter whose default value is true.
	 */
	static final BslMetaParameter WAIT_FOR_CLOSE = BslMetaParameter
			.param("WaitForClose", "ОжидатьЗакрытия", //$NON-NLS-1$ //$NON-NLS-2$
					BslMetaParameter.IDefaultValueGetter.DEF_TRUE,
					TypeListHelper.BOOLEAN);

	/**
	 * The first parameter has no declared types here. The second must be boolean.
	 */
	private static final List<BslMetaParameter> TRACK_DATA_MODIFICATION_PARAMS = Lists.of(
		BslMetaParameter.param("Component", "Компонент"),
		BslMetaParameter.param("TrackDataModification", "ОтслеживатьИзменениеДанных", TypeListHelper.BOOLEAN) );

	/**
	 * Name of the single parameter of each event method built by buildCtUIComponentEventMethod.
	 */
	private static final Term eventParamName = Term.term("Event", "Событие");
	
	private final IBslCtServices services;
	/**
	 * Consulted in iteration order after a full component meta object is built, and only the first
	 * extender that supports the type is applied.
	 */
	private final Set<IUserUiComponentCtMetaObjectExtender> metaObjectExtender;
	/**
	 * Set by the factory. It decides whether a component type gets its own meta object or its
	 * context type's meta object.
	 */
	private final boolean isClientEnv;
	
	UserComponentCtEnvironmentPart(IBslCtServices services, Set<IUserUiComponentCtMetaObjectExtender> metaObjectExtender,
			boolean isClientEnv)
	{
		this.services = services;
		this.metaObjectExtender = metaObjectExtender;
		this.isClientEnv = isClientEnv;
	}
	
	/**
	 * Returns null for any type spec that is not a component, components or context type.
	 */
	@Override
	@Nullable
	public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env)
	{
	    if (type instanceof InterfaceComponentG5ProjectType)
		{
			if (isClientEnv)
			{
				return buildCtUIComponentMetaObject((InterfaceComponentG5ProjectType)type, env);
			} 
			else
			{
				// Outside a client environment, the component type resolves to the context type
				// from the same type pack. The environment builds that meta object, so only
				// contextual properties are visible.
				InterfaceComponentG5ProjectType componentType = (InterfaceComponentG5ProjectType)type;
				InterfaceComponentContextG5ProjectType contextType = componentType.getTypePack()
					.getType(InterfaceComponentContextG5ProjectType.TYPE_CLASS); 
				return env.getMetaObject(contextType);
			}
		}
		else if (type instanceof InterfaceComponentComponentsG5ProjectType)
		{
			return buildCtUIComponentOwnComponentMetaObject((InterfaceComponentComponentsG5ProjectType) type);
		}
		else if (type instanceof InterfaceComponentContextG5ProjectType)
		{
			return buildCtUIComponentContextMetaObject((InterfaceComponentContextG5ProjectType)type);
		}
		return null;
	}
	
	private ICompileTimeMetaObject buildCtUIComponentMetaObject(InterfaceComponentG5ProjectType type,
		ICompileEnvironment env)
	{		
		// The default-language qualified name keys the interface metadata lookup. The components
		// builder instead keys its lookup on the English component name.
		final QName componentName = type.getQNames().inDefault();
		IUiComponentInterfaceRtMetadata componentInterface = services.mdProvider().getRtMetadata(
			IUiComponentInterfaceRtMetadata.pathForComponent(componentName),
			IUiComponentInterfaceRtMetadata.class);

		// Sized for every interface property and event plus fixed extras. For example, 5
		// properties and 2 events reserve 11 slots, of which 10 are used once the three fixed
		// properties are appended.
		List<ITypeCtMetaProperty> properties = new ArrayList<>(componentInterface.properties().size() +
				componentInterface.events().size() + 4);
		for (IUiComponentPropertyInterfaceRtMetadata prop : componentInterface.properties())
		{
			properties.add(buildCtUIComponentProperty(type, prop));
		}
		
		for (IComponentEventRtMetadata eventDescriptor : componentInterface.events())
		{
			properties.add(buildCtUIComponentEventProp(type, eventDescriptor));
		}
		// Built before the three fixed properties are appended. As a result, only interface
		// properties and event properties become constructor parameters, each with a skipped
		// default and its property's types.
		final List<BslMetaParameter> ownParametrs = StreamSupport.stream(properties)
			.map(p -> BslMetaParameter.param(p.getNameTerm(), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				p.getTypes()))
			.collect(Collectors.toList());

		IG5ProjectType componentsType = type.getTypePack().getType(
			InterfaceComponentComponentsG5ProjectType.TYPE_CLASS);
		properties.add(new BslCtMetaProperty(type, SELF_MODIFIED, TypeListHelper.BOOLEAN, false));
		properties.add(new BslCtMetaProperty(type, COMPUTED_MODIFIED, TypeListHelper.BOOLEAN, true));
		properties.add(new BslCtMetaProperty(
			type, COMPONENTS, componentsType.asTypeSet(), VisibilityScope.TYPE, true));

		// One extra slot holds the TrackDataModification procedure, which is placed ahead of the
		// event methods.
		List<ITypeCtMetaMethod> methods = new ArrayList<>(componentInterface.events().size() + 1);
		methods.add(new BslCtMetaProcedure(type, TRACK_DATA_MODIFICATION, TRACK_DATA_MODIFICATION_PARAMS));
		for (IComponentEventRtMetadata eventDescriptor : componentInterface.events())
		{
			methods.add(buildCtUIComponentEventMethod(type, eventDescriptor));
		}

		// Takes the first base type that is a UI component type or has a generic system component
		// spec. If no base type matches, the call throws, so every user component needs such a
		// base.
		IG5Type baseType = StreamSupport.stream(type.getBaseTypes())
			.filter(t -> t instanceof IUiComponentType || t.getSpec() instanceof GenericSystemUiComponentType)
			.findFirst().orElseThrow();
		ICompileTimeMetaObject systemMetaObj = env.getMetaObject(baseType.getSpec());
		Collection<? extends IParameterCollection> baseCtors = systemMetaObj.getMetaConstructors();
		// Each base constructor must be a BslCtMetaConstructor. Each one is rewritten for this
		// type and gets the component's own parameters.
		List<? extends IParameterCollection> ctors = StreamSupport.stream(baseCtors)
			.map(ctor -> specializeArgs((BslCtMetaConstructor)ctor, type, ownParametrs))
			.collect(Collectors.toList());

		List<ITypeCtMetaMethod> staticMethods = Collections.emptyList();

		ICompileTimeMetaObject ctMetaObject = new ComponentCtMetaObject(type, properties, methods, staticMethods,
			ctors);
		// The loop stops at the first extender that supports the type. If none supports it, the
		// unextended meta object is returned.
		for (IUserUiComponentCtMetaObjectExtender extender : metaObjectExtender)
		{
			if (extender.supports(type))
			{
				ctMetaObject = extender.extendCtMetaObject(type, componentInterface, ctMetaObject);
				break;
			}
		}
		
		return ctMetaObject;
	}

	/**
	 * Adapts a system base constructor to the user component. If no base spec is a system
	 * component, or the matching base is a simple, non-generic type, the constructor is wrapped
	 * unchanged. Otherwise each parameter keeps its name, default getter and annotations. Its
	 * types are reparameterized from the base spec onto the user type, and a new constructor owned
	 * by the user type is built.
	 */
	private static IParameterCollection specializeArgs(BslCtMetaConstructor ctor, InterfaceComponentG5ProjectType type,
			List<BslMetaParameter> ownParameters)
	{
		// This filter tests only for a system component spec, which differs from the base-type
		// filter used when choosing the constructors.
		Optional<? extends IG5Type> baseTypeOptional = StreamSupport.stream(type.getBaseTypes())
				.filter(x -> x.getSpec() instanceof ISystemUiComponent)
				.findFirst();
		if (!baseTypeOptional.isPresent() || (baseTypeOptional.get() instanceof G5SimpleType)) {
			return new ParameterCollectionProxy(ctor, type, ownParameters);
		}
		List<BslMetaParameter> baseParams = new ArrayList<>();
		for (BslMetaParameter parameter : ctor.getParams()) {
			baseParams.add(BslMetaParameter.param(parameter.getName(), parameter::getDefaultValue,
					G5Types.reparameterize(type, baseTypeOptional.get().getSpec(), parameter.getTypes()),
					parameter.getAnnotations()));
		}
		return new ParameterCollectionProxy(new BslCtMetaConstructor(type, baseParams), type, ownParameters);
	}
	
	/**
	 * Gives the property GLOBAL visibility and carries its override flag from the interface
	 * metadata.
	 */
	private static BslCtMetaProperty buildCtUIComponentProperty(G5TypeSpec type, 
			IUiComponentPropertyInterfaceRtMetadata property)
	{
		return new BslCtMetaProperty(type, property.name(), property.types(),
			VisibilityScope.GLOBAL, false, property.isOverride());
	}

	/**
	 * The event property's value is a procedure type whose two parameters are the component type
	 * itself and the event's type.
	 */
	private static BslCtMetaProperty buildCtUIComponentEventProp(InterfaceComponentG5ProjectType type,
			IComponentEventRtMetadata event)
	{
		List<Set<IG5Type>> params = ImmutableList.of(type.asTypeSet(), event.eventType());
		return new BslCtMetaProperty(type, event.name(), Collections.singleton(FuncG5Type.proc(params)),
				VisibilityScope.GLOBAL, false);
	}
	
	/**
	 * Creates one property per entry of the component's child-component map, each with that
	 * child's single type. The metadata is looked up by the English component name.
	 */
	private ICompileTimeMetaObject buildCtUIComponentOwnComponentMetaObject(InterfaceComponentComponentsG5ProjectType type)
	{	
		IUiComponentInterfaceRtMetadata componentDescriptor = services.mdProvider().getRtMetadata(
				IUiComponentInterfaceRtMetadata.pathForComponent(type.getComponentNames().en()),
				IUiComponentInterfaceRtMetadata.class);

		MdMap<Term, IG5Type> components = componentDescriptor.components();
		List<ITypeCtMetaProperty> properties = new ArrayList<>(components.size());

		for (Pair<Term, IG5Type> ownComponent : components)
		{
			properties.add(buildCtUIComponentOwnComponentProperty(type, ownComponent.getFirst(),
					ownComponent.getSecond()));
		}
		
		return new UiComponentComponentsCtMetaObject(type, properties);
	}
	
	/**
	 * Creates a procedure named after the event, with one Event parameter of the event's type.
	 */
	private static BslCtMetaProcedure buildCtUIComponentEventMethod(InterfaceComponentG5ProjectType type,
			IComponentEventRtMetadata event)
	{
		return new BslCtMetaProcedure(type, event.name(), 
				ImmutableList.of(BslMetaParameter.param(eventParamName, event.eventType())));
	}

	private ITypeCtMetaProperty buildCtUIComponentOwnComponentProperty(InterfaceComponentComponentsG5ProjectType owner,
			Term name, IG5Type type)
	{
		return new BslCtMetaProperty(owner, name, Collections.singleton(type), true);
	}
	
	/**
	 * Combines the component's own properties that are marked contextual with the base contextual
	 * properties, which keep their read-only flag. The result has no methods, static methods or
	 * constructors.
	 */
	private ICompileTimeMetaObject buildCtUIComponentContextMetaObject(InterfaceComponentContextG5ProjectType contextType)
	{
		QName componentName = contextType.getComponentNames().inDefault();
		IUiComponentInterfaceRtMetadata componentInterface = services.mdProvider().getRtMetadata(
			IUiComponentInterfaceRtMetadata.pathForComponent(componentName),
			IUiComponentInterfaceRtMetadata.class);
		
		List<IUiComponentPropertyInterfaceRtMetadata> ownContextProperties = componentInterface.properties().stream8()
				.filter(IUiComponentPropertyInterfaceRtMetadata::isContextual)
				.collect(Collectors.toList());

		List<ITypeCtMetaProperty> properties =  new ArrayList<>(ownContextProperties.size());
		for (IUiComponentPropertyInterfaceRtMetadata prop : ownContextProperties)
		{
			properties.add(buildCtUIComponentProperty(contextType, prop));
		}

		for (IUiComponentContextualPropertyInterfaceRtMetadata prop : componentInterface.baseContextualProps())
		{
			properties.add(new BslCtMetaProperty(contextType, prop.name(), prop.types(), VisibilityScope.GLOBAL,
					prop.isReadOnly()));
		}
		
		return new ComponentCtMetaObject(contextType, properties, Collections.emptyList(), Collections.emptyList(),
				Collections.emptyList());
	}
}
