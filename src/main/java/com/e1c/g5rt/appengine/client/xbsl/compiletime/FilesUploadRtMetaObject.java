/*
 * Runtime side of FilesUpload: the script engine calls callMethodN, getPropertyN, setPropertyN and
 * create with a member index, and each switch forwards to the matching method of the wrapped
 * IFilesUploadBslInterface, passing the receiver as self. The constructor builds the method,
 * property and constructor lists from FilesUploadCtMetaObject.INSTANCE, so both sides share one
 * set of indices. An index with no case throws IllegalStateException, with the number as its
 * message.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

import org.threeten.bp.Duration;

public final class FilesUploadRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
  private final List<ITypeRtMetaMethod> methods;
  private final List<ITypeRtMetaProperty> properties;
  private final List<IMetaConstructor> ctors;

  private final IFilesUploadBslInterface impl;

  public FilesUploadRtMetaObject(final IFilesUploadBslInterface impl) {
    // Evaluated only when assertions are enabled. It checks the implementation against the
    // interface through MetaUtilsRt and costs nothing otherwise.
    assert MetaUtilsRt.checkBslImplName(IFilesUploadBslInterface.class, impl);
    this.impl = impl;
    // Reads the compile-time singleton, which Java initializes on first access if needed.
    this.methods = createMethodsList(FilesUploadCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.properties = createPropertiesList(FilesUploadCtMetaObject.INSTANCE);
    this.ctors = createConstructorList(FilesUploadCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return FilesUploadCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(final int number, final Object receiver, final Object[] params,
      final IBslProcess bslProcess) {
    final Object thisRef = receiver;
    switch (number) {
      case 0: {
        // Omitted optional arguments arrive as the UNDEF default, so undefToNull turns them into
        // null before the casts. A call that passes only a file becomes beginUpload(receiver,
        // file, null, null).
        return impl.beginUpload(thisRef, params[0], (Duration)MetaUtilsRt.undefToNull(params[1]),
            (String)MetaUtilsRt.undefToNull(params[2]));
      }
      case 1: {
        impl.removeUpload(thisRef, params[0]);
        // Void members report null back to the engine.
        return null;
      }
      case 2: {
        impl.cancelAllUploads(thisRef);
        return null;
      }
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess) {
    final Object thisRef = receiver;
    switch (number) {
      case 0: {
        return impl.getUploads(thisRef);
      }
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess) {
    // The only property is read-only, so every index throws here.
    switch (number) {
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public Object create(final IG5Type type, final int number, final Object[] params, final IBslProcess bslProcess) {
    switch (number) {
      case 0:
        // The no-argument constructor; params is not read.
        return impl.constructorDefault();
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public List<? extends IMetaConstructor> getMetaConstructors() {
    return ctors;
  }
}
