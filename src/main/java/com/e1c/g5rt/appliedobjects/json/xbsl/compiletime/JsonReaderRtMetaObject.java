/*
 * Connects the JSON reader's script-facing members to a Java implementation at run time. It
 * receives an IJsonReaderBslInterface, builds its method, property and constructor lists from the
 * compile-time singleton, and answers numbered requests by switching on the ordinal and forwarding
 * to the matching implementation method. Arguments arrive as an Object array in declared order and
 * are cast only where the implementation needs a concrete type. Any ordinal without a case throws
 * IllegalStateException with the number as its message; since every property is read-only, the
 * setter throws for every number.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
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

/**
 * Класс ЧтениеJSON.
 */
public final class JsonReaderRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    /**
     * Список строгих методов.
     */
    private final List<ITypeRtMetaMethod> methods;

    /**
     * Список строгих свойств.
     */
    private final List<ITypeRtMetaProperty> properties;

    /**
     * Список строгих конструкторов.
     */
    private final List<IMetaConstructor> ctors;

    /**
     * Ссылка на класс реализации.
     */
    private final IJsonReaderBslInterface impl;

    /**
     * Инициализация.
     */
    public JsonReaderRtMetaObject(IJsonReaderBslInterface impl) {
        // This check runs only when assertions are enabled: MetaUtilsRt.checkBslImplName validates
        // impl against the interface class, and without assertions the line is skipped entirely.
        assert MetaUtilsRt.checkBslImplName(IJsonReaderBslInterface.class, impl);
        this.impl = impl;

        // The runtime lists come from the compile-time description, so ordinals and signatures are
        // defined in one place and the switches below must follow them.
        final var compileTime = JsonReaderCtMetaObject.INSTANCE;

        this.methods = createMethodsList(compileTime.getPermanentMetaMethods());
        this.properties = createPropertiesList(compileTime);
        this.ctors = createConstructorList(compileTime);
    }

    @Override
    public G5TypeSpec owner() {
        return JsonReaderCtMetaObject.OWNER;
    }

    //#region Методы

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        final var thisRef = receiver;

        // default is written first, but Java still takes it only when no case matches; for
        // example, number 15 throws IllegalStateException with message "15".
        switch (number) {
            default:
            throw new IllegalStateException(Integer.toString(number));

            case 0: // Следующий
                return this.impl.next(thisRef);

            case 1: // ПрочитатьСодержимое
                // The type argument chosen for ObjectType sits in params[0], ahead of the Options
                // value in params[1]; the cast to G5TypeSet is unchecked.
                @SuppressWarnings("unchecked")
                final var objectType = (G5TypeSet) params[0];
                return this.impl.ReadContent(thisRef, objectType, params[1], bslProcess);

            case 2: // ПрочитатьСодержимоеКакСоответствие
                return this.impl.readContentAsMap(thisRef, bslProcess);

            case 3: // ПрочитатьСодержимоеКакМассив
                return this.impl.readContentAsArray(thisRef, bslProcess);

            case 4: // ПрочитатьСодержимоеКакБулево
                return this.impl.readContentAsBoolean(thisRef);

            case 5: // ПрочитатьСодержимоеКакЧисло
                return this.impl.readContentAsNumber(thisRef);

            case 6: // ПрочитатьСодержимоеКакСтроку
                return this.impl.readContentAsString(thisRef);

            case 7: // ПрочитатьСодержимоеКакДатаВремя
                return this.impl.readContentAsDateTime(thisRef);

            case 8: // ПрочитатьСодержимоеКакМомент
                return this.impl.readContentAsInstant(thisRef);

            case 9: // ПрочитатьСодержимоеКакДата
                return this.impl.readContentAsDate(thisRef,
                        (Boolean) params[0]);

            case 10: // ПрочитатьСодержимоеКакВремя
                return this.impl.readContentAsTime(thisRef,
                        (Boolean) params[0]);

            case 11: // ПрочитатьСодержимоеКакДлительность
                return this.impl.readContentAsDuration(thisRef);

            case 12: // ПрочитатьСодержимоеКакБайты
                return this.impl.readContentAsBytes(thisRef);

            case 13: // ПрочитатьСодержимоеКакБайтыBase64
                return this.impl.readContentAsBytesBase64(thisRef);

            case 14: // ПрочитатьСодержимоеКакУуид
                return this.impl.readContentAsUuid(thisRef);

        }
    }

    //#endregion

    //#region Свойства

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        final var thisRef = receiver;

        switch (number) {
            default:
                throw new IllegalStateException(Integer.toString(number));
            case 0:
                return this.impl.getValue(thisRef);
            case 1:
                return this.impl.getNodeKind(thisRef);
            case 2:
                // Line and column values are passed through MetaUtilsRt.asNum so they match the
                // Number type declared for ordinals 2 and 3.
                return MetaUtilsRt.asNum(this.impl.getCurrentLine(thisRef));
            case 3:
                return MetaUtilsRt.asNum(this.impl.getCurrentColumn(thisRef));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // No property is writable, so every number reaches this throw.
        throw new IllegalStateException(Integer.toString(number));
    }

    //#endregion

    //#region Конструкторы

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        switch (number) {
            default: throw new IllegalStateException(Integer.toString(number));

            // Ordinal 0 casts its single argument to String, while ordinal 1 passes the stream and
            // the encoding uncast to the two-argument constructor call.
            case 0: return this.impl.constructor((String) params[0]);

            case 1: return this.impl.constructor(params[0], params[1]);
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return this.ctors;
    }

    //#endregion
}
