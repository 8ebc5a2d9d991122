package com.elbedor.manage.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elbedor.manage.data.entities.PartResponse;

import rx.functions.Func1;

/**
 * One part of a house kept on the device, under the category its "category" column points at
 * (see CategoryDB.subs). Read back when the part list is shown offline.
 */
@Table(name = "t_subcategory")
public class SubCategoryDB extends Model {
    @Column(name = "category")
    private CategoryDB category;
    @Column(name = "pcode")
    private String pcode;
    @Column(name = "pname")
    private String pname;

    public SubCategoryDB() {
    }

    SubCategoryDB(CategoryDB category, String pcode, String pname) {
        this.category = category;
        this.pcode = pcode;
        this.pname = pname;
    }

    /**
     * Turns a stored part into the part of a PartResponse category.
     */
    public static final Func1<SubCategoryDB, PartResponse.Part> MAPPER = (subCategoryDB) -> {
        PartResponse.Part part = new PartResponse.Part();
        part.setPcode(subCategoryDB.pcode);
        part.setPname(subCategoryDB.pname);
        return part;
    };
}
