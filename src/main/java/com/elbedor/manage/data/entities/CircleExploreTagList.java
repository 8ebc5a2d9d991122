package com.elbedor.manage.data.entities;

/**
 * A page of the posts under one circle topic (tag). Its posts have the shape of the explore
 * grid's, so it is read as a CircleExploreResponse and ListBean is CircleExploreResponse.ListBean.
 */
public class CircleExploreTagList extends CircleExploreResponse {
}
