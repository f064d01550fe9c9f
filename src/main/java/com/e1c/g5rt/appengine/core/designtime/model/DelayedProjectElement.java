package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementFromYamlReader;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

/**
 * Дескриптор части-заглушки элемента проекта из совокупности G5 элементов
 * Содержит лишь информацию для идентификации и доступа к остальным данным элемента
 */
public interface DelayedProjectElement extends ProjectElementDescriptor {

    /**
     * Redeclared with a setter so the kind is known before the full descriptor is read.
     */
    @Override
    Term getProjectElementKind();

    void setProjectElementKind(Term value);

    /**
     * @return информация для перечитывания заголовка
     */
    ProjectElementFromYamlReader.HeaderReadResult getHeader();

    /**
     * Keeps the header read result so the header can be read again later.
     */
    void setHeader(ProjectElementFromYamlReader.HeaderReadResult value);

    /**
     * @return полный состав файлов исходников, относящихся к элементу
     */
    Collection<SourceFile> getPackageSourceFiles();

    /**
     * Should list every source file of the element, since the full descriptor is read from them
     * when needed.
     */
    void setPackageSourceFiles(Collection<SourceFile> value);
}
