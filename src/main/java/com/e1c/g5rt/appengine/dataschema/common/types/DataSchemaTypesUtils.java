package com.e1c.g5rt.appengine.dataschema.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Вспомогательные методы для работы с типами метаданных.
 *
 */
public final class DataSchemaTypesUtils
{
    /**
     * Placed between an outer type name and an inner DTO name. The en part joins the en names and
     * the ru part joins the ru names.
     */
    private static final Term EMBEDDED_DATA_SCHEMA_INNER_TYPE_DELIMITER = Term.term(
        ".DataSchema.", ".СхемаДанных." ); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Пространство имен схемы данных.
     */
    public static final NamespaceTerm STD_DATA_SCHEMA = StdBaseNs.STD.createInner( "DataSchema", "СхемаДанных" ); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Создание полного имени DTO-типа для типа, содержащего схему данных.
     *
     * @param aTopLevelType Тип, содержащий схему данных.
     * @param aTypeName Имя элемента дерева DTO-типа.
     *
     * @return Полное имя DTO-типа.
     */
    public static QNames createEmbeddedDataSchemaDtoTypeName( QNames aTopLevelType, Term aTypeName )
    {
        // For example, outer name "Orders" and DTO name "Row" give the English name
        // "Orders.DataSchema.Row". The namespace is taken unchanged from the outer type.
        return QNames.create( aTopLevelType.getNamespace(), Term.term(
            aTopLevelType.getName().en() + EMBEDDED_DATA_SCHEMA_INNER_TYPE_DELIMITER.en() + aTypeName.en(),
            aTopLevelType.getName().ru() + EMBEDDED_DATA_SCHEMA_INNER_TYPE_DELIMITER.ru() + aTypeName.ru() ) );
    }

    /**
     * Создание типов описания вложенных схем данных.
     *
     * @param aRoot Корневой элемент
     * @param aDtoNames Имена описаний
     *
     * @return Типы для описаний
     */
    public static List<IG5ProjectType> createDataSchemaDtoTypes( ITypeGenInfoForProjectElement aRoot,
        MdList<Term> aDtoNames )
    {
        // Keeps the order of aDtoNames. An empty list gives an empty result, and duplicate names
        // give duplicate types because nothing is filtered.
        ImmutableList.Builder<IG5ProjectType> types = ImmutableList.builder();
        for( Term dtoName : aDtoNames )
        {
            types.add( createDataSchemaDtoType( aRoot, dtoName ) );
        }
        return types.build();
    }

    /**
     * Проверка, что переданное имя можно считать именем вложенной схемы данных.
     *
     * @param aRoot Корневой элемент, содержащий схему данных
     * @param aDtoName Проверяемое имя
     *
     * @return {@code true}, если переданное имя можно считать именем вложенной схемы данных
     */
    public static boolean isEmbeddedDataSchemaDtoName( QNames aRoot, String aDtoName )
    {
        // This is only a case-sensitive prefix match on the getQName string form. A name equal to
        // the bare prefix, with nothing after the delimiter, also returns true.
        return aDtoName.startsWith( G5ProjectUtils.getQName( createEmbeddedDataSchemaDtoPrefix( aRoot ) )
            .toString() );
    }

    private DataSchemaTypesUtils()
    {}

    /**
     * Same as the full DTO name with the inner part left out: "Orders" gives "Orders.DataSchema.".
     */
    private static QNames createEmbeddedDataSchemaDtoPrefix( QNames aRoot )
    {
        return QNames.create( aRoot.getNamespace(), Term.term( aRoot.getName().en()
            + EMBEDDED_DATA_SCHEMA_INNER_TYPE_DELIMITER.en(), aRoot.getName().ru()
            + EMBEDDED_DATA_SCHEMA_INNER_TYPE_DELIMITER.ru() ) );
    }

    /**
     * The unique id input is the root uuid, a dot and the English DTO name; for example "u1" and
     * "Row" give "u1.Row". Two names that differ only in their ru part give the same input.
     * Namespace and scope come from the root.
     */
    private static DataSchemaDtoG5ProjectType createDataSchemaDtoType( ITypeGenInfoForProjectElement aRoot,
        Term aDtoName )
    {
        return new DataSchemaDtoG5ProjectType( aRoot.namespace(), aDtoName, aRoot.scope(), G5ProjectType
            .createUniqueId( aRoot.uuid() + "." + aDtoName.en() ) ); //$NON-NLS-1$
    }
}
