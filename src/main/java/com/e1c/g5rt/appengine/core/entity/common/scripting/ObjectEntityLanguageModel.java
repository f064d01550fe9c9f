/*
 * Describes, as MethodSymbol values, the methods and event handlers that a script sees on an
 * entity object. These are the constructors, the fill, write, delete and copy methods, and the
 * handlers for write, delete, fill, copy and create-on-basis events. Each getter builds a fresh
 * symbol from the shared type pack, the attribute parameters and the flags fixed at construction,
 * mostly through CommonEntityMethods or MethodSymbol.builder. The inner ManagerModel reads the
 * same state to describe manager-side members, such as setting a deletion mark on references.
 */
package com.e1c.g5rt.appengine.core.entity.common.scripting;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ObjectEntityLanguageModel {

    /**
     * Supplies the entity, reference, manager, data, write-parameters and delete-parameters types
     * used in the generated signatures.
     */
    private final IObjectEntityTypePack typePack;

    /**
     * Attribute parameters used by the all-fields constructor and by the copy method, in the order
     * they were supplied.
     */
    private final Collection<ParameterSymbol> attributes;
    private final IEntityOperationsParametersMetadata userParameters;
    private final boolean createOnBasisSupported;
    /**
     * One create-on-basis handler is produced for each element, and an empty collection produces
     * none.
     */
    private final Collection<IG5Type> basisTypes;
    private final boolean deletionMarkSupported;

    /**
     * Создает модель ObjectEntity.
     *
     * @param typePack упакованные типы объекта сущности
     * @param attributes список атрибутов сущности
     * @param userParameters пользовательские параметры работы с сущностью
     * @param createOnBasisSupported объект сущности имеет признак "Использовать создать на основании"
     * @param basisTypes список типов основания
     * @param deletionMarkSupported объект сущности поддерживает пометку удаления
     */
    public ObjectEntityLanguageModel(IObjectEntityTypePack typePack,
            Collection<Term> attributes,
            IEntityOperationsParametersMetadata userParameters,
            boolean createOnBasisSupported, Collection<IG5Type> basisTypes,
            boolean deletionMarkSupported) {
        this.typePack = typePack;
        // Each attribute name becomes a parameter of undefined type with a SKIPPED default, as
        // built in toParameterSymbols.
        this.attributes = toParameterSymbols(attributes);
        this.userParameters = userParameters;
        this.createOnBasisSupported = createOnBasisSupported;
        this.basisTypes = basisTypes;
        this.deletionMarkSupported = deletionMarkSupported;
    }

    /**
     * Создает модель ObjectEntity.
     *
     * @param typePack упакованные типы объекта сущности
     * @param entityMetadata метаданные сущности
     */
    public ObjectEntityLanguageModel(IObjectEntityTypePack typePack,
            RuntimeEntityMetadata entityMetadata) {
        // Falls back to the default operation parameters, which feed the flat write and delete
        // variants.
        this(typePack, entityMetadata, IEntityOperationsParametersMetadata.DEFAULT_OPERATIONS);
    }

    /**
     * Создает модель ObjectEntity.
     *
     * @param typePack упакованные типы объекта сущности
     * @param metadata метаданные сущности
     * @param userParameters пользовательские параметры работы с сущностью
     */
    public ObjectEntityLanguageModel(IObjectEntityTypePack typePack,
            RuntimeEntityMetadata metadata, IEntityOperationsParametersMetadata userParameters) {
        this.typePack = typePack;
        this.userParameters = userParameters;
        // In this constructor the attributes, the create-on-basis flag, the basis sources and the
        // deletion-mark support all come from the metadata rather than from separate arguments.
        this.attributes = LanguageModelHelper.attributesFromEntityMetadata(metadata);
        this.createOnBasisSupported = metadata.createOnBasisSupported();
        this.basisTypes = metadata.createOnBasisSources();
        this.deletionMarkSupported = metadata.useDeletionMark();
    }

    public IEntityType getEntityType() {
        return typePack.getEntityType();
    }

    /**
     * Возвращает тип ссылки на элемент.
     */
    public ReferenceType getReferenceType() {
        return typePack.getReferenceType();
    }

    /**
     * Возвращает тип менеджера.
     */
    public IG5ProjectType getManagerType() {
        return typePack.getManagerType();
    }

    /**
     * Возвращает спецификацию типа элемента.
     */
    public G5TypeSpec getEntityTypeSpec() {
        return typePack.getEntityType().getSpec();
    }

    /**
     * Возвращает конструктор по ссылке:
     * Конструктор(Ссылка)
     */
    public MethodSymbol ctorById() {
        return CommonEntityMethods.ctorById();
    }

    /**
     * Возвращает конструктор со всеми полями сущности:
     * Конструктор(Поля...)
     */
    public MethodSymbol ctorAll() {
        return CommonEntityMethods.ctorAllByNames(attributes);
    }

    /**
     * Возвращает метод заполнения сущности:
     * Заполнить(Основание)
     */
    public MethodSymbol fillMethod(IG5Type entityType) {
        return CommonEntityMethods.fillMethod(entityType);
    }

    /**
     * Возвращает метод записи сущности:
     * Записать(ПараметрыЗаписи)
     */
    public MethodSymbol writeMethod() {
        // Takes the write-parameters type from the type pack. writeMethodFlat instead passes the
        // user operation metadata for WRITE to another writeMethod form.
        return CommonEntityMethods.writeMethod(this.typePack.getWriteParametersType());
    }

    /**
     * Возвращает flat-вариант метода записи сущности:
     * Записать()
     */
    public MethodSymbol writeMethodFlat() {
        return CommonEntityMethods.writeMethod(
            this.userParameters.getOperation(IEntityOperationsParametersMetadata.EntityOperationKind.WRITE));
    }

    /**
     * Возвращает метод удаления сущности:
     * Удалить(ПараметрыУдаления)
     */
    public MethodSymbol deleteMethod() {
        return CommonEntityMethods.deleteMethod(this.typePack.getDeleteParametersType());
    }

    /**
     * Возвращает flat-вариант метода удаления сущности:
     * Удалить()
     */
    public MethodSymbol deleteMethodFlat() {
        // Follows the same split as the write pair: the flat form passes the DELETE operation
        // metadata instead of the delete-parameters type.
        return CommonEntityMethods.deleteMethod(
            this.userParameters.getOperation(IEntityOperationsParametersMetadata.EntityOperationKind.DELETE));
    }

    /**
     * Возвращает метод клонирования сущности:
     * СоздатьКопию()
     */
    public MethodSymbol createCopyMethod() {
        // Passes the attribute parameters together with the entity type set.
        return CommonEntityMethods.createCopyMethod(this.attributes,
                this.typePack.getEntityType().asTypeSet());
    }

    /**
     * Проверяет возможность создания обработчиков ПриВводеНаОсновании(Основание).
     *
     * @return true, если обработчики требуется создать
     */
    public boolean isOnCreateOnBasisHandlersNeeded() {
        // Both conditions are needed. If the flag is set but the basis list is empty, no handlers
        // are generated and onCreateOnBasisMethods returns an empty list.
        return createOnBasisSupported && !basisTypes.isEmpty();
    }

    /**
     * Создает обработчик ПередЗаписью().
     */
    public MethodSymbol beforeWriteMethod() {
        // The parameters are the previous state, typed by the data type, and then the write
        // parameters. afterWriteMethod has the same list and differs only in name.
        return MethodSymbol.builder(CommonEntityNames.EventHandlers.BEFORE_WRITE)
            .addParameter(CommonEntityNames.Parameters.PREVIOUS_STATE,
                this.typePack.getDataType().asTypeSet())
            .addParameter(CommonEntityNames.Parameters.WRITE_PARAMETERS,
                this.typePack.getWriteParametersType().asTypeSet())
            .build();
    }

    /**
     * Создает обработчик ПриЗаписи().
     */
    public MethodSymbol afterWriteMethod() {
        return MethodSymbol.builder(CommonEntityNames.EventHandlers.AFTER_WRITE)
            .addParameter(CommonEntityNames.Parameters.PREVIOUS_STATE,
                this.typePack.getDataType().asTypeSet())
            .addParameter(CommonEntityNames.Parameters.WRITE_PARAMETERS,
                this.typePack.getWriteParametersType().asTypeSet())
            .build();
    }

    /**
     * Создает обработчик процедуры ПередУдалением().
     */
    public MethodSymbol beforeDeleteMethod() {
        // Takes only the delete parameters, and afterDeleteMethod differs from it only in name.
        return MethodSymbol.builder(CommonEntityNames.EventHandlers.BEFORE_DELETE)
            .addParameter(CommonEntityNames.Parameters.DELETE_PARAMETERS,
                this.typePack.getDeleteParametersType().asTypeSet())
            .build();
    }

    /**
     * Создает обработчик процедуры ПриУдалении().
     */
    public MethodSymbol afterDeleteMethod() {
        return MethodSymbol.builder(CommonEntityNames.EventHandlers.AFTER_DELETE)
            .addParameter(CommonEntityNames.Parameters.DELETE_PARAMETERS,
                this.typePack.getDeleteParametersType().asTypeSet())
            .build();
    }

    /**
     * Создает обработчик процедуры ОбработкаЗаполнения().
     */
    public MethodSymbol onFillMethod() {
        // Has no parameters and, through the builder default, a void return type.
        return MethodSymbol.builder(CommonEntityNames.EventHandlers.ON_FILL).build();
    }

    /**
     * Создает обработчик ПриКопировании(Источник).
     */
    public MethodSymbol onCreateCopyMethod() {
        // The source is typed by the data type, like the previous state of the write handlers.
        return MethodSymbol.builder(CommonEntityNames.EventHandlers.ON_CREATE_COPY)
            .addParameter(CommonEntityNames.Parameters.SOURCE,
                this.typePack.getDataType().asTypeSet())
            .build();
    }

    /**
     * Возвращает обработчики события ПриВводеНаОсновании(Основание).
     */
    public List<MethodSymbol> onCreateOnBasisMethods() {
        // Never null: the list is empty when handlers are not needed.
        List<MethodSymbol> methods = new ArrayList<>();
        boolean needHandlers = isOnCreateOnBasisHandlersNeeded();
        if (needHandlers) {
            // All handlers share one name and differ only in the type of the BASIS parameter. For
            // example, two basis types give two overloads of the same handler, in the order of
            // basisTypes.
            for (IG5Type basisType : this.basisTypes) {
                methods.add(MethodSymbol.builder(CommonEntityNames.EventHandlers.ON_CREATE_ON_BASIS)
                    .addParameter(CommonEntityNames.Parameters.BASIS,
                        basisType.asTypeSet())
                    .build());
            }
        }

        return methods;
    }

    /**
     * Возвращает метод установки пометки удаления при загрузке данных
     * или null, если пометка удаления не поддерживается.
     */
    @Nullable
    public MethodSymbol setDeletionMarkOnDataLoadingMethod() {
        // Callers must handle null here, which marks an entity without deletion marks.
        if (!this.deletionMarkSupported) {
            return null;
        }

        // The parameters are, in order, the boolean mark value and then the instant of the mark.
        return MethodSymbol.builder(CommonEntityNames.Methods.SET_DELETION_MARK_ON_LOAD)
            .addParameter(CommonEntityNames.Parameters.MARK_VALUE, BooleanG5Type.typeSet())
            .addParameter(CommonEntityNames.Parameters.DELETION_MARK_INSTANT,
                InstantG5Type.typeSet())
            .build();
    }

    /**
     * Вернуть модель ObjectManager.
     */
    public ManagerModel getManagerModel() {
        // Returns a new inner instance on each call. It holds no state of its own and reads this
        // model's fields.
        return new ManagerModel();
    }

    /**
     * Keeps the iteration order and size of the input, and gives every attribute an undefined type
     * and a SKIPPED default.
     */
    private static Collection<ParameterSymbol> toParameterSymbols(Collection<Term> attributes) {
        Collection<ParameterSymbol> parameters = new ArrayList<>(attributes.size());
        for (Term attr : attributes) {
            parameters.add(
                new ParameterSymbol(
                    attr, UndefinedG5Type.typeSet(), ParameterSymbol.ParameterDefault.SKIPPED
                )
            );
        }
        return parameters;
    }

    /**
     * Класс модели ObjectManager.
     */
    public class ManagerModel {

        /**
         * Private, so instances come only from getManagerModel and are always bound to an outer
         * model.
         */
        private ManagerModel() {
        }

        /**
         * Возвращает спецификацию типа менеджера элемента.
         */
        public G5TypeSpec getManagerTypeSpec() {
            return ObjectEntityLanguageModel.this.typePack.getManagerType().getSpec();
        }

        /**
         * Возвращает тип элемента.
         */
        public IEntityType getEntityType() {
            return ObjectEntityLanguageModel.this.typePack.getEntityType();
        }

        /**
         * Возвращает метод УстановитьПометкуУдаления(Ссылка, Пометка).
         */
        @Nullable
        public MethodSymbol setDeletionMarkMethod() {
            // Follows the same rule as the object-side loading method and returns null when
            // deletion marks are not supported.
            if (!ObjectEntityLanguageModel.this.deletionMarkSupported) {
                return null;
            }

            // The reference parameter accepts either a single reference or an iterable of
            // references, so one call can mark several items.
            G5TypeSet refTypeset = G5TypeSet.builder()
                .add(ObjectEntityLanguageModel.this.getReferenceType())
                .add(IterableG5Type.of(ObjectEntityLanguageModel.this.getReferenceType()))
                .build();

            // The parameter order is the reference, named by the entity reference attribute, and
            // then the boolean mark.
            return MethodSymbol.builder(CommonEntityNames.Methods.SET_DELETION_MARK)
                .addParameter(EntityConstants.REFERENCE_ATTRIBUTE_NAME, refTypeset)
                .addParameter(CommonEntityNames.Parameters.MARK_VALUE, BooleanG5Type.typeSet())
                .build();
        }
    }
}
