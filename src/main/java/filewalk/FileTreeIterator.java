/*
 * Walks a file tree lazily using a stack of nodes, one for each directory being listed, or a
 * single node when the start path is a plain file. Each computeNext call asks the top node for its
 * next file and pops nodes that return null. When a subdirectory must be entered, it pushes a new
 * directory node for it. Files therefore come out in the order that the chosen direction's node
 * type produces.
 */
package filewalk;

import java.io.File;
import java.util.ArrayDeque;

import kotlin.NoWhenBranchMatchedException;

public final class FileTreeIterator extends kotlin.collections.AbstractIterator<File> {
    public final FileTreeWalk walk;
    /**
     * The top of the stack is the deepest directory currently being read, and the stack's size is
     * the current depth.
     */
    public final ArrayDeque<WalkNode> stack = new ArrayDeque();

    public FileTreeIterator(FileTreeWalk walk) {
        this.walk = walk;
        // A start path that is neither a directory nor a file calls done() at once, so the
        // iterator yields nothing.
        if (walk.root.isDirectory()) {
            stack.push(createNode(walk.root));
        } else if (walk.root.isFile()) {
            WalkNode node = new FileNode(walk.root);
            stack.push(node);
        } else {
            done();
        }
    }

    /**
     * The node type picked from walk.direction decides whether a directory is reported before or
     * after its contents.
     */
    public final DirectoryNode createNode(File file) {
        switch (walk.direction) {
            case TOP_DOWN:
                return new TopDownDirectory(this, file);
            case BOTTOM_UP:
                return new BottomUpDirectory(this, file);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    protected final void computeNext() {
        File nextFile;
        while (true) {
            WalkNode topNode = stack.peek();
            // An empty stack means every node has been drained.
            if (topNode == null) {
                nextFile = null;
                break;
            }
            nextFile = topNode.next();
            // A null result means the top node is exhausted; popping it lets the loop resume the
            // parent node.
            if (nextFile == null) {
                stack.pop();
            } else if ((kotlin.jvm.internal.Intrinsics.areEqual(nextFile, topNode.root)) || (!nextFile.isDirectory())
                    || (stack.size() >= walk.maxDepth)) {
                // A file is yielded when it is the node's own directory, when it is not a
                // directory, or when the stack has reached maxDepth, in which case the
                // subdirectory is returned without being entered. For a start directory /a that
                // lists [f, d], where d holds g, TOP_DOWN yields /a, f, d, d/g and BOTTOM_UP
                // yields f, d/g, d, /a.
                break;
            } else {
                // descend into the subdirectory
                stack.push(createNode(nextFile));
            }
        }
        // computeNext must end with either setNext or done; done ends the iteration for good.
        if (nextFile != null) {
            setNext(nextFile);
        } else {
            done();
        }
    }
}
