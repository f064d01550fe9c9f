package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLinkResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IMdPathReferenceDetector;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProviderWithDeps;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.List;
import java.util.Map;

/**
 * Сервисы ядра G5.
 */
public interface IBslCtServices
{
    /**
     * Поставщик типов.
     */
    IBslCtTypeProvider typeProvider();

    /**
     * Поставщик метаданных.
     */
    IRtMetadataProviderWithDeps mdProvider();

    IStructureLayoutProvider structureLayoutProvider();

    /**
     * Возвращает провайдер метаинформации модулей
     *
     * @return провайдер метаинформации модулей
     */
    IBslModuleInterfaceProvider moduleInterfaceProvider();

    /**
     * Разрешение ссылок на файла.
     */
    ResourceLinkResolver resourceLinkResolver();

    /**
     * Service of data layer.
     */
    IDataLayerCtServices dataLayerServices();

    /**
     * Языковые псевдонимы.
     */
    LangAlias langAlias();

    /**
     * Режим совместимости для текущего процесса компиляции.
     */
    G5CompatibilityMode compatibilityMode();

    /**
     * Устанавливает метаданные.
     *
     * @param mdPath путь в метаданных.
     * @param md     метаданные.
     */
    void setMetadata(RtMetadataPath mdPath, IRtMetadata md);

    /**
     * Удаляет метаданные из генерации.
     *
     * @param mdPath путь в метаданных.
     */
    void removeMetadataFromDelayedGeneration(RtMetadataPath mdPath);

    /**
     * Untyped map shared under a string key. Callers using the same key must agree on key and
     * value types, because nothing here enforces them.
     */
    Map<?, ?> getCache(String key);

    /**
     * Детектор ссылок на пути метаданных.
     */
    IMdPathReferenceDetector mdPathMdReferenceDetector();

    /**
     * Type lookup for compilation. A simple name may match several specs. A qualified name gives
     * at most one, or null.
     */
    interface IBslCtTypeProvider
    {
        List<G5TypeSpec> findType(Name name, TypeFilter filter);

        @Nullable
        G5TypeSpec findTypeByQName(QName name, TypeFilter filter);
    }

    /**
     * Service of data layer.
     */
    interface IDataLayerCtServices
    {
        /**
         * Provider of ordinary views, as distinct from tempTableViewProvider().
         */
        IViewProvider viewProvider();

        /**
         * Provider of view handling temporary tables.
         */
        IViewProvider tempTableViewProvider();

        ITypeMirrorRegistry<IG5Type> typeMirrorRegistry();

        BaseValueConverter<IG5Type> baseValueConverter();
    }
}
