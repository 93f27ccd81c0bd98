package app.network2;

/** The class that the SSL set-up of its client names as the source of its log line (ProviderFactory). */
public final class ShikimoriClientLogger {
}
