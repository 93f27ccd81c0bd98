package hashing;

/** Another name of app.text.StringBuilderUtils (the generated toString/hashCode helpers). */
public final class HashHelper extends app.text.StringBuilderUtils {
    private HashHelper() {
    }
}
