package app.di;

/**
 * A module of the activity component: it carries no state. ProviderFactory2 id 31 returns a new
 * one each call. It stood nowhere; written from that case.
 */
public final class GartaLinAction {}
