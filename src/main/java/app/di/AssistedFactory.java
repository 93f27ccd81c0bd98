package app.di;

/**
 * A Hilt assisted factory of the activity component under the name app.core.TaggedHolder2's kind 29
 * (the download choices' event handler) gives it: their base (app.fragments.HiltBaseFragment) hands
 * in HolderP, which implements it; R8 inlined its create into its callers, so it declares none. It
 * stood nowhere; written from that constructor.
 */
public interface AssistedFactory {
}
