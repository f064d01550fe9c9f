/*
 * Builds the runtime metadata for structure values from a layout spec: each non-system field
 * becomes a property, each layout constructor becomes a constructor whose parameters leave out
 * system fields, and a toString override plus a custom debug string render the field values.
 * Constructors and property writes resolve the extended layout at call time through getExLayout,
 * because only its Field handles can be passed to the builder and to setFieldValue. The creation
 * hooks are called from the base constructor, so overrides run before a subclass's own fields are
 * assigned. Facet violations, whether raised while constructing or while assigning a field,
 * surface as IllegalArgumentG5Exception with the original message.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.G5GenStructSpec;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.exceptions.FieldFacetsViolationsException;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.api.proxy.CtToRtMetaMethodProxy;
import com.e1c.g5rt.xbsl.engine.corelib.ObjectCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaConstructor;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaProperty;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;
import lombok.val;

/**
 * Вспомогательная метаинформация для G5-объектов структурных типов
 */
public class StructureMetaObject extends RuntimeMetaObject<G5Structure> {

    /**
     * Annotations of the layout itself, returned by getAnnotations on the meta object;
     * constructors and properties keep their own sets.
     */
    private final Set<G5Annotation> annotations;

    public StructureMetaObject(IG5StructuralType.SelfLayout type) {
        this(type.getSpec(), type.getLayout());
    }

    public StructureMetaObject(G5TypeSpec type, IStructureLayoutSpec layout) {
        super(type, layout.fields().size(), 1, 0, layout.constructors().size());
        this.annotations = layout.getAnnotations();
        // System fields get no property; the same filter is applied to constructor arguments,
        // toString and the debug string, so they never appear to BSL code through this meta
        // object.
        for (val field : layout.fields()) {
            if (field.isSystem()) {
                continue;
            }
            addProperty(createFieldProp(type, field));
        }
        // Called from this constructor, so an override sees the subclass before its own field
        // initializers have run.
        if (addConstructorsFromLayout()) {
            for (val constructor : layout.constructors()) {
                // Dropping system-field arguments here fixes the parameter positions: invoke reads
                // params[i] for the i-th name of this same filtered list.
                List<? extends IStructureLayoutSpec.ConstructorArg> args = StreamSupport.stream(constructor.args())
                        .filter(arg -> !arg.field().isSystem())
                        .collect(Collectors.toList());
                addConstructor(createConstructor(type, args, constructor.getAnnotations()));
            }
        }
        addMethod(createToStringMethod(type));
    }

    protected IStructureLayoutEx getExLayout(IG5Type type, IBslProcess bslProcess) {
        return BslOperations.getStructureLayout(bslProcess.getStackFrame(), type);
    }

    /** Можно создавать конструкторы по информации из лейаута */
    protected boolean addConstructorsFromLayout() {
        return true;
    }

    /**
     * The ownerType is typed G5TypeSpec, so Java picks the G5TypeSpec overload of
     * StructureConstructor, not the G5GenStructSpec one.
     */
    protected IMetaConstructor createConstructor(G5TypeSpec ownerType, List<? extends IStructureLayoutSpec.ConstructorArg> args, Set<G5Annotation> annotations) {
        return new StructureConstructor(ownerType, args, annotations);
    }

    /**
     * Keeps the field names in parameter order; invoke maps each positional argument back to a
     * field by name through the layout resolved for the actual type.
     */
    protected class StructureConstructor extends RuntimeMetaConstructor {

        private final List<Term> args;
        private final Set<G5Annotation> annotations;

        /**
         * Chosen only when the caller's static owner type is G5GenStructSpec; parameters are built
         * with makeBslGenParams.
         */
        public StructureConstructor(G5GenStructSpec ownerType, List<? extends IStructureLayoutSpec.ConstructorArg> args, Set<G5Annotation> annotations) {
            super(ownerType, makeBslGenParams(args));
            this.args = StreamSupport.stream(args)
                    .map(arg -> arg.field().names())
                    .collect(Collectors.toList());
            this.annotations = annotations;
        }

        public StructureConstructor(G5TypeSpec ownerType, List<? extends IStructureLayoutSpec.ConstructorArg> args, Set<G5Annotation> annotations) {
            super(ownerType, makeBslParams(args));
            this.args = StreamSupport.stream(args)
                    .map(arg -> arg.field().names())
                    .collect(Collectors.toList());
            this.annotations = annotations;
        }

