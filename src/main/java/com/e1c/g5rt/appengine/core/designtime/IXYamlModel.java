package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ETypesInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlAnnotationsHelper;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.cache.IXYamlCache;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Collection;

import java8.util.function.Function;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

/**
 * Модель библиотеки
 */
public interface IXYamlModel
{
    /**
     * Поиск типа модели по имени
     * @param qName Имя искомого типа
     * @return Тип модели {@link XTypeSpec}, если найден, иначе {@code null}.
     */
    XTypeSpec findType(QName qName);

    /**
     * Перегрузка для поиска по ссылке на тип
     * @param type Тип для поиска
     * @return Тип модели {@link XTypeSpec}, если найден, иначе {@code null}.
     */
    @Nullable
    default XTypeSpec findXType(G5TypeSpec type)
    {
        // Only the English form of the qualified name is passed, so the Russian form plays no part
        // in this lookup.
        return findType(type.getQNames().en());
    }

    /**
     * Провайдер типов этой библиотеки
     * @return Экземпляр провайдера
     */
    ITypeSpecByNameProvider asTypeProvider();

    /**
     * Выяснить класс (в смысле EMF), экземпляр которого создан в этой модели, по этой реализации.
     * @param instance Экземпляр искомого класса
     * @return Дескриптор этого класса или {@code null}, если такого класса нет в модели
     */
    @Nullable
    EClassifier getTypeFromInstance(Object instance);

    /**
     * Выяснить тип языка (в смысле IG5Type), метаданным которого может соответствовать экземпляр
     * @param instance -- анализируемый экземпляр
     * @return -- тип G5-языка или {@code null}, если он не из этой модели
     */
    @Nullable
    IG5Type getG5TypeFromInstance(Object instance);

    /**
     * Перегрузка {@code asTypeProvider().getTypeSpecByName()} для случая,
     *  когда тип задан своим экземпляром модели.
     * @param eType -- тип модели
     * @return -- спецификация типа G5-языка или {@code null}, если типа нет в этой модели
     */
    @Nullable
    G5TypeSpec getG5Type(EClassifier eType);

    /**
     * Получение сериалайзера в строку указанного типа.
     * @param eType -- тип данных
     * @return сериализатор или {@code null}, если сериализация неприменима к указанному типу
     */
    @Nullable
    Function<?, String> getToStringSerializer(EDataType eType);

    /**
     * Получение десериалайзера из строки указанного типа.
     * @param eType -- тип данных
     * @return десериализатор или {@code null}, если сериализация неприменима к указанному типу
     */
    @Nullable
    IFromStringDeserializer<?> getFromStringDeserializer(EDataType eType);

    /**
     * Перечень всех пакетов, входящих в модель.
     */
    Collection<EPackage> getPackages();

    /**
     * Доступ к кешу коллекций аннотаций при узлах модели (пакеты, классы)
     */
    IXYamlCache getCache();

    /**
     * Доступ к типизированным методам чтения аннотаций узлов модели
     */
    XCoreYamlAnnotationsHelper annotationsHelper();

    /**
     * Доступ к информации о типах данных этой модели
     */
    ETypesInfo getDataTypesInfo();

    /**
     * Режим совместимости, в котором делается доступ к этой модели
     */
    G5CompatibilityMode cmptMode();

    /**
     * Спецификация типа: тип языка и, если есть, соответствующий тип модели.
     */
    static final class XTypeSpec implements IQNamed, IHaveVisibilityScope
    {
        /** Собственно тип языка */
        public final G5TypeSpec g5Type;
        /** Тип модели (EClassifier) или {@code null}, если это предопределённый тип */
        @Nullable
        public final EClassifier eType;
        
        /**
         * Обычный конструктор, для пользовательских типов
         */
        public XTypeSpec(G5TypeSpec g5Type, @Nullable EClassifier eType)
        {
            // g5Type must not be null, because getQNames, getVisibilityScope, equals and hashCode
            // all dereference it.
            G5Preconditions.checkArgumentNotNull(g5Type);
            
            this.g5Type = g5Type;
            this.eType = eType;
        }

        /**
         * Конструктор для предопределённых типов
         */
        public XTypeSpec(G5TypeSpec g5Type)
        {
            this.g5Type = g5Type;
            this.eType = null;
        }
        
        /**
         * The name comes only from g5Type; eType has no effect on naming or visibility.
         */
        @Override
        public QNames getQNames()
        {
            return g5Type.getQNames();
        }

        @Override
        public VisibilityScope getVisibilityScope()
        {
            return g5Type.getVisibilityScope();
        }
        
        @Override
        public boolean equals(Object o)
        {
            if(this == o)
                return true;
            if(o == null || getClass() != o.getClass())
                return false;

            XTypeSpec xTypeSpec = (XTypeSpec)o;

            // Two specs are equal only when both g5Type and eType match, and a null eType equals
            // only another null eType.
            if(!g5Type.equals(xTypeSpec.g5Type))
                return false;
            return eType != null ? eType.equals(xTypeSpec.eType) : xTypeSpec.eType == null;
        }

        @Override
        public int hashCode()
        {
            int result = g5Type.hashCode();
            // A null eType adds 0, so with a g5Type hash of 7 the result is 31 * 7 = 217.
            result = 31 * result + (eType != null ? eType.hashCode() : 0);
            return result;
        }
    }
}
