package com.e1c.g5rt.appengine.core.mdd.common;

import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Класс-рутина для работы с проектными элементами. Мелкие методы.
 */
public class MddUtils
{
    /**
     * Возвращает имя объекта метаданных из его полного имени (часть до первой точки).
     * Например, возвращает Document для Document.Doc.
     *
     * @param child полное имя элемента метаданных.
     * @return имя элемента метаданных.
     */
    public static String getProjectElementName(String child)
    {
        // Returns the text before the first dot. A name without dots comes back whole.
        return child.split("\\.")[0];
    }

    /**
     * Возвращает имя объекта метаданных из его идентификатора (пути).
     *
     * @param child идентификатор элемента метаданных.
     * @return имя элемента метаданных.
     */
    public static IName getProjectElementName(IName child)
    {
        // An IName that is neither a QName nor a Name fails the cast with ClassCastException.
        if (child instanceof QName)
        {
            return getProjectElementName((QName)child);
        }

        return new Name(getProjectElementName(((Name)child).getName()));
    }

    /**
     * Возвращает квалифицированное имя для объекта метаданных из другого квалифицированного имени.
     * Переводит полное имя tns://Common/Document.Doc -> tns://Common/Document
     *
     * @param child квалифицированное имя элемента метаданных
     * @return квалифицированное имя элемента метаданных
     */
    public static QName getProjectElementName(QName child)
    {
        return QName.create(child.getNamespace(),
            getProjectElementName(child.getName()));
    }

    /**
     * Both the English and the Russian names are cut at their first dot, and the namespace is
     * kept.
     */
    public static QNames getProjectElementQNames(QNames child)
    {
        return QNames.create(child.getNamespace(),
                             getProjectElementName(child.enName()),
                             getProjectElementName(child.ruName()));
    }

    /**
     * Возвращает представление табличной части полученное из полного имени квалифицированного типа строки табличной части.
     * Например, из Document.Doc.Characteristics получит Characteristics для обоих представлений имени.
     * @param rowType квалифицированный тип строки табличной части
     * @return представление табличной части
     */
    public static Term getTabularSectionName(QNames rowType)
    {
        // The dot position is taken from the English name only. The Russian name is cut at its own
        // last dot.
        int index = rowType.getName().en().lastIndexOf('.');
        // With no dot in the English name, the name is returned unchanged.
        if (index == -1)
        {
            return rowType.getName();
        }
        // If the Russian name has no dot, lastIndexOf gives -1 and substring(0) keeps it whole.
        return Term.term(rowType.getName().en().substring(index + 1),
            rowType.getName().ru().substring(rowType.getName().ru().lastIndexOf('.') + 1));
    }
}
