package com.e1c.g5rt.appengine.users.designtime.model;

import com.e1c.g5rt.appengine.users.designtime.model.impl.UsersPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Интерфейс пакета, который содержит описания классов модели, описанных в описании подсистемы пользователей g5.
 */
public interface UsersPackage
    extends EPackage
{
    /**
     * Имя для пакета.
     */
    String eNAME = "model"; //$NON-NLS-1$

    /**
     * URI для пакета.
     */
    String eNS_URI = "http://g5.1c.ru/g5/runtime/users"; //$NON-NLS-1$

    /**
     * Префикс имени пакета.
     */
    String eNS_PREFIX = "users"; //$NON-NLS-1$

    /**
     * Единственный экземпляр пакета.
     */
    UsersPackage eINSTANCE =
        UsersPackageImpl.init();

    /**
     * Внутренний идентификатор модели, представляющий описание служебного пользовательского реквизита пользователей g5.
     */
    int IUSER_ATTRIBUTE_DESCRIPTOR = 0;

    /**
     * Количество структурных особенностей описания служебного пользовательского реквизита пользователей g5.
     */
    int IUSER_ATTRIBUTE_DESCRIPTOR_FEATURE_COUNT = 0;

    /**
     * Внутренний идентификатор операции {@code getTypeNames}.
     */
    int IUSER_ATTRIBUTE_DESCRIPTOR___GET_TYPE_NAMES = 0;

    /**
     * Внутренний идентификатор операции {@code isReadOnly}.
     */
    int IUSER_ATTRIBUTE_DESCRIPTOR___IS_READ_ONLY = 1;

    /**
     * Внутренний идентификатор операции {@code isStandard}.
     */
    int IUSER_ATTRIBUTE_DESCRIPTOR___IS_STANDARD = 2;

    /**
     * Внутренний идентификатор операции {@code getVisibilityScope}.
     */
    int IUSER_ATTRIBUTE_DESCRIPTOR___GET_VISIBILITY_SCOPE = 3;

    /**
     * Внутренний идентификатор операции {@code toString}.
     */
    int IUSER_ATTRIBUTE_DESCRIPTOR___TO_STRING = 4;

    /**
     * Внутренний идентификатор операции {@code getUseInFullTextSearch}.
     */
    int IUSER_ATTRIBUTE_DESCRIPTOR___GET_USE_IN_FULL_TEXT_SEARCH = 5;

    /**
     * Внутренний идентификатор операции {@code getId}.
     */
    int IUSER_ATTRIBUTE_DESCRIPTOR___GET_ID = 6;

    /**
     * Количество операций в описании служебного пользовательского реквизита пользователей g5, включая унаследованные.
     */
    int IUSER_ATTRIBUTE_DESCRIPTOR_OPERATION_COUNT = 7;

    /**
     * Внутренний идентификатор модели, представляющий описание обычного реквизита системы пользователей g5.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR = 1;

    /**
     * Внутренний идентификатор структурной особенности {@code id}.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR__ID = 0;

    /**
     * Внутренний идентификатор структурной особенности {@code name}.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR__NAME = 1;

    /**
     * Внутренний идентификатор структурной особенности {@code typeNames}.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES = 2;

    /**
     * Внутренний идентификатор структурной особенности {@code defaultValue}.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR__DEFAULT_VALUE = 3;

    /**
     * Внутренний идентификатор структурной особенности {@code readOnly}.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR__READ_ONLY = 4;

    /**
     * Внутренний идентификатор структурной особенности {@code onReferencedObjectDeletion}.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR__ON_REFERENCED_OBJECT_DELETION = 5;

    /**
     * Внутренний идентификатор структурной особенности {@code useInFullTextSearch}.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH = 6;

    /**
     * Внутренний идентификатор структурной особенности {@code typeFacets}.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR__TYPE_FACETS = 7;

    /**
     * Внутренний идентификатор структурной особенности {@code itemRestrictions}.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR__ITEM_RESTRICTIONS = 8;

    /**
     * Количество структурных особенностей описания обычного реквизита системы пользователей g5.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR_FEATURE_COUNT = 9;

    /**
     * Внутренний идентификатор операции {@code getTypeNames}.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR___GET_TYPE_NAMES = 0;

    /**
     * Внутренний идентификатор операции {@code isReadOnly}.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR___IS_READ_ONLY = 1;

    /**
     * Внутренний идентификатор операции {@code isStandard}.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR___IS_STANDARD = 2;

    /**
     * Внутренний идентификатор операции {@code getVisibilityScope}.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR___GET_VISIBILITY_SCOPE = 3;

    /**
     * Внутренний идентификатор операции {@code toString}.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR___TO_STRING = 4;

    /**
     * Внутренний идентификатор операции {@code getDefaultValue}.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR___GET_DEFAULT_VALUE = 6;

    /**
     * Внутренний идентификатор операции {@code getNameTerm}.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR___GET_NAME_TERM = 7;

    /**
     * Внутренний идентификатор операции {@code getUseInFullTextSearch}.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR___GET_USE_IN_FULL_TEXT_SEARCH = 8;

    /**
     * Внутренний идентификатор операции {@code getId}.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR___GET_ID = 9;

    /**
     * Внутренний идентификатор операции {@code getTypeFacets}.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR___GET_TYPE_FACETS = 12;

    /**
     * Внутренний идентификатор операции {@code getItemRestrictions}.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR___GET_ITEM_RESTRICTIONS = 13;

    /**
     * Количество операций в описании обычного реквизита системы пользователей g5, включая унаследованные.
     */
    int USER_REGULAR_ATTRIBUTE_DESCRIPTOR_OPERATION_COUNT = 14;

    /**
     * Внутренний идентификатор модели, представляющий описание подсистемы пользователей.
     */
    int USERS_DESCRIPTOR = 2;

    /**
     * Внутренний идентификатор структурной особенности {@code synthetic}.
     */
    int USERS_DESCRIPTOR__SYNTHETIC = 0;

    /**
     * Внутренний идентификатор структурной особенности {@code name}.
     */
    int USERS_DESCRIPTOR__NAME = 1;

    /**
     * Внутренний идентификатор структурной особенности {@code ideProjectItem}.
     */
    int USERS_DESCRIPTOR__IDE_PROJECT_ITEM = 2;

    /**
     * Внутренний идентификатор структурной особенности {@code namespace}.
     */
    int USERS_DESCRIPTOR__NAMESPACE = 3;

    /**
     * Внутренний идентификатор структурной особенности {@code imports}.
     */
    int USERS_DESCRIPTOR__IMPORTS = 4;

    /**
     * Количество структурных особенностей описания подсистемы пользователей.
     */
    int USERS_DESCRIPTOR_FEATURE_COUNT = 5;

    /**
     * Внутренний идентификатор операции {@code getNameTerm}.
     */
    int USERS_DESCRIPTOR___GET_NAME_TERM = 0;

    /**
     * Внутренний идентификатор операции {@code getQNames}.
     */
    int USERS_DESCRIPTOR___GET_QNAMES = 2;

    /**
     * Внутренний идентификатор операции {@code toString}.
     */
    int USERS_DESCRIPTOR___TO_STRING = 3;

    /**
     * Внутренний идентификатор операции {@code getProjectElementKind}.
     */
    int USERS_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 4;

    /**
     * Количество операций в описании подсистемы пользователей, включая унаследованные.
     */
    int USERS_DESCRIPTOR_OPERATION_COUNT = 5;

    /**
     * Внутренний идентификатор модели, представляющий описание «нативных» системных объектов пользователей g5.
     */
    int USERS_NATIVE_DESCRIPTOR = 3;

    /**
     * Внутренний идентификатор структурной особенности {@code synthetic}.
     */
    int USERS_NATIVE_DESCRIPTOR__SYNTHETIC =
        USERS_DESCRIPTOR__SYNTHETIC;

    /**
     * Внутренний идентификатор структурной особенности {@code name}.
     */
    int USERS_NATIVE_DESCRIPTOR__NAME =
        USERS_DESCRIPTOR__NAME;

    /**
     * Внутренний идентификатор структурной особенности {@code ideProjectItem}.
     */
    int USERS_NATIVE_DESCRIPTOR__IDE_PROJECT_ITEM =
        USERS_DESCRIPTOR__IDE_PROJECT_ITEM;

    /**
     * Внутренний идентификатор структурной особенности {@code namespace}.
     */
    int USERS_NATIVE_DESCRIPTOR__NAMESPACE =
        USERS_DESCRIPTOR__NAMESPACE;

    /**
     * Внутренний идентификатор структурной особенности {@code imports}.
     */
    int USERS_NATIVE_DESCRIPTOR__IMPORTS =
        USERS_DESCRIPTOR__IMPORTS;

    /**
     * Внутренний идентификатор структурной особенности {@code id}.
     */
    int USERS_NATIVE_DESCRIPTOR__ID =
        USERS_DESCRIPTOR_FEATURE_COUNT + 0;

    /**
     * Внутренний идентификатор структурной особенности {@code visibilityScopeProp}.
     */
    int USERS_NATIVE_DESCRIPTOR__VISIBILITY_SCOPE_PROP =
        USERS_DESCRIPTOR_FEATURE_COUNT + 1;

    /**
     * Внутренний идентификатор структурной особенности {@code userInterface}.
     */
    int USERS_NATIVE_DESCRIPTOR__USER_INTERFACE =
        USERS_DESCRIPTOR_FEATURE_COUNT + 2;

    /**
     * Внутренний идентификатор структурной особенности {@code useInFullTextSearch}.
     */
    int USERS_NATIVE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH =
        USERS_DESCRIPTOR_FEATURE_COUNT + 3;

    /**
     * Внутренний идентификатор структурной особенности {@code attributes}.
     */
    int USERS_NATIVE_DESCRIPTOR__ATTRIBUTES =
        USERS_DESCRIPTOR_FEATURE_COUNT + 4;

    /**
     * Количество структурных особенностей описания «нативных» системных объектов пользователей g5.
     */
    int USERS_NATIVE_DESCRIPTOR_FEATURE_COUNT =
        USERS_DESCRIPTOR_FEATURE_COUNT + 5;

    /**
     * Внутренний идентификатор операции {@code getNameTerm}.
     */
    int USERS_NATIVE_DESCRIPTOR___GET_NAME_TERM =
        USERS_DESCRIPTOR___GET_NAME_TERM;

    /**
     * Внутренний идентификатор операции {@code getQNames}.
     */
    int USERS_NATIVE_DESCRIPTOR___GET_QNAMES =
        USERS_DESCRIPTOR___GET_QNAMES;

    /**
     * Внутренний идентификатор операции {@code toString}.
     */
    int USERS_NATIVE_DESCRIPTOR___TO_STRING =
        USERS_DESCRIPTOR___TO_STRING;

    /**
     * Внутренний идентификатор операции {@code getProjectElementKind}.
     */
    int USERS_NATIVE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND =
        USERS_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND;

    /**
     * Внутренний идентификатор операции {@code setVisibilityScope}.
     */
    int USERS_NATIVE_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE =
        USERS_DESCRIPTOR_OPERATION_COUNT + 0;

    /**
     * Внутренний идентификатор операции {@code getVisibilityScope}.
     */
    int USERS_NATIVE_DESCRIPTOR___GET_VISIBILITY_SCOPE =
        USERS_DESCRIPTOR_OPERATION_COUNT + 2;

    /**
     * Внутренний идентификатор операции {@code getUserInterface}.
     */
    int USERS_NATIVE_DESCRIPTOR___GET_USER_INTERFACE =
        USERS_DESCRIPTOR_OPERATION_COUNT + 3;

    /**
     * Количество операций в описании «нативных» системных объектов пользователей g5, включая унаследованные.
     */
    int USERS_NATIVE_DESCRIPTOR_OPERATION_COUNT =
        USERS_DESCRIPTOR_OPERATION_COUNT + 4;

    /**
     * Внутренний идентификатор модели, представляющий {@link EDataType}, описывающий тип дескриптора ссылочного объекта пользователей g5.
     */
    int USERS_REFERENCE_G5_PROJECT_TYPE = 4;

    /**
     * Внутренний идентификатор модели, представляющий {@link EDataType}, описывающий тип дескриптора объекта пользователей g5.
     */
    int USERS_OBJECT_G5_PROJECT_TYPE = 5;

    /**
     * Возвращает метакласс {@link IUserAttributeDescriptor <em>IUser Attribute Descriptor</em>}.
     *
     * @return класс {@code IUser Attribute Descriptor}
     */
    EClass getIUserAttributeDescriptor();

    /**
     * Возвращает метакласс {@link UserRegularAttributeDescriptor <em>User Regular Attribute Descriptor</em>}.
     *
     * @return класс {@code User Regular Attribute Descriptor}
     */
    EClass getUserRegularAttributeDescriptor();

    /**
     * Возвращает метакласс {@link UsersDescriptor <em>Desccriptor of the users subsystem</em>}.
     *
     * @return класс {@code Desccriptor of the users subsystem}
     */
    EClass getUsersDescriptor();

    /**
     * Возвращает метакласс операции {@link UsersDescriptor#getProjectElementKind() <em>getProjectElementKind</em>}.
     *
     * @return операций класса {@code getProjectElementKind}
     */
    EOperation getUsersDescriptor__GetProjectElementKind();

    /**
     * Возвращает метакласс {@link UsersNativeDescriptor <em>Desccriptor of the Users Native</em>}.
     *
     * @return класс {@code Desccriptor of the Users Native}
     */
    EClass getUsersNativeDescriptor();

    /**
     * Возвращает метакласс структурной особенности {@link UsersNativeDescriptor#getUseInFullTextSearch() <em>isUseInFullTextSearch</em>}.
     *
     * @return структурная особенность {@code isUseInFullTextSearch}
     */
    EAttribute getUsersNativeDescriptor_UseInFullTextSearch();

    /**
     * Возвращает метакласс связи {@link UsersNativeDescriptor#getAttributes() <em>getAttributes</em>}.
     *
     * @return связь класса {@code getAttributes}
     */
    EReference getUsersNativeDescriptor_Attributes();

    /**
     * Возвращает метакласс {@code UsersReference(g5 Project Type)}.
     *
     * @return класс {@code UsersReference(g5 Project Type)}
     */
    EDataType getUsersReferenceG5ProjectType();

    /**
     * Возвращает метакласс {@code UsersObject(g5 Project Type)}.
     *
     * @return класс {@code UsersObject(g5 Project Type)}
     */
    EDataType getUsersObjectG5ProjectType();

    /**
     * Возвращает фабрику для создания экземпляров классов пакета модели.
     *
     * @return фабрика для создания экземпляров классов пакета модели
     */
    UsersFactory getUsersFactory();

    /**
     * Определяет литералы для идентификаторов классов моделей, связей и типов данных.
     */
    interface Literals
    {
        /**
         * Класс внутреннего представления модели {@link IUserAttributeDescriptor <em>IUser Attribute Descriptor</em>}.
         */
        EClass IUSER_ATTRIBUTE_DESCRIPTOR =
            UsersPackage.eINSTANCE.getIUserAttributeDescriptor();

        /**
         * Класс внутреннего представления модели {@link UserRegularAttributeDescriptor <em>User Regular Attribute Descriptor</em>}.
         */
        EClass USER_REGULAR_ATTRIBUTE_DESCRIPTOR =
            UsersPackage.eINSTANCE.getUserRegularAttributeDescriptor();

        /**
         * Класс внутреннего представления модели {@link UsersDescriptor <em>Desccriptor of the users subsystem</em>}.
         */
        EClass USERS_DESCRIPTOR =
            UsersPackage.eINSTANCE.getUsersDescriptor();

        /**
         * Литеральное значение внутреннего представления модели операции {@link UsersDescriptor#getProjectElementKind() <em>getProjectElementKind</em>}.
         */
        EOperation USERS_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND =
            UsersPackage.eINSTANCE.getUsersDescriptor__GetProjectElementKind();

        /**
         * Класс внутреннего представления модели {@link UsersNativeDescriptor <em>Desccriptor of the Users Native</em>}.
         */
        EClass USERS_NATIVE_DESCRIPTOR =
            UsersPackage.eINSTANCE.getUsersNativeDescriptor();

        /**
         * Литеральное значение внутреннего представления модели структурной особенности {@link UsersNativeDescriptor#getUseInFullTextSearch() <em>isUseInFullTextSearch</em>}.
         */
        EAttribute USERS_NATIVE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH =
            UsersPackage.eINSTANCE.getUsersNativeDescriptor_UseInFullTextSearch();

        /**
         * Литеральное значение внутреннего представления модели ссылочной особенности {@link UsersNativeDescriptor#getAttributes() <em>getAttributes</em>}.
         */
        EReference USERS_NATIVE_DESCRIPTOR__ATTRIBUTES =
            UsersPackage.eINSTANCE.getUsersNativeDescriptor_Attributes();

        /**
         * Тип {@code UsersReference(g5 Project Type)}.
         */
        EDataType USERS_REFERENCE_G5_PROJECT_TYPE =
            UsersPackage.eINSTANCE.getUsersReferenceG5ProjectType();

        /**
         * Тип {@code UsersObject(g5 Project Type)}.
         */
        EDataType USERS_OBJECT_G5_PROJECT_TYPE =
            UsersPackage.eINSTANCE.getUsersObjectG5ProjectType();

    }
}
