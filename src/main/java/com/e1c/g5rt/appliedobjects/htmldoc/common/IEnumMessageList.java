/*
 * Holds localizable display texts for three enumerations and maps each enum value to its text.
 * Every text method carries its Russian wording in @RuString. Messages is the implementation
 * obtained from LocalizableFactory, and the static presentationOf overloads call the text methods
 * through it. Each overload switches on the value's ordinal, so the case order must match the
 * order in which the enum declares its constants. A value whose ordinal has no case raises
 * IllegalStateException.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList
{
    /**
     * All presentationOf overloads share this instance, and enum items reach it through their
     * presentation methods, such as TraverseStepResultG5Enum.presentation.
     */
    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

    /**
     * Each text method is named after the enum class and the constant it serves, which is how the
     * switches below pair cases with texts.
     */
    @RuString("Обработчики событий") String HtmlElementsToRemoveKindG5Enum_EVENT_HANDLERS();

    @RuString("Все") String HtmlElementsToRemoveKindG5Enum_ALL();

    @RuString("Атрибуты W3 Include") String HtmlElementsToRemoveKindG5Enum_W3_INCLUDE_ATTRIBUTES();

    @RuString("Теги style") String HtmlElementsToRemoveKindG5Enum_STYLE_TAGS();

    @RuString("Теги source") String HtmlElementsToRemoveKindG5Enum_SOURCE_TAGS();

    @RuString("Теги object") String HtmlElementsToRemoveKindG5Enum_OBJECT_TAGS();

    @RuString("Теги noembed") String HtmlElementsToRemoveKindG5Enum_NOEMBED_TAGS();

    @RuString("Теги link") String HtmlElementsToRemoveKindG5Enum_LINK_TAGS();

    @RuString("Теги JavaScript") String HtmlElementsToRemoveKindG5Enum_JAVA_SCRIPT_TAGS();

    @RuString("Атрибуты import") String HtmlElementsToRemoveKindG5Enum_IMPORT_TAGS();

    @RuString("Теги frame") String HtmlElementsToRemoveKindG5Enum_FRAME_TAGS();

    @RuString("Теги iframe") String HtmlElementsToRemoveKindG5Enum_IFRAME_TAGS();

    @RuString("Теги embed") String HtmlElementsToRemoveKindG5Enum_EMBED_TAGS();

    @RuString("Теги area") String HtmlElementsToRemoveKindG5Enum_AREA_TAGS();

    @RuString("Теги applet") String HtmlElementsToRemoveKindG5Enum_APPLET_TAGS();

    @RuString("")
    static String presentationOf(HtmlElementsToRemoveKindG5Enum value) 
    {
        // The cases assume that ordinals 0 to 14 follow the order of the text methods above, from
        // EVENT_HANDLERS at 0 to APPLET_TAGS at 14, so reordering the enum swaps labels without
        // any error. A null value throws NullPointerException here.
        switch (value.ordinal()) 
        {
            case 0:
            {
                return Messages.HtmlElementsToRemoveKindG5Enum_EVENT_HANDLERS();
            }
            case 1:
            {
                return Messages.HtmlElementsToRemoveKindG5Enum_ALL();
            }
            case 2:
            {
                return Messages.HtmlElementsToRemoveKindG5Enum_W3_INCLUDE_ATTRIBUTES();
            }
            case 3:
            {
                return Messages.HtmlElementsToRemoveKindG5Enum_STYLE_TAGS();
            }
            case 4:
            {
                return Messages.HtmlElementsToRemoveKindG5Enum_SOURCE_TAGS();
            }
            case 5:
            {
                return Messages.HtmlElementsToRemoveKindG5Enum_OBJECT_TAGS();
            }
            case 6:
            {
                return Messages.HtmlElementsToRemoveKindG5Enum_NOEMBED_TAGS();
            }
            case 7:
            {
                return Messages.HtmlElementsToRemoveKindG5Enum_LINK_TAGS();
            }
            case 8:
            {
                return Messages.HtmlElementsToRemoveKindG5Enum_JAVA_SCRIPT_TAGS();
            }
            case 9:
            {
                return Messages.HtmlElementsToRemoveKindG5Enum_IMPORT_TAGS();
            }
            case 10:
            {
                return Messages.HtmlElementsToRemoveKindG5Enum_FRAME_TAGS();
            }
            case 11:
            {
                return Messages.HtmlElementsToRemoveKindG5Enum_IFRAME_TAGS();
            }
            case 12:
            {
                return Messages.HtmlElementsToRemoveKindG5Enum_EMBED_TAGS();
            }
            case 13:
            {
                return Messages.HtmlElementsToRemoveKindG5Enum_AREA_TAGS();
            }
            case 14:
            {
                return Messages.HtmlElementsToRemoveKindG5Enum_APPLET_TAGS();
            }
            default: 
            {
                // Ordinals are never negative and 0 to 14 all have cases, so only an ordinal above
                // 14 reaches this, meaning a constant has no matching case.
                throw new IllegalStateException("Value " + value + " cannot be presented");
            }
        }
    }

    @RuString("Xhtml") String HtmlEscapeModeG5Enum_XHTML();

    @RuString("Базовый") String HtmlEscapeModeG5Enum_BASE();

    @RuString("Расширенный") String HtmlEscapeModeG5Enum_EXTENDED();

    @RuString("")
    static String presentationOf(HtmlEscapeModeG5Enum value) 
    {
        // Expects XHTML at ordinal 0, BASE at 1 and EXTENDED at 2 in HtmlEscapeModeG5Enum. Any
        // higher ordinal falls to the exception.
        switch (value.ordinal()) 
        {
            case 0:
            {
                return Messages.HtmlEscapeModeG5Enum_XHTML();
            }
            case 1:
            {
                return Messages.HtmlEscapeModeG5Enum_BASE();
            }
            case 2:
            {
                return Messages.HtmlEscapeModeG5Enum_EXTENDED();
            }
            default: 
            {
                throw new IllegalStateException("Value " + value + " cannot be presented");
            }
        }
    }

    /**
     * These are the display texts for the traversal step results, and the method names carry the
     * enum constant names.
     */
    @RuString("Продолжить обход") String TraverseStepResultG5Enum_CONTINUE();

    @RuString("Пропустить дочерние") String TraverseStepResultG5Enum_SKIP_CHILD();

    @RuString("Остановить обход") String TraverseStepResultG5Enum_STOP();

    @RuString("")
    static String presentationOf(TraverseStepResultG5Enum value) 
    {
        // This matches TraverseStepResultG5Enum's declaration order, with CONTINUE at 0,
        // SKIP_CHILD at 1 and STOP at 2; for example, STOP.presentation() reaches case 2 and
        // returns the STOP text. Adding a constant there without a case here makes presentation
        // throw.
        switch (value.ordinal()) 
        {
            case 0:
            {
                return Messages.TraverseStepResultG5Enum_CONTINUE();
            }
            case 1:
            {
                return Messages.TraverseStepResultG5Enum_SKIP_CHILD();
            }
            case 2:
            {
                return Messages.TraverseStepResultG5Enum_STOP();
            }
            default:
            {
                throw new IllegalStateException("Value " + value + " cannot be presented");
            }
        }
    }  
    
}
