/*
 * Tree node for a menu item. selfId and parentId expose id and parentId through ITreeNode, so code
 * working on that interface can link items into a parent/child structure. `of` only copies the
 * scalar fields of a SystemMenu. children starts as an empty list and is filled only by whoever
 * builds the tree.
 */
package im.dart.boot.business.admin.data;

import im.dart.boot.business.admin.entity.SystemMenu;
import im.dart.boot.common.data.ITreeNode;

import java.util.ArrayList;
import java.util.List;

public class MenuData implements ITreeNode<Long, MenuData> {

    private Long id;

    private Long parentId;

    private Integer sysDef;

    private Integer type;

    private String authority;

    private String title;

    private String icon;

    /**
     * Initialised to an empty list so getChildren does not return null for a leaf. That holds
     * unless setChildren(null) is called.
     */
    private List<MenuData> children = new ArrayList<>();

    @Override
    public Long selfId() {
        return this.id;
    }

    @Override
    public Long parentId() {
        return this.parentId;
    }

    /**
     * Returns null, so this node gives no sort value.
     */
    public Integer treeSort() {
        return null;
    }

    /**
     * 构造方法
     *
     * @param systemMenu 数据实体
     * @return 创建好的对象
     */
    public static MenuData of(final SystemMenu systemMenu) {
        // A fresh node always leaves `of` with an empty children list, because none of the source
        // menu's relations are copied.
        final MenuData data = new MenuData();
        data.setId(systemMenu.getId());
        data.setSysDef(systemMenu.getSysDef());
        data.setParentId(systemMenu.getParentId());
        data.setType(systemMenu.getType());
        data.setAuthority(systemMenu.getAuthority());
        data.setTitle(systemMenu.getTitle());
        data.setIcon(systemMenu.getIcon());
        return data;
    }

    public Long getId() {
        return this.id;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public Integer getSysDef() {
        return this.sysDef;
    }

    public Integer getType() {
        return this.type;
    }

    public String getAuthority() {
        return this.authority;
    }

    public String getTitle() {
        return this.title;
    }

    public String getIcon() {
        return this.icon;
    }

    public List<MenuData> getChildren() {
        return this.children;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setSysDef(Integer sysDef) {
        this.sysDef = sysDef;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setChildren(List<MenuData> children) {
        this.children = children;
    }
}
