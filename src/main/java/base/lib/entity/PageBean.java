/*
 * Generic holder whose list field Gson fills; RequestApiTest reads typed items from it.
 */
package base.lib.entity;

import java.util.List;

/**
 * One page of a list reply: its items.
 */
public class PageBean<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
