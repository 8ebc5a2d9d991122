package com.elbedor.manage.data.entities;

/**
 * A page of the posts made under one circle event. Its posts have the shape of the explore
 * grid's, so it is read as a CircleExploreResponse and ListBean is CircleExploreResponse.ListBean.
 */
public class CircleExploreActionList extends CircleExploreResponse {
}
