/*
 * Assembles a flat list of ITreeNode into a forest. It indexes the nodes by ID, attaches each node
 * to its parent's child list or makes it a root, then sorts the roots and every child list by
 * treeSort, with nulls last.
 */
package im.dart.boot.common.util;

import im.dart.boot.common.data.ITreeNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 树结构工具
 */
public final class TreeUtils {

    private static final Comparator<ITreeNode<?, ?>> SORT = Comparator.comparing(ITreeNode::treeSort, Comparator.nullsLast(Comparator.naturalOrder()));

    private TreeUtils() {
    }

    /**
     * 组装成树：父节点为空或不在列表中的节点为根，其余节点加入父节点的子节点，同级按treeSort排序
     *
     * @return 根节点列表
     */
    public static <K, T extends ITreeNode<K, T>> List<T> toTree(final List<T> list) {
        final Map<K, T> nodes = new HashMap<>();
        list.forEach(n -> nodes.put(n.selfId(), n));

        final List<T> roots = new ArrayList<>();
        for (T node : list) {
            // A parent ID that Checker treats as empty (null or 0), or one missing from the list,
            // makes a root; for example, a node with parent 5 and no node 5 becomes a root.
            final T parent = Checker.isEmpty(node.parentId()) ? null : nodes.get(node.parentId());
            if (parent == null) {
                roots.add(node);
            } else {
                // Appends to the parent's own list, so the input nodes are modified in place, and
                // that list must be non-null and mutable.
                parent.getChildren().add(node);
            }
        }

        roots.sort(SORT);
        // List.sort is stable, so siblings with equal or null treeSort keep their input order.
        list.forEach(n -> n.getChildren().sort(SORT));
        return roots;
    }
}
