package im.dart.boot.common.data;

import java.util.List;

/**
 * 可组装成树的节点
 *
 * @param <K> 节点ID类型
 * @param <T> 节点类型
 */
public interface ITreeNode<K, T extends ITreeNode<K, T>> {

    K selfId();

    K parentId();

    /**
     * @return 同级排序值，为null时保持原顺序
     */
    Integer treeSort();

    /**
     * Must return a non-null mutable list; TreeUtils adds and sorts children in place.
     */
    List<T> getChildren();
}
