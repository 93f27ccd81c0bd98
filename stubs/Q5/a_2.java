// Stand-in for the stfalcon image viewer (not served by the registry): its OnImageChangeListener
// under the minified name the project's files use (e: the page shown now).
package Q5;

public interface a_2 {
    void e(int position);
}
