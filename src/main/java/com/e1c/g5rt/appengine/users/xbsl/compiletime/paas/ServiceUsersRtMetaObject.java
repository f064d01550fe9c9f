/*
 * Runtime half of the ServiceUsers type: it forwards each numbered method call and property read
 * to an IServiceUsersBslInterface implementation supplied at construction. The constructor derives
 * its runtime method and property lists from ServiceUsersCtMetaObject.INSTANCE, so the case
 * numbers in callMethodN and getPropertyN must match the numbers assigned there. Parameters arrive
 * as an Object array and are cast to the declared Java type before forwarding. Unknown numbers and
 * every property set end in IllegalStateException.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;
import java.util.UUID;

public final class ServiceUsersRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	private final IServiceUsersBslInterface impl;

	public ServiceUsersRtMetaObject(IServiceUsersBslInterface impl) {
		// The name check runs only when JVM assertions are enabled; without them any
		// implementation is accepted.
		assert MetaUtilsRt.checkBslImplName(IServiceUsersBslInterface.class, impl);
		this.impl = impl;
		// Built from the compile-time lists rather than declared again, which keeps names and
		// numbering in one place.
		methods = createMethodsList(ServiceUsersCtMetaObject.INSTANCE.getPermanentMetaMethods());
		properties = createPropertiesList(ServiceUsersCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return ServiceUsersCtMetaObject.OWNER;
	}

	@Override
	public Object getInstance(IBslProcess bslProcess) {
		return impl.getInstance(bslProcess);
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@SuppressWarnings({"nls", "boxing"})
	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		Object thisRef = receiver;
		// Example: the array form of Create is number 5, so params[0] is cast to IG5ReadableArray
		// and bslProcess is passed on. The single form is number 6 and passes params[0] as a plain
		// Object without the process; Update and Delete split the same way. Only String, UUID and
		// array arguments are cast, so a value of another type fails here with ClassCastException.
		switch (number) {
			// Найти(Id)
			case 0:
				return impl.find(thisRef, params[0]);
			// НайтиПоПредставлению(Представление, ИдСпискаПользователей)
			case 1:
				return impl.findByPresentation(thisRef, (String) params[0], (UUID) params[1]);
			// НайтиПоЛогину(Логин, ИдСпискаПользователей)
			case 2:
				return impl.findByLogin(thisRef, (String) params[0], (UUID) params[1]);
			// НайтиПоТелефону(Телефон, ИдСпискаПользователей)
			case 3:
				return impl.findByPhone(thisRef, (String) params[0], (UUID) params[1]);
			// НайтиПоЭлектроннойПочте(ЭлектроннаяПочта, ИдСпискаПользователей)
			case 4:
				return impl.findByEmail(thisRef, (String) params[0], (UUID) params[1]);
			// Создать(Описания)
			case 5:
				impl.create(thisRef, (IG5ReadableArray) params[0], bslProcess);
				// Methods declared without a result return null to the caller.
				return null;
			// Создать(Описание)
			case 6:
				impl.create(thisRef, params[0]);
				return null;
			// Изменить(Описания)
			case 7:
				impl.update(thisRef, (IG5ReadableArray) params[0], bslProcess);
				return null;
			// Изменить(Описание)
			case 8:
				impl.update(thisRef, params[0]);
				return null;
			// Удалить(Id)
			case 9:
				impl.delete(thisRef, params[0]);
				return null;
			// Удалить(Ids)
			case 10:
				impl.delete(thisRef, (IG5ReadableArray) params[0], bslProcess);
				return null;
			// СброситьПароль(Пользователь, ВременныйПароль)
			case 11:
				impl.resetPassword(thisRef, params[0], (String) params[1]);
				return null;
			// СгенерироватьДанныеЗапросаТокенаДоступа(Пользователь, Описание = "")
			case 12:
				return impl.generateAccessTokenRequestData(thisRef, params[0], (String) params[1]);
			// УдалитьДанныеЗапросаТокенаДоступа(Пользователь, ИдТокена)
			case 13:
				impl.deleteAccessTokenRequestData(thisRef, params[0], (String) params[1]);
				return null;
			// ПолучитьОписанияЗапросовТокеновДоступа(Пользователь)
			case 14:
				return impl.getAccessTokensRequestDescriptions(thisRef, params[0]);
		}
		// Reached for any number outside 0 to 14; the message holds only the number.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@SuppressWarnings({"nls", "boxing"})
	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		Object thisRef = receiver;
		switch (number) {
			// ТекущийПользователь (только чтение)
			case 0:
				// The only property; any other number falls through to the exception.
				return impl.getCurrentUser(thisRef);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@SuppressWarnings({"static-method", "nls", "unused", "boxing"})
	@Override
	public void setPropertyN(
			int number,
			Object receiver,
			Object value,
			IBslProcess bslProcess
	) {
		// Throws for every number, since the one property is declared read-only and there is no
		// setter to route to.
		throw new IllegalStateException(Integer.toString(number));
	}

}
