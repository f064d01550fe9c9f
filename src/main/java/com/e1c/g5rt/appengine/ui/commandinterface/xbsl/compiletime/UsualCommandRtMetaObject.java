/*
 * Gives script code runtime access to usual commands by forwarding numbered property reads and
 * writes and numbered constructor calls to an IUsualCommandBslInterface implementation. Its
 * property and constructor lists are derived in the constructor from
 * UsualCommandCtMetaObject.INSTANCE, so the numbers handled here are those that descriptor
 * assigns. Any number that is not handled throws IllegalStateException, with the number as its
 * message.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.func.IG5Proc;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class UsualCommandRtMetaObject extends MetaObjectBase implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux {

    private final IUsualCommandBslInterface impl;

    public UsualCommandRtMetaObject(IUsualCommandBslInterface impl) {
        // This check runs only when JVM assertions are enabled; otherwise any implementation is
        // accepted.
        assert MetaUtilsRt.checkBslImplName(IUsualCommandBslInterface.class, impl);
        this.impl = impl;

        // Deriving both lists from the compile-time singleton keeps runtime numbering in step with
        // what the compiler assigned.
        this.properties = createPropertiesList(UsualCommandCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(UsualCommandCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return UsualCommandCtMetaObject.OWNER;
    }

    private final List<ITypeRtMetaProperty> properties;

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int pnumber, Object recv, IBslProcess proc) {
        final Object thisRef = recv;
        switch (pnumber) {
            case /* get */0:// Представление
                return impl.getPresentation(thisRef);
            case /* get */1:// Изображение
                return impl.getImage(thisRef);
        }
        throw new IllegalStateException(Integer.toString(pnumber));
    }

    @Override
    public void setPropertyN(int pnumber, Object recv, Object value, IBslProcess proc) {
        final Object thisRef = recv;
        switch (pnumber) {
            case /* set */0:// Представление
                // A value that is not a String fails here with ClassCastException. Image, by
                // contrast, is passed on as a plain Object.
                impl.setPresentation(thisRef, (String) value);
                return;
            case /* set */1:// Изображение
                impl.setImage(thisRef, value);
                return;
        }
        throw new IllegalStateException(Integer.toString(pnumber));
    }

    @Override
    public Object create(IG5Type owner, int ctornum, Object[] params, IBslProcess proc) {
        switch (ctornum) {
            case /* create */0: // Обработчик, Представление, Изображение, Важность, Доступность, Видимость, ОпасностьДействия
                // The argument positions follow the compile-time parameter order: 0 Handler, 1
                // Presentation, 2 Image, 3 Importance, 4 Enabled, 5 Visible, 6 ActionSeverity.
                // Only positions 0, 1, 4 and 5 are cast; the others reach the implementation
                // uncast.
                return impl.constructor((IG5Proc) params[0], (String) params[1], params[2], params[3], (Boolean) params[4], (Boolean) params[5], params[6]);
        }
        throw new IllegalStateException(Integer.toString(ctornum));
    }

    // Конструкторы (для рефлексии)
    private final List<IMetaConstructor> ctors;

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
