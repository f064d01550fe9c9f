package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.collections.G5Lists;

import java.util.List;

import java8.util.stream.StreamSupport;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * Some methods for convenient work with emf objects
 */
public final class EMFUtils
{
    /**
     * E class instance which equals to any value (Any type from current many-desing meta model)
     */
    public static final EClass ANY_VALUE = EcorePackage.Literals.EOBJECT;

    private EMFUtils()
    {
    }

    /**
     * Creates an emf object instance by its emf object type.
     *
     * @param eClass type for new emf object
     * @return created emf object instance
     */
    public static EObject createEObject(EClass eClass)
    {
        // The object is created by the factory of the class's own package.
        return eClass.getEPackage().getEFactoryInstance().create(eClass);
    }

    /**
     * Check if an {@code valueType} can be used as {@code baseType} (derived from it, or equals)
     *
     * @param baseType  base type
     * @param valueType value type
     *
     * @return {@code true} if {@code baseType.isAssignableFrom(valueType)}, {@code false} otherwise
     */
    public static boolean isAssignable(EClassifier baseType, EClassifier valueType)
    {
        // Identity comparison with the EObject literal; every classifier, data types included, is
        // assignable to it.
        if (baseType == ANY_VALUE)
            return true;
        if (valueType instanceof EClass)
        {
            if (baseType instanceof EClass)
                return ((EClass) baseType).isSuperTypeOf((EClass) valueType);
            // here we can compare like EClassifier, exclude other may be better and faster
            return baseType.getInstanceClass() == Object.class;
        }
        // if value classifier is not EClass - it is a datatype, which cannot be EClass instances
        if (baseType instanceof EClass)
            return false;

        // Boxing makes primitives and wrappers match. For example, base Integer with value int
        // gives true.
        Class<?> baseClass = primitiveToBoxed(baseType.getInstanceClass());
        Class<?> valueClass = primitiveToBoxed(valueType.getInstanceClass());
        return baseClass.isAssignableFrom(valueClass);
    }

    /**
     * Compare two eObjects, except eContainer() and eContainmentFeature().
     *
     * @param eObj1
     * @param eObj2
     * @return true if both objects are equal, false otherwise
     */
    public static boolean isEquals(EObject eObj1, EObject eObj2)
    {
        // Objects of different classes are unequal without comparing any features.
        if (!eObj1.eClass().equals(eObj2.eClass()))
            return false;

        // Only attributes and containments are compared; non-containment references and the
        // container are ignored.
        List<EStructuralFeature> features = G5Lists.concat(eObj1.eClass().getEAllAttributes(), eObj1.eClass().getEAllContainments());
        for (EStructuralFeature feature : features)
        {
            // Transient and derived features do not take part in equality.
            if (feature.isTransient() || feature.isDerived())
                continue;

            Object val1 = eObj1.eGet(feature);
            Object val2 = eObj2.eGet(feature);
            if (!isEEquals(val1, val2))
                return false;
        }
        return true;
    }

    /**
     * Compare two {@link EList}, if {@link EList} consists of EObject, then {@link #isEquals(EObject, EObject)}
     * will be used for every progress otherwise equals will be used.
     *
     * @param eList1
     * @param eList2
     * @return true if both objects are equal, false otherwise
     */
    public static boolean isEquals(EList<?> eList1, EList<?> eList2)
    {
        // The comparison is positional, so equal elements in a different order count as unequal.
        if (eList1.size() != eList2.size())
            return false;

        for (int i = 0; i < eList1.size(); i++)
        {
            if (!isEEquals(eList1.get(i), eList2.get(i)))
                return false;
        }
        return true;
    }

    /**
     * Compares two objects, where {@code EObject} and {@code EList} objects have special equals methods.
     *
     * @param obj1
     * @param obj2
     *
     * @return {@code true} if objects are {@link Object#equals(Object)}
     * or their types are {@link EObject} and {@link #isEquals(EObject, EObject)} returns true
     * or their types are {@link EList} and {@link #isEquals(EList, EList)} returns true
     */
    public static boolean isEEquals(Object obj1, Object obj2)
    {
        if (obj1 == null && obj2 == null)
            return true;
        if (obj1 == null || obj2 == null)
            return false;
        if (obj1 instanceof EObject)
            return isEquals((EObject) obj1, (EObject) obj2);
        else if (obj1 instanceof EList && obj2 instanceof EList)
            return isEquals((EList<?>) obj1, (EList<?>) obj2);
        else
            return obj1.equals(obj2);
    }

    /**
     * Returns boxed type by primitive, if it's not primitive return it {@code untouched}.
     *
     * @param clazz primitive
     * @return boxed
     */
    public static Class<?> primitiveToBoxed(Class<?> clazz)
    {
        if (!clazz.isPrimitive())
            return clazz;
        if (clazz.equals(boolean.class))
            return Boolean.class;
        else if (clazz.equals(int.class))
            return Integer.class;
        else if (clazz.equals(double.class))
            return Double.class;
        else if (clazz.equals(float.class))
            return Float.class;
        else if (clazz.equals(long.class))
            return Long.class;
        else if (clazz.equals(short.class))
            return Short.class;
        else if (clazz.equals(char.class))
            return Character.class;
        else if (clazz.equals(byte.class))
            return Byte.class;
        throw new IllegalStateException();
    }

    /**
     * Return {@link Adapter} if it's exists or {@code null} otherwise
     *
     * @param node  node
     * @param clazz type of {@link Adapter}
     *
     * @return adapter or null
     */
    @Nullable
    public static <T extends Adapter> T getAdapter(EObject node, Class<T> clazz)
    {
        @SuppressWarnings("unchecked")
        T annotationAdapter = (T) StreamSupport.stream(node.eAdapters()).filter(clazz::isInstance).findAny().orElse(null);
        return annotationAdapter;
    }

    /**
     * Returns the root container of the {@code eObj}
     *
     * @param eObj the object, whose root container we want.
     * @return if {@code eObj} has not a container, returns itself. Else, returns the root container.
     */
    public static EObject getRootContainer(EObject eObj)
    {
        EObject result = eObj;
        // Climbs containers until an object with no container is reached.
        while (result.eContainer() != null)
            result = result.eContainer();
        return result;
    }

    /**
     * Return possible value for list feature or {@code null} if feature is not set to an {@code eObj}.
     * NOTE: Use only for list features!
     *
     * @param eObj       eObj
     * @param feature list feature to be returned
     *
     * @return list value of the feature or {@code null}
     */
    @SuppressWarnings("unchecked")
    public static <T extends EObject> List<T> getListFeatureOrNull(EObject eObj, EStructuralFeature feature)
    {
        // An unset feature gives null rather than its empty list, so callers can tell unset from
        // empty.
        if (eObj.eIsSet(feature))
            return (List<T>) eObj.eGet(feature);
        return null;
    }

    /**
     * Return enumerable string presentation in a language.
     *
     * @param enumerator    enumerable
     * @param langAlias     language
     *
     * @return enumerable string presentation in a language.
     */
    public static String getEnumInLang(Enumerator enumerator, LangAlias langAlias)
    {
        // Only Russian uses the literal; every other language gets the name.
        if(langAlias == LangAlias.Russian)
            return enumerator.getLiteral();
        else
            return enumerator.getName();
    }
}
