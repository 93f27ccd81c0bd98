/*
 * Lists one directory's entries one at a time, reports the directory itself last, and returns null
 * after that. FileTreeIterator pushes one of these for each directory it enters in a BOTTOM_UP
 * walk.
 */
package filewalk;

import java.io.File;

public final class BottomUpDirectory extends DirectoryNode {
    public final FileTreeIterator owner;

    public File[] children;
    public int childIndex;
    /**
     * Set when listFiles returned null, so the listing is not retried and only the directory
     * itself is reported.
     */
    public boolean listingFailed;

    public boolean rootVisited;

    public BottomUpDirectory(FileTreeIterator owner, File rootDir) {
        super(rootDir);
        this.owner = owner;
    }

    @Override
    public File next() {
        if (!rootVisited) {
            boolean listingFailed = this.listingFailed;
            File root = this.root;
            if (!listingFailed && children == null) {
                children = root.listFiles();
                if (children == null) {
                    this.listingFailed = true;
                }
            }
            // children are reported first, the directory itself last
            if ((children != null) && (childIndex < children.length)) {
                File[] files = children;
                return files[childIndex++];
            } else {
                // Once the root has been returned the node is finished, and every later call
                // yields null.
                rootVisited = true;
                return root;
            }
        } else {
            return null;
        }
    }
}
