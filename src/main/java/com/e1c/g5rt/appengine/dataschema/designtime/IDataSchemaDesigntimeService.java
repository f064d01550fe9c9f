package com.e1c.g5rt.appengine.dataschema.designtime;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaCommonService;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaSetModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.ITypeInfo;
import com.e1c.g5rt.appengine.dataschema.common.model.build.SchemaLink;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.G5ProjectTypeTypeInfo;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.List;

/**
 * Сервис обработки схем данных во время разработки
 *
 */
@ProcessScope
public interface IDataSchemaDesigntimeService
{
    /**
     * Объявление типов для описаний вложенной схемы данных.
     *
     * @param aPartialDescriptor частичный дескриптор элемента проекта, содержащий вложенную схему
     * @param aDataSchemaSetModel версия модели вложенной схемы, заполненная значениями по умолчанию
     * @return объявленные типы для элемента
     */
    Collection<DeclaredG5ProjectType> declareTypesForEmbeddedDataSchema( PartialDescriptor<?> aPartialDescriptor,
        IDataSchemaSetModel aDataSchemaSetModel );

    /**
     * Генерация списка имен создаваемых деклараторов типов данных.
     *
     * @param aPartialDescriptor частичный дескриптор элемента проекта, содержащий вложенную схему
     * @param aDataSchemaSetModel версия модели вложенной схемы, заполненная значениями по умолчанию
     * @return список имен создаваемых деклараторов типов данных
     */
    List<Term> produceTypesGenerationInfoForEmbeddedDataSchema( PartialDescriptor<?> aPartialDescriptor,
        IDataSchemaSetModel aDataSchemaSetModel );

    /**
     * Сбор метаданных для описаний вложенной схемы данных.
     *
     * @param aCollectTimeServices сервисы времени сбора метаданных
     * @param aCandidate дескриптор элемента проекта, содержащий вложенную схему
     */
    void collectMetadataForEmbeddedDataSchemaDtoTypes( ICollectTimeServices aCollectTimeServices,
        ProjectElementDescriptor aCandidate );

    /**
     * Производство метаданных для вложенной схемы данных.
     *
     * @param aServices Сервис производства метаданных.
     * @param aElement дескриптор элемента, содержащего вложенную схему
     * @param aMetadataPath путь к вложенной схеме данных
     * @param aActualModel версия модели вложенной схемы, заполненная пользовательскими значениями
     * @param aSchemaLink связанная с описанием схема
     */
    void produceMetadataForEmbeddedDtoDataSchema( IProduceTimeServices aServices,
        ProjectElementDescriptor aElement, RtMetadataPath aMetadataPath, IDataSchemaSetModel aActualModel,
        SchemaLink aSchemaLink );

    /**
     * Производство метаданных для сущности, которая содержит схему данных.
     *
     * @param aServices Сервис производства метаданных.
     * @param aTypePath путь к сущности, расположенной внутри вложенной схемы
     * @param aActualModel актуальная версия модели схемы данных
     */
    void produceMetadataForEntityDataSchema( IProduceTimeServices aServices, RtMetadataPath aTypePath,
        IDataSchemaSetModel aActualModel );

    /**
     * Заполнение вложенной схемы данных информацией о типе.
     *
     * @param aServices сервис времени производства метаданных
     * @param aElement элемент, содержащий вложенную схему данных
     * @param aSchemaKindModel описание комплексной схемы данных, в случае сложной вложенной схемы
     * @param aModelBuilder версия модели для описаний
     */
    void fillTypeForEmbeddedDtoDataSchema( IProduceTimeServices aServices, ProjectElementDescriptor aElement,
        IDataSchemaKindModel aSchemaKindModel, IDataSchemaSetModelBuilder aModelBuilder );

    /**
     * Генерация схемы данных для декларированных типов.
     *
     * @param aTypes разрешённые типы данных схемы
     * @return схемы данных
     */
    IDataSchemaSetModelBuilder generateEmbeddedDataSchemaOnDeclareTypes( Iterable<ITypeInfo> aTypes );

