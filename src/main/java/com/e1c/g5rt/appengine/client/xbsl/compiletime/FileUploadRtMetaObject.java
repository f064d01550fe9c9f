/*
 * Executes file upload calls and property reads at runtime by forwarding them to an
 * IFileUploadBslInterface implementation. The constructor derives the method list from the
 * compile-time method list and the property list from the compile-time singleton itself.
 * callMethodN and getPropertyN then map each declared index to an impl call, and setPropertyN
 * rejects every write.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime;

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

// мета-объект описывает Загрузка файла
public final class FileUploadRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final IFileUploadBslInterface impl;

    public FileUploadRtMetaObject(IFileUploadBslInterface implI) {
        assert MetaUtilsRt.checkBslImplName(IFileUploadBslInterface.class, implI);
        this.impl = implI;
        this.methods = createMethodsList(FileUploadCtMetaObject.INSTANCE.getPermanentMetaMethods());
        // Receives the whole FileUploadCtMetaObject rather than a list, unlike the methods line
        // above.
        this.properties = createPropertiesList(FileUploadCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return FileUploadCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    @Override
    public Object callMethodN(int number, final Object thisRef, Object[] args, IBslProcess bslProcess) {
      // Index 0 runs Cancel and returns null, since it has no result. Index 1 returns whatever
      // impl.getResult gives, without conversion.
      switch (number) {

        // Отменить
        case 0: impl.cancel(thisRef); return null;
        // ПолучитьРезультат
        case 1: return impl.getResult(thisRef);
        default: throw new IllegalStateException(Integer.toString(number));
      }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    // все свойства только для чтения
    @Override
    public void setPropertyN(int number, final Object thisRef, Object value, IBslProcess bslProcess) {
      switch (number) {
        // With only a default branch, any index, including the valid property indexes 0 to 2, ends
        // in an IllegalStateException carrying the index as its message.
        default: throw new IllegalStateException(Integer.toString(number));
      }
    }

    @Override
    public Object getPropertyN(int number, final Object thisRef, IBslProcess bslProcess) {
      // Only Progress goes through MetaUtilsRt.asNum before being returned; State and File are
      // returned as impl gives them.
      switch (number) {

        // Состояние
        case 0: return impl.getState(thisRef);
        // Прогресс
        case 1: return MetaUtilsRt.asNum(impl.getProgress(thisRef));
        // Файл
        case 2: return impl.getFile(thisRef);
        default: throw new IllegalStateException(Integer.toString(number));
      }
    }

}
