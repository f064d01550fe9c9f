package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ETypesInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.ecore.EPackage;

/**
 * Фабрика, обеспечивающая построение библиотеки из аннотированных пакетов {@link EPackage}.
 */
public interface IXYamlModelFactory
{
    /**
     * Создаёт модель.
     */
    IXYamlModel build(Collection<EPackage> packages, Collection<ETypesInfo> dataTypes, ITypeSpecByNameProvider builtInTypes,
            G5CompatibilityMode cmptMode);

    /**
     * Собирает расширение модели для указанных типов
     * @param types Исходный список типов
     * @return Пара "пакеты модели" и информация о типах данных
     */
    Pair<Set<EPackage>, ETypesInfo> buildModelExtension(Collection<G5TypeSpec> types);

    /**
     * Получить статическую модель для указанного режима совместимости.
     */
    IXYamlModel getStaticModel(G5CompatibilityMode cmptMode);
}
