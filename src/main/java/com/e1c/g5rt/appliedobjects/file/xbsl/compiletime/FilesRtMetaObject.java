/*
 * Exposes the file-system service object to the script runtime by forwarding numbered calls to an
 * IFilesBslInterface implementation. The constructor picks the compile-time descriptor for the
 * given compatibility mode and builds the runtime method and property lists from it. The runtime
 * then calls callMethodN or getPropertyN with an index, and a switch maps that index to the
 * matching implementation call. Unknown indexes, and any property write, end in
 * IllegalStateException.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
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

public final class FilesRtMetaObject extends MetaObjectBase implements
		IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux
{

	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	private final IFilesBslInterface impl;
	/**
	 * Depends on the compatibility mode, so different modes can expose different method and
	 * property sets through the same implementation.
	 */
	private final FilesCtMetaObject ctMOInstance;

	public FilesRtMetaObject(IFilesBslInterface impl, G5CompatibilityMode cmptMode) {
		// Checked only when JVM assertions are enabled; otherwise any implementation is accepted.
		assert MetaUtilsRt.checkBslImplName(IFilesBslInterface.class, impl);
		this.impl = impl;
		this.ctMOInstance = FilesCtMetaObject.get(cmptMode);
		this.methods = createMethodsList(this.ctMOInstance.getPermanentMetaMethods());
		this.properties = createPropertiesList(ctMOInstance);
	}

	@Override
	public G5TypeSpec owner() {
		return FilesCtMetaObject.OWNER;
	}

	@Override
	public Object getInstance(IBslProcess bslProcess) {
		return this.impl.getInstance();
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		final Object thisRef = receiver;
		// Cases 5, 9 and 10 cast their arguments to String or Boolean, so an argument of another
		// type fails with ClassCastException before the implementation runs.
		switch (number) {
			case 0:
			return this.impl.create(thisRef, params[0], bslProcess);
			case 1:
			return this.impl.createDirectory(thisRef, params[0], bslProcess);
			case 2:
			return this.impl.copy(thisRef, params[0], params[1], params[2], bslProcess);
			case 3:
			return this.impl.move(thisRef, params[0], params[1], params[2], bslProcess);
			case 4:
			return this.impl.rename(thisRef, params[0], (String) params[1], bslProcess);
			case 5:
			this.impl.delete(thisRef, params[0], (Boolean) params[1], bslProcess);
			// delete has no result, so the script side receives null.
			return null;
			case 6:
			return this.impl.find(thisRef, params[0], params[1], bslProcess);
			case 7:
			return this.impl.getUserHomeDirectory(thisRef, bslProcess);
			case 8:
			return this.impl.IsEmptyDirectory(thisRef, params[0], bslProcess);
			case 9:
			return this.impl.createTempFile(thisRef, (String) params[0], (String) params[1], (Boolean) params[2], bslProcess);
			case 10:
			return this.impl.createTempDirectory(thisRef, (String) params[0], (Boolean) params[1], bslProcess);
		}

		// The index is used as the message so that a mismatch between the descriptor and this
		// switch can be traced.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		final Object thisRef = receiver;
		// Only index 0, the separator symbol, is readable.
		switch (number) {
			case 0:
			return this.impl.getSeparatorSymbol(thisRef);
		}

		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		// Every property here is read-only, so any write request fails regardless of the index.
		throw new IllegalStateException(Integer.toString(number));
	}

}
