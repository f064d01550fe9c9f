/*
 * Runtime counterpart of DeliveredIntegrationMessagesCtMetaObject. It takes its method list from
 * that object's INSTANCE and routes each call, by the index fixed there, to the implementation
 * given to the constructor. callMethodN turns the raw argument array into typed Java arguments
 * before delegating.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt.asLong;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt.undefToNull;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.enums.SortingDirectionG5Enum;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

import org.threeten.bp.Instant;

public final class DeliveredIntegrationMessagesRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final IDeliveredIntegrationMessagesBslInterface impl;

	private final List<ITypeRtMetaMethod> methods;

	public DeliveredIntegrationMessagesRtMetaObject(final IDeliveredIntegrationMessagesBslInterface impl) {
		// Evaluated only when the JVM runs with assertions enabled; otherwise the implementation
		// is stored without this check.
		assert MetaUtilsRt.checkBslImplName(IDeliveredIntegrationMessagesBslInterface.class, impl);
		this.impl = impl;
		// Derived from the compile-time descriptors, so the runtime methods keep the same order
		// and indices.
		this.methods = createMethodsList(DeliveredIntegrationMessagesCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	/**
	 * Возвращает тип-владелец данного метаобъекта.
	 *
	 * @return Тип-владелец данного метаобъекта.
	 */
	@Override
	public G5TypeSpec owner() {
		return DeliveredIntegrationMessagesCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	@Override
	public Object callMethodN(final int number, final Object receiver, final Object[] params,
			final IBslProcess bslProcess) {
		final IDeliveredIntegrationMessagesBslInterface impl = this.impl;
		final Object thisRef = receiver;
		// номер — индекс метода в списке DeliveredIntegrationMessagesCtMetaObject
		switch (number) {
			// Parameters that default to UNDEF pass through undefToNull, so absent filters reach
			// find as null. SortByDate is cast directly because its default is an enum value.
			// Limit goes through asLong, which is also given its position, 7.
			case 0:
				return impl.find(thisRef
						, undefToNull(params[0])
						, (String) undefToNull(params[1])
						, (Instant) undefToNull(params[2])
						, (Instant) undefToNull(params[3])
						, (String) undefToNull(params[4])
						, undefToNull(params[5])
						, (SortingDirectionG5Enum) params[6]
						, asLong(params[7], 7)
				);
			case 1:
				impl.unload(thisRef
						, params[0]
						, undefToNull(params[1])
						, (String) undefToNull(params[2])
						, (Instant) undefToNull(params[3])
						, (Instant) undefToNull(params[4])
						, (String) undefToNull(params[5])
						, bslProcess
				);
				// The Unload descriptors declare no return type, so the call returns null.
				return null;
			// The anchor-based overloads (2, 4, 5, 6) and SetupStorage pass their arguments
			// unconverted; none of their parameters defaults to UNDEF.
			case 2:
				impl.unload(thisRef
						, params[0]
						, params[1]
						, params[2]
						, bslProcess
				);
				return null;
			case 3:
				return impl.countSize(thisRef
						, undefToNull(params[0])
						, (String) undefToNull(params[1])
						, (Instant) undefToNull(params[2])
						, (Instant) undefToNull(params[3])
						, (String) undefToNull(params[4])
				);
			case 4:
				return impl.countSize(thisRef
						, params[0]
						, params[1]
				);
			case 5:
				impl.resend(thisRef
						, params[0]
						, params[1]
						, bslProcess
				);
				return null;
			case 6:
				impl.delete(thisRef
						, params[0]
						, params[1]
				);
				return null;
			case 7:
				impl.setupStorage(thisRef
						, params[0]
						, params[1]
				);
				return null;
			case 8:
				return impl.getStorageSettings(thisRef
				);
			// Reached only for an index with no matching case; the exception message is the index
			// itself.
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

}
