/*
 * Holds a pair of objects, target and factory, whose meaning depends on the constructor. They are
 * either an assisted factory paired with its collaborators, or, from the no-argument constructor,
 * a SpannableStringBuilder with an ArrayList that actions also points to. appendSpanned works only
 * on that last form; with any other constructor its cast throws ClassCastException.
 */
package app.ui.factories;

import app.titleinfo.DependencyHolder;

import app.assisted.AssistedFactoryHolder;

import app.di.ScreenFactory;
import app.di.SectionFactory;
import app.di.ClientAssistedFactory;
import app.di.FavoritesAssistedFactory;

import android.text.SpannableStringBuilder;

import app.core.TaggedHolder;

import app.media.NullChecks;

import app.network.ClientComponents;

import app.factories.FactoryPair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StyledTextBuilder {
    public final Object target;
    public final Object factory;
    /** The text builder's queued actions (the list in factory), as WatchProgressItem reads them; nothing queues one. */
    public List actions;

    public StyledTextBuilder(AssistedFactoryHolder factoryHolder, ScreenFactory screenFactory) {
        NullChecks.checkParameter(screenFactory, "factory");
        this.target = factoryHolder;
        this.factory = screenFactory;
    }

    /**
     * Appends str and applies each span over exactly the appended range: with "ab" present,
     * appending "cde" spans 2 to 5. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so later text inserted at
     * either edge stays outside the span.
     */
    public final void appendSpanned(String str, Object... objArr) {
        NullChecks.checkValue(str, "text");
        SpannableStringBuilder spannable = (SpannableStringBuilder) this.target;
        int length = spannable.length();
        int length2 = str.length() + length;
        spannable.append((CharSequence) str);
        // An empty objArr appends plain text with no spans.
        for (Object obj : Arrays.copyOf(objArr, objArr.length)) {
            spannable.setSpan(obj, length, length2, 33);
        }
    }

    public StyledTextBuilder(AssistedFactoryHolder factoryHolder, SectionFactory sectionFactory) {
        NullChecks.checkParameter(sectionFactory, "factory");
        this.target = factoryHolder;
        this.factory = sectionFactory;
    }

    public StyledTextBuilder(FavoritesAssistedFactory favoritesAssistedFactory, TaggedHolder taggedHolder) {
        NullChecks.checkParameter(favoritesAssistedFactory, "assistedFactory");
        this.target = favoritesAssistedFactory;
        this.factory = taggedHolder;
    }

    public StyledTextBuilder(ClientAssistedFactory clientAssistedFactory, ClientComponents clientComponents) {
        NullChecks.checkParameter(clientAssistedFactory, "assistedFactory");
        this.target = clientAssistedFactory;
        this.factory = clientComponents;
    }

    public StyledTextBuilder() {
        this.target = new SpannableStringBuilder();
        this.factory = new ArrayList<>();
        // Only this constructor sets actions; in the others it stays null.
        this.actions = (List) this.factory;
    }

    public StyledTextBuilder(DependencyHolder dependencyHolder, FactoryPair factoryPair) {
        this.target = dependencyHolder;
        this.factory = factoryPair;
    }
}
