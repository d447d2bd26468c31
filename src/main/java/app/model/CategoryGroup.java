/*
 * Serializable group holding a name and its list of Category objects; the getters return the
 * stored fields directly, so callers share the same list.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public class CategoryGroup implements Serializable {
    //分组名称
    public String name;
    //分组类目数组
    public List<Category> categories;
    //获取分组名称
    public String getName() {
        return name;
    }
    //获取分组下类目信息
    public List<Category> getCategories() {
        return categories;
    }
}
