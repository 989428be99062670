/*
 * Unit tests for Checker.isEmpty and TreeUtils.toTree, where the tree test uses a small Node type
 * that supplies ids, parents, sort keys and a child list.
 */
package im.dart.boot.common;

import im.dart.boot.common.data.ITreeNode;
import im.dart.boot.common.util.Checker;
import im.dart.boot.common.util.TreeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CommonUtilsTest {

    @Test
    void checkerTreatsZeroAndEmptyValuesAsEmpty() {
        // Zero of either numeric type counts as empty, as does an empty array.
        for (Object empty : new Object[]{null, "", List.of(), Map.of(), new long[0], 0L, 0}) {
            assertTrue(Checker.isEmpty(empty), String.valueOf(empty));
        }
        // Whitespace is not empty, and neither is a plain Object.
        for (Object value : new Object[]{" ", List.of(1), 1L, new Object()}) {
            assertFalse(Checker.isEmpty(value), String.valueOf(value));
        }
    }

    /**
     * toTree links these nodes through selfId and parentId and fills the mutable children list.
     */
    static class Node implements ITreeNode<Integer, Node> {

        final int id;

        final int parent;

        final Integer sort;

        final List<Node> children = new ArrayList<>();

        Node(int id, int parent, Integer sort) {
            this.id = id;
            this.parent = parent;
            this.sort = sort;
        }

        public Integer selfId() {
            return id;
        }

        public Integer parentId() {
            return parent;
        }

        public Integer treeSort() {
            return sort;
        }

        public List<Node> getChildren() {
            return children;
        }
    }

    @Test
    void treeKeepsOrphansAsRootsAndSortsSiblings() {
        Node root = new Node(1, 0, null);
        Node orphan = new Node(4, 9, null);
        // Parents 0 and 9 are absent, so nodes 1 and 4 stay roots in input order, while children 2
        // (sort 2) and 3 (sort 1) come out as 3, 2.
        List<Node> roots = TreeUtils.toTree(List.of(root, new Node(2, 1, 2), orphan, new Node(3, 1, 1)));

        assertEquals(List.of(root, orphan), roots);
        assertEquals(3, root.children.get(0).id);
        assertEquals(2, root.children.get(1).id);
    }
}
