package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.utils.Namespace;

import java.util.List;

/** Интерфейс описывающий сервис получения информации проекта на основании мета-данных */
@ApplicationScope
public interface IProjectInfoResolver
{
    /**
     * Получить описание проекта из рид-мета данных приложения
     * @return Мета данные описывающие проект, может вернуть {@code null} если не удалость получить информацию о проекте
     */
    @Nullable
    IProjectInfoRtMetadata getAppInfo(RtMetadataSnapshot mdSnapshot);

    /** Получить namespace проекта из мета-данных */
    default Namespace getAppProjectNamespace(RtMetadataSnapshot mdSnapshot)
    {
        // A missing project description yields Namespace.EMPTY instead of null, so callers always
        // get a namespace.
        final IProjectInfoRtMetadata projectInfoRtMetadata = getAppInfo(mdSnapshot);
        return projectInfoRtMetadata != null ? projectInfoRtMetadata.namespace() : Namespace.EMPTY;
    }

    /** Получить список описаний проектов из рид-мета данных приложения */
    List<IProjectInfoRtMetadata> getProjectsInfo(RtMetadataSnapshot mdSnapshot);

    /** Создать провайдер интерфейса {@link IProjectInfoProvider} на основании мета-данных снимка */
    default IProjectInfoProvider createProvider(RtMetadataSnapshot mdSnapshot)
    {
        // The provider holds the snapshot and asks the resolver again on every call; nothing is
        // cached, so each call repeats the lookup against the same snapshot.
        return new IProjectInfoProvider()
        {
            @Override
            public IProjectInfoRtMetadata getAppInfo()
            {
                return IProjectInfoResolver.this.getAppInfo(mdSnapshot);
            }

            @Override
            public List<IProjectInfoRtMetadata> getProjectsInfo()
            {
                return IProjectInfoResolver.this.getProjectsInfo(mdSnapshot);
            }
        };
    }
}
