/*
 * Gives a two-level list: each Type holds an id, a name and its TypeP sub-types. A repair handling
 * names a chosen pair through RepairRequest's typeid and typepid, whose names match Type.typeid
 * and TypeP.typepid.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * The repair or complaint types, each with its sub-types.
 */
public class RepairComplainTypeResponse extends BaseResp {

    private List<Type> list;

    public List<Type> getList() {
        return list;
    }

    /**
     * One type and its sub-types (types).
     */
    public static class Type {
        private String typeid;
        private String typename;
        /**
         * Null until filled; a type with no sub-types may leave it null rather than empty.
         */
        private List<TypeP> types;

        public String getTypeid() {
            return typeid;
        }

        public String getTypename() {
            return typename;
        }

        public List<TypeP> getTypes() {
            return types;
        }

        /**
         * One sub-type: id and name.
         */
        public static class TypeP {
            private String typepid;
            private String typepname;

            public String getTypepid() {
                return typepid;
            }

            public String getTypepname() {
                return typepname;
            }
        }
    }
}
