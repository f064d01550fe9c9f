/*
 * Declares, for the script compiler, the five instance methods of the top-level geolocation type.
 * Each method is built once with a fixed number, and the list is exposed through
 * getPermanentMetaMethods. Methods that return a provider use GeolocationProviderG5Type, either as
 * an array element type or together with Undefined.
 */
package com.e1c.g5rt.appengine.location.xbsl.compiletime;

import com.e1c.g5rt.appengine.location.common.GeolocationG5Type;
import com.e1c.g5rt.appengine.location.common.GeolocationProviderG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time descriptor with methods only; it overrides nothing for properties or constructors.
 */
public final class GeolocationCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Владелец компиляционной обратной связи.
	 */
	public static final G5TypeSpec OWNER = GeolocationG5Type.INSTANCE;

	/**
	 * Экземпляр компиляционной обратной связи.
	 */
	public static final GeolocationCtMetaObject INSTANCE = new GeolocationCtMetaObject();

	/**
	 * Постоянные методы .
	 */
	private final List<ITypeCtMetaMethod> methods;
	
	/**
	 * Закрытый единичный конструктор.
	 */
	private GeolocationCtMetaObject() {
		// The builder reads OWNER, which is assigned before INSTANCE, so the owner is set when
		// this runs.
		methods = createMethodsList();
	}

	/**
	 * Создание списка методов.
	 * @return Созданный неизменяемый список.
	 */
	private static List<ITypeCtMetaMethod> createMethodsList() {
		// The expected size of 5 matches the five methods added below, and the numbers 0 to 4 are
		// the indexes a runtime dispatcher would switch on.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(5);
		//VПоддерживаетсяГеопозиционирование
		{
			// Number 0 takes no parameters and returns a Boolean.
			ITypeCtMetaMethod meth_IsGeolocationSupported = CtMetaMethodBuilder
				.meth(OWNER, "IsGeolocationSupported", "ПоддерживаетсяГеопозиционирование", 0) //$NON-NLS-1$ //$NON-NLS-2$
				.returns(BooleanG5Type.typeSet())
				.build();
			nonStaticMethods.add(meth_IsGeolocationSupported);
		}
		//VПолучитьПоставщиков
		{
			// Number 1 returns a readable array whose elements are provider values, and takes no
			// parameters.
			ITypeCtMetaMethod meth_GetProviders = CtMetaMethodBuilder
				.meth(OWNER, "GetProviders", "ПолучитьПоставщиков", 1) //$NON-NLS-1$
				.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(GeolocationProviderG5Type.INSTANCE))))
				.build();
			nonStaticMethods.add(meth_GetProviders);
		}		
		//VПолучитьПоставщика
		{
			// Number 2 takes one string parameter, the provider name, and may return Undefined
			// instead of a provider.
			ITypeCtMetaMethod meth_GetProvider = CtMetaMethodBuilder
				.meth(OWNER, "GetProvider", "ПолучитьПоставщика", 2) //$NON-NLS-1$ //$NON-NLS-2$
				.returns(G5TypeSet.typeSetUndef(GeolocationProviderG5Type.INSTANCE))
				.params(1)
					.p("ProviderName", "ИмяПоставщика", StringG5Type.typeSet()) //$NON-NLS-1$ //$NON-NLS-2$
				.build();
			nonStaticMethods.add(meth_GetProvider);
		}
		//VПолучитьСамогоТочногоПоставщика
		{
			// Number 3 also may return Undefined when no provider is available.
			ITypeCtMetaMethod meth_GetMostAccurateProvider = CtMetaMethodBuilder
				.meth(OWNER, "GetMostAccurateProvider", "ПолучитьСамогоТочногоПоставщика", 3) //$NON-NLS-1$
				.returns(G5TypeSet.typeSetUndef(GeolocationProviderG5Type.INSTANCE))
				.build();
			nonStaticMethods.add(meth_GetMostAccurateProvider);
		}
		//VПолучитьСамогоЭнергосберегающегоПоставщика
		{
			// Number 4 has the same shape as number 3, with no parameters and a return of provider
			// or Undefined.
			ITypeCtMetaMethod meth_GetMostPowerSavingProvider = CtMetaMethodBuilder
				.meth(OWNER, "GetMostPowerSavingProvider", "ПолучитьСамогоЭнергосберегающегоПоставщика", 4) //$NON-NLS-1$
				.returns(G5TypeSet.typeSetUndef(GeolocationProviderG5Type.INSTANCE))
				.build();
			nonStaticMethods.add(meth_GetMostPowerSavingProvider);
		}
		// Returns an immutable list in the order of the method numbers, from 0 to 4.
		return nonStaticMethods.build();
	}

	/**
	 * Returns the same list on every call.
	 */
	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	/**
	 * Ties these methods to the GeolocationG5Type singleton.
	 */
	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
}
