/*
 * Describes the secure storage type's instance methods to the compiler: five keyed operations
 * covering protection-kind support, key lookup, and storing, reading and deleting data, each with
 * parameter names and accepted types. The constructor builds the descriptor list once for a
 * compatibility mode, and getPermanentMetaMethods returns it. Each method's number, 0 to 4, is the
 * case SecureStorageRtMetaObject.callMethodN switches on to reach the matching
 * ISecureStorageBslInterface call, so numbers and parameter order here must stay in step with that
 * switch.
 */
package com.e1c.g5rt.appengine.biometrics.xbsl.compiletime;

import com.e1c.g5rt.appengine.biometrics.common.SecureStorageG5Type;
import com.e1c.g5rt.appengine.biometrics.common.SecureStorageProtectionKindG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Метаданные сервиса безопасного хранилища в процессе компиляции
 */
public final class SecureStorageCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Type spec these methods belong to; the runtime meta object reports the same value as its
	 * owner.
	 */
	public static final G5TypeSpec OWNER = SecureStorageG5Type.INSTANCE;

	/**
	 * Immutable and built once in the constructor; each method's list position equals its method
	 * number.
	 */
	private final List<ITypeCtMetaMethod> methods;

	private SecureStorageCtMetaObject(G5CompatibilityMode cmptMode) {
		this.methods = createMethodsList(cmptMode);
	}

	/**
	 * Builds a new instance on every call, rebuilding the method list for the given mode; nothing
	 * is cached.
	 */
	public static final SecureStorageCtMetaObject get(G5CompatibilityMode cmptMode) {
		return new SecureStorageCtMetaObject(cmptMode);
	}

	/**
	 * Adds the descriptors in the order of their numbers 0 to 4. For each one, params(n) gives the
	 * argument count that the following p calls fill, so PutData's count of 3 matches its three p
	 * entries. Descriptors without returns, PutData and DeleteData, are procedures, while GetData
	 * may return String, Bytes or undefined.
	 */
	private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmptMode) {
		// Expected size 5 matches the five add calls below.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(5);

		// Parameter name for the protection kind, with a different alternate name recorded for
		// CMODE_6_0 and for CMODE_7_0, resolved against cmptMode.
		var param0TermHistory = Term.TermWithHistory.builder()
				.add(
						"ProtectionKind",
						"\u0412\u0438\u0434\u0417\u0430\u0449\u0438\u0442\u044b\u0411\u0435\u0437\u043e\u043f\u0430\u0441\u043d\u043e\u0433\u043e\u0425\u0440\u0430\u043d\u0438\u043b\u0438\u0449\u0430",
						G5CompatibilityMode.CMODE_6_0)
				.add(
						"ProtectionKind",
						"\u0412\u0438\u0434\u0417\u0430\u0449\u0438\u0442\u044b",
						G5CompatibilityMode.CMODE_7_0)
				.build(cmptMode);

		// IsProtectionKindSupported
		// Определить, поддерживается ли вид защиты
		// (Функция) С возвратом
		nonStaticMethods.add(
				CtMetaMethodBuilder
						.meth(
								OWNER,
								"IsProtectionKindSupported", // Имя метода.
								"\u041f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442\u0441\u044f\u0412\u0438\u0434\u0417\u0430\u0449\u0438\u0442\u044b",
								0)
						.returns(
								BooleanG5Type.typeSet())
						.params(
								1)
						.p(
								param0TermHistory,
								G5TypeSet.typeSet(SecureStorageProtectionKindG5Type.INSTANCE))
						.build());

		// ContainsKey
		// Содержит ключ
		// (Функция) С возвратом
		nonStaticMethods.add(
				CtMetaMethodBuilder
						.meth(
								OWNER,
								"ContainsKey", // Имя метода.
								"\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u0442\u041a\u043b\u044e\u0447",
								1)
						.returns(
								BooleanG5Type.typeSet())
						.params(
								1)
						.p(
								"Key",
								"\u041a\u043b\u044e\u0447",
								StringG5Type.typeSet())
						.build());

		// Same name history as param0TermHistory, built separately for PutData's third parameter.
		var param2TermHistory = Term.TermWithHistory.builder()
				.add(
						"ProtectionKind",
						"\u0412\u0438\u0434\u0417\u0430\u0449\u0438\u0442\u044b\u0411\u0435\u0437\u043e\u043f\u0430\u0441\u043d\u043e\u0433\u043e\u0425\u0440\u0430\u043d\u0438\u043b\u0438\u0449\u0430",
						G5CompatibilityMode.CMODE_6_0)
				.add(
						"ProtectionKind",
						"\u0412\u0438\u0434\u0417\u0430\u0449\u0438\u0442\u044b",
						G5CompatibilityMode.CMODE_7_0)
				.build(cmptMode);

		// PutData
		// Поместить данные
		// (Процедура)
		nonStaticMethods.add(
				CtMetaMethodBuilder
						.meth(
								OWNER,
								"PutData", // Имя метода.
								"\u041f\u043e\u043c\u0435\u0441\u0442\u0438\u0442\u044c\u0414\u0430\u043d\u043d\u044b\u0435",
								2)
						.params(
								3)
						.p(
								"Key",
								"\u041a\u043b\u044e\u0447",
								StringG5Type.typeSet())
						.p(
								"Data",
								"\u0414\u0430\u043d\u043d\u044b\u0435",
								G5TypeSet.typeSet(StringG5Type.INSTANCE, BytesG5Type.INSTANCE))
						.p(
								param2TermHistory,
								G5TypeSet.typeSet(SecureStorageProtectionKindG5Type.INSTANCE))
						.build());

		// GetData
		// Получить данные
		// (Функция) С возвратом
		nonStaticMethods.add(
				CtMetaMethodBuilder
						.meth(
								OWNER,
								"GetData", // Имя метода.
								"\u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c\u0414\u0430\u043d\u043d\u044b\u0435",
								3)
						.returns(
								G5TypeSet.typeSetUndef(StringG5Type.INSTANCE, BytesG5Type.INSTANCE))
						.params(
								2)
						.p(
								"Key",
								"\u041a\u043b\u044e\u0447",
								StringG5Type.typeSet())
						.p(
								"Message",
								"\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435",
								StringG5Type.typeSet())
						.build());

		// DeleteData
		// Удалить данные
		// (Процедура)
		nonStaticMethods.add(
				CtMetaMethodBuilder
						.meth(
								OWNER,
								"DeleteData", // Имя метода.
								"\u0423\u0434\u0430\u043b\u0438\u0442\u044c\u0414\u0430\u043d\u043d\u044b\u0435",
								4)
						.params(
								1)
						.p(
								"Key",
								"\u041a\u043b\u044e\u0447",
								StringG5Type.typeSet())
						.build());

		// Builder order fixes list order, which keeps each index aligned with its method number.
		return nonStaticMethods.build();
	}

	/**
	 * Returns the same list on every call.
	 */
	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
}
