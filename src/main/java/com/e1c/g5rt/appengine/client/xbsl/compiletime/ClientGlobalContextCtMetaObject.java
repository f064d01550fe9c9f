/*
 * Declares, for compilation, the client global context: three methods and two read-only properties
 * that scripts use without a receiver. All of them sit in the namespace of the UI component type.
 * Each entry has English and Russian names and a number. The runtime global context dispatches by
 * these numbers, so they must stay aligned with its switches. NS must be initialized before
 * INSTANCE, because the instance fields call the builders with it.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.FilesUploadG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ClientApplicationG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.xbsl.api.GcCtMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IGcCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.GcCtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.GcCtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Метаданные глобального контекста клиента времени компиляции.
 */
public final class ClientGlobalContextCtMetaObject extends GcCtMetaObjectBase {
	private ClientGlobalContextCtMetaObject() {}

	private static List<IGcCtMetaMethod> createMethodsList() {
		ImmutableList.Builder<IGcCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(3);
		// Номера не менять! Они используются в имплементации.
		nonStaticMethods.add(GcCtMetaMethodBuilder.meth(NS, "Message", "Сообщить", /* #0 */0).params(1)
			.p("Message", "Сообщение", StringG5Type.typeSet())
			.build());
		// OpenInNewWindow is the only parameter that gets an extra Boolean.TRUE argument in its
		// builder call.
		nonStaticMethods.add(GcCtMetaMethodBuilder.meth(NS, "GoToLink", "ПерейтиПоСсылке", /* #1 */1).params(2)
			.p("Link", "Ссылка", StringG5Type.typeSet())
			.p("OpenInNewWindow", "ОткрыватьВНовомОкне", BooleanG5Type.typeSet(), Boolean.TRUE)
			.build());
		// This method declares no parameters, so there is no params call. At runtime only the
		// receiver is passed.
		nonStaticMethods.add(GcCtMetaMethodBuilder.meth(NS, "ShowRateApplicationInterface", "ПоказатьИнтерфейсОценкиПриложения", /* #2 */2)
			.build());
		return nonStaticMethods.build();
	}

	/**
	 * Taken from the component type's qualified name, so every global here shares that namespace.
	 */
	public static final NamespaceTerm NS = ComponentG5Type.INSTANCE.getQNames().getNamespace();

	@Override
	public List<? extends IGcCtMetaMethod> getGlobalMetaMethods() {
		return methods;
	}

	private static List<IGcCtMetaProperty> createPropertiesList() {
		// The expected size of two matches the two properties added below.
		ImmutableList.Builder<IGcCtMetaProperty> props = ImmutableList.builderWithExpectedSize(2);
		// Номера не менять! Они используются в имплементации.
		props.add(GcCtMetaPropBuilder.prop(NS, "FilesUpload", "ЗагрузкаФайлов", /* #0 */0)
			.types(G5TypeSet.typeSet(FilesUploadG5Type.INSTANCE))
			.readonly()
			.build());
		props.add(GcCtMetaPropBuilder.prop(NS, "ClientApplication", "КлиентскоеПриложение", /* #1 */1)
			.types(G5TypeSet.typeSet(ClientApplicationG5Type.INSTANCE))
			.readonly()
			.build());
		return props.build();
	}

	/**
	 * Declared after NS and before the instance fields. Those fields are initialized during this
	 * constructor call, and NS is already set by then.
	 */
	public static final ClientGlobalContextCtMetaObject INSTANCE = new ClientGlobalContextCtMetaObject();

	private final List<IGcCtMetaMethod> methods = createMethodsList();

	@Override
	public List<? extends IGcCtMetaProperty> getGlobalMetaProperties() {
		return properties;
	}

	/**
	 * Built during the construction of INSTANCE, in the same way as the methods list.
	 */
	private final List<IGcCtMetaProperty> properties = createPropertiesList();
}
