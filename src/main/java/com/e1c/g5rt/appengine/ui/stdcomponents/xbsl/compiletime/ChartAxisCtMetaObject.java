/*
 * Builds the compiler's description of the chart axis type. The description has three properties
 * and no instance or static methods, and it is held in one shared instance. The constructor calls
 * the three public set builders and passes their lists to BslCtMetaObject, along with the axis G5
 * type and an empty list as the last argument.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartAxisG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChartAxisCtMetaObject extends BslCtMetaObject
{

// Instance /////////////////////////////////////////////////////////////////////////////////////

    public static final ICompileTimeMetaObject INSTANCE = new ChartAxisCtMetaObject();

    ChartAxisCtMetaObject()
    {
        // propertySet, methodSet and staticMethodSet are public and static. Other code can call
        // them to get the same member lists without going through INSTANCE.
        super(ChartAxisG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

// Property set /////////////////////////////////////////////////////////////////////////////////

    public static List<BslCtMetaProperty> propertySet()
    {
        // Properties are added in the order they are declared, and the built immutable list keeps
        // that order. Each entry names the axis type as its owner and gives an English name and
        // its Russian form through Term.
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

        // Property: Title
        propertyList.add(new BslCtMetaProperty(//
            ChartAxisG5Type.INSTANCE,//
            Term.term("Title", "Заголовок"),//
            G5TypeSet.typeSet(StringG5Type.INSTANCE),//
            false));

        // Property: InvertPosition
        propertyList.add(new BslCtMetaProperty(//
            ChartAxisG5Type.INSTANCE,//
            Term.term("InvertPosition", "ИнвертироватьРасположение"),//
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),//
            false));

        // Property: Display
        propertyList.add(new BslCtMetaProperty(//
            ChartAxisG5Type.INSTANCE,//
            Term.term("Display", "Отображать"),//
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),//
            false));

        // Title accepts only a string. InvertPosition and Display each accept either a Boolean or
        // the Auto type. All three pass false as their last argument.
        return propertyList.build();
    }

// Method set ///////////////////////////////////////////////////////////////////////////////////

    public static List<BslCtMetaMethod> methodSet()
    {
        // Nothing is added, so callers see an empty, unmodifiable view. Any method entry has to be
        // put into methodList before it is wrapped, because the view rejects additions.
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

// Static method set ////////////////////////////////////////////////////////////////////////////

    public static List<BslCtMetaMethod> staticMethodSet()
    {
        // Static methods follow the same pattern: the wrapped list is empty and cannot be changed
        // through the returned view.
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

}
