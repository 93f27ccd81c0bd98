package datautil;

/** Another name of app.text.StringBuilderUtils (the generated toString/hashCode helpers). */
public final class DataClassHelper extends app.text.StringBuilderUtils {
    private DataClassHelper() {
    }
}
