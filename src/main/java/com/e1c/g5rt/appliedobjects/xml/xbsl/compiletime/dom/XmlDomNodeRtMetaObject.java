/*
 * Runtime counterpart of XmlDomNodeCtMetaObject. It takes its member lists from the compile-time
 * singleton and forwards each numbered method call or property read to the IXmlDomNodeBslInterface
 * implementation given at construction. Nullable results are turned into undefined on the way out,
 * and undefined optional namespace arguments are turned into null on the way in.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.dom;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class XmlDomNodeRtMetaObject
		extends MetaObjectBase
		implements IMetaMethodInvocationDemux
				 , IMetaPropertyInvocationDemux
				 , IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;

	private final IXmlDomNodeBslInterface impl;

	public XmlDomNodeRtMetaObject(IXmlDomNodeBslInterface impl) {
		// Runs only when Java assertions are enabled; the naming rule it checks lives in
		// MetaUtilsRt.
		assert MetaUtilsRt.checkBslImplName(IXmlDomNodeBslInterface.class, impl);

		this.impl = impl;

		// Built from the compile-time lists, so names, numbers and signatures come from one place
		// and only the switch cases below must match them.
		this.methods = createMethodsList(XmlDomNodeCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(XmlDomNodeCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return XmlDomNodeCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object _this, Object[] pp, IBslProcess bslProcess) {
		final var receiver = _this;
		switch (number) {
		case 0: return MetaUtilsRt.nullToUndef(impl.getParentNode(receiver));
		case 1: return impl.getChildNodes(receiver);
		// pp[0] is cast to String directly, while pp[1] first goes through undefToNull. An omitted
		// namespace, filled with the UNDEF default, therefore reaches the implementation as null.
		// Method 4 below follows the same rule.
		case 2: return impl.getChildNodes(receiver, (String) pp[0], (String) MetaUtilsRt.undefToNull(pp[1]));
		case 3: return impl.getAttributes(receiver);
		case 4: return MetaUtilsRt.nullToUndef(impl.getAttribute(receiver, (String) pp[0], (String) MetaUtilsRt.undefToNull(pp[1])));
		case 5: return MetaUtilsRt.nullToUndef(impl.valueAsString(receiver));
		case 6: return impl.valueAsNumber(receiver);
		case 7: return impl.valueAsBoolean(receiver);
		case 8: return impl.valueAsDuration(receiver);
		case 9: return impl.valueAsDateTime(receiver);
		case 10: return impl.valueAsDate(receiver);
		case 11: return impl.valueAsTime(receiver);
		// pp[0] goes to the implementation unconverted, whether it is an explicit argument or
		// whatever the SKIP default left in the slot.
		case 12: return impl.valueAsInstant(receiver, pp[0], bslProcess);
		case 13: return impl.valueAsUuid(receiver);
		case 14: return impl.valueFromBase64(receiver);
		case 15: return impl.toString(receiver);
		default:
			break;
		}
		// Reached for any number outside 0 to 15; the exception message is just the number, for
		// example "16".
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object _this, IBslProcess bslProcess) {
		final var receiver = _this;
		switch (number) {
		case 0: return impl.getKind(receiver);
		case 1: return MetaUtilsRt.nullToUndef(impl.getName(receiver));
		case 2: return MetaUtilsRt.nullToUndef(impl.getPrefix(receiver));
		case 3: return MetaUtilsRt.nullToUndef(impl.getNamespace(receiver));
		default:
			break;
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public void setPropertyN(int number, Object _this, Object value, IBslProcess bslProcess) {
		throw new IllegalStateException(Integer.toString(number));
	}
}
