package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.annotations.Nullable;

import java.util.List;

/** Интерфейс контейнер информации об используемых в приложении проектах */
public interface IProjectInfoProvider
{
    /** Провайдер без проектов */
    IProjectInfoProvider EMPTY = new IProjectInfoProvider()
    {
        @Override
        public IProjectInfoRtMetadata getAppInfo()
        {
            // No main project here, which the @Nullable contract on getAppInfo allows, so callers
            // must handle null.
            return null;
        }

        @Override
        public List<IProjectInfoRtMetadata> getProjectsInfo()
        {
            // An empty list rather than null, so callers can iterate without a check.
            return List.of();
        }
    };

    /** Получить мета данные главного проекта */
    @Nullable
    IProjectInfoRtMetadata getAppInfo();

    /** Получить мета данные всех проектов веместе с главным проектом */
    List<IProjectInfoRtMetadata> getProjectsInfo();
}
