package formatting;

/** Another name of app.text.StringBuilderUtils (the generated toString/hashCode helpers). */
public final class FormatHelper extends app.text.StringBuilderUtils {
    private FormatHelper() {
    }
}
