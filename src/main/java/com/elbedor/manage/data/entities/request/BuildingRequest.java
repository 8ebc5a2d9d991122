package com.elbedor.manage.data.entities.request;

import java.util.List;

/**
 * The params of inspectiongroupbuildingunitlistapi: the ids of the buildings whose units are
 * wanted.
 */
public class BuildingRequest {

    private List<String> buildings;

    public BuildingRequest(List<String> buildings) {
        this.buildings = buildings;
    }
}
