/*
 * Executes files download calls at runtime by forwarding them to an IFilesDownloadBslInterface
 * implementation, with its method list derived from FilesDownloadCtMetaObject's compile-time
 * method. Instances come from impl.getInstance, and callMethodN maps index 0 to beginDownload.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

// мета-объект описывает Выгрузка файлов
public final class FilesDownloadRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final IFilesDownloadBslInterface impl;

    public FilesDownloadRtMetaObject(IFilesDownloadBslInterface implI) {
        // This is evaluated only with assertions enabled; otherwise any implementation is accepted
        // without the name check.
        assert MetaUtilsRt.checkBslImplName(IFilesDownloadBslInterface.class, implI);
        this.impl = implI;
        this.methods = createMethodsList(FilesDownloadCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return FilesDownloadCtMetaObject.OWNER;
    }

    // получить экземпляр
    @Override
    public Object getInstance(IBslProcess bslProcess) {
        return impl.getInstance();
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    @Override
    public Object callMethodN(int number, final Object thisRef, Object[] args, IBslProcess bslProcess) {
      // For index 0, args[0] is passed uncast as the reference and args[1] is cast to String, so a
      // non-String file name fails with ClassCastException. The call returns null because it has
      // no result, and any other index throws IllegalStateException.
      switch (number) {

        // НачатьВыгрузку
        case 0: impl.beginDownload(thisRef, args[0], (String)args[1]); return null;
        default: throw new IllegalStateException(Integer.toString(number));
      }
    }

}