        @Override
        public Object invoke(
                IG5Type type,
                Object[] params,
                IBslProcess bslProcess
        ) {
            try {
                // Example: names [a, b], params [1, Skipped]; a is set to 1, b stays unset, and
                // the next loop gives b its implicit value if b has no initial value of its own.
                val structureLayoutEx = getExLayout(type, bslProcess);
                G5Structure.Builder<?, ?> builder = G5Structure.builder(structureLayoutEx);
                // Assumes params holds at least args.size() entries; extra entries are ignored.
                for (int i = 0; i < args.size(); i++) {
                    Term arg = args.get(i);
                    Object value = params[i];
                    // A Skipped value leaves the field unset, so the loop below can give
                    // it an implicit value.
                    if (value == Skipped.INSTANCE) {
                        continue;
                    }
                    IStructureLayoutEx.Field fieldEx = structureLayoutEx.getField(arg);
                    builder.setField(fieldEx, value);
                }

                // Заполняем поля введенные вне конструктора
                for (IStructureLayoutEx.Field field : structureLayoutEx.fields()) {
                    // Only fields that declare no initial value and were not set above get an
                    // implicit value, including fields that are not constructor arguments; fields
                    // with an initial value are left to the builder.
                    if (!field.hasInitialValue() && !builder.isFieldInitialized(field)) { // Нужно использовать неявную инициализацию
                        Object implicitInitValue = BslOperations.getTypeInitValue(field.types(), bslProcess);
                        // A null here means the field's types provide no implicit initial value,
                        // which the code treats as a broken invariant rather than a user error.
                        if (implicitInitValue == null) {
                            throw new IllegalStateException();
                        }
                        builder.setField(field, implicitInitValue);
                    }
                }

                return builder.build();
            } catch (
                    FieldFacetsViolationsException e
            ) {
                // Facet violations mean an argument broke a field constraint, so they are reported
                // to the BSL caller as an argument error.
                throw new IllegalArgumentG5Exception(e.getMessage());
            }
        }

        @Override
        public Set<G5Annotation> getAnnotations() {
            return this.annotations;
        }
    }

    protected static List<BslMetaParameter> makeBslGenParams(Collection<? extends IStructureLayoutSpec.ConstructorArg> args) {
        return StreamSupport.stream(args).map(StructureMetaObject::makeBslGenParam).collect(Collectors.toList());
    }

    /**
     * An argument gets the DEF_SKIPPED default only when it is marked to use the field initializer
     * and the field actually has one; an omitted argument then arrives as Skipped and invoke
     * leaves that field unset. Otherwise the parameter has no default value.
     */
    private static BslMetaParameter makeBslGenParam(IStructureLayoutSpec.ConstructorArg arg) {
        val field = arg.field();

        // Допускаем передачу Skipped в конструктор
        val defaultValue =
                arg.useFieldInitAsDefaultValue() && field.hasInitialValue()
                        ? BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                        : null;
        return BslMetaParameter.param(
                field.names(),
                defaultValue,
                field.types(),
                arg.getAnnotations()
        );
    }

    protected static List<BslMetaParameter> makeBslParams(Collection<? extends IStructureLayoutSpec.ConstructorArg> args) {
        return StreamSupport.stream(args).map(StructureMetaObject::makeBslParam).collect(Collectors.toList());
    }

    /**
     * Same default rule as makeBslGenParam, used for the non-generic constructor.
     */
    private static BslMetaParameter makeBslParam(IStructureLayoutSpec.ConstructorArg arg) {
        val field = arg.field();

        // Допускаем передачу Skipped в конструктор
        val defaultValue =
                arg.useFieldInitAsDefaultValue() && field.hasInitialValue()
                        ? BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                        : null;
        return BslMetaParameter.param(
                field.names(),
                defaultValue,
                field.types(),
                arg.getAnnotations()
        );
    }

    /**
     * Called once from the base constructor, after properties and constructors have been added.
     */
    protected ITypeRtMetaMethod createToStringMethod(G5TypeSpec type) {
        return new StructureMetaObject.ToStringMeth(type);
    }

    /**
     * Класс-обёртка для переопределения в метаданных
     */
    protected static class ToStringMeth extends CtToRtMetaMethodProxy<G5Structure> {
        /**
         * Wraps the object toString meta method, overridden for this type, so the call dispatches
         * here for structures.
         */
        public <TYPE extends G5TypeSpec> ToStringMeth(TYPE type) {
            super(BslMetaHelpers.override(type, ObjectCtMetaObject.TOSTRING_METH));
        }

