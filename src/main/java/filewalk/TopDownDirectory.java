/*
 * Yields one directory before its entries, reading the listing only after the directory has been
 * returned, and returns null once the entries run out; it is used for TOP_DOWN walks.
 */
package filewalk;

import java.io.File;

public final class TopDownDirectory extends DirectoryNode {
    public final FileTreeIterator owner;
    public boolean rootVisited;
    public File[] children;
    public int childIndex;

    public TopDownDirectory(FileTreeIterator owner, File rootDir) {
        super(rootDir);
        this.owner = owner;
    }

    @Override
    public File next() {
        boolean rootVisited = this.rootVisited;
        File root = this.root;
        // the directory itself is reported before its children
        if (!rootVisited) {
            this.rootVisited = true;
            return root;
        } else if ((children != null) && (childIndex >= children.length)) {
            return null;
        } else {
            if (children == null) {
                children = root.listFiles();
                File[] files = this.children;
                // A failed listing (null) or an empty one returns null at once, and
                // FileTreeIterator then pops this node.
                if ((files == null) || (files.length == 0)) {
                    return null;
                }
            }
            File[] files = children;
            // childIndex advances past each entry as it is returned, so the check above ends the
            // node after the last one.
            return files[childIndex++];
        }
    }
}
