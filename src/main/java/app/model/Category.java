/*
 * Serializable holder pairing a category name with its list of item strings, returned by getters
 * without copying.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public class Category implements Serializable {
    //类目名称
    public String name;
    //类目配置项
    public List<String> items;
    //获取配置项列表
    public List<String> getItems() {
        return items;
    }
    //获取类目名称
    public String getName() {
        return name;
    }
}
