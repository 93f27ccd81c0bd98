/*
 * Common base for the directory node types; it adds no members to WalkNode.
 */
package filewalk;

import java.io.File;

public abstract class DirectoryNode extends WalkNode {
    public DirectoryNode(File directory) {
        super(directory);
    }

}
