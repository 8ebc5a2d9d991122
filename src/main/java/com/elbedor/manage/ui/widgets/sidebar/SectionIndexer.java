package com.elbedor.manage.ui.widgets.sidebar;

/**
 * 文件名：SectionIndexer
 * 描    述：Adapter的接口，用于指定分区数据的布局
 */
public interface SectionIndexer {
    /**
     * 获取指定数据所属于的分区对应的字符串
     *
     * @param position 数据的位置
     * @return 分区对应的字符串，例如A、B、C
     */
    String getSectionForPosition(int position);

    /**
     * 获取指定分区第一项数据所在的位置
     *
     * @param sectionName 分区对应的字符串
     * @return 第一个满足条件的数据的位置
     */
    int getPositionForSection(String sectionName);

    /**
     * 获得所有分区
     */
    Object[] getSections();
}
