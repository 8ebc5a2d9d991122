package com.elbedor.manage.data.datasource;

import com.elbedor.manage.data.repository.Repository;

/**
 * @description 数据源必须实现这个接口， 很重要哦!
 */
public interface DataSource extends Repository {
}
