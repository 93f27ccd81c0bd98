/*
 * Wraps a single start file: next() yields that file once, then null on every later call.
 */
package filewalk;

import java.io.File;

public final class FileNode extends WalkNode {
    public boolean visited;

    @Override
    public File next() {
        if (visited) {
            return null;
        }
        visited = true;
        return root;
    }

    public FileNode(File root) {
        super(root);
    }
}
