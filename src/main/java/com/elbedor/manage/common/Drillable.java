/*
 * Lets a class that DrillUtil opens by name build its launch Intent from an id.
 */
package com.elbedor.manage.common;

import android.content.Intent;

public interface Drillable {

  Intent makeDrillIntent(String id);
}
