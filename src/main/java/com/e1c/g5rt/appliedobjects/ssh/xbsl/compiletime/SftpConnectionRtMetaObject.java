/*
 * Carries out SFTP connection calls from scripts by mapping method and property numbers onto an
 * ISftpConnectionBslInterface implementation. The method and property lists come from
 * SftpConnectionCtMetaObject. callMethodN and getPropertyN switch on the numbers that object
 * assigns, cast the arguments, and turn undefined Timeout values into null. No property can be
 * set.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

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

import org.threeten.bp.Duration;

public final class SftpConnectionRtMetaObject extends MetaObjectBase
      implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	private final ISftpConnectionBslInterface impl;

	public SftpConnectionRtMetaObject(ISftpConnectionBslInterface impl) {
		// The check runs only when Java assertions are enabled; otherwise any implementation is
		// accepted.
		assert MetaUtilsRt.checkBslImplName(ISftpConnectionBslInterface.class, impl);
		this.impl = impl;
		// Deriving the lists from the compile-time singleton keeps the runtime numbering equal to
		// the declared one.
		this.methods = createMethodsList(SftpConnectionCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(SftpConnectionCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() { return SftpConnectionCtMetaObject.OWNER; }

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() { return methods; }

	@Override
	public Object callMethodN(int number, Object thisRef, Object[] params, IBslProcess bslProcess) {
		// Void methods return null. Put and Get pass their file or stream argument uncast, because
		// the declared type can be a String or a File. Example: Put(file, "in/a.txt") with an
		// undefined Timeout arrives as number 2 with params [file, "in/a.txt", undefined] and
		// becomes impl.put(thisRef, file, "in/a.txt", null).
		switch (number) {
			case 0: impl.setCurrentDirectory(thisRef, (String) params[0], (Duration) MetaUtilsRt.undefToNull(params[1])); return null;
			case 1: impl.put(thisRef, params[0], (Duration) MetaUtilsRt.undefToNull(params[1])); return null;
			case 2: impl.put(thisRef, params[0], (String) params[1], (Duration) MetaUtilsRt.undefToNull(params[2])); return null;
			case 3: impl.putStream(thisRef, params[0], (String) params[1], (Duration) MetaUtilsRt.undefToNull(params[2])); return null;
			case 4: impl.get(thisRef, (String) params[0], params[1], (Duration) MetaUtilsRt.undefToNull(params[2])); return null;
			case 5: impl.getStream(thisRef, (String) params[0], params[1], (Duration) MetaUtilsRt.undefToNull(params[2])); return null;
			case 6: impl.createDirectory(thisRef, (String) params[0], (Duration) MetaUtilsRt.undefToNull(params[1])); return null;
			case 7: impl.delete(thisRef, (String) params[0], (Duration) MetaUtilsRt.undefToNull(params[1])); return null;
			case 8: impl.deleteDirectory(thisRef, (String) params[0], (Duration) MetaUtilsRt.undefToNull(params[1])); return null;
			case 9: impl.rename(thisRef, (String) params[0], (String) params[1], (Duration) MetaUtilsRt.undefToNull(params[2])); return null;
			case 10: impl.move(thisRef, (String) params[0], (String) params[1], (Duration) MetaUtilsRt.undefToNull(params[2])); return null;
			case 11: return impl.getFileList(thisRef, (Duration) MetaUtilsRt.undefToNull(params[0]));
			case 12: return impl.getFileList(thisRef, (String) params[0], (Duration) MetaUtilsRt.undefToNull(params[1]));
			// Close is the only call that receives the calling process.
			case 13: impl.close(thisRef, bslProcess); return null;
			case 14: return impl.toString(thisRef);
			// A number outside 0 to 14 means the declared list and this switch disagree; the
			// exception message carries the number.
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() { return properties;	}

	@Override
	public Object getPropertyN(int number, Object thisRef, IBslProcess bslProcess) {
		switch (number) {
			// Both getters return the implementation's value as is, with no conversion.
			case 0: return impl.getCurrentDirectory(thisRef);
			case 1: return impl.getSshConnection(thisRef);
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object thisRef, Object value, IBslProcess bslProcess) {
		// Both properties are declared read-only, so every number is rejected.
		throw new IllegalStateException(Integer.toString(number));
	}
}
