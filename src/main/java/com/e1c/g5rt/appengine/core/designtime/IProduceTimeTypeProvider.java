package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.List;

/**
 * Поставщик информации о типах в designtime.
 *
 */
public interface IProduceTimeTypeProvider
{
    /**
     * Поиск спецификации типа по имени.
     * Поиск выполняется с учетом неполного имени, пространства имен, псевдонимов, подключений типов.
     * Возвращаться может одна спецификация либо набор полных имен найденных спецификаций, если имени выражения
     * не хватает для уникальной идентификации спецификации. 
     * Если спецификация не найдена, возвращается пустой результат.
     * 
     * @param name имя типа
     * @param context контекст поиска
     * @return результат поиска
     */
    DesigntimeFindTypeResult findByName(Name name, INamespaceContext context);

    /**
     * Lookup by qualified name. It returns the same kind of result as findByName: a type, a list
     * of ambiguous namespaces, or empty. Note that getSpecs(Name) returns a list, while
     * getSpecs(QName) returns a single spec or null.
     */
    DesigntimeFindTypeResult findByQName(QName qname, INamespaceContext context);

    /**
     * Получение спецификаций типов с наименованием, совпадающем с именем, заданным в 'name'.
     *
     * Если 'name' содержит простое имя, то в случае, если оно совпадает с псевдонимом единственного ранее добавленного
     * типа, будет возвращена спецификация с этим псевдонимом. В противном случае, спецификации будут возвращены
     * для всех типов из текущего пространства имен.
     *
     * @param name   Имя искомых типов.
     * @param filter Фильтр.
     *
     * @return Список спецификаций.
     */
    List<G5TypeSpec> getSpecs(Name name, TypeFilter filter);

    /**
     * Получение спецификации типа с keyName, совпадающим с keyName, заданным в 'keyName'.
     *
     * @param keyName Ключевое имя искомого типа.
     * @param filter  Фильтр.
     *
     * @return Спецификации типа.
     */
    @Nullable G5TypeSpec getSpecs(QName keyName, TypeFilter filter);

    /**
     * Text presentations of types. Overloads are resolved at compile time from the static argument
     * type, as the comment below on Groovy callers also shows.
     */
    String typePres(G5TypeSpec g5TypeSpec);

    String typePres(IG5Type g5Type);

    // При использовании из groovy если есть два метода String typePres(IG5Type g5Type) и
    // String typePres(Collection<? extends IG5Type> g5Types), необходимо передавать
    // Collection<? extends IG5Type>. Иначе все будет идти в IG5Type, из-за наилучшего соответствия
    // прототипа.
    String typePres(Collection<? extends IG5Type> g5Types);
    
    /**
     * The cast is needed. Without it, typePres(simpleType) would resolve to this same overload,
     * the most specific one, and recurse until the stack overflows.
     */
    default String typePres(G5SimpleType simpleType)
    {
        return typePres((IG5Type)simpleType);
    }

    /**
     * Возвращает ITypeSpecByNameProvider, делегирующий свои обращения к этому IProduceTimeTypeProvider.
     *
     * @return делегирующий ITypeSpecByNameProvider
     */
    ITypeSpecByNameProvider asSpecProvider();
}
