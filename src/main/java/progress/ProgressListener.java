/*
 * Single-method callback that is handed progress as an int.
 */
package progress;

public interface ProgressListener {
    void onProgress(int progress);
}
