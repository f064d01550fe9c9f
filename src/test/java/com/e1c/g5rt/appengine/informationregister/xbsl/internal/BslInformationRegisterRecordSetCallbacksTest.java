/*
 * Builds a non-periodic Prices record set from types made by the type factory, then drives
 * BslInformationRegisterRecordSetCallbacks with proxy module and subscription providers. Every
 * handler that gets invoked appends its name and arguments to calls. The test then checks the
 * order and arguments of the beforeWrite calls, and that afterWrite invokes nothing when no
 * handler is registered for it.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstance;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstanceProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleMethod;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.ISubscriptionHandlersProvider;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonEntityNames;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.ITypeGenInfoForInformationRegister;
import com.e1c.g5rt.appengine.informationregister.common.types.IInformationRegisterTypePack;
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterTypeFactory;
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordSet;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

/**
 * A register record set's write handlers as the record set manager calls them around a write: the
 * set's module handler gets (Replace, WriteParameters), a subscription gets the set first.
 */
class BslInformationRegisterRecordSetCallbacksTest
{
	/**
	 * A structural type used only to build the main filter layout the record set requires.
	 */
	private static final class LayoutType extends G5SimpleType implements IG5StructuralType
	{
		private static final long serialVersionUID = 1L;

		@Override
		public QNames getQNames()
		{
			return QNames.inStd("MainFilter");
		}

		@Override
		public String getUniqueId()
		{
			return "Test::MainFilter";
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Function<Object[], Object> answer)
	{
		return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
			(p, method, args) -> answer.apply(args == null ? new Object[0] : args));
	}

	/** The record set of a register Shop::Prices. */
	private static InformationRegisterRecordSet recordSet()
	{
		// isPeriodic false makes the factory produce non-periodic register types.
		Map<String, Object> answers = Map.of("cfgObjectType", "InformationRegister", "namespace", NamespaceTerm.create("Shop"),
			"scope", VisibilityScope.GLOBAL, "uuid", "4d0f2a8e-6c3b-4e55-9b1a-2f7d8c9e0a11", "cfgObjName", Term.term("Prices"),
			"isPeriodic", false, "isRlsEnabled", false);
		// Default methods run their own bodies; any other unnamed method returns an empty MdList.
		ITypeGenInfoForInformationRegister info = (ITypeGenInfoForInformationRegister)Proxy.newProxyInstance(
			ITypeGenInfoForInformationRegister.class.getClassLoader(), new Class<?>[] {ITypeGenInfoForInformationRegister.class},
			(p, method, args) -> method.isDefault() ? InvocationHandler.invokeDefault(p, method, args)
				: answers.containsKey(method.getName()) ? answers.get(method.getName()) : MdList.empty());
		IInformationRegisterTypePack types = (IInformationRegisterTypePack)((IEntityType)new InformationRegisterTypeFactory()
			.createTypes(info, id -> null, name -> null, G5CompatibilityMode.CMODE_7_0).stream()
			.filter(IEntityType.class::isInstance).findFirst().orElseThrow()).getTypePack();
		// The key layout has no fields, since only the identity and string form of the set reach
		// the handlers.
		return new InformationRegisterRecordSet(types.getRecordSetType(),
			StructureLayoutEx.builder(types.getReferenceType()).build(), StructureLayoutEx.builder(new LayoutType()).build());
	}

	/**
	 * Records each handler invocation in call order, which is what the assertion compares.
	 */
	private final List<String> calls = new ArrayList<>();

	private IBslModuleMethod method(String name)
	{
		return proxy(IBslModuleMethod.class, args -> {
			// args[0] of the invoked method is the argument array passed to the handler, logged as
			// in "module[true, null]".
			calls.add(name + Arrays.toString((Object[])args[0]));
			return null;
		});
	}

	@Test
	void theSetsModuleHandlerRunsBeforeItsSubscriptionsWhichGetTheSetFirst()
	{
		InformationRegisterRecordSet set = recordSet();
		// The module returns a handler only when asked for the BeforeWrite name, and null for any
		// other, such as AfterWrite.
		IBslModuleInstance module = proxy(IBslModuleInstance.class,
			args -> CommonEntityNames.EventHandlers.BEFORE_WRITE.equals(args[0]) ? method("module") : null);
		// Every lookup returns the same single module.
		IBslModuleInstanceProvider modules = proxy(IBslModuleInstanceProvider.class, args -> List.of(module));
		// A two-argument call answers whether args[1] is the BeforeWrite name, so subscriptions
		// exist only for that event; every other call returns the one subscription handler.
		ISubscriptionHandlersProvider subscriptions = proxy(ISubscriptionHandlersProvider.class,
			args -> args.length == 2 ? (Object)CommonEntityNames.EventHandlers.BEFORE_WRITE.equals(args[1])
				: List.of(method("subscription")));

		BslInformationRegisterRecordSetCallbacks callbacks =
			new BslInformationRegisterRecordSetCallbacks(() -> modules, () -> subscriptions);
		// Replace is true and the write parameters supplier yields null; these are the values
		// expected in the log.
		callbacks.beforeWrite(set, () -> null, true, null);
		// No module handler and no subscription for AfterWrite.
		callbacks.afterWrite(set, () -> null, false, null);

		// The module handler gets only Replace and the parameters, while the subscription gets the
		// set first, shown by its string form.
		assertEquals(List.of("module[true, null]", "subscription[" + set + ", true, null]"), calls);
	}
}
