/*
 * Carries out project element reflection at runtime by routing numbered static calls and property
 * reads to the supplied implementation. Its method and property lists come from the compile-time
 * meta object built for the same compatibility mode, so each case number here must equal the
 * number assigned there. thisRef, the element being reflected on, is passed straight through to
 * the implementation. Every property is read-only, so any set request throws.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class ProjectElementReflectionRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> staticMethods;
	private final List<ITypeRtMetaProperty> properties;
	private final IProjectElementReflectionBslInterface impl;

	private final ProjectElementReflectionCtMetaObject ctMOInstance;

	public ProjectElementReflectionRtMetaObject(IProjectElementReflectionBslInterface impl, G5CompatibilityMode cmptMode) {
		// Runs only when assertions are enabled; it checks the implementation against the
		// interface through MetaUtilsRt before it is stored.
		assert MetaUtilsRt.checkBslImplName(IProjectElementReflectionBslInterface.class, impl);

		this.impl = impl;
		// Must precede the two list builds, which both read from ctMOInstance.
		ctMOInstance = ProjectElementReflectionCtMetaObject.get(cmptMode);
		staticMethods = createMethodsList(ctMOInstance.getStaticMetaMethods());
		properties = createPropertiesList(ctMOInstance);
	}

	@Override
	public G5TypeSpec owner() {
		return ProjectElementReflectionCtMetaObject.OWNER;
	}

	// Методы

	@Override
	public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
		return staticMethods;
	}

	@Override
	public Object callMethodN(int number, Object thisRef, Object[] args, IBslProcess ep) {
		// The number is the one given in the compile-time builder; cases 1 to 3 share the name
		// FindAll and differ only in what args[0] holds: an element kind, a filter function or the
		// generic type set.
		switch (number) {
			case 0: // ByType
				return impl.byType(args[0], ep);
			case 1: // FindAll
				return impl.findAll(((ProjectElementKindG5Enum) args[0]), ep);
			case 2: // FindAll
				return impl.findAll(((IG5FuncVal) args[0]), ep);
			case 3: // FindAll
				return impl.findAll((G5TypeSet) args[0], ep);
			default:
				// A number with no case means the lists and this switch are out of step; the
				// number is used as the exception message.
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	// Свойства

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object thisRef, IBslProcess ep) {
		// Cases 0 to 3 follow the property numbers Name, Id, ElementKind and FullName from the
		// compile-time list.
		switch (number) {
			case 0: // Name
				return impl.getName(thisRef);
			case 1: // Id
				return impl.getId(thisRef);
			case 2: // ElementKind
				return impl.getElementKind(thisRef);
			case 3: // FullName
				return impl.getFullName(thisRef);
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object thisRef, Object value, IBslProcess ep) {
		// All four properties are declared readonly, so no number is settable and every call
		// throws.
		throw new IllegalStateException(Integer.toString(number));
	}
}
