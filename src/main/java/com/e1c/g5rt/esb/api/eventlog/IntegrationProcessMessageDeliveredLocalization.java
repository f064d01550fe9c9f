/*
 * Declares every localizable text for the delivered-message event: the event description, one
 * description per property, and the presentation template. LocalizableFactory.create turns the
 * interface into the single LOCALIZED_FIELDS instance. The builder's getLocalization calls its
 * methods under each locale in turn, so the returned text follows the locale active at call time.
 * Each method carries its base text, as Unicode escapes, in a @RuString annotation.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IntegrationProcessMessageDeliveredLocalization {

    /**
     * Created once when the interface initializes and shared by all callers; the builder reaches
     * it only through method references, so a method added here shows up in metadata only if the
     * builder also passes it to getLocalization.
     */
    IntegrationProcessMessageDeliveredLocalization LOCALIZED_FIELDS = LocalizableFactory.create(
            IntegrationProcessMessageDeliveredLocalization.class);

    /**
     * Returned per locale by getDescriptionLocalized as the description of the whole event type.
     */
    @RuString(
            "\u0421\u043e\u0431\u044b\u0442\u0438\u0435 "
            + "\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u0443\u0435\u0442\u0441\u044f "
            + "\u043f\u0440\u0438 \u0434\u043e\u0441\u0442\u0430\u0432\u043a\u0435 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f"
            + " \u0432 \u0443\u0437\u0435\u043b-\u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 "
            + "\u043f\u0440\u043e\u0446\u0435\u0441\u0441\u0430 \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u0438."
            + "\n\u0421\u043e\u0431\u044b\u0442\u0438\u0435 \u0431\u0443\u0434\u0435\u0442 "
            + "\u0437\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043e\u0432\u0430\u043d\u043e "
            + "\u0442\u043e\u043b\u044c\u043a\u043e \u0432 \u0442\u043e\u043c \u0441\u043b\u0443\u0447\u0430\u0435, "
            + "\u0435\u0441\u043b\u0438 \u0441\u0432\u043e\u0439\u0441\u0442\u0432\u043e \u043f\u0440\u043e\u0446\u0435\u0441\u0441\u0430 \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u0438 "
            + "\"\u0420\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043e\u0432\u0430\u0442\u044c\u0414\u043e\u0441\u0442\u0430\u0432\u043a\u0443\u0412"
            + "\u0416\u0443\u0440\u043d\u0430\u043b\u0435\u0421\u043e\u0431\u044b\u0442\u0438\u0439\"=\u0418\u0441\u0442\u0438\u043d\u0430. "
            + "\u041f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e \u0434\u0430\u043d\u043d\u043e\u0435 "
            + "\u0441\u0432\u043e\u0439\u0441\u0442\u0432\u043e \u0438\u043c\u0435\u0435\u0442 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 "
            + "\u041b\u043e\u0436\u044c."
    )
    String description();

    /**
     * Supplies the localized description of the MessageId property through messageIdDescription in
     * the builder.
     */
    @RuString(
            "\u0418\u0434\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0442\u043e\u0440 "
            + "\u0434\u043e\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u043d\u043e\u0433\u043e "
            + "\u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f"
    )
    String messageIdDescription();

    /**
     * Supplies the localized description of the Node property through nodeDescription in the
     * builder.
     */
    @RuString(
            "\u0423\u0437\u0435\u043b-\u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435"
            + ", \u0432 \u043a\u043e\u0442\u043e\u0440\u044b\u0439 \u0431\u044b\u043b\u043e "
            + "\u0434\u043e\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u043e \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435."
    )
    String nodeDescription();

    /**
     * Supplies the localized description of the optional Participant property through
     * participantDescription in the builder.
     */
    @RuString(
            "\u0423\u0447\u0430\u0441\u0442\u043d\u0438\u043a, \u0434\u043b\u044f "
            + "\u043a\u043e\u0442\u043e\u0440\u043e\u0433\u043e \u0431\u044b\u043b\u043e "
            + "\u0434\u043e\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u043e \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435."
    )
    String participantDescription();

    /**
     * Its three %{...} placeholders reuse, character for character, the second-form names that
     * getMetadata gives MessageId, Process and Node, so renaming any of those properties means
     * changing this text too. Participant has no placeholder.
     */
    @RuString(
            "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435"
            + " %{\u0418\u0434\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f} "
            + "\u043f\u0440\u043e\u0446\u0435\u0441\u0441\u0430 "
            + "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u0438"
            + " %{\u041f\u0440\u043e\u0446\u0435\u0441\u0441} "
            + "\u0431\u044b\u043b\u043e \u0434\u043e\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u043e "
            + "\u0432 \u0443\u0437\u0435\u043b %{\u0423\u0437\u0435\u043b}."
    )
    String presentationTemplate();

    /**
     * Supplies the localized description of the Process property through processDescription in the
     * builder.
     */
    @RuString(
            "\u041f\u0440\u043e\u0446\u0435\u0441\u0441 "
            + "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u0438, "
            + "\u0432 \u043a\u043e\u0442\u043e\u0440\u043e\u043c \u0431\u044b\u043b\u043e "
            + "\u0437\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043e\u0432\u0430\u043d\u043e "
            + "\u0441\u043e\u0431\u044b\u0442\u0438\u0435."
    )
    String processDescription();

}
