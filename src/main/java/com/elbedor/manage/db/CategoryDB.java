/*
 * ActiveAndroid model for the t_category table, where each row owns the SubCategoryDB rows that
 * point to it through their category column. saveAll replaces the whole stored tree with a server
 * list. getAll reads the rows back, and MAPPER turns one row and its children into a
 * PartResponse.Category.
 */
package com.elbedor.manage.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.elbedor.manage.data.entities.PartResponse;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

@Table(name = "t_category")
public class CategoryDB extends Model {
    @Column(name = "code")
    private String code;
    @Column(name = "name")
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * ActiveAndroid's getMany loads the SubCategoryDB rows whose category column holds this row's
     * id.
     */
    private List<SubCategoryDB> subs() {
        return getMany(SubCategoryDB.class, "category");
    }

    public static final Func1<CategoryDB, PartResponse.Category> MAPPER = (categoryDB) -> {
        PartResponse.Category category = new PartResponse.Category();
        category.setName(categoryDB.getName());
        category.setCode(categoryDB.getCode());
        List<PartResponse.Part> plist =
                Observable.from(categoryDB.subs()).map(SubCategoryDB.MAPPER).toList().toBlocking().first();
        category.setPlist(plist);
        return category;
    };

    /**
     * Replaces the stored categories and their parts with the server's, for the part list
     * offline.
     */
    public static void saveAll(List<PartResponse.Category> categories) {
        // The child rows are deleted first because they reference category rows.
        new Delete().from(SubCategoryDB.class).execute();
        new Delete().from(CategoryDB.class).execute();
        for (PartResponse.Category category : categories) {
            CategoryDB categoryDB = new CategoryDB();
            categoryDB.setCode(category.getCode());
            categoryDB.setName(category.getName());
            // The category is saved before its parts so that it has an id the child rows can point
            // to.
            categoryDB.save();
            for (PartResponse.Part part : category.getPlist()) {
                new SubCategoryDB(categoryDB, part.getPcode(), part.getPname()).save();
            }
        }
    }

    public static List<CategoryDB> getAll() {
        // There is no order clause, so rows come back in whatever order the database returns them.
        return new Select().from(CategoryDB.class).execute();
    }
}