    /**
     * Резолв информации о типах для декларации типов.
     *
     * @param aServices сервисы времени декларации
     * @param aElement проектный элемент
     * @param aDeclaredDataSchemaElements сохранённые имена элементов
     * @return информация о типах схемы данных
     */
    Iterable<ITypeInfo> resolveTypeInfoByElementNameOnDeclareTypes( IDeclareTypeServices aServices,
        PartialDescriptor<?> aElement, Iterable<ElementNameHolder> aDeclaredDataSchemaElements );

    /**
     * Генерация схемы данных для производства метаданных.
     *
     * @param aServices сервисы времени производства метаданных
     * @param aTypes разрешённые типы данных схемы
     * @return схемы данных
     */
    IDataSchemaSetModelBuilder generateEmbeddedDataSchemaOnProduceMetadata( IProduceTimeServices aServices,
        Iterable<G5ProjectTypeTypeInfo> aTypes );

    /**
     * Резолв G5ProjectTypeTypeInfo для производства метаданных.
     *
     * @param aServices сервисы времени производства метаданных
     * @param aElement проектный элемент
     * @param aDeclaredDataSchemaElements сохранённые имена элементов
     * @return информация о типах схемы данных
     */
    Iterable<G5ProjectTypeTypeInfo> resolveTypeInfoByElementNameOnProduceMetadata( IProduceTimeServices aServices,
        ProjectElementDescriptor aElement, Iterable<ElementNameHolder> aDeclaredDataSchemaElements );

    /**
     * Проверка, что путь на DTO из типов на которых основана схема данных.
     *
     * @param aDesignatedType дескриптор элемента, разметивший путь на DTO
     * @param aDtoPath путь на DTO для проверки
     * @return {@code true} если DTO принадлежит слою
     */
    boolean isDataSchemaDtoPath( ProjectElementDescriptor aDesignatedType, RtMetadataPath aDtoPath );

    /**
     * Получение основного сервиса для поддержки работы со схемами данных
     *
     * @return основной сервис
     */
    IDataSchemaCommonService getCommonService();

    /**
     * Получение провайдера дизайнтаймных моделей по виду модели схемы данных
     *
     * @param aDataSchemaKind вид модели схемы данных
     *
     * @return провайдер дизайнтаймных моделей
     */
    IDataSchemaModelDesigntimeProvider getModelDesigntimeProvider( DataSchemaKind aDataSchemaKind );

    /**
     * Преобразование дизайнтаймной схемы данных в постоянную (простую или сложную, если включена поддержка
     * преобразования).
     *
     * @param aModelBuilder сборщик моделей времен разработки
     * @param aDataSchemaKindModelPersistentBuilding модель схемы данных, которую надо преобразовать
     * @return производная постоянная схема данных
     */
    SchemaLink convertDataSchemaKind( IDataSchemaSetModelBuilder aModelBuilder,
        IDataSchemaKindModel aDataSchemaKindModelPersistentBuilding );

    /**
     * Преобразование старой комплексной схемы данных в новую, с множеством простых схем данных.
     *
     * @param aDataSchemaSetModelBuilder строитель модели схемы данных, можно добавлять новые сущности в рамках
     *        преобразования старых
     * @param aDataSchemaKindModelPersistentBuilding модель схемы данных, которую надо преобразовать
     * @return построенная простая схема данных
     */
    SchemaLink convertDataSchemaManySchemasToOne( IDataSchemaSetModelBuilder aDataSchemaSetModelBuilder,
        IDataSchemaKindModel aDataSchemaKindModelPersistentBuilding );

    /**
     * Преобразование схемы данных из сущности, которая имеет собственную схему, в DTO, которое использует сущность в
     * качестве основы.
     *
     * @param aDataSchemaSetModelBuilder строитель модели схемы данных, можно добавлять новые сущности в рамках
     *        преобразования старых
     * @param aDataSchemaKindModel модель исходного вида схемы данных, которую надо конвертировать
     * @return построенное DTO, связанное со схемой данных
     */
    SchemaLink convertDataSchemaEntityToDto( IDataSchemaSetModelBuilder aDataSchemaSetModelBuilder,
        IDataSchemaKindModel aDataSchemaKindModel );
}
