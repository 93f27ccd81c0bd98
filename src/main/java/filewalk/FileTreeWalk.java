/*
 * Describes a walk from a start path in a given direction. Each iterator() call returns a fresh
 * FileTreeIterator, so every pass restarts from root and lists the directories again.
 */
package filewalk;

import java.io.File;
import java.util.Iterator;

public final class FileTreeWalk implements kotlin.sequences.Sequence<File> {
    public final File root;
    public final WalkDirection direction;

    public final int maxDepth;


    public FileTreeWalk(File start, WalkDirection direction) {
        root = start;
        this.direction = direction;
        maxDepth = Integer.MAX_VALUE;

    }

    @Override
    public final Iterator iterator() {
        return (Iterator) (new FileTreeIterator(this));
    }
}
