package com.e1c.g5rt.appengine.biometrics.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Runtime counterpart of SecureStorageCtMetaObject. It routes calls by method number to impl.
 */
public final class SecureStorageRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;
	private final ISecureStorageBslInterface impl;
	private final SecureStorageCtMetaObject ctMOInstance;

	public SecureStorageRtMetaObject(ISecureStorageBslInterface impl, G5CompatibilityMode cmptMode) {
		// Runs only with assertions enabled; with them off, any impl is accepted unchecked.
		assert MetaUtilsRt.checkBslImplName(ISecureStorageBslInterface.class, impl);
		this.impl = impl;
		this.ctMOInstance = SecureStorageCtMetaObject.get(cmptMode);
		// Built from the compile-time list for the same compatibility mode, so method numbers line
		// up with callMethodN.
		this.methods = createMethodsList(ctMOInstance.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner() {
		return SecureStorageCtMetaObject.OWNER;
	}

	@Override
	public Object getInstance(IBslProcess bslProcess) {
		return impl.getInstance();
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	// Реализация диспетчера методов
	@Override
	public Object callMethodN(int number, Object mdThis, Object[] params, IBslProcess bslProcess) {
		// params indices follow the declared parameter order of each method.
		Object thisObj = mdThis;
		// The String casts throw ClassCastException if a value of another type arrives. Only the
		// compile-time type sets keep that from happening.
		switch (number) {
			case 0: { // IsProtectionKindSupported
				// Определить, поддерживается ли вид защиты
				// (Функция) С возвратом
				return impl
						.isProtectionKindSupported(
								thisObj,
								params[0]);
				// Вид защиты. Тип: ВидЗащитыБезопасногоХранилища. Обязательный.
			}
			case 1: { // ContainsKey
				// Содержит ключ
				// (Функция) С возвратом
				return impl
						.containsKey(
								thisObj,
								(java.lang.String) params[0]);
				// Ключ проверяемый. Тип: Строка. Обязательный.
			}
			// Procedures return null because they have no result.
			case 2: { // PutData
				// Поместить данные
				// (Процедура)
				impl
						.putData(
								thisObj,
								(java.lang.String) params[0],
								params[1],
								params[2]);
				// Ключ помещаемых данных. Тип: Строка. Обязательный.
				// Данные ключа. Тип: Строка, ДвоичныеДанные. Обязательный.
				// Вид защиты. Тип: ВидЗащитыБезопасногоХранилища. Обязательный.
				return null;
			}
			case 3: { // GetData
				// Получить данные
				// (Функция) С возвратом
				return impl
						.getData(
								thisObj,
								(java.lang.String) params[0],
								(java.lang.String) params[1]);
				// Ключ получаемых данных. Тип: Строка. Обязательный.
				// Сообщение пользователю. Тип: Строка. Обязательный.
			}
			case 4: { // DeleteData
				// Удалить данные
				// (Процедура)
				impl
						.deleteData(
								thisObj,
								(java.lang.String) params[0]);
				// Ключ удаляемых данных. Тип: Строка. Обязательный.
				return null;
			}
			// The message is the number that fell outside 0..4.
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

}
