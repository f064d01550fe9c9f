/*
 * Runtime dispatcher for the tree node type that takes its property list from the compile-time
 * singleton and routes property reads by number to the supplied implementation. Index 0,
 * ChildItems, is the only readable property, and no property can be written.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class TreeNodeRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
																	IMetaPropertyInvocationDemux,
																	IMetaConstructorInvocationDemux {
	private final List<ITypeRtMetaProperty> properties;

	private final ITreeNodeBslInterface impl;

	@SuppressWarnings("unchecked")
	public TreeNodeRtMetaObject( ITreeNodeBslInterface impl ) {
		// Checked only when assertions are enabled; in normal runs the implementation is not
		// checked here.
		assert MetaUtilsRt.checkBslImplName(ITreeNodeBslInterface.class, impl);
		this.impl = impl;
		properties = createPropertiesList( TreeNodeCtMetaObject.INSTANCE );
	}

	@Override
	public G5TypeSpec owner() {
		return TreeNodeCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	@Override
	public Object getPropertyN( int number, Object receiver, IBslProcess bslProcess ) {
		Object thisRef = receiver;
		// Numbers match the index given when the compile-time property was built, so ChildItems is
		// 0; any other number throws with that number as the message.
		switch (number) {
			case 0:
				return this.impl.getChildItems( thisRef );
			default:
				throw new java.lang.IllegalStateException( Integer.toString( number ) );
		}
	}

	@Override
	public void setPropertyN( final int number,
								final Object receiver,
								final Object value,
								final IBslProcess bslProcess ) {
		// There are no cases because ChildItems is declared read-only, so every call ends in the
		// exception.
		switch (number) {
			default:
				throw new java.lang.IllegalStateException( Integer.toString( number ) );
		}
	}

}
