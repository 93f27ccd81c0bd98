package app.di;

/**
 * A Hilt assisted factory of the activity component under the name app.core.TaggedHolder2's kind 25
 * (the profile's view-model holder) and app.titleinfo.DependencyHolder give it: the profile's base
 * (app.blast.HiltFragment) hands in ComponentRefT, which implements it; R8 inlined its create into
 * its callers, so it declares none. It stood nowhere; written from those constructors.
 */
public interface ComponentFactory {
}
