/*
 * Dispatches, at runtime, reads of the two table properties to the supplied implementation. It
 * builds its property list from the shared compile-time INSTANCE and declares no methods. Each
 * read passes thisRef through, and every write throws because both properties are read-only.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class ProjectElementWithTablesReflectionRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaProperty> properties;
	private final IProjectElementWithTablesReflectionBslInterface impl;

	public ProjectElementWithTablesReflectionRtMetaObject(IProjectElementWithTablesReflectionBslInterface impl) {
		// Active only with assertions enabled; it validates the implementation through
		// MetaUtilsRt.
		assert MetaUtilsRt.checkBslImplName(IProjectElementWithTablesReflectionBslInterface.class, impl);

		this.impl = impl;
		properties = createPropertiesList(ProjectElementWithTablesReflectionCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return ProjectElementWithTablesReflectionCtMetaObject.OWNER;
	}

	// Свойства

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object thisRef, IBslProcess ep) {
		// Case numbers equal the numbers on MAINTABLE_PROP and DATABASETABLES_PROP, so renumbering
		// one side requires changing the other.
		switch (number) {
			case 0: // MainTable
				return impl.getMainTable(thisRef);
			case 1: // DatabaseTables
				return impl.getDatabaseTables(thisRef);
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object thisRef, Object value, IBslProcess ep) {
		// Both properties are declared readonly, so any set attempt throws with the property
		// number.
		throw new IllegalStateException(Integer.toString(number));
	}
}
