/*
 * One stack entry of a walk: next() yields files in turn, then null when it is done.
 */
package filewalk;

import java.io.File;

public abstract class WalkNode {
    public final File root;

    public WalkNode(File root) {
        this.root = root;
    }


    public abstract File next();
}