        /**
         * Example: a layout whose name is "a.b.Point" and has no fields gives "Point"; fields x
         * and y give "{x=1, y=2}". The empty check counts system fields too, so a layout with only
         * system fields gives "{}".
         */
        @Override
        public Object invoke(G5Structure obj, Object[] params, IBslProcess process) {
            IStructureLayoutSpec layout = obj.getLayout();
            Collection<? extends IStructureLayoutSpec.Field> fields = layout.fields();
            StringBuilder builder = new StringBuilder();
            if (fields.isEmpty()) {
                String[] parts = obj.getG5Type().getSpec().getQNames().getName(LangAlias.DEFAULT).split("\\.");
                return parts[parts.length - 1];
            }
            boolean first = true;
            builder.append("{");
            for (IStructureLayoutSpec.Field field : fields) {
                if (field.isSystem()) {
                    continue;
                }
                if (!first) {
                    builder.append(", ");
                } else {
                    first = false;
                }
                // Always the English field names, unlike the debug string, which uses the
                // builder's language alias.
                builder.append(field.names().en()).append("=");

                Object value = obj.getFieldValue(field);
                // A field that holds this same structure is printed as a marker instead of
                // recursing into toString again.
                if (value == obj) {// защита от зацикливания
                    builder.append(IMessageList.Messages.this_structure());
                    continue;
                }

                builder.append(process.toString(value));
            }
            builder.append("}");
            return builder.toString();
        }

        @Override
        public boolean isOverride() {
            return true;
        }
    }

    @Override
    public boolean hasCustomDebugString() {
        return true;
    }

    @Override
    public void writeDebugString(Object receiver, IDebugStringBuilder builder, IBslProcess process) {
        // Same shape as ToStringMeth, but values go through the builder, which in
        // TrimmingDebugStringBuilder adds loop detection and the length limit; an empty layout
        // prints the type instead.
        G5Structure obj = (G5Structure) receiver;
        IStructureLayoutSpec layout = obj.getLayout();
        List<? extends IStructureLayoutSpec.Field> fields = layout.fields();
        if (fields.isEmpty()) {
            builder.append(obj.getG5Type());
            return;
        }

        // Field values are read up front, so the builder iterates plain pairs.
        List<Pair<IStructureLayoutSpec.Field, Object>> fieldsAndValues = StreamSupport.stream(fields)
                .filter(field -> !field.isSystem())
                .map(field -> new Pair<>(field, obj.getFieldValue(field)))
                .toList();

        // The builder adds a space after the "," delimiter, giving "{x=1, y=2}".
        builder.appendItems(fieldsAndValues, "{", "}", ",", (item, b) -> {
            b.append(item.getFirst().names().inLang(b.getAlias()));
            b.append("=");
            // защита от зацикливания
            Object value = item.getSecond();
            if (value == obj) {
                b.append(IMessageList.Messages.this_structure());
            } else {
                b.append(value);
            }
        });
    }

    /**
     * Hook called from the base constructor for each non-system field; the override flag comes
     * from the field spec.
     */
    protected ITypeRtMetaProperty createFieldProp(G5TypeSpec type, IStructureLayoutSpec.Field field) {
        return new FieldProperty(type, field, field.isOverride());
    }

    /**
     * Property for one field, looked up by its names: getFrom reads by name from the structure,
     * while setTo resolves the field handle from the extended layout of the receiver's actual
     * type.
     */
    protected final class FieldProperty extends RuntimeMetaProperty<G5Structure> {

        private final Term names;
        private final boolean override;
        private final boolean writable;

        private final Set<G5Annotation> annotations;

        public FieldProperty(G5TypeSpec ownerType, IStructureLayoutSpec.Field field, boolean override) {
            // Writability defaults to the inverse of the field's read-only flag.
            this(ownerType, field, override, !field.isReadOnly());
        }

        public FieldProperty(G5TypeSpec ownerType, IStructureLayoutSpec.Field field, boolean override, boolean writable) {
            super(ownerType, field.names(), field.types());
            this.names = field.names();
            this.annotations = field.getAnnotations();
            this.override = override;
            this.writable = writable;
        }

        @Override
        public Object getFrom(G5Structure receiver, IBslProcess bslProcess) {
            return receiver.getFieldValue(names);
        }

        @Override
        public void setTo(G5Structure receiver, Object value, IBslProcess bslProcess) {
            try {
                // The layout is resolved on each write rather than cached, from the current stack
                // frame of the process.
                val structureLayoutEx = getExLayout(receiver.getG5Type(), bslProcess);
                IStructureLayoutEx.Field fieldEx = structureLayoutEx.getField(names);
                receiver.setFieldValue(fieldEx, value);
            } catch (FieldFacetsViolationsException e) {
                throw new IllegalArgumentG5Exception(e.getMessage());
            }
        }

        @Override
        public boolean isWriteable() {
            return this.writable;
        }

        @Override
        public boolean isOverride() {
            return override;
        }

        @Override
        public Set<G5Annotation> getAnnotations() {
            return this.annotations;
        }
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return this.annotations;
    }
}
