package com.e1c.g5rt.lsp.xbsl.proposals;

import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.lsp.xbsl.util.ITypesResolver;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IGcCtMetaProperty;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;

import java.util.List;

/**
 * Интерфейс считывания ct-моделей
 *
 */
public interface ICompileTimeMetaObjectReader
{
    /**
     * Считывает свойство из ct-модели
     * @param metaProperty свойство из ct-модели, null если прочитать его не удалось
     * @param name        алиас для отображения имени
     * @param type        тип свойства
     * @param context     контекст модуля
     * @param resolver    резолвер типов
     * @param lang        алиас для языка, на котором необходимо отобразить имя
     * @param prefix      префикс имени свойства
     * @return дескриптор предложения
     */
    BslProposalDescriptor readMetaProperty(
        ICompileTimeMetaProperty metaProperty,
        String name,
        IG5Type type,
        BslModuleContext context,
        ITypesResolver resolver,
        LangAlias lang,
        String prefix
    );

    /**
     * Считывает метаданные свойства
     * @param metaProperty    свойство из GC
     * @param name            имя свойства
     * @param context         контекст модуля
     * @param typesResolver   резолвер типов
     * @param lang            алиас для языка, на котором необходимо отобразить имя
     * @param descriptionLang алиас для языка, на котором необходимо отобразить комментарий
     */
    BslProposalDescriptor readGcMetaProperty(
        IGcCtMetaProperty metaProperty,
        IName name,
        BslModuleContext context,
        ITypesResolver typesResolver,
        LangAlias lang,
        String descriptionLang
    );
    
    /**
     * Считывает метод из ct-модели
     * @param metaMethod ct-стандартное свойство
     * @param name        алиас для отображения имени
     * @param type        тип свойства
     * @param context     контекст модуля
     * @param resolver    резолвер типов
     * @param alias       язык, на котором необходимо отобразить имя
     * @return дескрипторы предложений метода (с/без шаблона)
     */
    List<BslProposalDescriptor> readMetaMethod(
        ICompileTimeMetaMethod metaMethod,
        String name,
        IG5Type type,
        BslModuleContext context,
        ITypesResolver resolver,
        LangAlias alias
    );

    /**
     * Считывает ссылку на метод из ct-модели
     * @param metaMethod    свойство из ct-модели
     * @param name        алиас для отображения имени
     * @param type        тип свойства
     * @param context     контекст модуля
     * @param resolver    резолвер типов
     * @param alias       язык, на котором необходимо отобразить имя
     * @param param       флаг вставки плейсхолдера
     * @return дескрипторы предложений метода (с/без шаблона)
     */
    List<BslProposalDescriptor> readMetaMethodReference(
        ICompileTimeMetaMethod metaMethod,
        String name,
        IG5Type type,
        BslModuleContext context,
        ITypesResolver resolver,
        LangAlias alias,
        boolean param
    );
    
    /**
     * Считывает метаданные метода
     * 
     * @param method          метод из GC
     * @param name            имя метода
     * @param context         контекст модуля
     * @param typesResolver   резолвер типов
     * @param lang            алиас для языка, на котором необходимо отобразить имя
     * @return список дескрипторов предложения
     */
    List<BslProposalDescriptor> readGcMetaMethod(
        IGcCtMetaMethod method,
        IName name,
        BslModuleContext context,
        ITypesResolver typesResolver,
        LangAlias lang
    );

    /**
     * Считывает метаданные метода как ссылку
     * 
     * @param method          метод из GC
     * @param name            имя метода
     * @param context         контекст модуля
     * @param typesResolver   резолвер типов
     * @param lang            алиас для языка, на котором необходимо отобразить имя
     * @param addPlaceholder  добавлять ли в конце вставку плейсхолдера
     * @return список дескрипторов предложения
     */
    List<BslProposalDescriptor> readGcMetaMethodReference(
        IGcCtMetaMethod method,
        IName name,
        BslModuleContext context,
        ITypesResolver typesResolver,
        LangAlias lang,
        boolean addPlaceholder
    );

    /**
     * Возвращает методы и свойства типа
     * @param module        модуль с позицией в редакторе
     * @param type           тип для которого нужно получить свойства
     * @param insideThis     находимся ли мы внутри слова This
     * @param descriptionLang язык описаний  для предложений
     * @return список дескрипторов предложения с методами и свойствами, отсортированный
     *         сначала по видимости, затем контекст, затем общие, дальше имя от а до я
     */
    List<BslProposalDescriptor> readType(
        ModuleItem module,
        IG5Type type,
        boolean insideThis,
        LangAlias descriptionLang
    );

    /**
     * Возвращает методы и свойства статического типа (используется для элементов перечислений/констант)
     * @param module        модуль с позицией в редакторе
     * @param type           тип для которого нужно получить свойства
     * @param descriptionLang язык описаний  для предложений
     * @return список дескрипторов предложения с методами и свойствами, отсортированный
     *         сначала по видимости, затем контекст, затем общие, дальше имя от а до я
     */
    List<BslProposalDescriptor> readStaticType(
        ModuleItem module,
        IG5Type type,
        LangAlias descriptionLang
    );

    /**
     * Возвращает методы глобального контекста
     * @param module        модуль с позицией в редакторе
     * @param descriptionLang язык описаний  для предложений
     * @return список дескрипторов предложения с методами и свойствами, отсортированный
     *         сначала по видимости, затем контекст, затем общие, дальше имя от а до я
     */
    List<BslProposalDescriptor> readGlobalContext(
        ModuleItem module,
        LangAlias descriptionLang
    );

}
