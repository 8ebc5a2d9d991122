package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * Circle topics (tags) a post can be published under: the hot ones or a search result.
 */
public class CircleListTagResponse extends BaseResp {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One topic: its id and name.
     */
    public static class ListBean {
        private String rid;
        private String name;

        public String getRid() {
            return rid;
        }

        public String getName() {
            return name;
        }
    }
}
