/*
 * Holds a list of distributors on top of the BaseResp fields, each with head photo, rid and
 * realname strings.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

public class DistributionResponse extends BaseResp{

    private List<Distributorist> distributorist;

    public List<Distributorist> getDistributorist() {
        return distributorist;
    }

    public void setDistributorist(List<Distributorist> distributorist) {
        this.distributorist = distributorist;
    }

    /**
     * Inner and non-static, so instances need an enclosing DistributionResponse; its fields have
     * package access and can also be read directly by classes in this package.
     */
    public class Distributorist {
        String headphoto;
        String rid;
        String realname;

        public String getHeadphoto() {
            return headphoto;
        }

        public void setHeadphoto(String headphoto) {
            this.headphoto = headphoto;
        }

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

    }
}
